/*
 * Robolectric test of the team management screen, reached through the router after a store logs in
 * against a fresh DataArea backend. It seeds 21 members, checks the first page, forces one
 * load-more to fail by invalidating the app's token, and retries once it is restored. It then
 * opens the screen for a store with no team and waits for the empty state.
 */
package com.dalterel.appdata;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.ui.activity.TeamActivity;
import com.dalterel.appdata.ui.adapter.TeamAdapter;
import com.dalterel.host.Backend;
import com.dalterel.host.DataArea;
import com.dalterel.host.Store;
import com.dalterel.libbridge.router.BridgeRouter;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalterel.appdata.DataScreens.open;
import static com.dalterel.appdata.DataScreens.shows;
import static com.dalterel.appdata.DataScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DataScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static TeamActivity openTeam() {
        return open(TeamActivity.class, ARouter.getInstance().build(BridgeRouter.STORE_ACTIVITY_TEAM));
    }

    @Test
    public void teamListPagesAndAnEmptyTeamShowsTheEmptyState() {
        Store store = Session.loginStore(backend, "13800000000");
        for (int i = 1; i <= 21; i++) {
            // Phone numbers run from 13900000011 for i = 1 up to 13900000031 for i = 21.
            DataArea.addTeamMember(store, backend.store("139000000" + (10 + i)), "成员" + i);
        }
        TeamActivity screen = openTeam();
        assertEquals("团队管理", text(screen.getWindow().getDecorView(), R.id.title_tv));
        TeamAdapter members = (TeamAdapter) ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter();
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The first page holds 20 of the 21 members.
        Ui.waitUntil(() -> members.getData().size() == 20);
        // The newest member comes first: 成员21 with 13900000031, the last added.
        assertEquals("成员21", members.getData().get(0).getName());
        assertEquals("13900000031", members.getData().get(0).getPhone());

        backend.login("13800000000"); // the app's token is no longer valid: loading more fails
        assertTrue(refresh.autoLoadMore());
        Ui.waitUntil(() -> !refresh.isLoading());
        Session.loginStore(backend, "13800000000"); // the retry asks for the failed page again
        assertTrue(refresh.autoLoadMore());
        // The retried page holds only the remaining member, 成员1, placed at index 20 after the
        // first twenty.
        Ui.waitUntil(() -> members.getData().size() == 21 && !refresh.isLoading());
        assertEquals("成员1", members.getData().get(20).getName());
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // A short page ends paging, so further load-more is refused.
        assertFalse(refresh.autoLoadMore());

        // Logging in another number with no members replaces the session before the second screen
        // opens.
        Session.loginStore(backend, "13700000000");
        TeamActivity empty = openTeam();
        Ui.waitUntil(() -> shows(empty.getWindow().getDecorView(), "暂无数据"));
    }
}

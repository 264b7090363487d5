/*
 * Robolectric test of the main screen's data tab. The backend gets a ReceiptArea besides the
 * DataArea from DataScreens.start, and a store with two payments on different days plus one team
 * member is seeded before the main screen opens through the router. The test selects the second
 * tab, waits for the data fragment's figures to load asynchronously, checks them, and then clicks
 * its three entries in turn. Each click's intent is consumed by nextStarted, so the order of
 * clicks and reads matters.
 */
package com.dalterel.appdata;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.ui.activity.DataDetailActivity;
import com.dalterel.appdata.ui.activity.TeamActivity;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.DataArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalterel.appdata.DataScreens.DAY;
import static com.dalterel.appdata.DataScreens.NOW;
import static com.dalterel.appdata.DataScreens.launch;
import static com.dalterel.appdata.DataScreens.nextStarted;
import static com.dalterel.appdata.DataScreens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataTabTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DataScreens.start().install(new ReceiptArea());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void mainScreensDataTabShowsTheFiguresAndOpensItsThreeScreens() {
        Store store = Session.loginStore(backend, "13800000000");
        DataArea.recordPayment(store, "A1", "张三", "100", 85, 1, NOW); // paid 85.00, fee 0.51
        DataArea.recordPayment(store, "A2", "李四", "20", 100, 2, NOW - 3 * DAY); // paid 20.00, fee 0.12
        Store member = backend.store("13900000000");
        DataArea.addTeamMember(store, member, "王五");
        DataArea.recordPayment(member, "B1", "赵六", "1000", 100, 2, NOW); // commission 1.00

        // greenChannel navigates without running the router's interceptors.
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        StoreMainActivity main = launch(StoreMainActivity.class, nextStarted());
        // The tab bar's child at index 1 is expected to be the data tab; the next assertion checks
        // its label.
        View tab = ((ViewGroup) main.findViewById(com.dalterel.business.R.id.tab_bar)).getChildAt(1);
        assertEquals("数据", ((TextView) tab).getText().toString());
        tab.performClick();
        ViewPager pager = main.findViewById(com.dalterel.business.R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The fragment at index 1 is taken as the one for pager item 1.
        View view = main.getSupportFragmentManager().getFragments().get(1).getView();
        // team_num is waited on first because all figures arrive asynchronously; the others are
        // read once it shows 1.
        Ui.waitUntil(() -> text(view, R.id.team_num).equals("1"));
        // Only A1 is today's: 85.00 paid minus the 0.51 fee gives 84.49, and today's count is 1.
        assertEquals("84.49", text(view, R.id.today_money));
        assertEquals("1", text(view, R.id.today_num));
        // Total adds A2's 20.00 minus 0.12, that is 19.88, to 84.49, giving 104.37.
        assertEquals("104.37", text(view, R.id.total_cash));
        assertEquals("1.00", text(view, R.id.commission_money));

        view.findViewById(R.id.collection_record).performClick();
        Intent records = nextStarted();
        assertEquals(DataDetailActivity.class.getName(), records.getComponent().getClassName());
        // The two data entries open the same detail activity and differ only in the "type" extra,
        // 1 or 2.
        assertEquals(1, records.getIntExtra("type", 0));
        view.findViewById(R.id.commission_data).performClick();
        Intent commission = nextStarted();
        assertEquals(DataDetailActivity.class.getName(), commission.getComponent().getClassName());
        assertEquals(2, commission.getIntExtra("type", 0));
        view.findViewById(R.id.team_manage).performClick();
        assertEquals(TeamActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the data detail screen, opened through the router with an int "type" extra
 * of 1 (collection records) or 2 (commission data), against a local Backend that holds a DataArea.
 * Each test starts a fresh backend in setUp and stops it in tearDown. A store logs in through
 * Session before the screen opens, because the screen's requests carry that store's token. Days
 * are groups of an ExpandableListView and payments are their children; loads arrive
 * asynchronously, so every check waits on the adapter with Ui.waitUntil before asserting.
 */
package com.dalterel.appdata;

import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.ui.activity.DataDetailActivity;
import com.dalterel.appdata.ui.activity.ReceiptDetailActivity;
import com.dalterel.appdata.ui.adapter.ReceiptDetailAdapter;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import static com.dalterel.appdata.DataScreens.DAY;
import static com.dalterel.appdata.DataScreens.NOW;
import static com.dalterel.appdata.DataScreens.date;
import static com.dalterel.appdata.DataScreens.launch;
import static com.dalterel.appdata.DataScreens.nextStarted;
import static com.dalterel.appdata.DataScreens.open;
import static com.dalterel.appdata.DataScreens.shows;
import static com.dalterel.appdata.DataScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataDetailTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DataScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static DataDetailActivity openDetail(int type) {
        // open fires the navigation, asserts that the started intent targets DataDetailActivity,
        // and builds that activity through setup.
        return open(DataDetailActivity.class,
                ARouter.getInstance().build(BridgeRouter.STORE_ACTIVITY_DATA_DETAIL).withInt("type", type));
    }

    private static ReceiptDetailAdapter adapter(DataDetailActivity screen) {
        // The adapter is taken from the list view itself, so this cast fails if the screen
        // installs an adapter of another class.
        return (ReceiptDetailAdapter) list(screen).getExpandableListAdapter();
    }

    private static ExpandableListView list(DataDetailActivity screen) {
        return screen.findViewById(R.id.recycle_view);
    }

    /** Taps a day's record; returns the receipt detail it opened. */
    private static ReceiptDetailActivity tap(DataDetailActivity screen, int day, int record) {
        ExpandableListView list = list(screen);
        // performItemClick needs a flat position. The packed (group, child) pair is mapped to a
        // flat index that counts group headers and only the children of expanded groups, so the
        // day has to be expanded first.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(day, record)), 0);
        ReceiptDetailActivity detail = launch(ReceiptDetailActivity.class, nextStarted());
        // The detail loads its order asynchronously; returning before the order number is filled
        // would let callers read empty fields.
        Ui.waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.order_num).isEmpty());
        return detail;
    }

    @Test
    public void collectionRecordsListTheDaysOfPaymentsExpandADayAndOpenAnOrder() {
        Store store = Session.loginStore(backend, "13800000000");
        List<DataArea.Order> told = new CopyOnWriteArrayList<>();
        Consumer<DataArea.Order> listener = told::add;
        // The listener counts only these three payments, because it is removed before the screen
        // opens.
        DataArea.PAYMENT_LISTENERS.add(listener);
        DataArea.recordPayment(store, "SN1", "张三", "100", 85, 1, NOW - DAY); // first of 张三
        DataArea.recordPayment(store, "SN2", "李四", "50", 100, 2, NOW);
        DataArea.recordPayment(store, "SN3", "张三", "200", 90, 3, NOW); // 张三 again
        DataArea.PAYMENT_LISTENERS.remove(listener);
        assertEquals(3, told.size());

        DataDetailActivity screen = openDetail(1);
        assertEquals("收款记录", text(screen.getWindow().getDecorView(), R.id.title_tv));
        ReceiptDetailAdapter days = adapter(screen);
        // the first day opens by itself and fetches its payments
        Ui.waitUntil(() -> days.getGroupCount() == 2 && days.getChildrenCount(0) == 2);
        assertEquals(date(NOW), days.getGroup(0).getDate());
        assertEquals("228.62", days.getGroup(0).getMoney()); // 49.70 + 178.92
        // Within a day the later payment comes first: SN3 before SN2.
        assertEquals("178.92", days.getChild(0, 0).getChange_cash()); // the last first
        assertEquals(date(NOW - DAY), days.getGroup(1).getDate());
        assertEquals(0, days.getChildrenCount(1));

        // Expanding yesterday's group is what makes the screen fetch that day's single payment,
        // SN1.
        list(screen).expandGroup(1);
        Ui.waitUntil(() -> days.getChildrenCount(1) == 1);
        assertEquals("SN1", days.getChild(1, 0).getGet_store_cash().getOrder_sn());

        View detail = tap(screen, 1, 0).getWindow().getDecorView();
        assertEquals("张三", text(detail, R.id.pay_name));
        // SN1 was 100 at 85, so 85.00 is paid; minus the 0.51 fee this leaves 84.49, the amount
        // the next three lines check.
        assertEquals("+84.49", text(detail, R.id.pay_money));
        assertEquals("100.00元", text(detail, R.id.total_money));
        assertEquals("0.51元", text(detail, R.id.service_money));
        assertEquals("84.49元", text(detail, R.id.real_money));
        assertEquals("85个", text(detail, R.id.return_mitao));
        assertEquals("新用户折扣", text(detail, R.id.discount_type));
        assertEquals("8.5折", text(detail, R.id.discount_money));
        assertTrue(text(detail, R.id.description).contains("\n"));

        // Each tap must start exactly one activity, because tap consumes the next started intent;
        // this second detail opens SN3 from today's first row.
        View again = tap(screen, 0, 0).getWindow().getDecorView();
        assertEquals("SN3", text(again, R.id.order_num));
        assertEquals("老用户折扣", text(again, R.id.discount_type));
        assertEquals("9.0折", text(again, R.id.discount_money));
    }

    @Test
    public void commissionDataListsTheCommissionOnTeamMembersOrders() {
        Store leader = Session.loginStore(backend, "13800000000");
        Store member = backend.store("13900000000");
        DataArea.addTeamMember(leader, member, "王五");
        // The member's 1000 payment produces the leader's 1.00 commission, which is the only entry
        // on the commission screen.
        DataArea.recordPayment(member, "M1", "赵六", "1000", 100, 2, NOW);
        DataArea.recordPayment(leader, "L1", "孙七", "10", 100, 1, NOW); // the leader's own, not commission

        DataDetailActivity screen = openDetail(2);
        assertEquals("佣金数据", text(screen.getWindow().getDecorView(), R.id.title_tv));
        ReceiptDetailAdapter days = adapter(screen);
        Ui.waitUntil(() -> days.getGroupCount() == 1 && days.getChildrenCount(0) == 1);
        assertEquals("1.00", days.getGroup(0).getMoney());
        assertEquals("王五", days.getChild(0, 0).getUser_name());
        assertEquals("1.00", days.getChild(0, 0).getChange_cash());
        // a commission is no order of this store: tapping it opens nothing
        list(screen).performItemClick(null, 1, 0);
        // Running the main looper to idle lets any click handling finish before the check that
        // nothing was started.
        shadowOf(screen.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pagingLoadsTheNextPageAndStopsAtTheEnd() {
        Store store = Session.loginStore(backend, "13800000000");
        // One payment per day for twenty days gives twenty groups, filling the first page.
        for (int i = 0; i < 20; i++) {
            DataArea.recordPayment(store, "P" + i, "客户" + i, "10", 100, 1, NOW - i * DAY);
        }
        DataDetailActivity screen = openDetail(1);
        ReceiptDetailAdapter days = adapter(screen);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        Ui.waitUntil(() -> days.getGroupCount() == 20);

        // a full page leaves more to load; a failed load-more is asked again, and that next page
        // is empty and ends paging
        backend.login("13800000000"); // the app's token is no longer valid
        // autoLoadMore returns true while paging is still open; this attempt fails on the stale
        // token.
        assertTrue(refresh.autoLoadMore());
        Ui.waitUntil(() -> !refresh.isLoading());
        Session.loginStore(backend, "13800000000");
        assertTrue(refresh.autoLoadMore());
        Ui.waitUntil(() -> !refresh.isLoading());
        // The retry asks again for page 2 rather than page 3: page 1 loaded first, the failed
        // attempt asked for page 2, and the failure did not move the page counter on.
        assertEquals("2", backend.lastRequest("/store/data/getList").param("page"));
        // Page 2 is empty, so the groups stay at 20 and paging is closed.
        assertEquals(20, days.getGroupCount());
        assertFalse(refresh.autoLoadMore());

        // a 21st day: pull to refresh starts over, the next page brings it and paging stops
        DataArea.recordPayment(store, "P20", "客户20", "10", 100, 1, NOW - 20 * DAY);
        // Refresh starts over from page 1, which brings back the same twenty days; the next
        // load-more then brings page 2, holding only the 21st day.
        assertTrue(refresh.autoRefresh());
        Ui.waitUntil(() -> !refresh.isRefreshing());
        assertTrue(refresh.autoLoadMore());
        Ui.waitUntil(() -> days.getGroupCount() == 21 && !refresh.isLoading());
        assertEquals(date(NOW - 20 * DAY), days.getGroup(20).getDate());
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.autoLoadMore());

        // a failed refresh stops with the server's message
        backend.login("13800000000"); // the app's token is no longer valid
        assertTrue(refresh.autoRefresh());
        Ui.waitUntil(() -> !refresh.isRefreshing());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The failed refresh leaves the 21 loaded groups in place rather than clearing them.
        assertEquals(21, days.getGroupCount());
    }

    @Test
    public void anEmptyStoreShowsTheEmptyState() {
        Session.loginStore(backend, "13800000000");
        DataDetailActivity screen = openDetail(1);
        View root = screen.getWindow().getDecorView();
        // With no payments, the empty-state text is shown, the list is GONE and load-more is
        // refused.
        Ui.waitUntil(() -> shows(root, "暂无数据"));
        assertEquals(View.GONE, list(screen).getVisibility());
        assertFalse(((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoLoadMore());
    }
}

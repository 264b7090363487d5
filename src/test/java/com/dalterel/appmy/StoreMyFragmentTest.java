package com.dalterel.appmy;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.dalterel.appmy.ui.activity.SettingActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.MyArea;
import com.dalterel.host.Store;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreMyFragmentTest {
    private final MyArea my = new MyArea();
    private final List<String> lostRoutes = new CopyOnWriteArrayList<>();
    private Backend backend;
    private Store store;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        backend = new Backend(my).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
        store.name = "小米便利店";
        ARouter.setLogger(new DefaultLogger() {
            @Override public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncer (static) enable clicks again
        ARouter.setLogger(new DefaultLogger());
        backend.stop();
    }

    /** The my tab by its route, hosted in a plain activity, once its shop header has arrived. */
    private Fragment openMyTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/app_my/fragment_my").navigation();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Ui.waitUntil(() -> backend.lastRequest("/getStoreIncome") != null && text(tab, R.id.shop_name).equals("小米便利店"));
        return tab;
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private boolean asked(String path) {
        return lostRoutes.stream().anyMatch(m -> m.contains("[" + path + "]"));
    }

    private static void click(Fragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsShopAndIncomeOpensSettingsAndAfterLogoutThereRequestsCarryNoToken() {
        store.balance = new BigDecimal("30");
        my.pay(store, "12.5");
        Fragment tab = openMyTab();
        Ui.waitUntil(() -> text(tab, R.id.total_cash).equals("12.50"));
        assertEquals("账号：13800000000", text(tab, R.id.shop_id));
        assertEquals("12.50", text(tab, R.id.wait_money));
        assertEquals("30.00", text(tab, R.id.account_money));
        assertEquals(store.token, backend.lastRequest("/getStoreInfo").header("Authorization"));

        click(tab, R.id.title_rightTv);
        Ui.waitUntil(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent settings = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        Robolectric.buildActivity(SettingActivity.class, settings).setup().get().findViewById(R.id.exit_login).performClick();
        Ui.waitUntil(() -> asked("/app_business/activity_login"));
        host.pause().resume();
        Ui.waitUntil(() -> "".equals(backend.lastRequest("/getStoreIncome").header("Authorization")));
        Ui.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void entriesOpenShopCentreBankCardsAndTheIdScreenOfTheReviewState() {
        store.backStatus = 3;
        Fragment tab = openMyTab();
        assertEquals("审核失败", text(tab, R.id.id_card_auth));
        click(tab, R.id.id_card_auth_layout);
        assertTrue(asked("/app_receipt/activity_id_card_status"));
        click(tab, R.id.shopper_detail);
        assertTrue(asked("/app_my/activity_shop_center"));
        click(tab, R.id.bind_bank_layout);
        assertTrue(asked("/app_my/activity_bank"));

        // not yet submitted: the certification form (asked for again on return to the tab)
        store.backStatus = 0;
        host.pause().resume();
        Ui.waitUntil(() -> text(tab, R.id.id_card_auth).equals("未认证"));
        click(tab, R.id.id_card_auth_layout);
        assertTrue(asked("/app_receipt/activity_certification"));
    }
}

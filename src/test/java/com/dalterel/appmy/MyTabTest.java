/*
 * Exercises the main screen's my tab against an in-process backend built from the my, receipt,
 * data, id-card and login areas. It covers the shop header and income, the entries to other
 * screens, the settings screen with logout, cache clearing and update check, and the voice
 * broadcast of payments. Each test logs a store in, optionally seeds payments or review state,
 * then calls openMain(), which routes to the main screen and finds the StoreMyFragment. Payments
 * are recorded straight into the data area, pushed over the my area's socket to subscribed stores,
 * and spoken through the shadowed text-to-speech engine.
 */
package com.dalterel.appmy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.dalterel.appmy.ui.activity.BankListActivity;
import com.dalterel.appmy.ui.activity.SettingActivity;
import com.dalterel.appmy.ui.activity.ShopCenterActivity;
import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.appreceipt.ui.activity.IDCardApplyStatusActivity;
import com.dalterel.appreceipt.ui.activity.IDCertificationActivity;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.business.ui.activity.LoginActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.DataArea;
import com.dalterel.host.IdCardArea;
import com.dalterel.host.LoginArea;
import com.dalterel.host.MyArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.VoiceStatusManager;
import com.dalterel.libbase.ui.dialog.UpdateDialog;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.VoiceBean;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;
import com.dalterel.tts.SocketManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's my tab, the settings behind it and the voice broadcast of payments. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Kept as a field because the tests count socket subscribers through it.
     */
    private final MyArea my = new MyArea();
    /**
     * Lets a test put the store's identity review into a state, such as rejected with a reason.
     */
    private final IdCardArea idCard = new IdCardArea();
    /**
     * Used by the update test to publish a newer version.
     */
    private final LoginArea login = new LoginArea();
    /**
     * Collects router warnings. It is copy-on-write because the router may log from a worker
     * thread while the test thread reads the list.
     */
    private final List<String> lostRoutes = new CopyOnWriteArrayList<>();
    private Backend backend;
    private Store store;
    private ActivityController<StoreMainActivity> main;
    /**
     * The StoreMyFragment found among the main screen's fragments; text() and click() look up
     * views inside it.
     */
    private Fragment tab;

    @Before
    public void setUp() {
        // The manager is a static singleton, so an earlier test's connection would otherwise still
        // be subscribed and skew the subscriber counts.
        if (SocketManager.getSocketManager() != null) {
            SocketManager.getSocketManager().close(); // left by an earlier test's main screen
        }
        backend = new Backend(my, new ReceiptArea(), new DataArea(), idCard, login).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
        store.name = "小米便利店";
        // Replaces the router's logger so that warnings about routes without a screen are recorded
        // in lostRoutes.
        ARouter.setLogger(new DefaultLogger() {
            @Override public void warning(String tag, String message) {
                lostRoutes.add(message); // a route with no screen yet
            }
        });
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncer (static) enable clicks again
        // Restores the default logger so this test's list stops receiving warnings.
        ARouter.setLogger(new DefaultLogger());
        if (SocketManager.getSocketManager() != null) {
            SocketManager.getSocketManager().close();
        }
        backend.stop();
    }

    /** The main screen as the login opens it, with the my tab showing the shop header. */
    private void openMain() {
        Application app = RuntimeEnvironment.getApplication();
        // greenChannel makes the router skip its interceptors, so the start happens within this
        // call and its intent can be taken at once.
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation(app);
        // The main screen is built from the intent the router actually started, so its extras
        // match what the login would pass.
        main = Robolectric.buildActivity(StoreMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Scans the attached fragments for the my tab; if none is found, tab stays null and text()
        // would fail.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreMyFragment) {
                tab = fragment;
            }
        }
        // The shop name arrives from the backend after setup; waiting for it means the header has
        // loaded.
        Ui.waitUntil(() -> text(R.id.shop_name).equals("小米便利店"));
    }

    private String text(int id) {
        // Reads from the fragment's view, so it needs openMain() to have run first.
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        tab.getView().findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as a started screen or a dialog,
        // before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean asked(String path) {
        // Router warnings name the missing path in square brackets, so the match is on "[path]",
        // which avoids hits on longer paths that start with it.
        return lostRoutes.stream().anyMatch(m -> m.contains("[" + path + "]"));
    }

    private Intent started(Activity from) {
        // A screen may start only after a backend reply, so this polls. getNext then consumes the
        // intent, so repeated calls see successive starts.
        Ui.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private SettingActivity openSettings() {
        click(R.id.title_rightTv);
        Intent intent = started(main.get());
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private int subscribers() {
        // The socket topic is the store id as a string. The count is 1 while the main screen's
        // broadcast listens and 0 after it stops.
        return my.socket().subscribers(String.valueOf(store.id));
    }

    /** Waits for the store's subscription, then lets the text-to-speech engine get ready. */
    private void subscribedAndTtsReady() {
        Ui.waitUntil(() -> subscribers() == 1);
        // Fires the captured init listener with SUCCESS by hand; the spoken-text checks that
        // follow rely on the app having seen that result.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** Operator: a customer pays the store, today or some days ago. */
    private void pay(String amount, int daysAgo) {
        // The timestamp is in seconds, daysAgo days back: for 2 that is 172800 seconds before now,
        // and the long literal keeps the product from overflowing int. The order number is "SN"
        // plus the amount.
        DataArea.recordPayment(store, "SN" + amount, "顾客", amount, 100, 1, System.currentTimeMillis() / 1000 - daysAgo * 86400L);
    }

    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void showsShopAndIncomeAndLaterRequestsAfterLogoutCarryNoToken() {
        pay("100", 2); // 99.40 after the service fee, credited
        pay("12.50", 0); // 12.42, still to be credited
        openMain();
        // 99.40 credited plus 12.42 pending gives the 111.82 total shown.
        Ui.waitUntil(() -> text(R.id.total_cash).equals("111.82"));
        assertEquals("账号：13800000000", text(R.id.shop_id));
        assertEquals("12.42", text(R.id.wait_money));
        assertEquals("99.40", text(R.id.account_money));
        // The income request made while logged in carries the store's token as its Authorization
        // header.
        assertEquals(store.token, backend.lastRequest("/getStoreIncome").header("Authorization"));

        SettingActivity settings = openSettings();
        settings.findViewById(R.id.exit_login).performClick();
        Intent login = started(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // login_type 1 is the extra that logout passes to the login screen.
        assertEquals(1, login.getIntExtra("login_type", 0));
        main.pause().resume();
        // After logout, the resumed tab sends its income request with an empty Authorization
        // header, and the refusal ends in the login-expired toast.
        Ui.waitUntil(() -> "".equals(backend.lastRequest("/getStoreIncome").header("Authorization")));
        Ui.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void entriesOpenShopCentreBankCardsAndTheIdScreenOfTheReviewState() {
        // For a rejected review, the tab shows the failed label and passes status 3 plus the
        // reason to the status screen.
        idCard.reject(store, "照片模糊");
        openMain();
        assertEquals("审核失败", text(R.id.id_card_auth));
        click(R.id.id_card_auth_layout);
        Intent status = started(main.get());
        assertEquals(IDCardApplyStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(3, status.getIntExtra("status", 0));
        assertEquals("照片模糊", status.getStringExtra("reason"));
        click(R.id.shopper_detail);
        assertEquals(ShopCenterActivity.class.getName(), started(main.get()).getComponent().getClassName());
        click(R.id.bind_bank_layout);
        assertEquals(BankListActivity.class.getName(), started(main.get()).getComponent().getClassName());

        // The change to the store takes effect on the tab only after the resume below reloads it.
        store.backStatus = 0; // not yet submitted: the certification form
        main.pause().resume();
        Ui.waitUntil(() -> text(R.id.id_card_auth).equals("未认证"));
        click(R.id.id_card_auth_layout);
        assertEquals(IDCertificationActivity.class.getName(), started(main.get()).getComponent().getClassName());
    }

    @Test
    public void mainScreenStartsTheBroadcastAndTheSwitchStopsAndRestartsIt() throws InterruptedException {
        openMain(); // no saved voice state: on
        subscribedAndTtsReady();
        pay("12.50", 0);
        pay("8", 0);
        // Each payment is spoken as its amount with two decimals, so "8" becomes "8.00", and the
        // amounts come in payment order.
        Ui.waitUntil(() -> spoken().size() == 2);
        assertEquals(Arrays.asList("12.50", "8.00"), spoken());

        Switch voice = openSettings().findViewById(R.id.voice_notify);
        assertTrue(voice.isChecked());
        // Switching off unsubscribes from the store's topic, saves the voice status as off and
        // shuts the engine down.
        voice.performClick();
        Ui.waitUntil(() -> subscribers() == 0);
        assertFalse(VoiceStatusManager.getInstance().getVoiceStatus().isOn());
        pay("5", 0);
        // Gives the socket time to deliver the 5 if it were still subscribed, then runs anything
        // posted; the spoken list must stay at two.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, spoken().size());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());

        // Switching on again creates a new engine, so spoken() now reads that instance, which
        // starts empty and must be readied like the first.
        voice.performClick();
        subscribedAndTtsReady();
        assertTrue(VoiceStatusManager.getInstance().getVoiceStatus().isOn());
        pay("3.20", 0);
        // Only the payment made after the restart is spoken by the new engine.
        Ui.waitUntil(() -> spoken().equals(Collections.singletonList("3.20")));
    }

    @Test
    public void voiceSwitchedOffKeepsTheMainScreenSilent() {
        VoiceBean off = new VoiceBean();
        off.setOn(false);
        VoiceStatusManager.getInstance().setVoiceStatus(off);
        openMain();
        // With the saved voice status off, the main screen never creates the socket manager, so
        // nothing subscribes.
        assertNull(SocketManager.getSocketManager());
        assertEquals(0, subscribers());
    }

    @Test
    public void logoutFromTheShopCentreEndsTheBroadcastAndTheNextStoreGetsItsOwn() {
        Store first = store;
        openMain();
        Ui.waitUntil(() -> subscribers() == 1);
        click(R.id.shopper_detail);
        ShopCenterActivity centre = Robolectric.buildActivity(ShopCenterActivity.class, started(main.get())).setup().get();
        centre.findViewById(R.id.title_rightTv).performClick();
        assertEquals(LoginActivity.class.getName(), started(centre).getComponent().getClassName());

        // A second account logs in on the same backend and gets its own store with its own id.
        store = Session.loginStore(backend, "13900000000");
        store.name = "小米便利店";
        openMain();
        subscribedAndTtsReady();
        // The first store's topic has no subscribers left, so its payment below is never
        // delivered.
        assertEquals(0, my.socket().subscribers(String.valueOf(first.id)));
        DataArea.recordPayment(first, "SN1", "顾客", "6.60", 100, 1, System.currentTimeMillis() / 1000);
        pay("7.70", 0);
        Ui.waitUntil(() -> !spoken().isEmpty());
        // Only the second store's payment is spoken; the 6.60 paid to the first store stays
        // silent.
        assertEquals(Collections.singletonList("7.70"), spoken());
    }

    @Test
    public void droppedConnectionIsMadeAgainOnThe20SecondCheck() throws InterruptedException {
        openMain();
        subscribedAndTtsReady();
        // Closes every open socket connection from the backend side, without the app asking.
        my.socket().dropAll();
        Ui.waitUntil(() -> subscribers() == 0);
        // Gives the app's socket time to see the close before the main looper's clock is moved on
        // below.
        Thread.sleep(200);

        // Advances the main looper's clock by 20 seconds, which runs the periodic check that
        // connects and subscribes again.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Ui.waitUntil(() -> subscribers() == 1);
        pay("3.20", 0);
        Ui.waitUntil(() -> spoken().contains("3.20"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 20 * 1024 = 20480 bytes, which the settings screen shows as 20.00KB.
            out.write(new byte[20 * 1024]);
        }
        openMain();
        TextView cache = openSettings().findViewById(R.id.cache);
        assertEquals("20.00KB", cache.getText().toString());

        cache.performClick();
        // Confirms the clear in the dialog. The file is deleted and the size label reads 0K at
        // once, with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        assertFalse(cached.exists());
        assertEquals("0K", cache.getText().toString());
    }

    @Test
    public void logoutClearsTheLoginAndPreferencesAndClosesTheSocket() {
        String token = store.token;
        // A default VoiceBean is saved as on, so a voice_status entry exists for logout to remove.
        VoiceStatusManager.getInstance().setVoiceStatus(new VoiceBean()); // saved on
        openMain();
        Ui.waitUntil(() -> subscribers() == 1);

        SettingActivity settings = openSettings();
        settings.findViewById(R.id.exit_login).performClick();
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        // The logout request carries the token from before logout; after it the backend store has
        // no token.
        assertEquals(token, backend.lastRequest("/logout").header("Authorization"));
        assertNull(store.token);
        assertNull(UserManager.getInstance().getStoreLogin());
        // Logout removes the saved voice status as well as the stored login.
        assertNull(ZxxSPTool.readJSONCache("voice_status"));
        Ui.waitUntil(() -> subscribers() == 0);
        assertNull(SocketManager.getSocketManager());
    }

    @Test
    public void updateCheckSaysLatestOrInstallsTheNewerVersion() {
        openMain();
        SettingActivity settings = openSettings();
        // The settings screen shows the app's own version; with nothing published, the check ends
        // in the latest-version toast.
        assertEquals("Android版 v1.0.0", ((TextView) settings.findViewById(R.id.version_code)).getText().toString());
        settings.findViewById(R.id.check_update_layout).performClick();
        Ui.waitUntil(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Publishes a version 2 entry with a note and 1000 bytes of package content, so the next
        // check finds an update.
        login.publish(2, false, "修复了一些问题", new byte[1000]);
        settings.findViewById(R.id.check_update_layout).performClick();
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // Confirming the dialog ends in a view intent for a file served through the app's file
        // provider authority.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        Intent install = started(settings);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.dalterel.business.fileprovider", install.getData().getAuthority());
    }
}

package com.dalterel.appmy;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.dalterel.appmy.ui.activity.SettingActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.MyArea;
import com.dalterel.host.Store;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.VoiceStatusManager;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final MyArea my = new MyArea();
    private final List<String> lostRoutes = new CopyOnWriteArrayList<>();
    private Backend backend;
    private Store store;

    @Before
    public void setUp() {
        backend = new Backend(my).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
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
        if (SocketManager.getSocketManager() != null) {
            SocketManager.getSocketManager().close();
        }
        backend.stop();
    }

    private SettingActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app_my/activity_setting").navigation(app);
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String channel() {
        return String.valueOf(store.id);
    }

    /** Voice saved off, then switched on in settings: subscribed to the store's channel, TTS ready. */
    private Switch switchVoiceOn(SettingActivity activity) {
        Switch voice = activity.findViewById(R.id.voice_notify);
        assertFalse(voice.isChecked());
        voice.performClick();
        Ui.waitUntil(() -> my.socket().subscribers(channel()) == 1);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return voice;
    }

    private static VoiceBean voice(boolean on) {
        VoiceBean bean = new VoiceBean();
        bean.setOff(on);
        return bean;
    }

    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void voiceOnSpeaksEachPaymentAndOffStopsIt() throws InterruptedException {
        VoiceStatusManager.getInstance().setVoiceStatus(voice(false));
        Switch voice = switchVoiceOn(open());
        assertTrue(VoiceStatusManager.getInstance().getVoiceStatus().isOff());

        my.pay(store, "12.50");
        my.pay(store, "8");
        Ui.waitUntil(() -> spoken().size() == 2);
        assertEquals(Arrays.asList("12.50", "8"), spoken());

        voice.performClick();
        Ui.waitUntil(() -> my.socket().subscribers(channel()) == 0);
        assertFalse(VoiceStatusManager.getInstance().getVoiceStatus().isOff());
        assertNull(SocketManager.getSocketManager());
        assertEquals(0, my.pay(store, "5"));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, spoken().size());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void droppedConnectionIsMadeAgainOnThe20SecondCheck() throws InterruptedException {
        VoiceStatusManager.getInstance().setVoiceStatus(voice(false));
        switchVoiceOn(open());
        my.socket().dropAll();
        Ui.waitUntil(() -> my.socket().subscribers(channel()) == 0);
        Thread.sleep(200);

        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Ui.waitUntil(() -> my.socket().subscribers(channel()) == 1);
        my.pay(store, "3.20");
        Ui.waitUntil(() -> spoken().contains("3.20"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[20 * 1024]);
        }
        SettingActivity activity = open();
        TextView cache = activity.findViewById(R.id.cache);
        assertEquals("20.00KB", cache.getText().toString());

        cache.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        assertFalse(cached.exists());
        assertEquals("0K", cache.getText().toString());
    }

    @Test
    public void logoutClearsTheLoginAndPreferencesAndClosesTheSocket() {
        String token = store.token;
        VoiceStatusManager.getInstance().setVoiceStatus(voice(false));
        SettingActivity activity = open();
        switchVoiceOn(activity);

        activity.findViewById(R.id.exit_login).performClick();
        Ui.waitUntil(() -> lostRoutes.stream().anyMatch(m -> m.contains("[/app_business/activity_login]")));
        assertEquals(token, backend.lastRequest("/logout").header("Authorization"));
        assertNull(store.token);
        assertNull(UserManager.getInstance().getStoreLogin());
        assertNull(ZxxSPTool.readJSONCache("voice_status"));
        Ui.waitUntil(() -> my.socket().subscribers(channel()) == 0);
        assertNull(SocketManager.getSocketManager());
    }
}

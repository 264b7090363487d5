/*
 * Exercises LoginActivity, the launcher screen, against a Backend holding only a LoginArea that
 * issues codes and serves versions. The code countdown runs on a TestScheduler installed as
 * RxJava's computation scheduler, so tearDown resets RxJavaPlugins as well as stopping the
 * backend. Version tests publish a build before launch, since the screen checks for updates when
 * it starts. They then follow the update and download dialogs through ShadowDialog.
 */
package com.dalterel.business.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalterel.business.R;
import com.dalterel.host.Backend;
import com.dalterel.host.LoginArea;
import com.dalterel.libbase.ui.dialog.DialogDown;
import com.dalterel.libbase.ui.dialog.UpdateDialog;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept as a field so tests can publish versions before launch and read back the code issued
     * for a phone.
     */
    private final LoginArea login = new LoginArea();
    private Backend backend;

    @Before
    public void setUp() {
        backend = new Backend(login).start().pointApp();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    /** The activity Android starts for the launcher icon. */
    private LoginActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent from the package manager also proves the manifest makes
        // LoginActivity the launcher screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void codeRequestRunsTheCountdownAndTheBackendHoldsTheCode() {
        TestScheduler clock = new TestScheduler();
        // Must be set before launch so the countdown's timer is created on the test clock, not
        // real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginActivity activity = launch();
        TextView getCode = activity.findViewById(R.id.get_code_tv);
        assertEquals("获取验证码", getCode.getText().toString());
        ((EditText) activity.findViewById(R.id.phone_et)).setText("13800000000");
        getCode.performClick();
        Ui.waitUntil(() -> {
            // triggerActions runs work due at virtual time zero, which shows the first "60s" tick
            // without advancing the clock.
            clock.triggerActions();
            return "60s".equals(getCode.getText().toString());
        });
        assertFalse(getCode.isEnabled());
        // The backend must hold a six-digit code for the phone once the countdown has started.
        assertTrue(login.code("13800000000").matches("\\d{6}"));
        // 60 s minus 30 virtual seconds gives "30s"; 29 more seconds, 59 in all, bring back the
        // label and re-enable the view.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        Ui.waitUntil(() -> "30s".equals(getCode.getText().toString()));
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        Ui.waitUntil(() -> "获取验证码".equals(getCode.getText().toString()));
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void malformedNumberGetsTheBackendMessageAndNoCountdown() {
        LoginActivity activity = launch();
        TextView getCode = activity.findViewById(R.id.get_code_tv);
        ((EditText) activity.findViewById(R.id.phone_et)).setText("1380000");
        getCode.performClick();
        Ui.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        assertNull(login.code("1380000"));
    }

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        // 300 000 bytes, all 7, are published as a non-forced version 2 so the saved file can be
        // compared byte for byte.
        byte[] apk = new byte[300_000];
        Arrays.fill(apk, (byte) 7);
        login.publish(2, false, "修复了一些问题", apk);
        LoginActivity activity = launch();
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复了一些问题", ((TextView) update.findViewById(R.id.content)).getText().toString());
        // A non-forced update keeps its cancel button visible.
        assertEquals(View.VISIBLE, update.findViewById(R.id.cancel).getVisibility());
        update.findViewById(R.id.commit_btn).performClick();
        assertFalse(update.isShowing());
        DialogDown down = (DialogDown) ShadowDialog.getLatestDialog();
        assertTrue(down.isShowing());
        // The install activity starts only after the download completes, so its intent marks the
        // end of the download.
        Ui.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ProgressBar progress = down.getProgressBar();
        // At that point the progress bar reads 100 and the text "100/100", and the download dialog
        // has closed itself.
        assertEquals(100, progress.getProgress());
        assertEquals("100/100", down.getContentView().getText().toString());
        assertFalse(down.isShowing());

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dalterel.business.fileprovider", install.getData().getAuthority());
        // The read grant is needed for the installer to open the file provider's URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File saved = new File(Environment.getExternalStorageDirectory(),
                install.getData().getPath().replaceFirst("^/businessApk/", "businessApk/"));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void sameVersionShowsNothingAndAForcedUpdateCannotBeDismissed() throws Exception {
        launch();
        Ui.waitUntil(() -> backend.lastRequest("/version") != null);
        // The sleep and a poll that is already true give the version reply time to be handled, so
        // a dialog it might show is not missed.
        Thread.sleep(300);
        Ui.waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        // A forced version 3 must hide cancel, leaving only commit.
        login.publish(3, true, "必须更新", new byte[10]);
        launch();
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.cancel).getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
    }
}

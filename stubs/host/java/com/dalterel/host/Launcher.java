package com.dalterel.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalterel.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host side (compiled with the tests): the start command. Under Robolectric, which has already made
 * the manifest's application, it starts the backend stand-in, points the app at it, launches the
 * activity the package manager names for MAIN/LAUNCHER, as Android does, and prints what the
 * screen shows (visible texts; [hint] of an empty field, (button), (x) checked radio). With
 * -Dphone=… it then types the phone, taps "获取验证码" (the backend prints the code), types that
 * code, taps "登录" and shows the screen the login leads to. Not a test; run it alone:
 * <pre>mvn -B -o test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=13800000000]</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        LoginArea login = new LoginArea();
        Backend backend = new Backend(login).start().pointApp();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            settle();
            print(activity);
            String phone = System.getProperty("phone");
            if (phone != null) {
                ((TextView) activity.findViewById(R.id.phone_et)).setText(phone);
                activity.findViewById(R.id.get_code_tv).performClick();
                settle();
                print(activity);
                // the user types the code the SMS brought
                ((TextView) activity.findViewById(R.id.code_et)).setText(login.code(phone));
                activity.findViewById(R.id.login_btn).performClick();
                settle();
                print(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    Activity screen = Robolectric.buildActivity(Class.forName(
                            next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    settle();
                    print(screen);
                }
            }
        } finally {
            backend.stop();
        }
    }

    /** Lets the app's requests be answered (replies arrive on the main looper). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("==== " + activity.getClass().getSimpleName() + " ====\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("---- dialog ----\n");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("---- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                out.append('[').append(tv.getHint()).append("]\n");
            } else if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? "(x) " : "( ) ").append(text).append('\n');
            } else if (!text.isEmpty()) {
                out.append(view instanceof Button ? "(" + text + ")" : text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}

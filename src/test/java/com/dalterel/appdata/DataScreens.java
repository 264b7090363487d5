/*
 * Shared helpers for the data-screen tests: starting the backend, following router navigation to
 * the activity it starts, and reading texts from view trees. Router navigation starts activities
 * from the application, so nextStarted polls the application's shadow for the intent and launch
 * builds it into a live activity. NOW and DAY are in seconds, the unit that recordPayment receives
 * and that date converts back to milliseconds.
 */
package com.dalterel.appdata;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalterel.host.Backend;
import com.dalterel.host.DataArea;
import com.dalterel.testsupport.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers for the data screens. */
final class DataScreens {
    /**
     * Fixed once at class load, so every test in a run shares the same NOW and date(NOW).
     */
    static final long NOW = System.currentTimeMillis() / 1000;
    static final long DAY = 86400;

    private DataScreens() {
    }

    /** The backend with the data area, the app pointed at it. */
    static Backend start() {
        return new Backend(new DataArea()).start().pointApp();
    }

    /** The next activity started from the application (router navigation without a context). */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity does not consume the intent, so waiting on it leaves the intent
        // in place for the get call on the next line, which removes it; the following call then
        // sees the next start.
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Navigates the postcard and launches the activity it starts, which must be of this class. */
    static <T extends Activity> T open(Class<T> screen, Postcard postcard) {
        postcard.navigation();
        return launch(screen, nextStarted());
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // Fails at once if the router started a different screen than the caller expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView under root has this text. */
    static boolean shows(View root, String text) {
        // isShown is false when the view or any ancestor is not visible, so text inside a hidden
        // layout does not count.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String date(long seconds) {
        // Formats in the default time zone; a timestamp of NOW - DAY gives the previous calendar
        // day's string.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}

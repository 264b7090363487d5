/*
 * Helpers for Robolectric screen tests. Background work such as HTTP answers lands on the main
 * looper, so waitUntil and click both run that looper before returning. item lays out a
 * RecyclerView by hand before reading a holder, and fetch reads a URL fully into memory.
 */
package com.dalterel.testsupport;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Screen helpers for the tests; waitUntil runs the main looper (the HTTP client answers there). */
public final class Ui {
    private Ui() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time from the call.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any looper run, so one that is already true costs only
        // the final idle below.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs the tasks queued on the main looper, then sleeps briefly so other threads can
            // deliver more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last run handles whatever was posted along with the event that made the condition
        // true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then runs the main looper so ButterKnife's debounce (one static flag) is reset. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The views under root with this content description. */
    public static ArrayList<View> views(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // The search is on content descriptions, and in Android it matches case-insensitively on
        // any part of the description. So it can find more views than an exact match would.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /** The item view at this position, after laying the list out. */
    public static View item(RecyclerView list, int position) {
        // Width is exactly 1000 px and height up to 2000 px. Only positions inside that height get
        // a view holder; for others findViewHolderForAdapterPosition gives null, and itemView then
        // throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The bytes at this url (files the backend stand-in serves back). */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream. The try
            // closes the stream even on failure.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

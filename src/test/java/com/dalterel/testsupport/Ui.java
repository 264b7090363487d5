package com.dalterel.testsupport;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds (the HTTP client answers on the main thread). */
public final class Ui {
    private Ui() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Lets a test see which routes ARouter could not match. record() puts a subclass of
 * AppDegradeServiceImpl straight into the router's static provider cache under that class, and
 * stop() removes it. Call stop() after every test that records, as the test above does in
 * tearDown.
 */
package com.dalterel.testsupport;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dalterel.libbridge.router.service.AppDegradeServiceImpl;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records what reaches the router's degrade service: the router's provider cache gets, for the
 * class its providers table names (AppDegradeServiceImpl), an instance that notes each lost
 * postcard before doing what AppDegradeServiceImpl does.
 */
public final class LostRoutes {
    private LostRoutes() {
    }

    public static List<Postcard> record() {
        // A copy-on-write list lets the test read it while onLost adds to it from whichever thread
        // the router calls it on.
        List<Postcard> lost = new CopyOnWriteArrayList<>();
        providers().put(AppDegradeServiceImpl.class, new AppDegradeServiceImpl() {
            @Override
            public void onLost(Context context, Postcard postcard) {
                lost.add(postcard);
                // super.onLost still runs, so the app behaves as it would with no recorder.
                super.onLost(context, postcard);
            }
        });
        return lost;
    }

    public static void stop() {
        providers().remove(AppDegradeServiceImpl.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<Class, IProvider> providers() {
        try {
            // Warehouse is reached by name and its field made accessible; get(null) reads the
            // static value.
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            field.setAccessible(true);
            return (Map<Class, IProvider>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A renamed class or field fails the test at once, rather than letting it record
            // nothing.
            throw new AssertionError(e);
        }
    }
}

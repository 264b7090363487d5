/*
 * Checks that the application Robolectric builds from the manifest boots its shared services. It
 * also checks that RetrofitHelper requests reach a local Backend with common headers and have
 * their reply envelope unwrapped. Each test starts a fresh backend pointed at by the app and stops
 * it afterwards. Requests complete asynchronously, so results are captured in AtomicReferences and
 * polled with Ui.waitUntil.
 */
package com.dalterel.business.app;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.service.X5InitService;
import com.dalterel.host.Backend;
import com.dalterel.host.Reply;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbridge.router.bean.StoreLoginBean;
import com.dalterel.testsupport.Ui;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = new Backend().start().pointApp();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void manifestApplicationStartsWithItsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApp);
        // BaseApp.getInstance must hand back the same manifest application object, not a second
        // one.
        assertSame(app, BaseApp.getInstance());
        RetrofitHelper helper = BaseApp.getInstance().getBaseAppComponent().retrofitHelper();
        assertNotNull(helper);
        // Two calls to the component return the same RetrofitHelper, so every caller shares one
        // helper.
        assertSame(helper, BaseApp.getInstance().getBaseAppComponent().retrofitHelper());
        assertNotNull(BaseApp.mWxApi);
        // the router found the route tables (here arouter-api's own) through the dex scan
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        // The application starts X5InitService as the first service Robolectric recorded.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(X5InitService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void requestCarriesCommonHeadersAndIsParsedFromTheEnvelope() {
        // The backend answers with an ok envelope holding store_id 7; the callback receives only
        // the unwrapped bean.
        backend.post("/loginRegist", req -> Reply.ok(Collections.singletonMap("store_id", 7)));
        AtomicReference<StoreLoginBean> result = new AtomicReference<>();
        BaseApp.getInstance().getBaseAppComponent().retrofitHelper().postRequest("/loginRegist")
                .params("phone", "13800000000")
                .execute(new SimpleCallBack<StoreLoginBean>() {
                    @Override public void onError(ApiException e) {
                    }

                    @Override public void onSuccess(StoreLoginBean bean) {
                        result.set(bean);
                    }
                });
        Ui.waitUntil(() -> result.get() != null);
        // String.valueOf makes the check pass whether getStore_id returns a number or a string.
        assertEquals("7", String.valueOf(result.get().getStore_id()));
        // The source, Accept and uuid headers are added by the helper, since the test sets only
        // the phone param.
        assertEquals("android", backend.lastRequest("/loginRegist").header("source"));
        assertEquals("application/vnd.exchange.mobile-v1+json", backend.lastRequest("/loginRegist").header("Accept"));
        assertNotNull(backend.lastRequest("/loginRegist").header("uuid"));
        assertEquals("13800000000", backend.lastRequest("/loginRegist").param("phone"));
    }

    @Test
    public void errorEnvelopeReachesOnErrorWithItsMessage() {
        // A failing envelope with code 1 must reach onError carrying the backend's message.
        backend.post("/loginRegist", req -> Reply.fail(1, "验证码错误"));
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<StoreLoginBean> result = new AtomicReference<>();
        BaseApp.getInstance().getBaseAppComponent().retrofitHelper().postRequest("/loginRegist")
                .execute(new SimpleCallBack<StoreLoginBean>() {
                    @Override public void onError(ApiException e) {
                        error.set(e.getMessage());
                    }

                    @Override public void onSuccess(StoreLoginBean bean) {
                        result.set(bean);
                    }
                });
        Ui.waitUntil(() -> error.get() != null);
        assertEquals("验证码错误", error.get());
        // onSuccess must never run for a failing envelope, so result stays null.
        assertNull(result.get());
    }
}

/*
 * Drives BrowserActivity under Robolectric against a local Backend with receipt and web areas,
 * logged in as a store, and checks the page bridge registered as "mitao". Tests open the browser
 * either through ARouter, as the app does, or with a plain intent. Both paths go through launch,
 * which records the controller so tearDown can destroy every opened activity before the backend
 * stops. A page call is made by call, which invokes the bridge method by reflection on its own
 * thread. callback then waits for the web view to load the javascript: URL carrying the answer and
 * parses the JSON argument out of it.
 */
package com.dalterel.appreceipt.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.R;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.host.WebArea;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.web.utils.JsCallBack;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private Backend backend;
    private Store store;
    /**
     * Every controller built by launch, in order; tearDown destroys each one before stopping the
     * backend.
     */
    private final List<ActivityController<BrowserActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The auth test expects HttpConfig.AUTH to begin with backend.baseUrl() once this chain
        // has run, so the chain must come before any activity is built.
        backend = new Backend(new ReceiptArea(), new WebArea()).start().pointApp();
        // The store logged in for every test; requestApi checks compare its token and realName
        // with what the bridge sent.
        store = Session.loginStore(backend, "13800000000");
    }

    @After
    public void tearDown() {
        for (ActivityController<BrowserActivity> c : opened) {
            c.destroy();
        }
        backend.stop();
    }

    @Test
    public void authenticateEntryOpensTheAuthPageWithTheBridge() {
        // greenChannel skips ARouter interceptors; the started intent is then taken from the
        // shadow application and built into the main screen.
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Activity main = Robolectric.buildActivity(StoreMainActivity.class, app.getNextStartedActivity()).setup().get();
        // The entry is clicked only after its layout is shown, and the click must start a
        // BrowserActivity intent.
        Ui.waitUntil(() -> main.findViewById(R.id.authenticate_layout).isShown());
        main.findViewById(R.id.authenticate).performClick();
        Ui.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = launch(intent);
        assertEquals("认证", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // Proves the auth URL points at the local backend, so the page's requests reach it.
        assertTrue(HttpConfig.AUTH.startsWith(backend.baseUrl()));
        assertEquals(HttpConfig.AUTH, web(a).getLastLoadedUrl());
        assertNotNull(web(a).getJavascriptInterface("mitao"));
    }

    @Test
    public void bridgeOnlyOnAllowedHosts() {
        // Only the first URL's host gets the bridge; the auth fragment alone does not earn it, nor
        // does a loopback address on another port.
        assertNotNull(web(open("http://m.shop.example/x")).getJavascriptInterface("mitao"));
        assertNull(web(open("http://other.example/#/InfoAuth")).getJavascriptInterface("mitao"));
        assertNull(web(open("http://127.0.0.1:1/#/InfoAuth")).getJavascriptInterface("mitao"));
    }

    @Test
    public void pageCallsGiveTheirCallbacksAndEffects() throws Exception {
        Activity a = openAuth();
        // Each call is paired with callback for the same api name, and the "ok" answer is read
        // before the effect is checked.
        call(a, "setTitle", "{\"title\":\"实名认证\"}");
        assertEquals("ok", callback(a, "setTitle").getString("status"));
        assertEquals("实名认证", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());

        // closeDialog is called at once, so the dialog closes through the bridge rather than
        // through its autoCloseTime.
        call(a, "dialog", "{\"type\":\"info\",\"text\":\"请稍候\",\"autoCloseTime\":2}");
        assertEquals("ok", callback(a, "dialog").getString("status"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        call(a, "closeDialog", "{}");
        assertEquals("ok", callback(a, "closeDialog").getString("status"));
        assertFalse(dialog.isShowing());

        call(a, "closeWindowBefore", "{}");
        // The bridge call sets the JsCallBack flag, and the test polls for it before clicking
        // back. After that, back answers the page's callback instead of finishing the activity.
        Ui.waitUntil(JsCallBack.getInstance()::isCloseWindowBefore);
        a.findViewById(R.id.back_btn).performClick();
        assertEquals("ok", callback(a, "closeWindowBefore").getString("status"));
        assertFalse(a.isFinishing());

        // A null argument makes call pick the no-argument closeWindow overload.
        call(a, "closeWindow", null);
        Ui.waitUntil(a::isFinishing);
    }

    @Test
    public void backGoesBackInHistoryThenCloses() {
        Activity a = openAuth();
        // History is the auth page then a result page, so the first back returns to auth and the
        // second, with nothing earlier, finishes the activity.
        web(a).pushEntryToHistory(HttpConfig.AUTH);
        web(a).pushEntryToHistory(HttpConfig.H5_HOST + "/#/result");
        a.onBackPressed();
        assertEquals(HttpConfig.AUTH, inner(a).getUrl());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void requestApiPostAndGetAnswerWithTheBackendBody() throws Exception {
        Activity a = openAuth();
        // params travels as a JSON string and method in lower case; the store's Authorization
        // header must equal its token.
        call(a, "requestApi", api("post", "/renzhengInfo", "{\"name\":\"张三\",\"id_card\":\"11010519491231002X\"}", "submit"));
        JSONObject submit = callback(a, "submit");
        assertEquals("ok", submit.getString("status"));
        assertEquals(0, submit.getJSONObject("data").getInt("code"));
        assertEquals("张三", store.realName);
        assertEquals(store.token, backend.lastRequest("/renzhengInfo").header("Authorization"));

        // The previous callback left a javascript: URL as the shadow's current page, so auth is
        // pushed back before the next request.
        pageStaysOnAuth(a);
        call(a, "requestApi", api("GET", "/tl/getRealNameCard", "{}", "info"));
        JSONObject info = callback(a, "info").getJSONObject("data");
        // The callback's data is the backend's whole body, and the body has its own data object,
        // hence two getJSONObject("data") steps.
        assertEquals(1, info.getJSONObject("data").getInt("is_renzheng"));
        assertEquals("11010519491231002X", info.getJSONObject("data").getString("id_card"));
        assertEquals("GET", backend.lastRequest("/tl/getRealNameCard").method());
    }

    @Test
    public void malformedParamsAndFailedRequestsAnswerFail() throws Exception {
        Activity a = openAuth();
        // The params cannot parse as JSON, so the answer is fail and no request reaches the
        // backend.
        call(a, "requestApi", api("post", "/renzhengInfo", "{name:", "submit"));
        assertEquals("fail", callback(a, "submit").getString("status"));
        assertNull(backend.lastRequest("/renzhengInfo"));

        pageStaysOnAuth(a);
        // An unknown path makes the request fail; the page gets fail and the user gets a toast.
        call(a, "requestApi", api("get", "/no/such", "", "none"));
        assertEquals("fail", callback(a, "none").getString("status"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the browser as the receipt tab's "authenticate" entry does. */
    private Activity openAuth() {
        ARouter.getInstance().build(Uri.parse("/app_receipt/activity_browser"))
                .withString("url", HttpConfig.AUTH)
                .withString("title", "认证").navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Navigation may start the activity later, so the test polls for the intent instead of
        // reading it at once.
        Ui.waitUntil(() -> app.peekNextStartedActivity() != null);
        return launch(app.getNextStartedActivity());
    }

    private Activity open(String url) {
        // Bypasses the router and passes only a url extra, with no title.
        return launch(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", url));
    }

    private Activity launch(Intent intent) {
        // setup() runs create, start and resume; the controller is kept so tearDown can destroy
        // it.
        ActivityController<BrowserActivity> c = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The system web view inside the X5 view (its first child). */
    private static WebView inner(Activity a) {
        // The casts hold only while web_container's first child is the X5 view and that view's
        // first child is the system WebView.
        ViewGroup x5 = (ViewGroup) ((ViewGroup) a.findViewById(R.id.web_container)).getChildAt(0);
        return (WebView) x5.getChildAt(0);
    }

    private static ShadowWebView web(Activity a) {
        return shadowOf(inner(a));
    }

    /** Robolectric's web view takes a javascript: callback for the page's URL; a real one stays on the page. */
    private static void pageStaysOnAuth(Activity a) {
        web(a).pushEntryToHistory(HttpConfig.AUTH);
    }

    /**
     * params is stored as a string, not a nested object, so the bridge must parse it itself; the
     * malformed-params test depends on this.
     */
    private static String api(String method, String path, String params, String callbackName) throws Exception {
        return new JSONObject().put("apiPath", path).put("method", method).put("params", params)
                .put("callbackName", callbackName).toString();
    }

    /** window.mitao.name(arg) as a page calls it: on the JavaBridge thread, which must not touch the web view. */
    private static void call(Activity a, String name, String arg) throws Exception {
        Object mitao = web(a).getJavascriptInterface("mitao");
        // The method signature chosen must exist on the bridge object, or getMethod throws before
        // any thread starts.
        Method m = arg == null ? mitao.getClass().getMethod(name) : mitao.getClass().getMethod(name, String.class);
        // Without this annotation a page could not reach the method at all.
        assertNotNull(m.getAnnotation(JavascriptInterface.class));
        String before = web(a).getLastLoadedUrl();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                // Exceptions are captured here and asserted null after join, since a throw on this
                // thread would not fail the test by itself.
                m.invoke(mitao, arg == null ? new Object[0] : new Object[]{arg});
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        assertNull(failure.get());
        // The call itself must load nothing on this thread, so any answer has to be posted
        // elsewhere and then picked up by callback.
        assertEquals(before, web(a).getLastLoadedUrl());
    }

    /** The window.mitaoApi.callback({...}) argument once the web view has loaded it for this api. */
    private static JSONObject callback(Activity a, String apiName) throws Exception {
        String tag = "\"apiName\":\"" + apiName + "\"";
        // String.valueOf turns a missing URL into "null", so the poll keeps waiting instead of
        // throwing.
        Ui.waitUntil(() -> String.valueOf(web(a).getLastLoadedUrl()).contains(tag));
        String url = web(a).getLastLoadedUrl();
        // The slice runs from 9 characters after "callback(" up to the last ");}catch". For
        // javascript:try{window.mitaoApi.callback({"apiName":"x"});}catch(e){} it yields
        // {"apiName":"x"}.
        return new JSONObject(url.substring(url.indexOf("callback(") + 9, url.lastIndexOf(");}catch")));
    }
}

/*
 * Robolectric tests of deep links handled by MainUriFilterActivity. The settings test logs a store
 * in and checks that the package manager sends a browsable VIEW link to the filter activity. It
 * also checks that IntentInterceptor is in the generated interceptor table. It then lets the
 * filter route and follows the started intent into SettingActivity. The withdrawal test expects a
 * path with no screen to reach the degrade service that LostRoutes records, and to start nothing.
 * Each test gets a fresh backend that the app is pointed at, and tearDown undoes both.
 */
package com.dalterel.libbridge.router;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.dalterel.appmy.R;
import com.dalterel.appmy.ui.activity.SettingActivity;
import com.dalterel.host.Backend;
import com.dalterel.libbridge.router.interceptor.IntentInterceptor;
import com.dalterel.testsupport.LostRoutes;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainUriFilterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Backend backend;

    @Before
    public void setUp() {
        // start comes before pointApp, since pointApp reads the server's port through baseUrl.
        backend = new Backend().start().pointApp();
    }

    @After
    public void tearDown() {
        // Removes the recording degrade service even in tests that never installed one. The
        // router's provider cache is static, so it would otherwise hand a stale recorder to the
        // next test.
        LostRoutes.stop();
        backend.stop();
    }

    @Test
    public void settingsLinkOpensSettingsForALoggedInStoreThroughTheInterceptor() {
        // The store login goes into UserManager before the link arrives, so the filter routes as
        // it would for a logged-in store.
        Session.loginStore(backend, "13800000000");
        Intent link = link("dalterel://business" + BridgeRouter.STORE_ACTIVITY_SETTING);
        // Flags 0 match the intent against the manifest's intent filters, as the system would for
        // a tapped link. A null result would fail with NullPointerException on the next line.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainUriFilterActivity.class.getName(), handler.activityInfo.name);
        // the interceptor table: every navigation that is not greenChannel passes IntentInterceptor
        Map<Integer, Class<? extends IInterceptor>> interceptors = new TreeMap<>();
        // loadInto fills the map from the generated table, keyed by interceptor priority, and
        // TreeMap keeps the entries in that order.
        new ARouter$$Interceptors$$app().loadInto(interceptors);
        assertEquals(IntentInterceptor.class, interceptors.get(1));

        // setup() takes the activity through create, start and resume, and the filter begins
        // routing during that.
        MainUriFilterActivity filter = Robolectric.buildActivity(MainUriFilterActivity.class, link).setup().get();
        // Routing may finish only after main-looper work, such as an HTTP answer. So the test runs
        // the looper until an activity is queued, and fails after ten seconds.
        Ui.waitUntil(() -> shadowOf(filter).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, whereas peekNextStartedActivity
        // only looked at it.
        Intent started = shadowOf(filter).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // The filter finishes itself once it has handed the link on.
        assertTrue(filter.isFinishing());
        // Starting SettingActivity from the captured intent checks that the screen really comes
        // up, by the text of its title view.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void linkToAPathWithoutScreenReachesTheDegradeService() {
        // Recording starts before the activity is built, because routing happens inside setup().
        List<Postcard> lost = LostRoutes.record();
        MainUriFilterActivity filter = Robolectric.buildActivity(MainUriFilterActivity.class,
                link("dalterel://business" + BridgeRouter.STORE_ACTIVITY_WITHDRAWAL)).setup().get();
        // Exactly one lost postcard means the router gave up on this path once and handed it to
        // the degrade service.
        assertEquals(1, lost.size());
        assertEquals(BridgeRouter.STORE_ACTIVITY_WITHDRAWAL, lost.get(0).getPath());
        // Nothing is started, yet the filter still finishes, as in the success case.
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertTrue(filter.isFinishing());
    }

    /**
     * Builds the intent a browser sends for a link: ACTION_VIEW, the parsed URI and the BROWSABLE
     * category.
     */
    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }
}

/*
 * Follows a store from the login screen through the verification form to the review status and
 * main screen. The Backend behind it has a LoginArea that issues codes, keeps each store's
 * submitted form and can reject or approve it. Screens are chained by next, which takes the intent
 * the app started and builds that activity, so every step depends on the previous screen having
 * started it. Form filling drives the real pickers. Clicks go through click, which idles the main
 * looper first, and tearDown idles it as well before stopping the backend.
 */
package com.dalterel.business.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.business.R;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.LoginArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Reply;
import com.dalterel.host.Store;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.ui.dialog.AreaDialogFragment;
import com.dalterel.testsupport.Session;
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

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreOnboardingTest {
    /**
     * One phone for every test, so backend.store(PHONE) finds the store that logged in or
     * submitted.
     */
    private static final String PHONE = "13800000000";
    private final LoginArea login = new LoginArea();
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() {
        backend = new Backend(login).start().pointApp();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        backend.stop();
    }

    /** Launches the login screen, asks for a code and logs in with it (or with a wrong one). */
    private LoginActivity logIn(boolean rightCode) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        text(activity, R.id.phone_et, PHONE);
        activity.findViewById(R.id.get_code_tv).performClick();
        Ui.waitUntil(() -> login.code(PHONE) != null);
        String code = login.code(PHONE);
        // A wrong code is made to differ for sure: "000000", unless the issued code is "000000",
        // in which case "111111".
        text(activity, R.id.code_et, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    /** The next screen the app starts, launched as Android would. */
    private <T extends Activity> T next(Class<T> screen) {
        // Polls because the app may start the next screen later; the intent is consumed so the
        // next call sees the following one.
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View withText(View view, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null
        // if none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition stops at non-groups, so leaves are checked only by the test above it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view (ButterKnife drops a click until the looper has run after the last one). */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Picks today in the date picker the view opens. */
    private static void pickDate(Activity activity, int id) {
        click(activity, id);
        // Finds the confirm button by its label on the latest dialog's decor view and taps it,
        // accepting the preselected date.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Taps province, city and district rows in the area picker the view opens. */
    private static void pickRegion(StoreVerifyInfoActivity activity, int id, String... names) {
        click(activity, id);
        // Pending transactions must run so the picker fragment is attached; the last fragment in
        // the list is taken as the picker.
        activity.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        AreaDialogFragment picker = (AreaDialogFragment) fragments.get(fragments.size() - 1);
        RecyclerView list = picker.getView().findViewById(R.id.rv_centent);
        for (String name : names) {
            // Each name appears only after the previous tap has loaded the next level, so the
            // looper is stepped 20 ms at a time until it shows.
            Ui.waitUntil(() -> { // lets the list's window lay out its rows
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return withText(list, name) != null;
            });
            View row = withText(list, name);
            long t = SystemClock.uptimeMillis();
            // Row left and top are relative to the list, so the touch lands 5 px inside the row in
            // the list's own coordinates.
            float x = row.getLeft() + 5, y = row.getTop() + 5;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Down and up are 50 ms apart at one point, so the list reads them as a tap rather
            // than a drag.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            try {
                Thread.sleep(550); // the picker drops a tap within 500 ms (wall clock) of the last
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private StoreVerifyInfoActivity filledForm(boolean enterprise) {
        // Logs the store in directly and builds the form without an intent, skipping the login
        // screen.
        Session.loginStore(backend, PHONE);
        StoreVerifyInfoActivity form = Robolectric.buildActivity(StoreVerifyInfoActivity.class).setup().get();
        // Filled in both modes, and sent as parent_user_no.
        text(form, R.id.inviter_id, "13900000000");
        if (enterprise) {
            text(form, R.id.store_name, "小米便利店");
            text(form, R.id.bind_phone, "13922223333");
            text(form, R.id.contact_name, "李四");
            text(form, R.id.business_license_number, "91330106MA2B0000X1");
            pickDate(form, R.id.business_select_time);
            pickRegion(form, R.id.company_select_address, "浙江省", "杭州市", "西湖区");
            text(form, R.id.detail_address, "文三路1号");
            text(form, R.id.business_scope, "日用百货零售");
        } else {
            // Switches to the individual layout, which uses its own address picker and detail
            // field.
            form.findViewById(R.id.person).performClick();
            pickRegion(form, R.id.person_select_address, "广东省", "深圳市", "南山区");
            text(form, R.id.person_detail_address, "科技园2号");
        }
        // Legal person, id, expiry date and bank fields are shared by both modes.
        text(form, R.id.legal_person, "张三");
        text(form, R.id.legal_id_number, "11010119900307123X");
        pickDate(form, R.id.legal_select_time);
        text(form, R.id.bank_card_num, "6222020200112233445");
        text(form, R.id.bank_name, "工商银行");
        text(form, R.id.bank_phone, "13911112222");
        return form;
    }

    /** Submits the filled form and returns the status screen it lands on. */
    private ApplyStatusActivity submit(StoreVerifyInfoActivity form) {
        click(form, R.id.submit_info);
        ApplyStatusActivity status = next(ApplyStatusActivity.class);
        // Submitting must finish the form as well as start the status screen.
        assertTrue(form.isFinishing());
        // The title is set once the status loads, so the test waits for it before reading the
        // other views.
        Ui.waitUntil(() -> "审核中".equals(text(status, R.id.title_tv)));
        assertEquals("资料审核中", text(status, R.id.status_text));
        assertEquals(View.GONE, status.findViewById(R.id.again).getVisibility());
        return status;
    }

    @Test
    public void newStoreLogsInWithItsCodeAndLandsOnTheVerifyForm() {
        LoginActivity activity = logIn(true);
        StoreVerifyInfoActivity form = next(StoreVerifyInfoActivity.class);
        Ui.waitUntil(activity::isFinishing);
        // The token saved locally must be the one the backend issued for this phone.
        assertEquals(backend.store(PHONE).token, BaseUserManager.getInstance().getStoreToken());
        assertEquals("信息确认", text(form, R.id.title_tv));
        // The form opens in enterprise mode: store name shown, personal address hidden.
        assertEquals(View.VISIBLE, form.findViewById(R.id.store_name_layout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.person_address_layout).getVisibility());
    }

    @Test
    public void wrongCodeIsRefusedWithTheBackendMessage() {
        LoginActivity activity = logIn(false);
        Ui.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen, keeps the login activity and stores an empty token.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", BaseUserManager.getInstance().getStoreToken());
    }

    @Test
    public void enterpriseFormSubmitsForReview() {
        submit(filledForm(true));
        Map<String, String> sent = backend.store(PHONE).form;
        assertEquals("2", sent.get("subMerType"));
        assertEquals("330000", sent.get("province"));
        assertEquals("西湖区", sent.get("area_name"));
        // The uppercase X typed in the id number is sent in lower case.
        assertEquals("11010119900307123x", sent.get("legalIdNo"));
        // The picked date is sent as eight digits.
        assertTrue(sent.get("licenseValidity").matches("\\d{8}"));
        assertEquals("13900000000", sent.get("parent_user_no"));
    }

    @Test
    public void individualFormSubmitsForReview() {
        submit(filledForm(false));
        Map<String, String> sent = backend.store(PHONE).form;
        // Individual mode sends a district code and street address and leaves subMerName out.
        assertEquals("3", sent.get("subMerType"));
        assertEquals("440305", sent.get("area"));
        assertEquals("科技园2号", sent.get("address"));
        assertNull(sent.get("subMerName"));
    }

    @Test
    public void provinceTappedAgainAfterItsCitiesFailedStaysTheProvince() {
        Session.loginStore(backend, PHONE);
        StoreVerifyInfoActivity form = Robolectric.buildActivity(StoreVerifyInfoActivity.class).setup().get();
        backend.get("/addressWapList", req -> {
            // The top-level request has no parent_id and gets a single province.
            if (req.param("parent_id") == null) {
                return Reply.ok(Collections.singletonMap("list", Collections.singletonMap("330000", "浙江省")));
            }
            // Any child request puts the normal handlers back and then fails with 502, so only the
            // first city load fails.
            login.register(backend); // the next city list is served
            return Reply.http(502, "Bad Gateway");
        });
        // Province is tapped twice: the first tap's city load fails, and the second tap must still
        // act as a province pick. Only then are city and district picked.
        pickRegion(form, R.id.company_select_address, "浙江省", "浙江省", "杭州市", "西湖区");
        // The field joins the three names with hyphens, so a doubled province would show here.
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.company_select_address));
    }

    @Test
    public void formMissingAFieldShowsThatFieldsToastAndStays() {
        StoreVerifyInfoActivity form = filledForm(true);
        // Scope text shorter than five characters fails the check first.
        text(form, R.id.business_scope, "百货");
        click(form, R.id.submit_info);
        assertEquals("请输入主要经营内容，不得少于5个字", ShadowToast.getTextOfLatestToast());
        // Switching to individual with no region picked fails on the address next.
        form.findViewById(R.id.person).performClick();
        click(form, R.id.submit_info);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Latin letters in the contact name are rejected as they are typed: a toast appears and
        // the field is cleared without any submit.
        text(form, R.id.contact_name, "Li");
        assertEquals("请输入中文", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.contact_name));
        // None of the failed checks sent the form.
        assertNull(backend.lastRequest("/bindSuper"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void rejectedFormShowsTheRemarkOnRefreshAndAgainOpensItPrefilled() {
        ApplyStatusActivity status = submit(filledForm(true));
        login.reject(backend.store(PHONE), "营业执照不清晰");
        // The stored contact name is replaced so the prefill must keep a name containing a middle
        // dot.
        backend.store(PHONE).form.put("contacts", "买买提·艾力"); // a name with a middle dot
        View layout = status.findViewById(R.id.smart_layout);
        long t = SystemClock.uptimeMillis();
        // A down, two moves ending 500 px lower and an up make a pull-down on the refresh layout,
        // which reloads the status.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 600, 0));
        Ui.waitUntil(() -> "审核失败".equals(text(status, R.id.title_tv)));
        assertEquals("营业执照不清晰", text(status, R.id.apply_text));
        // After a rejection the remark is shown and the again button appears.
        assertEquals(View.VISIBLE, status.findViewById(R.id.again).getVisibility());

        status.findViewById(R.id.again).performClick();
        StoreVerifyInfoActivity form = next(StoreVerifyInfoActivity.class);
        // The form loads the stored data asynchronously, so the test waits for one field before
        // checking the rest.
        Ui.waitUntil(() -> "13922223333".equals(text(form, R.id.bind_phone)));
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.company_select_address));
        assertEquals("买买提·艾力", text(form, R.id.contact_name));
        assertEquals("11010119900307123x", text(form, R.id.legal_id_number));
        assertEquals(View.VISIBLE, form.findViewById(R.id.business_info_layout).getVisibility());
        // Opening the form again also finishes the status screen.
        assertTrue(status.isFinishing());
    }

    @Test
    public void approvedStoreLogsInToTheMainScreen() {
        submit(filledForm(true));
        login.approve(backend.store(PHONE));
        // The main screen's receipt tab calls the receipt area, so it is installed before logging
        // in again.
        backend.install(new ReceiptArea());
        logIn(true);
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreMainActivity.class.getName(), main.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StoreMainActivity.class, main).setup().get();
        // The shop name shown must be the store name submitted in the form.
        Ui.waitUntil(() -> "小米便利店".equals(text(screen, com.dalterel.appreceipt.R.id.shop_name)));
    }

    @Test
    public void backLeadsToLoginAndOnlyTheStatusScreenClearsTheStoreLogin() {
        StoreVerifyInfoActivity form = filledForm(true);
        click(form, R.id.back_btn);
        // Leaving a filled form asks for confirmation first.
        assertEquals("信息未保存，确认离开吗？", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        // Confirming opens login with login_type 1 but keeps the store's token.
        assertEquals(1, next(LoginActivity.class).getIntent().getIntExtra("login_type", 0));
        Ui.waitUntil(form::isFinishing);
        Store store = backend.store(PHONE);
        assertEquals(store.token, BaseUserManager.getInstance().getStoreToken());

        // filledForm logs the same phone in again before the individual form is submitted.
        ApplyStatusActivity status = submit(filledForm(false));
        status.findViewById(R.id.back_btn).performClick();
        assertEquals(1, next(LoginActivity.class).getIntent().getIntExtra("login_type", 0));
        Ui.waitUntil(status::isFinishing);
        // Back from the status screen also opens login with login_type 1, and it clears the saved
        // store login.
        assertNull(UserManager.getInstance().getStoreLogin());
    }
}

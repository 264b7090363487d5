/*
 * Drives the discount screens end to end against an in-process backend: the receipt tab's discount
 * line on the main screen, the overview it opens, and the new-user and old-user setting screens
 * behind it. Each test logs a store in, sets its discount fields, then taps through the screens
 * and checks what they show and what reached the backend's discountUpdate route. The helpers
 * chain: started() takes the intent the app launched, open() builds that screen and waits for its
 * preset list, keyAt() finds a preset by key, and save() clicks a button and waits for the success
 * toast. The main screen refreshes its line only when resumed, so the tests pause and resume it
 * after each save.
 */
package com.dalterel.appmy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.appmy.ui.activity.NovicesRewardActivity;
import com.dalterel.appmy.ui.activity.SetNewbieRewardActivity;
import com.dalterel.appmy.ui.activity.SetOldRewardActivity;
import com.dalterel.appmy.ui.adapter.RewardListAdapter;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.DiscountArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalterel.testsupport.Ui.item;
import static com.dalterel.testsupport.Ui.text;
import static com.dalterel.testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    /**
     * One account for the whole class; setUp logs it in, and the receipt area's back status is
     * keyed by the same number.
     */
    private static final String PHONE = "13800000000";
    /**
     * A new one is made for each test instance, so each test's receipt state starts fresh; tests
     * set its back status before the main screen is built.
     */
    private final ReceiptArea receipt = new ReceiptArea();
    private Backend backend;
    private Store store;

    @Before
    public void setUp() {
        // Starts the backend with only the receipt and discount areas and points the app's
        // requests at it; this must run before the login so the session is made against this
        // backend.
        backend = new Backend(receipt, new DiscountArea()).start().pointApp();
        store = Session.loginStore(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Stops the backend so the next test can start its own.
        backend.stop();
    }

    @Test
    public void receiptTabOpensTheOverviewAndTheSettingsChangeWhatTheTabShows() {
        // store.firstDiscount feeds the new-user line and the new_user_discount field, and
        // store.newDiscount feeds the old-user field: "85" shows as 8.5, and "0" gets its own
        // label instead of a number.
        store.name = "米多便利店";
        store.firstDiscount = "85";
        store.newDiscount = "0";
        // With back status 2 the tab shows the discount line. The second test sets the same status
        // with no discounts and gets the prompt text instead.
        receipt.setBackStatus(PHONE, 2);
        ActivityController<StoreMainActivity> main = Robolectric.buildActivity(StoreMainActivity.class).setup();
        TextView line = main.get().findViewById(com.dalterel.appreceipt.R.id.set_subsidy);
        // The line fills in after a backend round trip, so the test polls it; "85" is rendered as
        // 8.5 in the sentence.
        Ui.waitUntil(() -> line.getText().toString().equals("新用户首次支付享8.5折优惠"));

        NovicesRewardActivity overview = overview(line);
        assertEquals("8.5折", text(overview, R.id.new_user_discount));
        assertEquals("免单", text(overview, R.id.old_user_discount));

        click(overview.findViewById(R.id.new_layout));
        SetNewbieRewardActivity newbie = open(SetNewbieRewardActivity.class, started());
        RecyclerView list = newbie.findViewById(R.id.discount_list);
        // The list marks the stored value: "85" is a preset, so its row is selected and the custom
        // row (key null) is not.
        assertTrue(item(list, keyAt(list, "85")).isSelected());
        assertFalse(item(list, keyAt(list, null)).isSelected());
        item(list, keyAt(list, "70")).performClick();
        // The new-user screen sends type "1" and changes only the first discount, so newDiscount
        // keeps its "0".
        save(newbie, R.id.save);
        assertEquals("1", backend.lastRequest("/discountUpdate").param("type"));
        assertEquals("0", store.newDiscount);
        // The main screen reloads its line only on resume; after pause and resume the line reads
        // the saved 70 as 7.
        main.pause().resume();
        Ui.waitUntil(() -> line.getText().toString().equals("新用户首次支付享7折优惠"));

        overview = overview(line);
        click(overview.findViewById(R.id.old_layout));
        SetOldRewardActivity old = open(SetOldRewardActivity.class, started());
        list = old.findViewById(R.id.reward_list);
        // The custom row (key null) is selected before typing, so the saved value comes from its
        // input field; 66 is not one of the preset keys.
        item(list, keyAt(list, null)).performClick();
        type(list, "66");
        save(old, R.id.save_set);
        // The old-user screen sends type "2" and leaves firstDiscount at the "70" saved above.
        assertEquals("2", backend.lastRequest("/discountUpdate").param("type"));
        assertEquals("70", store.firstDiscount);
        main.pause().resume();
        // Each poll taps the line again and opens a new overview, so every read comes from a fresh
        // load; "66" shows as 6.6.
        Ui.waitUntil(() -> "6.6折".equals(text(overview(line), R.id.old_user_discount)));
        assertEquals("7折", text(overview(line), R.id.new_user_discount));
    }

    @Test
    public void overviewShowsWhatTheSettingsSavedOnReturnAndItsUpdateSendsThat() {
        // No discounts are set on the store here, so the line shows the prompt text and the
        // overview shows its no-discount label.
        receipt.setBackStatus(PHONE, 2);
        ActivityController<StoreMainActivity> main = Robolectric.buildActivity(StoreMainActivity.class).setup();
        TextView line = main.get().findViewById(com.dalterel.appreceipt.R.id.set_subsidy);
        Ui.waitUntil(() -> line.getText().toString().equals("设置用户折扣"));
        click(line);
        // Unlike in the first test, the overview is kept as a controller. This lets the test pause
        // it while a setting screen is in front and resume it on return, which is when it shows
        // the saved value.
        ActivityController<NovicesRewardActivity> overview = Robolectric.buildActivity(NovicesRewardActivity.class, started()).setup();
        assertEquals("无折扣", text(overview.get(), R.id.new_user_discount));

        click(overview.get().findViewById(R.id.new_layout));
        SetNewbieRewardActivity newbie = open(SetNewbieRewardActivity.class, started());
        // Pausing here puts the overview behind the setting screen; its refresh happens only on
        // the later resume.
        overview.pause();
        RecyclerView list = newbie.findViewById(R.id.discount_list);
        item(list, keyAt(list, "85")).performClick();
        save(newbie, R.id.save);
        overview.resume();
        Ui.waitUntil(() -> "8.5折".equals(text(overview.get(), R.id.new_user_discount)));

        click(overview.get().findViewById(R.id.old_layout));
        SetOldRewardActivity old = open(SetOldRewardActivity.class, started());
        overview.pause();
        list = old.findViewById(R.id.reward_list);
        item(list, keyAt(list, "90")).performClick();
        save(old, R.id.save_set);
        overview.resume();
        Ui.waitUntil(() -> "9折".equals(text(overview.get(), R.id.old_user_discount)));
        // The old-user save leaves the new-user value on the overview unchanged.
        assertEquals("8.5折", text(overview.get(), R.id.new_user_discount));

        // The overview's own update button also ends with the success toast that save() waits for.
        save(overview.get(), R.id.update);
        // An update from the overview sends no type and both values together: "85" as
        // first_discount and "90" as new_discount.
        assertNull(backend.lastRequest("/discountUpdate").param("type"));
        assertEquals("85", backend.lastRequest("/discountUpdate").param("first_discount"));
        assertEquals("90", backend.lastRequest("/discountUpdate").param("new_discount"));
        main.pause().resume();
        Ui.waitUntil(() -> line.getText().toString().equals("新用户首次支付享8.5折优惠"));
    }

    @Test
    public void newUserScreenSavesACustomValueAndRefusesOneOutsideOneToHundred() {
        // The screen is opened with an intent that has no component, so open() skips its target
        // check; only the first_discount extra is passed in.
        SetNewbieRewardActivity screen = open(SetNewbieRewardActivity.class, new Intent().putExtra("first_discount", "100"));
        RecyclerView list = screen.findViewById(R.id.discount_list);
        item(list, keyAt(list, null)).performClick();
        type(list, "88");
        save(screen, R.id.save);
        assertEquals("88", store.firstDiscount);

        // 120 is outside the accepted range, so the screen shows the range toast and sends
        // nothing; store.firstDiscount keeps the 88 saved above.
        type(list, "120");
        // This is a plain click rather than save(), because save() would wait for a success toast
        // that never comes.
        click(screen.findViewById(R.id.save));
        assertEquals("折扣范围为0.1-9.9折,请输入范围大于等于0.1小于10", ShadowToast.getTextOfLatestToast());
        assertEquals("88", store.firstDiscount);
    }

    @Test
    public void oldUserScreenMarksACustomCurrentValueAndAsksForAChoice() {
        // "77" matches no preset, so the screen puts it in the custom row and selects that row.
        SetOldRewardActivity screen = open(SetOldRewardActivity.class, new Intent().putExtra("new_discount", "77"));
        RecyclerView list = screen.findViewById(R.id.reward_list);
        View custom = item(list, keyAt(list, null));
        assertTrue(custom.isSelected());
        assertEquals("77", ((EditText) custom.findViewById(R.id.input_discount)).getText().toString());
        save(screen, R.id.save_set);
        assertEquals("77", store.newDiscount);

        // With the custom field emptied nothing is chosen, so the screen asks for a choice and the
        // stored "77" stays.
        type(list, "");
        click(screen.findViewById(R.id.save_set));
        assertEquals("请选择折扣", ShadowToast.getTextOfLatestToast());
        assertEquals("77", store.newDiscount);
    }

    /** Taps the receipt tab's discount line and opens the overview it starts. */
    private NovicesRewardActivity overview(View line) {
        // Tapping the line starts the overview through the router; open() then builds it from the
        // started intent.
        click(line);
        return open(NovicesRewardActivity.class, started());
    }

    /** The router starts screens after its interceptors ran on a worker thread. */
    private static Intent started() {
        // The test polls with peek and then takes the intent, which consumes it, so the next call
        // sees the next started screen and not this one again.
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen; a list screen is returned once the stand-in's presets are shown. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // An intent without a component, as built by a test, is accepted as is; a routed intent
        // must target the expected class.
        assertEquals(type.getName(), intent.getComponent() == null ? type.getName() : intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Only SetOldRewardActivity uses reward_list and the other screens are looked up by
        // discount_list; a screen with neither gets null and skips the wait.
        RecyclerView list = screen.findViewById(type == SetOldRewardActivity.class ? R.id.reward_list : R.id.discount_list);
        if (list != null) {
            // The presets arrive from the backend after setup, and keyAt() needs them in the
            // adapter.
            Ui.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        }
        return screen;
    }

    private static void save(Activity screen, int button) {
        // Old toasts are cleared first so the wait below can't be met by the success toast of an
        // earlier save.
        ShadowToast.reset();
        click(screen.findViewById(button));
        Ui.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Writes into the custom row's input field, which is found through keyAt(list, null), so the
     * presets must already be loaded.
     */
    private static void type(RecyclerView list, String value) {
        ((EditText) item(list, keyAt(list, null)).findViewById(R.id.input_discount)).setText(value);
    }

    /** Position of the preset with this key; null: the custom entry. */
    private static int keyAt(RecyclerView list, String key) {
        // Searches the adapter's data list in order, and the first match wins.
        List<DiscountListBean.ListBean> data = ((RewardListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // The null branch matches the custom entry, whose key is null; a non-null key is
            // compared with equals.
            if (key == null ? data.get(i).getKey() == null : key.equals(data.get(i).getKey())) {
                return i;
            }
        }
        // A missing key fails the test at once instead of returning a position such as -1.
        throw new AssertionError("no item " + key);
    }
}

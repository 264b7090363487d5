/*
 * Robolectric tests of binding, defaulting and deleting bank cards, against a backend holding a
 * BankArea and a ReceiptArea with a store logged in before each test. The Store object is the
 * backend's own record, so tests set its backStatus directly and read its banks list to check what
 * the screens changed. The first test walks from the main screen's "my" tab to the card list and
 * round-trips through the add screen twice; the second builds the screens without intents to check
 * the refusals.
 */
package com.dalterel.appmy;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.ui.activity.AddBankActivity;
import com.dalterel.appmy.ui.activity.BankListActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.BankArea;
import com.dalterel.host.Store;
import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.ReceiptArea;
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

import static com.dalterel.testsupport.Ui.item;
import static com.dalterel.testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankTest {
    private Backend backend;
    private Store store;

    @Before
    public void setUp() {
        backend = new Backend(new BankArea(), new ReceiptArea()).start().pointApp();
        // Every test starts logged in; the returned store is shared with the backend's BankArea.
        store = Session.loginStore(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fromTheMyTabTwoCardsAddedThenTheSecondMadeDefaultAndTheFirstDeleted() {
        // Set before any screen opens; the second test leaves it unset and the list refuses to add
        // a card.
        store.backStatus = 2;
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        StoreMainActivity main = Robolectric.buildActivity(StoreMainActivity.class, started(StoreMainActivity.class)).setup().get();
        // Only the StoreMyFragment among the main screen's fragments gets the click on its
        // bind-bank row.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof StoreMyFragment) {
                click(tab.getView().findViewById(R.id.bind_bank_layout));
            }
        }
        // The controller is kept, not just the activity, so add can pause and resume the list.
        ActivityController<BankListActivity> list = Robolectric.buildActivity(BankListActivity.class, started(BankListActivity.class)).setup();
        RecyclerView cards = list.get().findViewById(R.id.bank_list);
        add(list, "6222020200112233445", "工商银行");
        add(list, "6217000010002223333", "建设银行");
        Ui.waitUntil(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("建设银行", text(cards, 1, R.id.bank_name));
        // Only the last four digits of 6217000010002223333 stay visible.
        assertEquals("**** **** **** 3333", text(cards, 1, R.id.bank_num));
        // The first card added is the default one.
        assertEquals("默认卡", text(cards, 0, R.id.bank_use_status));
        assertEquals("6222020200112233445", store.banks.get(0).bank_no);

        click(item(cards, 1).findViewById(R.id.bank_use_status));
        Ui.waitUntil(() -> "默认卡".equals(text(cards, 1, R.id.bank_use_status)));
        assertEquals("设为默认", text(cards, 0, R.id.bank_use_status));
        // Making the second card default clears the first card's flag in the backend.
        assertEquals(0, store.banks.get(0).is_default);
        assertEquals(1, store.banks.get(1).is_default);

        click(item(cards, 0).findViewById(R.id.delete_bank));
        Ui.waitUntil(() -> cards.getAdapter().getItemCount() == 1);
        // Deleting the first card leaves only the construction-bank card, both on screen and in
        // the store.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("建设银行", text(cards, 0, R.id.bank_name));
        assertEquals(1, store.banks.size());
        assertEquals("建设银行", store.banks.get(0).bank_name);
    }

    @Test
    public void addingWaitsForTheIdReviewAndAnEmptyNumberGetsTheBackendsRefusal() {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        click(list.findViewById(R.id.add_bank));
        Ui.waitUntil(() -> "身份认证通过后才能绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Built without an intent, with a bank name but no card number, so the commit reaches the
        // "请输入银行卡号" refusal.
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.bank_name)).setText("工商银行");
        click(add.findViewById(R.id.commit_btn));
        Ui.waitUntil(() -> "请输入银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal stores nothing.
        assertTrue(store.banks.isEmpty());
    }

    /** Opens the add screen from the list, binds a card, and comes back to the list. */
    private static void add(ActivityController<BankListActivity> list, String no, String bankName) {
        click(list.get().findViewById(R.id.add_bank));
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, started(AddBankActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.car_num)).setText(no);
        ((EditText) add.findViewById(R.id.bank_name)).setText(bankName);
        // Clears earlier toasts so the wait below only matches this commit's success message.
        ShadowToast.reset();
        click(add.findViewById(R.id.commit_btn));
        Ui.waitUntil(() -> "银行卡绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming the list mimics returning from the add screen, so its resume
        // handling runs before the next card is added.
        list.pause().resume();
    }

    /** The screen the router started (after its interceptors ran on a worker thread). */
    private static Intent started(Class<?> screen) {
        // Peeking waits without consuming the intent, which the next line then removes.
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }
}

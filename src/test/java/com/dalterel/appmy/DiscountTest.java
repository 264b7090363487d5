package com.dalterel.appmy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.appmy.ui.activity.NovicesRewardActivity;
import com.dalterel.appmy.ui.activity.SetNewbieRewardActivity;
import com.dalterel.appmy.ui.activity.SetOldRewardActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.DiscountArea;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    private Backend backend;
    private Store store;

    @Before
    public void setUp() {
        backend = new Backend(new DiscountArea()).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void overviewShowsBothDiscountsOpensTheSettingsAndSavesBoth() {
        store.first_discount = "85";
        store.new_discount = "0";
        ARouter.getInstance().build("/app_my/activity_novices_reward")
                .withString("new_discount", store.new_discount)
                .withString("first_discount", store.first_discount)
                .navigation(RuntimeEnvironment.getApplication()); // the router keeps the first test's app

        NovicesRewardActivity overview = Robolectric.buildActivity(NovicesRewardActivity.class, started()).setup().get();
        assertEquals("8.5折", text(overview, R.id.new_user_discount));
        assertEquals("免单", text(overview, R.id.old_user_discount));

        click(overview.findViewById(R.id.new_layout));
        Intent newbie = started();
        assertEquals(SetNewbieRewardActivity.class.getName(), newbie.getComponent().getClassName());
        assertEquals("85", newbie.getStringExtra("first_discount"));
        click(overview.findViewById(R.id.old_layout));
        Intent old = started();
        assertEquals(SetOldRewardActivity.class.getName(), old.getComponent().getClassName());
        assertEquals("0", old.getStringExtra("new_discount"));

        // update sends both (no type)
        store.first_discount = store.new_discount = "100";
        click(overview.findViewById(R.id.update));
        Ui.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("85", store.first_discount);
        assertEquals("0", store.new_discount);
        assertNull(backend.lastRequest("/discountUpdate").param("type"));
    }

    @Test
    public void newUserScreenMarksTheCurrentPresetSavesAnotherOrACustomValueAndRefusesOutOfRange() {
        store.first_discount = "85";
        SetNewbieRewardActivity screen = open(SetNewbieRewardActivity.class, "first_discount", "85");
        RecyclerView list = screen.findViewById(R.id.discount_list);
        int preset85 = keyAt(list, "85");
        assertTrue(list.findViewHolderForAdapterPosition(preset85).itemView.isSelected());
        assertFalse(item(list, custom(list)).isSelected());

        item(list, keyAt(list, "70")).performClick();
        save(screen, R.id.save);
        assertEquals("70", store.first_discount);
        assertEquals("1", backend.lastRequest("/discountUpdate").param("type"));
        assertEquals("100", store.new_discount);

        item(list, custom(list)).performClick();
        type(list, "88");
        save(screen, R.id.save);
        assertEquals("88", store.first_discount);

        type(list, "120");
        ShadowToast.reset();
        click(screen.findViewById(R.id.save));
        assertEquals("折扣范围为0.1-9.9折,请输入范围大于等于0.1小于10", ShadowToast.getTextOfLatestToast());
        assertEquals("88", store.first_discount);
    }

    @Test
    public void oldUserScreenShowsACustomCurrentValueAndSavesTheOldUserDiscount() {
        store.new_discount = "77";
        SetOldRewardActivity screen = open(SetOldRewardActivity.class, "new_discount", "77");
        RecyclerView list = screen.findViewById(R.id.reward_list);
        int custom = custom(list);
        assertTrue(item(list, custom).isSelected());
        assertEquals("77", ((EditText) item(list, custom).findViewById(R.id.input_discount)).getText().toString());

        click(screen.findViewById(R.id.save_set));
        assertEquals("请选择折扣", ShadowToast.getTextOfLatestToast());

        item(list, keyAt(list, "60")).performClick();
        assertFalse(item(list, custom).isSelected());
        save(screen, R.id.save_set);
        assertEquals("60", store.new_discount);
        assertEquals("2", backend.lastRequest("/discountUpdate").param("type"));
        assertEquals("100", store.first_discount);
    }

    private <T extends Activity> T open(Class<T> type, String key, String value) {
        T screen = Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
        RecyclerView list = screen.findViewById(type == SetOldRewardActivity.class ? R.id.reward_list : R.id.discount_list);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() > 0 && item(list, list.getAdapter().getItemCount() - 1) != null);
        return screen;
    }

    private void save(Activity screen, int button) {
        ShadowToast.reset();
        click(screen.findViewById(button));
        Ui.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The router starts screens after its interceptors ran on a worker thread. */
    private static Intent started() {
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks, then runs the main looper so ButterKnife's debounce (one static flag) is reset. */
    private static void click(View view) {
        view.performClick();
        Ui.waitUntil(() -> true);
    }

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void type(RecyclerView list, String value) {
        ((EditText) item(list, custom(list)).findViewById(R.id.input_discount)).setText(value);
    }

    private static int custom(RecyclerView list) {
        return keyAt(list, null);
    }

    private static int keyAt(RecyclerView list, String key) {
        java.util.List<DiscountListBean.ListBean> data = ((com.dalterel.appmy.ui.adapter.RewardListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (key == null ? data.get(i).getKey() == null : key.equals(data.get(i).getKey())) {
                return i;
            }
        }
        throw new AssertionError("no item " + key);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

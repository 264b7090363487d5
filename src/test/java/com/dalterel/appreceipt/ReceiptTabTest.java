/*
 * Exercises the receipt tab of the store main screen under Robolectric, with a Backend serving
 * only the ReceiptArea. setUp logs a store in and edits its record (name, first-payment discount,
 * pay types and back status 2) before any screen opens, so the first store request already carries
 * those values. Tests later change the record and trigger a refresh tap or a pause and resume to
 * make the tab ask again. The shared main controller backs the view and text helpers, so a test
 * must build the activity before using them. Checks read views, toasts, dialogs, broadcast intents
 * and the requests caught by a proxy WeChat API.
 */
package com.dalterel.appreceipt;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.dialog.ShareDialog;
import com.dalterel.libbase.ui.dialog.WarningDialog;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jpeng.jptabbar.JPTabBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptTabTest {
    private static final String PHONE = "13800000000";
    private final ReceiptArea area = new ReceiptArea();
    private Backend backend;
    private Store store;
    /**
     * Set by openMain or by a test that builds the activity itself; view and text read through it,
     * so calling them earlier throws a NullPointerException.
     */
    private ActivityController<StoreMainActivity> main;

    @Before
    public void setUp() {
        backend = new Backend(area).start().pointApp();
        store = Session.loginStore(backend, PHONE);
        store.name = "米多便利店";
        store.firstDiscount = "85";
        // The first test's pay icon checks depend on this changed set: pay_wx hidden, while
        // pay_xmt and pay_ali are shown.
        store.payTypes.remove("2");
        store.payTypes.add("3");
        // Status 2 is the one for which the tab hides the ID cover and shows the button row, the
        // default every test starts from.
        area.setBackStatus(PHONE, 2);
    }

    @After
    public void tearDown() {
        // Without idling the looper, a click debounce left over from one test would swallow the
        // first tap of the next.
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncer (static) enable clicks again
        backend.stop();
    }

    /** Opens the main screen as the login does (through the router) and waits for the shop info. */
    private StoreMainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        main = Robolectric.buildActivity(StoreMainActivity.class, intent).setup();
        // The shop name appears only once the store request has answered, so after this wait every
        // tab field reflects the record.
        Ui.waitUntil(() -> text(R.id.shop_name).equals(store.name));
        return main.get();
    }

    private View view(int id) {
        return main.get().findViewById(id);
    }

    private String text(int id) {
        View view = view(id);
        // A missing view reads as empty text, so the polling waits can start before the layout
        // holds the view.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private String decodeQr() throws Exception {
        // Assumes the image view holds a BitmapDrawable. getPixels fills ARGB ints row by row with
        // a stride equal to the width, the layout RGBLuminanceSource expects.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view(R.id.code_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws when no code is found, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void mainScreenShowsTheReceiptTabOfTheStore() throws Exception {
        StoreMainActivity activity = openMain();
        JPTabBar tabBar = activity.findViewById(com.dalterel.business.R.id.tab_bar);
        ViewPager pager = activity.findViewById(com.dalterel.business.R.id.view_pager);
        assertEquals("收款", ((TextView) tabBar.getChildAt(0)).getText().toString());
        // Every tab in the bar has a matching pager page.
        assertEquals(tabBar.getChildCount(), pager.getAdapter().getCount());
        Ui.waitUntil(() -> view(R.id.pay_xmt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.pay_ali).getVisibility());
        assertEquals(View.GONE, view(R.id.pay_wx).getVisibility());
        // A firstDiscount of "85" is shown as 8.5 in the discount line.
        assertEquals("新用户首次支付享8.5折优惠", text(R.id.set_subsidy));
        // The QR code carries the pay URL built from the Backend base URL and the store id.
        assertEquals(backend.baseUrl() + "#/pay?store_id=" + store.id, decodeQr());
        assertEquals(View.GONE, view(R.id.cover_layout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.button_layout).getVisibility());
    }

    @Test
    public void idCoverFollowsBackStatusOnEachReturn() {
        area.setBackStatus(PHONE, 0);
        openMain();
        Ui.waitUntil(() -> text(R.id.status_hint).equals("补充身份信息，开启收款\n功能"));
        assertEquals("立即补充", text(R.id.add_identity));
        assertEquals(View.GONE, view(R.id.button_layout).getVisibility());
        area.setBackStatus(PHONE, 1);
        // The tab asks for the store again on resume, so each status change only shows after a
        // pause and resume.
        main.pause().resume();
        Ui.waitUntil(() -> text(R.id.status_hint).equals("身份证审核中"));
        assertEquals(View.GONE, view(R.id.add_identity).getVisibility());
        area.setBackStatus(PHONE, 3);
        main.pause().resume();
        // Status 3 turns the add_identity button into a resubmit prompt and keeps the cover
        // visible.
        Ui.waitUntil(() -> text(R.id.add_identity).equals("重新提交"));
        assertEquals("身份证审核失败", text(R.id.status_hint));
        assertEquals(View.VISIBLE, view(R.id.cover_layout).getVisibility());
        area.setBackStatus(PHONE, 2);
        main.pause().resume();
        Ui.waitUntil(() -> view(R.id.cover_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.button_layout).getVisibility());
    }

    @Test
    public void refreshAsksAgainAndTheDiscountLineFollows() {
        openMain();
        store.name = "米多超市";
        // A firstDiscount of "0" gives the free-order wording, and "100" gives the set-a-discount
        // prompt, as the two waits below assert.
        store.firstDiscount = "0";
        view(R.id.refresh_tv).performClick();
        Ui.waitUntil(() -> text(R.id.shop_name).equals("米多超市"));
        assertEquals("新用户首次支付享免单优惠", text(R.id.set_subsidy));
        store.firstDiscount = "100";
        view(R.id.refresh_tv).performClick();
        Ui.waitUntil(() -> text(R.id.set_subsidy).equals("设置用户折扣"));
        // A new login issues a fresh token on the Backend, so the app's older token is refused on
        // the next refresh.
        backend.login(PHONE); // the app's token is now stale
        view(R.id.refresh_tv).performClick();
        Ui.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void saveWritesTheQrCardAsPng() throws Exception {
        openMain();
        view(R.id.save_qr).performClick();
        // With no storage permission yet, the tap shows the settings hint toast instead of the
        // confirm dialog.
        assertEquals("请打开设置-->应用管理-->应用权限-->示例应用 开启权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving needs both the permission and mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Ui.waitUntil(() -> true); // lets ButterKnife's debounce take the next tap
        view(R.id.save_qr).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WarningDialog);
        dialog.findViewById(com.dalterel.libbase.R.id.commit_btn).performClick();
        Ui.waitUntil(() -> "保存成功，请去相册查看".equals(ShadowToast.getTextOfLatestToast()));
        // The media scan broadcast carries the saved file's URI, which is the only way this test
        // learns the file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        byte[] png = Files.readAllBytes(new File(scan.getData().getPath()).toPath());
        // Bytes 1 to 3 of a PNG signature spell "PNG" in ASCII.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));

        // a file where the picture folder should be: the card cannot be written
        File folder = new File(FileUtil.createFile(RuntimeEnvironment.getApplication()));
        // The folder must be empty before delete can remove it.
        for (File saved : folder.listFiles()) {
            assertTrue(saved.delete());
        }
        assertTrue(folder.delete() && folder.createNewFile());
        Ui.waitUntil(() -> true);
        view(R.id.save_qr).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.dalterel.libbase.R.id.commit_btn).performClick();
        Ui.waitUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed save, the save button can be tapped again.
        assertTrue(view(R.id.save_qr).isClickable());
    }

    @Test
    public void discountLineAsksForARefreshWhileTheShopIsNotLoaded() {
        // The token goes stale before the screen opens, so the shop info never loads and the tab
        // keeps no store data.
        backend.login(PHONE); // the app's token is stale: the shop info does not come
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        main = Robolectric.buildActivity(StoreMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Ui.waitUntil(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        // With no store loaded, tapping the discount line only asks for a refresh.
        view(R.id.set_subsidy).performClick();
        assertEquals("数据异常，请重新刷新数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsWeChatRequestsAndTheQrOptionOpensTheSave() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // The proxy records every sendReq argument and answers every call with a Boolean, so
        // sendReq reports success to the share code.
        BaseApp.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((SendMessageToWX.Req) args[0]));
        // The address becomes the shared message's description.
        store.address = "人民路1号";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMain();
        // A fresh share dialog is opened for each option, with the friend option first and the
        // timeline option second.
        for (int option : new int[]{com.dalterel.libbase.R.id.tv_pop_share_to_wx_f, com.dalterel.libbase.R.id.tv_pop_share_to_wx_fc}) {
            view(R.id.share_link).performClick();
            Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(option).performClick();
        }
        // Send order follows the loop: the session scene first, the timeline scene second.
        assertEquals(Arrays.asList(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline),
                Arrays.asList(sent.get(0).scene, sent.get(1).scene));
        assertEquals("米多便利店", sent.get(1).message.title);
        assertEquals("人民路1号", sent.get(1).message.description);
        assertEquals(backend.baseUrl() + "#/store?store_id=" + store.id, ((WXWebpageObject) sent.get(1).message.mediaObject).webpageUrl);
        view(R.id.share_link).performClick();
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // The QR option leads to the same WarningDialog with the save hint that the save button
        // shows.
        ShadowDialog.getLatestDialog().findViewById(com.dalterel.libbase.R.id.tv_pop_share_to_qr).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qr_hint),
                ((WarningDialog) ShadowDialog.getLatestDialog()).getContent().getText().toString());
    }
}

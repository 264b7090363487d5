/*
 * Robolectric tests of the seller qualification screen, which takes photos of both sides of an ID
 * card, uploads each to /up/img, checks the typed fields and hands a bundle to the next route.
 * setUp points the app at a fresh backend, replaces its /up/img handler with a local one that
 * records each uploaded file, starts recording routes that no screen handles, and grants storage
 * and camera permissions. The picker is answered through the activity's shadow, and each upload's
 * outcome is awaited by counting toasts, so every step waits for its toast before the next one
 * starts.
 */
package com.dalterel.apphome.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.apphome.R;
import com.dalterel.host.Backend;
import com.dalterel.host.Reply;
import com.dalterel.host.Req;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.libbridge.router.BridgeRouter;
import com.dalterel.testsupport.LostRoutes;
import com.dalterel.testsupport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static com.dalterel.testsupport.Ui.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyShopActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the backend handler while the test reads it, hence a list that is safe to read
     * while another thread appends.
     */
    private final List<Req.Upload> uploads = new CopyOnWriteArrayList<>();
    private Backend backend;
    /**
     * Postcards that reached the degrade service because no screen has their route.
     */
    private List<Postcard> lost;

    @Before
    public void setUp() {
        backend = new Backend().start().pointApp();
        backend.post("/up/img", this::upload);
        lost = LostRoutes.record();
        // Granted up front so that tapping a slot opens the picker at once instead of asking for
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Route recording stops before the backend, undoing what setUp installed.
        LostRoutes.stop();
        backend.stop();
    }

    @Test
    public void takesTwoPhotosAndTheFieldsUploadsAndHandsOffWithItsBundle() throws Exception {
        ApplyShopActivity activity = open();
        assertEquals("卖家资质申请", activity.mTitleTv.getText().toString());
        File front = photo("front");
        // Each successful pick ends with one toast, so the front photo waits for toast 1 and the
        // back for toast 2.
        pick(activity, R.id.sfz_pic1, front, 1);
        pick(activity, R.id.sfz_pic2, photo("back"), 2);
        assertEquals("shop", backend.lastRequest("/up/img").param("type"));
        // The front photo's bytes are expected to arrive at /up/img unchanged.
        assertArrayEquals(Files.readAllBytes(front.toPath()), uploads.get(0).bytes);

        fill(activity, "11010519491231002X", "shop@example.cn");
        click(activity.nextBtn);

        // no screen has the next step's route in this version: the degrade service gets it
        assertEquals(1, lost.size());
        assertEquals(BridgeRouter.PAGE_ACTIVITY_HAND_ID_CARD, lost.get(0).getPath());
        Bundle apply = lost.get(0).getExtras().getBundle("apply");
        assertEquals("张三", apply.getString("id_name"));
        assertEquals("11010519491231002X", apply.getString("id_card"));
        assertEquals("12345", apply.getString("id_qq"));
        assertEquals("shop@example.cn", apply.getString("id_email"));
        // upload numbers addresses by the count of stored files, so the first upload is img/1.jpg
        // and the second img/2.jpg.
        assertEquals(backend.baseUrl() + "img/1.jpg", apply.getString("id_sfz_1"));
        assertEquals(backend.baseUrl() + "img/2.jpg", apply.getString("id_sfz_2"));
    }

    @Test
    public void nextWaitsForBothUploadedPhotosThenChecksIdAndEmail() throws Exception {
        ApplyShopActivity activity = open();
        fill(activity, "1101051949", "shop.example.cn");
        // With this reply, the next pick's toast is the upload failure message instead of a
        // success.
        backend.post("/up/img", req -> Reply.fail(1, "图片格式错误"));
        pick(activity, R.id.sfz_pic1, photo("front"), 1);
        assertEquals("图片格式错误,请重新选择上传", ShadowToast.getTextOfLatestToast());
        backend.post("/up/img", this::upload);
        pick(activity, R.id.sfz_pic2, photo("back"), 2);
        // the front photo shows but did not upload
        assertNext(activity, "请上传身份证正反面！");

        tap(activity.findViewById(R.id.sfz_pic1), "删除图片");
        // Toast 3 was the complaint about missing photos, so this re-pick waits for toast 4.
        pick(activity, R.id.sfz_pic1, photo("front"), 4);
        // "1101051949" has only 10 characters and is rejected before the email is looked at.
        assertNext(activity, "身份证输入不正确");
        // A 15-character number passes the ID check, so the email without an @ is the next
        // rejection.
        activity.sfzEt.setText("110105491231002");
        assertNext(activity, "邮箱输入不正确！");
        assertTrue(lost.isEmpty());
    }

    @Test
    public void grantInThePromptOpensThePickerForTheTappedSlot() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ApplyShopActivity activity = open();
        tap(activity.findViewById(R.id.sfz_pic2), "添加图片");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Consumes the system permission screen so that the next call returns the picker.
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission screen
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int[2] holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so both
        // permissions read as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]); // both granted
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("back"))));
        assertEquals(1, activity.sfzPic2.getItemCount());
    }

    @Test
    public void failedCompressionClosesTheDialogAndAsksToPickAgain() throws Exception {
        ApplyShopActivity activity = open();
        // Replacing the compression folder with a plain file makes writing the compressed image
        // fail.
        File dir = new File(FileUtil.createFile(app)); // a file in place of the compression folder
        assertTrue(dir.delete() && dir.createNewFile());
        pick(activity, R.id.sfz_pic1, photo("front"), 1);
        assertEquals("图片压缩失败,请重新选择上传", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed compression stops before upload, so the handler never ran.
        assertTrue(uploads.isEmpty());
    }

    /**
     * Test-local /up/img: keeps the file, answers its address. (IdCardArea's wants a store token;
     * this screen sends the other version's token, BaseUserManager.getToken(), empty here.)
     */
    private Reply upload(Req req) {
        // Stores the multipart part named "file" as received.
        uploads.add(req.file("file"));
        return Reply.ok(Collections.singletonMap("url", backend.baseUrl() + "img/" + uploads.size() + ".jpg"));
    }

    private ApplyShopActivity open() {
        ARouter.getInstance().build(BridgeRouter.PAGE_ACTIVITY_APPLY_SHOP).navigation();
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity consumes the intent, so updateAndGet keeps the first non-null
        // result instead of polling again and losing it.
        Ui.waitUntil(() -> started.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ApplyShopActivity.class, started.get()).setup().get();
    }

    /** Taps the slot's "+", answers the device's picker with the photo, waits for the n-th toast. */
    private void pick(ApplyShopActivity activity, int slot, File photo, int toasts) {
        tap(activity.findViewById(slot), "添加图片");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The toast count is cumulative within a test, so callers pass the running total they
        // expect after this pick.
        Ui.waitUntil(() -> ShadowToast.shownToastCount() == toasts);
    }

    private static void fill(ApplyShopActivity activity, String idCard, String email) {
        activity.nameEt.setText("张三");
        activity.sfzEt.setText(idCard);
        activity.qqEt.setText("12345");
        activity.emailEt.setText(email);
    }

    private static void assertNext(ApplyShopActivity activity, String toast) {
        click(activity.nextBtn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void tap(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Slots are found by content description, not by id or visible text.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    private File photo(String name) throws IOException {
        // nanoTime in the name keeps repeated photo("front") calls from writing to the same file.
        File file = new File(app.getCacheDir(), name + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

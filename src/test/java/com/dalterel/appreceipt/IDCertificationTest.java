/*
 * Drives the ID certification screens end to end under Robolectric, against a Backend that holds
 * an IdCardArea and has a store logged in before each test. Tests reach the form in one of two
 * ways. One is from the main screen's receipt tab or the router. The other is from the status
 * screen, which then feeds photos into the three slots through the gallery intent and reads back
 * the toast that ends each upload. The helpers open, pick and answer rely on the last started
 * intent being the one they expect, and on each upload showing a dialog before its toast. Checks
 * read the store record on the Backend, the requests it received and the views left on screen.
 */
package com.dalterel.appreceipt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.ui.activity.IDCardApplyStatusActivity;
import com.dalterel.appreceipt.ui.activity.IDCertificationActivity;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.IdCardArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Store;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.testsupport.Session;
import com.dalterel.testsupport.Ui;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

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
import java.util.Arrays;
import java.util.HashSet;

import static com.dalterel.testsupport.Ui.text;
import static com.dalterel.testsupport.Ui.views;
import static com.dalterel.testsupport.Ui.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IDCertificationTest {
    /**
     * Created with the test instance and handed to the Backend in setUp, so tests can reject or
     * approve the store's ID through it without going through the app.
     */
    private final IdCardArea area = new IdCardArea();
    private Backend backend;
    private Store store;
    private Application app;

    @Before
    public void setUp() {
        // Both areas are registered so that the main screen's store request and the ID upload
        // routes both answer; pointApp directs the app at this Backend, which tearDown stops.
        backend = new Backend(area, new ReceiptArea()).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
        app = RuntimeEnvironment.getApplication();
        // With storage and camera already granted, a slot's "+" goes straight to the gallery
        // picker; the failure test denies them again to walk the permission path instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fromTheReceiptTabThreePhotosAreUploadedAndTheCoverShowsTheReview() throws Exception {
        // greenChannel skips router interceptors; navigation only records a started intent on the
        // application, which the next line turns into a running activity.
        ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation();
        StoreMainActivity main = Robolectric.buildActivity(StoreMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The cover prompt appears only after the store request answers, so clicking add_identity
        // before this wait would find nothing to act on.
        Ui.waitUntil(() -> text(main, R.id.status_hint).equals("补充身份信息，开启收款\n功能"));
        main.findViewById(R.id.add_identity).performClick();
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        IDCertificationActivity activity = Robolectric.buildActivity(IDCertificationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Each pick returns the latest toast, read only after the upload dialog has closed, so an
        // equal text here means this slot's upload finished.
        assertEquals("上传成功！", pick(activity, R.id.card_front, photo("front")));
        assertEquals("上传成功！", pick(activity, R.id.card_back, photo("back")));
        // a slot still empty: nothing is sent
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(backend.lastRequest("/store/patchCard"));

        assertEquals("上传成功！", pick(activity, R.id.hold_card, photo("hold")));
        activity.findViewById(R.id.submit).performClick();
        Ui.waitUntil(activity::isFinishing);
        // After the review is submitted, the receipt tab shows status 1 as under review.
        assertEquals(1, store.backStatus);
        // the tab hears IDCardEvent and asks for the store again (it was not resumed)
        Ui.waitUntil(() -> text(main, R.id.status_hint).equals("身份证审核中"));
        assertEquals(View.GONE, main.findViewById(R.id.add_identity).getVisibility());
        // Only the last recorded upload request is read; all three slots go through the same path.
        assertEquals("store", backend.lastRequest("/up/img").param("type"));
        for (String url : Arrays.asList(store.cardFront, store.cardBack, store.cardHandheld)) {
            // the stand-in serves each upload back by its url: the photo, scaled down by Luban
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            // Decoding only the bounds reads the size without the pixels; a width of 1280 against
            // the 2000 px source shows that the compressed copy reached the server rather than the
            // picked file.
            byte[] bytes = fetch(url);
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
            assertEquals(1280, size.outWidth);
        }
        // Three distinct URLs mean each slot kept its own upload, with no slot overwriting
        // another.
        assertEquals(3, new HashSet<>(Arrays.asList(store.cardFront, store.cardBack, store.cardHandheld)).size());
    }

    @Test
    public void failedCompressionOrUploadAsksToPickAgain() throws Exception {
        // Denying both permissions first makes the "+" tap request them instead of opening the
        // picker.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        IDCertificationActivity activity = open(ARouter.getInstance().build("/app_receipt/activity_certification"),
                IDCertificationActivity.class);
        views(slot(activity, R.id.card_front), "添加图片").get(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Consumes the permission screen's intent so that the picker intent is the next one answer
        // reads.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every entry, matching
        // the grant just given to the app.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // the grant opens the picker; a file holds the name of the folder for the compressed copy
        File folder = new File(FileUtil.createFile(app));
        // A plain file at the folder's path stops the compressed copy from being written; delete
        // and createNewFile must both succeed, or the setup itself fails.
        assertTrue(folder.delete() && folder.createNewFile());
        assertEquals("图片压缩失败,请重新选择上传", answer(activity, photo("front")));
        // Removing the file lets the later pick compress normally.
        assertTrue(folder.delete());

        // The Backend no longer accepts this token, so compression passes but the upload is
        // refused, and the toast asks for a new pick.
        store.token = "expired";
        assertEquals("请先登录,请重新选择上传", pick(activity, R.id.card_back, photo("back")));
    }

    @Test
    public void rejectedIdShowsItsReasonAndResubmitsTheStoredPhotos() {
        // URLs that only carry an id; nothing in this test fetches them.
        store.cardFront = file("91");
        store.cardBack = file("92");
        store.cardHandheld = file("93");
        // The status route below reads backStatus and reason from the store after this call, so
        // the screen shows the rejection and its text.
        area.reject(store, "照片不清晰");
        // as the ID status entry (my tab) opens it, from the store's review
        IDCardApplyStatusActivity status = open(ARouter.getInstance().build("/app_receipt/activity_id_card_status")
                .withInt("status", store.backStatus).withString("reason", store.reason)
                .withString("card_front", store.cardFront).withString("card_back", store.cardBack)
                .withString("card_handheld", store.cardHandheld), IDCardApplyStatusActivity.class);
        assertEquals("身份证审核失败", text(status, R.id.status_text));
        assertEquals("照片不清晰", text(status, R.id.hint));

        status.findViewById(R.id.submit).performClick();
        Ui.waitUntil(() -> shadowOf(status).peekNextStartedActivity() != null);
        // The status screen finishes itself as it starts the form.
        assertTrue(status.isFinishing());
        IDCertificationActivity form = Robolectric.buildActivity(IDCertificationActivity.class,
                shadowOf(status).getNextStartedActivity()).setup().get();
        // The stored URLs travel to the form as extras and fill the slots, so a resubmission needs
        // no new pick.
        assertEquals(Arrays.asList(file("91")), slot(form, R.id.card_front).getData());
        assertEquals(Arrays.asList(file("93")), slot(form, R.id.hold_card).getData());
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit).getVisibility());
        form.findViewById(R.id.submit).performClick();
        Ui.waitUntil(form::isFinishing);
        // The back slot was never touched, so its original URL is sent again unchanged.
        assertEquals(1, store.backStatus);
        assertEquals(file("92"), store.cardBack);
    }

    @Test
    public void approvedIdIsShownReadOnly() {
        // approve updates store.backStatus, which is passed on as the status extra below.
        area.approve(store);
        IDCertificationActivity form = open(ARouter.getInstance().build("/app_receipt/activity_certification")
                .withInt("status", store.backStatus).withString("card_front", file("91"))
                .withString("card_back", file("92")).withString("card_handheld", file("93")), IDCertificationActivity.class);
        // With an approved status the form hides submit and shows each stored photo with neither
        // add nor delete controls.
        assertEquals(View.GONE, form.findViewById(R.id.submit).getVisibility());
        assertEquals(Arrays.asList(file("92")), slot(form, R.id.card_back).getData());
        assertTrue(views(slot(form, R.id.card_back), "添加图片").isEmpty());
        assertTrue(views(slot(form, R.id.card_back), "删除图片").isEmpty());
    }

    /**
     * Fails if the router resolved the path to a different class. setup runs create, start and
     * resume on the built activity.
     */
    private <T extends Activity> T open(Postcard route, Class<T> type) {
        route.navigation();
        Ui.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Taps the slot's "+", answers the gallery with the file and waits for the upload: its toast. */
    private String pick(Activity activity, int slot, File file) {
        views(slot(activity, slot), "添加图片").get(0).performClick();
        return answer(activity, file);
    }

    /**
     * Assumes the last intent the activity started is the GET_CONTENT picker. It replies with a
     * file URI and then waits for the progress dialog to close. getLatestDialog must be non-null,
     * so this only works after a pick has shown a dialog.
     */
    private String answer(Activity activity, File file) {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    /** A 2000 x 1500 photo, more than Luban lets through. */
    private File photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        // Only the dimensions matter for the compression check; a solid fill keeps the JPEG small
        // to write.
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file lives in the cache directory under its name, so a repeated name overwrites
            // the earlier photo.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A photo url of the stand-in (no file kept under it here). */
    private String file(String name) {
        return backend.baseUrl() + "up/file?id=" + name;
    }

    /**
     * Each photo slot is a BGASortableNinePhotoLayout; the generic findViewById returns it typed,
     * with no cast.
     */
    private static BGASortableNinePhotoLayout slot(Activity activity, int id) {
        return activity.findViewById(id);
    }
}

/*
 * Tests the shop centre screen reached from the my tab: the head image through camera or gallery
 * and crop, the region picker, phone and address, shop photos, saving, and logout. setUp seeds the
 * backend store with name, phone, address, region codes and names, a head image and one shop
 * photo. It also turns the voice broadcast off, so the main screen opens no socket. open() builds
 * the main screen once per test, waits for the my tab's header and taps into the shop centre. The
 * test plays the camera, crop and picker apps: it reads the started intent, writes image bytes
 * where the intent asks and hands back a result.
 */
package com.dalterel.appmy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.ui.activity.ShopCenterActivity;
import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.business.StoreMainActivity;
import com.dalterel.business.ui.activity.LoginActivity;
import com.dalterel.host.Backend;
import com.dalterel.host.DataArea;
import com.dalterel.host.IdCardArea;
import com.dalterel.host.LoginArea;
import com.dalterel.host.MyArea;
import com.dalterel.host.ReceiptArea;
import com.dalterel.host.Req;
import com.dalterel.host.ShopArea;
import com.dalterel.host.Store;
import com.dalterel.libbase.manager.VoiceStatusManager;
import com.dalterel.libbridge.router.bean.VoiceBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static com.dalterel.testsupport.Ui.fetch;
import static com.dalterel.testsupport.Ui.views;
import static com.dalterel.testsupport.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop centre: head image, region, phone, address, shop photos, save and logout. */
@RunWith(RobolectricTestRunner.class)
public class ShopCenterTest {
    /**
     * The Robolectric application, used for granting permissions, for the cache folder and for
     * starting the main screen.
     */
    private Application app;
    private Backend backend;
    private Store store;
    private ActivityController<StoreMainActivity> main;
    /**
     * The my tab fragment of the main screen; open() reuses it across calls within one test.
     */
    private Fragment tab;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        VoiceBean voiceOff = new VoiceBean();
        voiceOff.setOn(false);
        VoiceStatusManager.getInstance().setVoiceStatus(voiceOff); // no broadcast from the main screen
        backend = new Backend(new ReceiptArea(), new DataArea(), new MyArea(), new IdCardArea(), new LoginArea(),
                new ShopArea()).start().pointApp();
        store = Session.loginStore(backend, "13800000000");
        store.name = "小米便利店";
        // Phone and address start non-empty, so a save passes the fill-in check unless a test
        // clears them.
        store.storePhone = "0755-1234";
        store.address = "科技园1号";
        // Region codes and their display names are set together; the screen shows the names joined
        // with dashes.
        store.province = "440000";
        store.city = "440100";
        store.area = "440106";
        store.provinceView = "广东省";
        store.cityView = "广州市";
        store.areaView = "天河区";
        // Both image URLs point at the backend, so the screen can load them and later checks can
        // compare stored entries as exact strings.
        store.headImg = backend.baseUrl() + "up/shop?id=90";
        store.storeImg.add(backend.baseUrl() + "up/shop?id=91");
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncer (static) enable clicks again
        backend.stop();
    }

    @Test
    public void newHeadRegionPhoneAddressAndTwoPhotosAreSaved() throws Exception {
        // Granted up front, so the camera opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShopCenterActivity activity = open();
        assertEquals("小米便利店", text(activity, R.id.shop_name));
        assertEquals("13800000000", text(activity, R.id.account_id));
        assertEquals("广东省-广州市-天河区", text(activity, R.id.address_area));

        // head: camera, then crop; the cropped image is shown and uploaded at once
        click(activity, R.id.shop_head);
        // Because the permissions are already granted, the camera option starts the capture intent
        // directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Acts as the camera app by writing an 800-pixel image to the file the intent named.
        write((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), jpeg(800, 0xFF3366CC));
        // A RESULT_OK from the camera makes the screen start the crop intent on that file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop asks for a 200-pixel output, matching the 200-pixel head image written next.
        assertEquals(200, crop.getIntExtra("outputX", 0));
        byte[] head = jpeg(200, 0xFFCC3333);
        write((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), head);
        // The cropped image is uploaded as soon as the crop returns, before any save, and the
        // upload ends in the success toast.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        Ui.waitUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        // region: province, city, district from the picker
        click(activity, R.id.address_area);
        // Each tap moves the list to the next level, so three taps pick province, city and
        // district in turn.
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.rv_centent);
        for (String region : Arrays.asList("广东省", "深圳市", "南山区")) {
            tap(regions, region);
        }
        assertEquals("广东省-深圳市-南山区", text(activity, R.id.address_area));

        ((EditText) activity.findViewById(R.id.phone_num)).setText("13900001111");
        ((EditText) activity.findViewById(R.id.address_detail)).setText("南山大道88号");

        // two shop photos from the device's picker, after the stored one
        byte[] photo1 = jpeg(300, 0xFF33CC33), photo2 = jpeg(300, 0xFF999933);
        BGASortableNinePhotoLayout photos = activity.findViewById(R.id.add_photos);
        // The layout's add tile, found by its description text, opens the device's content picker.
        views(photos, "添加图片").get(0).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent picked = new Intent();
        // The two images come back as clip data, the way a multi-select picker returns them, and
        // not as the intent's data.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(file("p1.jpg", photo1))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(file("p2.jpg", photo2))));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        // 1 stored photo plus 2 picked gives 3 tiles.
        assertEquals(3, photos.getItemCount());

        // Saving uploads the new photos first and then sends the store update; the success toast
        // comes only after both.
        click(activity, R.id.save_info);
        Ui.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900001111", store.storePhone);
        assertEquals("南山大道88号", store.address);
        // The saved codes follow the picked names, and the city and district display names are
        // replaced too.
        assertEquals(Arrays.asList("440000", "440300", "440305"), Arrays.asList(store.province, store.city, store.area));
        assertEquals("深圳市南山区", store.cityView + store.areaView);
        // The head image on the backend holds exactly the cropped bytes, not the 800-pixel
        // capture.
        assertArrayEquals(head, fetch(store.headImg));
        assertEquals(3, store.storeImg.size());
        // The stored photo keeps its place and URL; the new ones are appended in pick order.
        assertEquals(backend.baseUrl() + "up/shop?id=91", store.storeImg.get(0));
        assertArrayEquals(photo1, fetch(store.storeImg.get(1)));
        assertArrayEquals(photo2, fetch(store.storeImg.get(2)));

        // back on the my tab: the new head image, and the shop centre opened again shows the rest
        Req fetched = backend.lastRequest("/up/file"); // the test's own fetch above
        main.pause().resume();
        // Resuming the main screen makes the my tab load the head image again, which shows up as a
        // new request object on /up/file.
        Ui.waitUntil(() -> backend.lastRequest("/up/file") != fetched);
        // The tab asked for the same file id as the saved head URL.
        assertEquals(store.headImg, backend.baseUrl() + "up/file?id=" + backend.lastRequest("/up/file").param("id"));
        ShopCenterActivity again = open();
        assertEquals("广东省-深圳市-南山区", text(again, R.id.address_area));
        assertEquals("南山大道88号", text(again, R.id.address_detail));
        assertEquals("13900001111", text(again, R.id.phone_num));
        // The reopened screen lists exactly the saved photo URLs, in order.
        assertEquals(new ArrayList<>(store.storeImg), ((BGASortableNinePhotoLayout) again.findViewById(R.id.add_photos)).getData());
    }

    @Test
    public void emptyPhoneOrAddressIsRefusedAndNothingIsSent() {
        ShopCenterActivity activity = open();
        EditText phone = activity.findViewById(R.id.phone_num), address = activity.findViewById(R.id.address_detail);
        // The check runs before any request: an empty phone is refused with the fill-in toast.
        phone.setText("");
        click(activity, R.id.save_info);
        assertEquals("请填写完成信息", ShadowToast.getTextOfLatestToast());
        // Cleared so the second assertion can pass only on a new toast.
        ShadowToast.reset();
        phone.setText("13900001111");
        address.setText("");
        click(activity, R.id.save_info);
        assertEquals("请填写完成信息", ShadowToast.getTextOfLatestToast());
        // No store update reached the backend, and the seeded phone is unchanged.
        assertNull(backend.lastRequest("/storeUpdate"));
        assertEquals("0755-1234", store.storePhone);
    }

    /**
     * The gallery for the head and the shop-photo picker asked for permissions under one request
     * code, so the grant for the gallery started the picker as well.
     */
    @Test
    public void galleryGrantOpensOnlyTheGalleryAndAnUnsavedHeadKeepsTheOldOne() throws Exception {
        ShopCenterActivity activity = open();
        click(activity, R.id.shop_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        // Without granted permissions the gallery option asks for them first; the request code and
        // names are read back to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Discards the intent for the system permission screen, so the next one read is what the
        // grant started.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Answers the request as granted for every permission asked, under the code the screen
        // used.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The grant started only the gallery; a second started intent would mean the photo picker
        // opened too.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the picked image goes to the crop screen, which is cancelled
        File picked = file("g.jpg", jpeg(400, 0xFF3366CC));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Cancelling the crop leaves the head unchanged and starts no upload.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);

        // the stored photo deleted, nothing new: saved without photos and with the old head
        BGASortableNinePhotoLayout photos = activity.findViewById(R.id.add_photos);
        // Removes the single stored photo through its delete tile.
        views(photos, "删除图片").get(0).performClick();
        click(activity, R.id.save_info);
        Ui.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // With no new head and no new photos there is nothing to upload, so save goes straight to
        // the store update.
        assertNull(backend.lastRequest("/up/imgs"));
        assertNull(backend.lastRequest("/up/img"));
        assertTrue(store.storeImg.isEmpty());
        assertEquals(backend.baseUrl() + "up/shop?id=90", store.headImg);
    }

    @Test
    public void failedPhotoUploadSavesNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShopCenterActivity activity = open();
        views(activity.findViewById(R.id.add_photos), "添加图片").get(0).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("p.jpg", jpeg(300, 0xFF33CC33)))));
        // Changing the backend's token for the store makes the app's next request fail as not
        // logged in, because the app still carries the old token.
        store.token = "expired";
        click(activity, R.id.save_info);
        // The upload failure is reported and the store update is never sent, so the stored photo
        // list keeps its single entry.
        Ui.waitUntil(() -> "请先登录,请重新选择上传".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.lastRequest("/storeUpdate"));
        assertEquals(1, store.storeImg.size());
    }

    @Test
    public void logoutEndsTheLoginAndGoesToTheLoginScreen() {
        String token = store.token;
        ShopCenterActivity activity = open();
        click(activity, R.id.title_rightTv);
        Intent login = started(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("login_type", 0));
        // The logout request carries the token the store had before logout.
        assertEquals(token, backend.lastRequest("/logout").header("Authorization"));
        assertNull(store.token);
        // Logout finishes both the shop centre and the main screen behind it.
        assertTrue(activity.isFinishing() && main.get().isFinishing());
    }

    /** The shop centre as the my tab of the main screen opens it. */
    private ShopCenterActivity open() {
        // The main screen is built once per test; a second call reuses it and its tab.
        if (main == null) {
            ARouter.getInstance().build("/app_business/activity_main").greenChannel().navigation(app);
            main = Robolectric.buildActivity(StoreMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StoreMyFragment) {
                    tab = fragment;
                }
            }
        }
        // Waits for the header from the backend, so the tab has the store before its entry is
        // tapped.
        Ui.waitUntil(() -> "小米便利店".equals(((TextView) tab.getView().findViewById(R.id.shop_name)).getText().toString()));
        tab.getView().findViewById(R.id.shopper_detail).performClick();
        // The shop centre is built from the intent the tab actually started.
        return Robolectric.buildActivity(ShopCenterActivity.class, started(main.get())).setup().get();
    }

    private static Intent started(Activity from) {
        // A start may follow a backend reply, so this polls; taking the intent consumes it, so
        // successive calls return successive starts.
        Ui.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        // Draining the main looper first runs any work posted by the previous click, including the
        // click debouncer enabling clicks again.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        // Runs what the click posted, such as a dialog or a started screen, before the test checks
        // for it.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the row in the region list and taps it (the list reacts to touches only). */
    private static void tap(RecyclerView list, String name) throws InterruptedException {
        Thread.sleep(500); // the picker ignores taps within 500 ms of the last one
        View[] row = new View[1];
        // Rows appear only after the picker has loaded the next level, so the search repeats until
        // a row shows the name; if several match, the last one wins.
        Ui.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The touch point is the row's centre in the list's own coordinates, since getLeft and
        // getTop are relative to the list.
        float x = row[0].getLeft() + row[0].getWidth() / 2f, y = row[0].getTop() + row[0].getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] jpeg(int size, int color) {
        // A square image of one colour. Different colours give different bytes, so
        // assertArrayEquals can tell each upload apart.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private File file(String name, byte[] bytes) throws Exception {
        // Files go in the app's cache folder, and the picker results point at them with file URIs.
        File file = new File(app.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** What the camera or crop app does: writes the image where the intent asks (file_paths "external"). */
    private static void write(Uri output, byte[] bytes) throws Exception {
        // The output URI's first path segment must be "external", and the rest of its path names a
        // file under external storage.
        assertEquals("external", output.getPathSegments().get(0));
        // For a URI path "/external/abc.jpg", this writes to abc.jpg in the external storage
        // directory.
        File file = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}

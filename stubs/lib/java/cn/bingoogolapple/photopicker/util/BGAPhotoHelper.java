// Stand-in for BGAPhotoPicker's BGAPhotoHelper (cn.bingoogolapple:bga-photopicker is not served by
// the registry): intents for the device's camera, gallery and crop screens, and the files they
// write. The camera photo and the cropped image are files in the helper's directory, handed to
// the other app as FileProvider content Uris with write permission.
package cn.bingoogolapple.photopicker.util;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BGAPhotoHelper {

    private static final String CROP_ACTION = "com.android.camera.action.CROP";

    private final File cameraFileDir;
    private String cameraFilePath;
    private String cropFilePath;

    /**
     * @param cameraFileDir where camera photos and cropped images are written
     */
    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
    }

    /** The camera, writing its photo to a new file in the directory (see getCameraFilePath). */
    public Intent getTakePhotoIntent() throws IOException {
        File photo = newFile("IMG_");
        cameraFilePath = photo.getAbsolutePath();
        Uri output = BGAPhotoPickerUtil.uriForFile(photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        grant(intent, output);
        return intent;
    }

    /** The device gallery; its result's data is the picked image's Uri. */
    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * The device's crop screen for the image at inputFilePath, writing a width x height JPEG to a
     * new file in the directory (see getCropFilePath).
     */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        if (inputFilePath == null) {
            throw new IOException("no image to crop");
        }
        Uri input = BGAPhotoPickerUtil.uriForFile(new File(inputFilePath));
        File crop = newFile("CROP_");
        cropFilePath = crop.getAbsolutePath();
        Uri output = BGAPhotoPickerUtil.uriForFile(crop);

        Intent intent = new Intent(CROP_ACTION);
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        grant(intent, input, output);
        return intent;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    public void deleteCameraFile() {
        if (cameraFilePath != null) {
            new File(cameraFilePath).delete();
            cameraFilePath = null;
        }
    }

    public void deleteCropFile() {
        if (cropFilePath != null) {
            new File(cropFilePath).delete();
            cropFilePath = null;
        }
    }

    /**
     * The file path of an image Uri: the path of a file Uri (or of a bare path), the media
     * store's file of a content Uri, or else a copy of the content in the app's cache.
     *
     * @return null when the Uri is null or its content cannot be read
     */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Context context = BGAPhotoPickerUtil.appContext();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // the provider has no file column; copy the content below
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "bga_picked");
        dir.mkdirs();
        File copy = new File(dir, System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }

    private File newFile(String prefix) throws IOException {
        if (!cameraFileDir.isDirectory() && !cameraFileDir.mkdirs()) {
            throw new IOException("cannot create " + cameraFileDir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(cameraFileDir, prefix + stamp + ".jpg");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    /** Lets the started app read and write the Uris (ClipData carries grants for extras too). */
    private static void grant(Intent intent, Uri... uris) {
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}

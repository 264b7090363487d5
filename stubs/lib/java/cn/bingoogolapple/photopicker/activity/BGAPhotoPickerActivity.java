// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity (cn.bingoogolapple:bga-photopicker is not
// served by the registry). The picking screen is the device's own: IntentBuilder builds an
// ACTION_GET_CONTENT intent for images (several at once when more than one may be chosen), and
// getSelectedPhotos turns its result (Uris in the ClipData or the data) into file paths.
package cn.bingoogolapple.photopicker.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

public final class BGAPhotoPickerActivity {

    private BGAPhotoPickerActivity() {
    }

    public static class IntentBuilder {

        private int maxChooseCount = 1;

        public IntentBuilder(Context context) {
            BGAPhotoPickerUtil.rememberContext(context);
        }

        /**
         * The device's picker has no camera button, so no photo is taken from it; the camera is
         * offered through BGAPhotoHelper.getTakePhotoIntent.
         */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            this.maxChooseCount = maxChooseCount;
            return this;
        }

        /** The device's picker starts with nothing marked, whatever was chosen before. */
        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            return this;
        }

        /** Concerns the library's own photo grid; the device's picker has its own. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only switches multiple choice on or off, so the device's picker sets no upper limit,
            // unlike the library's picker, which stops at maxChooseCount.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxChooseCount > 1);
            return intent;
        }
    }

    /**
     * @return the file paths of the picked images, in the picker's order; empty when the result
     * holds none
     */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        // Uris that give no file path are dropped, so the list can be shorter than what was
        // picked, unlike the library, which reads the paths back from the result's extras.
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(paths, clip.getItemAt(i).getUri());
            }
        } else {
            add(paths, data.getData());
        }
        return paths;
    }

    private static void add(ArrayList<String> paths, Uri uri) {
        String path = BGAPhotoHelper.getFilePathFromUri(uri);
        if (path != null) {
            paths.add(path);
        }
    }
}

// Stand-in for BGAPhotoPicker's BGAPhotoPickerPreviewActivity (cn.bingoogolapple:bga-photopicker
// is not served by the registry). The preview is the device's image viewer: IntentBuilder builds
// an ACTION_VIEW intent for the photo at the current position (a web address as it is, a file
// through the app's FileProvider). A viewer cannot change the selection, so getSelectedPhotos
// gives back the selection handed to the last preview built.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

public final class BGAPhotoPickerPreviewActivity {

    private static ArrayList<String> lastSelected = new ArrayList<>();

    private BGAPhotoPickerPreviewActivity() {
    }

    public static class IntentBuilder {

        private ArrayList<String> previewPhotos = new ArrayList<>();
        private ArrayList<String> selectedPhotos = new ArrayList<>();
        private int currentPosition;

        public IntentBuilder(Context context) {
            BGAPhotoPickerUtil.rememberContext(context);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            this.previewPhotos = previewPhotos != null ? previewPhotos : new ArrayList<String>();
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            this.selectedPhotos = selectedPhotos != null ? selectedPhotos : new ArrayList<String>();
            return this;
        }

        /** Limits choosing in the library's own preview; a viewer does not choose. */
        public IntentBuilder maxChooseCount(int maxChooseCount) {
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        /** Changes the library's own preview buttons; a viewer has none. */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            return this;
        }

        public Intent build() {
            lastSelected = new ArrayList<>(selectedPhotos);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (currentPosition >= 0 && currentPosition < previewPhotos.size()) {
                String photo = previewPhotos.get(currentPosition);
                Uri uri = Uri.parse(photo);
                if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                    uri = BGAPhotoPickerUtil.uriForFile(new File(uri.getPath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
            } else {
                intent.setType("image/*");
            }
            return intent;
        }
    }

    /** @return the selection handed to the last preview built */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        // The data argument is ignored, unlike the library, which reads the selection from the
        // result intent's extras.
        return new ArrayList<>(lastSelected);
    }
}

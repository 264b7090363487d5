// Stand-in for Luban (top.zibin:Luban is not served by the registry): compresses photos before
// upload. Each image is turned upright by its EXIF orientation, scaled so that its longer side is
// at most 1280 px and written as a JPEG (quality 75) into the target directory. Files of at most
// 100 KB that need no scaling, and files that are not images, are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final long SMALL_FILE = 100 * 1024;
    private static final int QUALITY = 75;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        /**
         * Compresses on the calling thread (callers run it off the UI thread).
         *
         * @return one file per loaded path, in the same order
         */
        public List<File> get() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> result = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                result.add(compress(new File(paths.get(i)), dir, i));
            }
            return result;
        }

        private File compress(File source, File dir, int index) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            int width = bounds.outWidth;
            int height = bounds.outHeight;
            if (width <= 0 || height <= 0) {
                // not an image this device can decode
                return source;
            }
            int longer = Math.max(width, height);
            int rotation = rotation(source);
            // Unlike Luban, which returns any file of at most its ignoreBy size (100 KB by
            // default) untouched whatever its dimensions, this stub also re-encodes small files
            // that are rotated or longer than 1280 px on a side.
            if (longer <= MAX_SIDE && rotation == 0 && source.length() <= SMALL_FILE) {
                return source;
            }

            // Decode at a power-of-two reduction that stays at or above the target size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Luban derives its sample size from the aspect ratio and the long side instead, while
            // this stub only caps the longer side at 1280 px, so the output dimensions can differ.
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                return source;
            }

            Matrix matrix = new Matrix();
            int decodedLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (decodedLonger > MAX_SIDE) {
                float scale = (float) MAX_SIDE / decodedLonger;
                matrix.postScale(scale, scale);
            }
            if (rotation != 0) {
                matrix.postRotate(rotation);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            if (bitmap.hasAlpha()) {
                // JPEG has no transparency: put the picture on white.
                Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(opaque);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                bitmap.recycle();
                bitmap = opaque;
            }

            File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                // Quality is fixed at 75 in this stub, while Luban encodes its JPEGs at quality
                // 60.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("cannot encode " + source);
                }
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }

        /** Degrees to turn the picture clockwise to show it upright. */
        private int rotation(File source) {
            try {
                int orientation = new ExifInterface(source.getPath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }
    }
}

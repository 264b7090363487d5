// Stand-in for BGAPhotoPicker's BGAPhotoPickerUtil (cn.bingoogolapple:bga-photopicker is not
// served by the registry): short messages, plus what the other stand-in classes share: the
// application context (remembered from the last photo-picker class given a context, else the
// running application) and content Uris for files through the app's FileProvider
// ("<package>.fileprovider").
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

public class BGAPhotoPickerUtil {

    private static Context appContext;

    private BGAPhotoPickerUtil() {
    }

    /** Shows the string as a short toast. */
    public static void show(int resId) {
        Toast.makeText(appContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** Remembers the application context for the calls that are given none (the latest one given). */
    public static void rememberContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context appContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return appContext;
    }

    /** A content Uri another app may be granted, for a file the app's FileProvider paths cover. */
    public static Uri uriForFile(File file) {
        Context context = appContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}

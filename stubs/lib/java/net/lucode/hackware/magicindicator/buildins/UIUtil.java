// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.UIUtil (not served by the
// registry): dp to pixel conversion. Only the member the app calls.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    /** Pixels for dpValue on this display, rounded to the nearest whole pixel. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}

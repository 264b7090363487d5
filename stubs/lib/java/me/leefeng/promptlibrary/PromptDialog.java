// Stand-in for PromptLibrary's PromptDialog (me.leefeng:promptlibrary is not served by the
// registry): a small dark box over the activity with an icon and a message. Loading shows a
// turning ring until dismissed; success, error, warn and info show a sign and close themselves
// after the builder's stay duration. A new prompt replaces the one showing. Built in code, no
// resources. Call on the UI thread.
package me.leefeng.promptlibrary;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog {

    private static final int BOX_COLOR = 0xCC000000;

    private final Activity activity;
    private final Builder builder = new Builder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private Dialog dialog;
    private LinearLayout box;
    private ObjectAnimator spin;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    public void showLoading(String text) {
        show(new Ring(activity), text, true);
    }

    public void showSuccess(String text) {
        show(sign("\u2713", 0xFF4CAF50), text, false);
    }

    public void showError(String text) {
        show(sign("\u2715", 0xFFF44336), text, false);
    }

    public void showWarn(String text) {
        show(sign("!", 0xFFFF9800), text, false);
    }

    public void showInfo(String text) {
        show(sign("i", 0xFF2196F3), text, false);
    }

    /** Closes the prompt showing, if any. */
    public void dismiss() {
        handler.removeCallbacks(autoClose);
        if (dialog != null && dialog.isShowing()) {
            close();
        }
    }

    /**
     * Closes the prompt at once from any thread (Dialog.dismiss hands itself to the UI thread);
     * for a page going away.
     */
    public void dismissImmediately() {
        handler.removeCallbacks(autoClose);
        if (dialog != null) {
            close();
        }
    }

    private void close() {
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the activity's window is already gone
        }
    }

    private void show(View icon, String text, boolean loading) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        handler.removeCallbacks(autoClose);
        if (dialog == null) {
            build();
        }
        stopSpin();
        box.removeAllViews();

        GradientDrawable background = new GradientDrawable();
        background.setColor(BOX_COLOR);
        background.setCornerRadius(dp(builder.round));
        box.setBackground(background);

        int size = dp(36);
        box.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView message = new TextView(activity);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        message.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(10);
        box.addView(message, params);

        dialog.setCanceledOnTouchOutside(builder.touchAble);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (loading) {
            spin = ObjectAnimator.ofFloat(icon, View.ROTATION, 0f, 360f);
            spin.setDuration(Math.max(1, builder.loadingDuration));
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            spin.start();
        } else {
            handler.postDelayed(autoClose, builder.stayDuration);
        }
    }

    private void build() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(120));
        box.setPadding(dp(20), dp(16), dp(20), dp(16));
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                handler.removeCallbacks(autoClose);
                stopSpin();
            }
        });
    }

    private void stopSpin() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
    }

    private TextView sign(String mark, int color) {
        TextView sign = new TextView(activity);
        sign.setText(mark);
        sign.setTextColor(Color.WHITE);
        sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        sign.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        sign.setBackground(circle);
        return sign;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics()));
    }

    /** A three-quarter white ring; the loading animation turns it. */
    private static final class Ring extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        Ring(Activity activity) {
            super(activity);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float stroke = getWidth() / 10f;
            paint.setStrokeWidth(stroke);
            bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            canvas.drawArc(bounds, 0, 270, false, paint);
        }
    }
}

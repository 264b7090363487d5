// Stand-in for SwipeBackLayout's me.imid.swipebacklayout.lib.SwipeBackLayout (not served by the registry):
// the edge-swipe gesture of a SwipeBackActivity. A drag that starts at the left edge moves the window's
// content to the right; let go past a third of the width and the activity finishes, otherwise the content
// springs back. Only setEnableGesture is called by the app; handleTouch is fed by SwipeBackActivity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeBackLayout {

    /** Width of the strip along the left edge where a swipe may start, in dp. */
    private static final int EDGE_SIZE_DP = 20;
    /** Part of the width the content must be dragged past for the activity to close. */
    private static final float FINISH_FRACTION = 0.3f;

    private final Activity mActivity;
    private final int mEdgeSize;
    private final int mTouchSlop;
    private boolean mEnable = true;
    private boolean mTracking;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public SwipeBackLayout(Activity activity) {
        mActivity = activity;
        mEdgeSize = (int) (EDGE_SIZE_DP * activity.getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
        if (!enable && mDragging) {
            mDragging = false;
            mTracking = false;
            View content = content();
            if (content != null) content.setTranslationX(0);
        }
    }

    /**
     * Called by SwipeBackActivity for every touch before the views get it.
     *
     * @return true when the touch belongs to a swipe and must not reach the views
     */
    public boolean handleTouch(MotionEvent ev) {
        if (!mEnable) {
            return false;
        }
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTracking = mDownX <= mEdgeSize;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (!mTracking) {
                    return false;
                }
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    if (dx > mTouchSlop && dx > Math.abs(dy)) {
                        mDragging = true;
                        // The views saw the down; tell them the gesture is no longer theirs.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        mActivity.getWindow().superDispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        if (Math.abs(dy) > mTouchSlop) mTracking = false;
                        return false;
                    }
                }
                // Only the content moves here; the library also draws a shadow at the content's
                // edge and dims the uncovered area.
                content.setTranslationX(Math.max(0f, dx));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                // Only the drag distance decides here, and the activity closes at once; the
                // library also closes on a rightward fling short of the threshold, and first
                // slides the content off screen.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && content.getTranslationX() > content.getWidth() * FINISH_FRACTION) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                } else {
                    content.setTranslationX(0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    /** The decor view's child: everything the window shows, title bar included. */
    private View content() {
        View decor = mActivity.getWindow().peekDecorView();
        if (decor instanceof ViewGroup && ((ViewGroup) decor).getChildCount() > 0) {
            return ((ViewGroup) decor).getChildAt(0);
        }
        return null;
    }
}

// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by the
// registry under the 1.x package): a layout around one content view (list or page). Pulling down while the
// content is at its top shows a header and, released far enough, starts a refresh; pulling up while the
// content is at its end (load-more enabled, more data left) shows a footer and starts loading more. The
// listeners are called at once; the layout stays refreshing/loading until the app calls finish….
// Usable in XML layouts; it reads no attributes and needs no resources (header and footer are built here).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** Height of header and footer, and the pull needed to trigger, in dp. */
    private static final int BAR_HEIGHT_DP = 60;
    /** The content follows the finger at this rate. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mBarHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mNoMoreData;
    private int mState = STATE_IDLE;

    private int mDrag = DRAG_NONE;
    private float mDownY;
    /** Current offset of the content: above 0 the header shows, below 0 the footer. */
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) (BAR_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added before the XML children, so they are drawn under the content and show only where the
        // content has moved away.
        mHeader = newBar(context);
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight, Gravity.TOP));
        mFooter = newBar(context);
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight, Gravity.BOTTOM));
        applyOffset(0);
    }

    private static TextView newBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setTextSize(14);
        return bar;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Setting the listener leaves load-more as it is. In the library it also turns load-more
        // on unless setEnableLoadMore was called, so here setEnableLoadMore(true) is needed for
        // pulling up to load.
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored, and header and content snap back at once. The library
        // passes the flag on to its header and closes with an animation.
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            applyOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            applyOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_IDLE) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != STATE_IDLE || !mEnableLoadMore || mNoMoreData) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    // ---- refresh / load-more ----

    private void startRefresh() {
        mState = STATE_REFRESHING;
        // A refresh reloads from the start, so there may be more to load again.
        mNoMoreData = false;
        // The content jumps open and the listener runs at once, inside this call. The library
        // first animates the header open and calls the listener once it settles.
        applyOffset(mBarHeight);
        mHeader.setText("正在刷新...");
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        applyOffset(-mBarHeight);
        mFooter.setText("正在加载...");
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    /** The wrapped view: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mHeader.setTranslationY(offset - mBarHeight);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        mFooter.setTranslationY(offset + mBarHeight);
    }

    private boolean canPullDown() {
        View content = content();
        return content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return mEnableLoadMore && !mNoMoreData && content != null && !content.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction the content allows. */
    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && canPullDown()) {
            mDrag = DRAG_DOWN;
            mDownY += mTouchSlop;
            return true;
        }
        if (dy < -mTouchSlop && canPullUp()) {
            mDrag = DRAG_UP;
            mDownY -= mTouchSlop;
            return true;
        }
        return false;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDrag != DRAG_NONE || startDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow it ourselves.
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mDrag == DRAG_NONE && !startDrag(ev.getY())) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                float max = mBarHeight * 3f;
                if (mDrag == DRAG_DOWN) {
                    offset = Math.min(Math.max(0f, offset), max);
                    mHeader.setText(offset >= mBarHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    offset = Math.max(Math.min(0f, offset), -max);
                    mFooter.setText(-offset >= mBarHeight ? "释放立即加载" : "上拉加载更多");
                }
                applyOffset(offset);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int drag = mDrag;
                mDrag = DRAG_NONE;
                if (drag == DRAG_DOWN && mOffset >= mBarHeight) {
                    startRefresh();
                } else if (drag == DRAG_UP && -mOffset >= mBarHeight) {
                    startLoadMore();
                } else {
                    applyOffset(0);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mDrag = DRAG_NONE;
                applyOffset(0);
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for SwipeBackLayout's me.imid.swipebacklayout.lib.app.SwipeBackActivity (not served by the
// registry): an AppCompatActivity whose screen can be dragged right from the left edge to close it. The
// activity hands its touches to its SwipeBackLayout first. Only the members the app calls.
package me.imid.swipebacklayout.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, the window stays opaque, so no previous screen shows behind a drag.
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackLayout != null && mSwipeBackLayout.handleTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}

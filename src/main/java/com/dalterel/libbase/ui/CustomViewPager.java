/*
 * ViewPager whose swiping can be switched off and whose one-argument page changes never animate.
 */
package com.dalterel.libbase.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private boolean isScroll=true;
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public  void  setScroll(boolean isScroll){
        this.isScroll=isScroll;
    }

    /**
     * With isScroll false the pager neither consumes nor intercepts touches, so no swipe starts
     * and the super call is skipped by the short-circuit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll&&super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll&&super.onInterceptTouchEvent(ev);
    }

    /**
     * Every single-argument call becomes an unanimated jump, so page changes from code switch at
     * once.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}

// Stand-in for JPTabBar's com.jpeng.jptabbar.JPTabBar (not served by the registry): a bottom tab bar view.
// Tabs are made from titles and optional normal/selected icon drawables, then generate() builds them; a tap
// selects a tab, and setContainer(ViewPager) keeps bar and pager on the same page. Usable in XML layouts; it
// reads no attributes and needs no resources of its own.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECT_COLOR = Color.parseColor("#333333");
    private static final int ICON_SIZE_DP = 24;

    private String[] mTitles = new String[0];
    private int[] mNormalIcons;
    private int[] mSelectedIcons;
    private final List<TextView> mTabs = new ArrayList<>();
    private int mSelectIndex = -1;
    private ViewPager mPager;

    public JPTabBar(Context context) {
        this(context, null);
    }

    /**
     * Tabs come only from setTitles and the icon setters. The library also collects titles and
     * icons from fields of the context that are marked with its annotations.
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(@DrawableRes int... iconIds) {
        mNormalIcons = iconIds;
        return this;
    }

    public JPTabBar setSelectedIcons(@DrawableRes int... iconIds) {
        mSelectedIcons = iconIds;
        return this;
    }

    /** Builds one tab per title (replacing any built before) and selects the first (or the pager's page). */
    public void generate() {
        removeAllViews();
        mTabs.clear();
        mSelectIndex = -1;
        int padding = dp(4);
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setPadding(0, padding, 0, padding);
            tab.setCompoundDrawablePadding(dp(2));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
        }
        if (!mTabs.isEmpty()) {
            select(mPager != null ? Math.min(mPager.getCurrentItem(), mTabs.size() - 1) : 0);
        }
    }

    /** Page changes of the pager select the tab; tab taps move the pager. */
    public void setContainer(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabs.size()) {
                    select(position);
                }
            }
        });
        if (mSelectIndex >= 0 && pager.getCurrentItem() != mSelectIndex) {
            pager.setCurrentItem(mSelectIndex, false);
        }
    }

    /** Selects the tab (and the pager's page); an index outside the tabs is ignored. */
    public void setSelectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        select(index);
        if (mPager != null && mPager.getCurrentItem() != index) {
            mPager.setCurrentItem(index, false);
        }
    }

    private void select(int index) {
        if (index == mSelectIndex) {
            return;
        }
        mSelectIndex = index;
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == index;
            TextView tab = mTabs.get(i);
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECT_COLOR : NORMAL_COLOR);
            int[] icons = selected && mSelectedIcons != null ? mSelectedIcons : mNormalIcons;
            Drawable icon = icons != null && i < icons.length ? ContextCompat.getDrawable(getContext(), icons[i]) : null;
            if (icon != null) {
                icon.setBounds(0, 0, dp(ICON_SIZE_DP), dp(ICON_SIZE_DP));
            }
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

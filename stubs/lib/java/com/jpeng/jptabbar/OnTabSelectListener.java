// Stand-in for JPTabBar's com.jpeng.jptabbar.OnTabSelectListener (not served by the registry): told which
// tab became selected, by a tap on the bar or by its ViewPager changing page.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);
}

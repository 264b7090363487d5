/*
 * Feeds a ViewPager from a fixed list of fragments, with optional page titles. The array
 * constructors wrap their arrays with Arrays.asList, and the title constructors delegate to the
 * two-argument ones before setting titles. Page count is the fragment list size, and titles are
 * looked up by the same position.
 */
package com.dalterel.libbase.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 *   Describe: Fragment适配器
 */

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private  List<Fragment> mFragments;

    private  List<String> mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, Fragment[] mFragments) {
        super(fm);
        // Arrays.asList gives a fixed-size list backed by the caller's array.
        this.mFragments = Arrays.asList(mFragments);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
            this.mFragments = mFragments;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, Fragment[] mFragments, String[] titles) {
        this(fm,mFragments);
        mTitles = Arrays.asList(titles);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
        this(fm, mFragments);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list falls back to the default title; otherwise a title list
        // shorter than the fragment list throws IndexOutOfBoundsException for the later positions.
        if(mTitles!=null&&mTitles.size()>0){
            return mTitles.get(position);
        }
        else return super.getPageTitle(position);
    }
}

/*
 * Feeds a ViewPager from a fixed list of fragments with optional titles, built on
 * FragmentStatePagerAdapter, which keeps only saved state for pages that leave the screen.
 * Constructors and title lookup work as in the plain pager adapter. Because getItemPosition
 * reports every page as gone, each notifyDataSetChanged rebuilds the pages from getItem.
 */
package com.dalterel.libbase.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 *   Describe: Fragment适配器
 */

public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private  List<Fragment> mFragments;

    private  List<String> mTitles;

    public BaseFragmentStatePagerAdapter(FragmentManager fm, Fragment[] mFragments) {
        super(fm);
        this.mFragments = Arrays.asList(mFragments);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
            this.mFragments = mFragments;
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, Fragment[] mFragments, String[] titles) {
        this(fm,mFragments);
        mTitles = Arrays.asList(titles);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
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
        // Titles share the fragment index, so the title list needs at least as many entries as
        // there are pages once it is non-empty.
        if(mTitles!=null&&mTitles.size()>0){
            return mTitles.get(position);
        }
        else return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so a changed fragment list shows up, at the cost of rebuilding
        // visible pages.
        return PagerAdapter.POSITION_NONE;
    }
}

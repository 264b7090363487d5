/*
 * Dagger module that holds the fragment and provides its Activity at fragment scope to the receipt
 * component.
 */
package com.dalterel.appreceipt.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptFragmentModule {
    /**
     * Set once by the constructor; provideActivity reads its activity on demand.
     */
    private Fragment mFragment;

    public ReceiptFragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * The fragment's activity, so the component must be built after the fragment is attached.
     */
    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}

/*
 * Dagger module that reads the Activity from the wrapped fragment at the moment the binding is
 * asked for, not when the module is built.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Supplies the activity the fragment is attached to (null before it is attached).
 */
@dagger.Module
public class DataFragmentModule {
    private Fragment mFragment;

    public DataFragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Its factory rejects null, so asking for this binding before the fragment is attached throws
     * instead of injecting null.
     */
    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}

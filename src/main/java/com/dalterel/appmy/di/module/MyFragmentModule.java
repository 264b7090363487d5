/*
 * Dagger module that holds StoreMyFragment and provides its host Activity, which
 * MyFragmentComponent passes on to StoreMyPresenter.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFragmentModule {
    private StoreMyFragment mFragment;

    public MyFragmentModule(StoreMyFragment fragment) {
        mFragment = fragment;
    }

    /**
     * FragmentScope keeps the first result for each component, so the fragment must be attached
     * when the Activity is first requested.
     */
    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}

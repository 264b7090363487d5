/*
 * Dagger component for the data tab. It takes BaseAppComponent as a dependency, and
 * DataFragmentModule supplies the Activity, read from the fragment. Under FragmentScope, inject
 * fills DataFragment's members, including its DataPresenter.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.DataFragmentModule;
import com.dalterel.appdata.ui.fragment.DataFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = BaseAppComponent.class,
        modules = DataFragmentModule.class)
public interface DataFragmentComponent {
    Activity getActivity();

    void inject(DataFragment fragment);
}

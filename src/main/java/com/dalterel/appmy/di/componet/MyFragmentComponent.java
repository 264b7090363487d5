/*
 * Dagger component for StoreMyFragment under FragmentScope: MyFragmentModule supplies the host
 * Activity that StoreMyPresenter takes, BaseAppComponent is its other dependency, and inject fills
 * the fragment's fields.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.MyFragmentModule;
import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = BaseAppComponent.class, modules = MyFragmentModule.class)
public interface MyFragmentComponent {

    Activity getActivity();

    void inject(StoreMyFragment fragment);
}

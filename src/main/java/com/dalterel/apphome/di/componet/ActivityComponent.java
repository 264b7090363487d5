/*
 * Dagger component for the apply-shop screen. BaseAppComponent supplies shared bindings such as
 * RetrofitHelper, ActivityModule supplies the Activity, and inject fills ApplyShopActivity.
 * DaggerActivityComponent is its implementation.
 */
package com.dalterel.apphome.di.componet;

import android.app.Activity;

import com.dalterel.apphome.di.module.ActivityModule;
import com.dalterel.apphome.ui.activity.ApplyShopActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();
    void inject(ApplyShopActivity activity);
}

/*
 * Dagger component, one per ShopCenterActivity under ActivityScope, that combines BaseAppComponent
 * with ActivityShopCenterModule to fill the activity's injected fields and to expose the Activity
 * to what it builds.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.ActivityShopCenterModule;
import com.dalterel.appmy.ui.activity.ShopCenterActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = BaseAppComponent.class,
        modules = ActivityShopCenterModule.class)
public interface ActivityShopCenterComponent {
    void inject(ShopCenterActivity activity);

    Activity getActivity();
}

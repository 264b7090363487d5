/*
 * Declares the activity-scoped component for the bank-list screen, built on the app-wide component
 * plus its own module, which supplies the Activity.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.BankListModule;
import com.dalterel.appmy.ui.activity.BankListActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class, modules = BankListModule.class)
public interface BankListComponent {

    /**
     * Fills in the presenter of the given bank-list screen.
     */
    void inject(BankListActivity bankListActivity);

    /**
     * 暴露Activity实例, 否则使用这个Component的类无法获取到Activity的实例
     */
    Activity getActivity();


}

/*
 * Declares the activity-scoped Dagger component for ReceiptDetailActivity, depending on
 * BaseAppComponent and using ReceiptDetailModule; DaggerReceiptDetailComponent implements its
 * Activity accessor and inject method.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.ReceiptDetailModule;
import com.dalterel.appdata.ui.activity.ReceiptDetailActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class,
        modules = ReceiptDetailModule.class)
public interface ReceiptDetailComponent {
    Activity getActivity();

    void inject(ReceiptDetailActivity activity);
}

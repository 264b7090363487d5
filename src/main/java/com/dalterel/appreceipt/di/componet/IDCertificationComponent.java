/*
 * Declares the activity-scoped graph for ID certification, built from IDCertificationModule on top
 * of BaseAppComponent; it injects the activity and exposes its Activity.
 */
package com.dalterel.appreceipt.di.componet;

import android.app.Activity;

import com.dalterel.appreceipt.di.module.IDCertificationModule;
import com.dalterel.appreceipt.ui.activity.IDCertificationActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IDCertificationModule.class, dependencies = BaseAppComponent.class)
public interface IDCertificationComponent {
    void inject(IDCertificationActivity activity);

    Activity getActivity();
}

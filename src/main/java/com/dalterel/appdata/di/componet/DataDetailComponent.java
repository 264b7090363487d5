/*
 * Dagger component for the data detail screen. BaseAppComponent supplies the shared bindings and
 * DataDetailModule supplies the Activity; inject then fills DataDetailActivity. The Activity
 * binding is activity-scoped, so it is fixed for one component.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.DataDetailModule;
import com.dalterel.appdata.ui.activity.DataDetailActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class,
        modules = DataDetailModule.class)
public interface DataDetailComponent {
    Activity getActivity();

    void inject(DataDetailActivity activity);
}

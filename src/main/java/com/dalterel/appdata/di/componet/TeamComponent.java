/*
 * Dagger component for the team screen. It draws on BaseAppComponent and on TeamModule's
 * activity-scoped Activity, and inject fills TeamActivity's injected members.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.TeamModule;
import com.dalterel.appdata.ui.activity.TeamActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class,
        modules = TeamModule.class)
public interface TeamComponent {
    Activity getActivity();

    void inject(TeamActivity activity);
}

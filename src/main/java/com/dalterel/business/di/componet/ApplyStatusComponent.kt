/*
 * Activity-scoped Dagger component that uses BaseAppComponent's bindings and ApplyStatusModule to
 * inject ApplyStatusActivity.
 */
package com.dalterel.business.di.componet

import android.app.Activity

import com.dalterel.business.di.module.ApplyStatusModule
import com.dalterel.business.ui.activity.ApplyStatusActivity
import com.dalterel.libbase.di.component.BaseAppComponent
import com.dalterel.libbase.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [BaseAppComponent::class], modules = [ApplyStatusModule::class])
interface ApplyStatusComponent {

    fun getActivity(): Activity

    fun inject(activity: ApplyStatusActivity)
}

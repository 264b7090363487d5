/*
 * Dagger component for ReceiptFragment at fragment scope. It takes shared bindings from
 * BaseAppComponent and the Activity from ReceiptFragmentModule, exposes that Activity, and injects
 * the fragment.
 */
package com.dalterel.appreceipt.di.componet;

import android.app.Activity;

import com.dalterel.appreceipt.di.module.ReceiptFragmentModule;
import com.dalterel.appreceipt.ui.fragment.ReceiptFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = BaseAppComponent.class, modules = ReceiptFragmentModule.class)
public interface ReceiptFragmentComponent {
    Activity getActivity();

    void inject(ReceiptFragment fragment);
}

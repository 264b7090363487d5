/*
 * Supplies DataDetailAdapter instances to a Dagger graph by delegating to the held
 * DataDetailModule's getDataDetailAdapter method and turning a null result into a
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.dalterel.appdata.di.module;

import com.dalterel.appdata.ui.adapter.DataDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDetailModule_GetDataDetailAdapterFactory implements Factory<DataDetailAdapter> {
    private final DataDetailModule module;

    public DataDetailModule_GetDataDetailAdapterFactory(DataDetailModule module) {
        this.module = module;
    }

    @Override
    public DataDetailAdapter get() {
        return proxyGetDataDetailAdapter(module);
    }

    public static DataDetailModule_GetDataDetailAdapterFactory create(DataDetailModule module) {
        return new DataDetailModule_GetDataDetailAdapterFactory(module);
    }

    /**
     * Each call asks the module again, so whether callers share one adapter depends only on the
     * module.
     */
    public static DataDetailAdapter proxyGetDataDetailAdapter(DataDetailModule instance) {
        return Preconditions.checkNotNull(instance.getDataDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

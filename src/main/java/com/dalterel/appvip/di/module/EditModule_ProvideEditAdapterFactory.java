/*
 * Supplies EditAdapter instances by calling EditModule.provideEditAdapter and turning a null
 * result into a NullPointerException with a fixed message. It does no caching of its own;
 * DaggerEditComponent adds that by wrapping it in DoubleCheck.
 */
package com.dalterel.appvip.di.module;

import com.dalterel.appvip.ui.adapter.EditAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditModule_ProvideEditAdapterFactory implements Factory<EditAdapter> {
  private final EditModule module;

  public EditModule_ProvideEditAdapterFactory(EditModule module) {
    this.module = module;
  }

  @Override
  public EditAdapter get() {
    return Preconditions.checkNotNull(
        module.provideEditAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module without a null check, so a null module shows up only on the first get.
   */
  public static EditModule_ProvideEditAdapterFactory create(EditModule module) {
    return new EditModule_ProvideEditAdapterFactory(module);
  }

  /** Proxies {@link EditModule#provideEditAdapter()}. */
  public static EditAdapter proxyProvideEditAdapter(EditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEditAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

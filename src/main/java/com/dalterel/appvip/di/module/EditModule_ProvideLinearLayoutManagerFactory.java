/*
 * Supplies LinearLayoutManager objects from EditModule.provideLinearLayoutManager and rejects a
 * null result with a NullPointerException, either through an instance built by create that holds
 * the module or through the static proxy method that takes the module directly.
 */
package com.dalterel.appvip.di.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final EditModule module;

  public EditModule_ProvideLinearLayoutManagerFactory(EditModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // No caching here: every get reaches the module, and the component's DoubleCheck wrapper is
    // what keeps a single instance.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditModule_ProvideLinearLayoutManagerFactory create(EditModule module) {
    return new EditModule_ProvideLinearLayoutManagerFactory(module);
  }

  /** Proxies {@link EditModule#provideLinearLayoutManager()}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(EditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

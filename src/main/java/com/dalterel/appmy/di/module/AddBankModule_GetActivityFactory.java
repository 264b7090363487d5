/*
 * Dagger factory that hands out the Activity held by AddBankModule. Both get and the static proxy
 * call the module's getActivity and turn a null result into a NullPointerException with the given
 * message, so the graph never receives null.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankModule_GetActivityFactory implements Factory<Activity> {
  private final AddBankModule module;

  public AddBankModule_GetActivityFactory(AddBankModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Asks the module again on every call; this factory caches nothing.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddBankModule_GetActivityFactory create(AddBankModule module) {
    return new AddBankModule_GetActivityFactory(module);
  }

  /** Proxies {@link AddBankModule#getActivity()}. */
  public static Activity proxyGetActivity(AddBankModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

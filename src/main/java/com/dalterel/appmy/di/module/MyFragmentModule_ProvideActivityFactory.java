/*
 * Dagger factory over MyFragmentModule.provideActivity: both get and proxyProvideActivity call it
 * and reject a null result through checkNotNull.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final MyFragmentModule module;

  public MyFragmentModule_ProvideActivityFactory(MyFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Fragment.getActivity is null while the fragment is detached, so calling this before attach
    // or after detach throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFragmentModule_ProvideActivityFactory create(MyFragmentModule module) {
    return new MyFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(MyFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

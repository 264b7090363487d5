/*
 * Adapts ActivityWelcome.provideActivity to Dagger's Factory interface and turns a null result
 * into a NullPointerException that carries the message below.
 */
package com.dalterel.business.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityWelcome_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityWelcome module;

  public ActivityWelcome_ProvideActivityFactory(ActivityWelcome module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityWelcome_ProvideActivityFactory create(ActivityWelcome module) {
    return new ActivityWelcome_ProvideActivityFactory(module);
  }

  /**
   * Static form of get for callers that hold an ActivityWelcome but no factory; it applies the
   * same null check.
   */
  public static Activity proxyProvideActivity(ActivityWelcome instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

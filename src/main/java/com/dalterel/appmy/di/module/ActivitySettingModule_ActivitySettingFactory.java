/*
 * Adapts ActivitySettingModule to a Dagger Factory of Activity. Both get() and the static
 * proxyActivitySetting() call ActivitySetting() and throw NullPointerException with the given
 * message if it returns null. create() is a static shorthand for the constructor.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitySettingModule_ActivitySettingFactory implements Factory<Activity> {
  private final ActivitySettingModule module;

  public ActivitySettingModule_ActivitySettingFactory(ActivitySettingModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // This does not cache: each get() asks the module again, and for a null module Activity it
    // throws instead of returning null.
    return Preconditions.checkNotNull(
        module.ActivitySetting(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitySettingModule_ActivitySettingFactory create(ActivitySettingModule module) {
    return new ActivitySettingModule_ActivitySettingFactory(module);
  }

  /** Proxies {@link ActivitySettingModule#ActivitySetting()}. */
  public static Activity proxyActivitySetting(ActivitySettingModule instance) {
    return Preconditions.checkNotNull(
        instance.ActivitySetting(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

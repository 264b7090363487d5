/*
 * Dagger factory around TeamModule.getActivity. get and the static proxy both delegate to the
 * module and reject a null result with NullPointerException.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModule_GetActivityFactory implements Factory<Activity> {
  private final TeamModule module;

  public TeamModule_GetActivityFactory(TeamModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each get asks the module again, and any reuse comes from the
   * component's scoping.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamModule_GetActivityFactory create(TeamModule module) {
    return new TeamModule_GetActivityFactory(module);
  }

  /** Proxies {@link TeamModule#getActivity()}. */
  public static Activity proxyGetActivity(TeamModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

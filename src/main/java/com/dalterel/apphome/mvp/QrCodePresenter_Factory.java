/*
 * Creates a QrCodePresenter on each get() from the RetrofitHelper its provider yields at that
 * moment; unlike the other presenter factories here, it needs no Activity.
 */
package com.dalterel.apphome.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public QrCodePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public QrCodePresenter get() {
    // A new presenter is built on every call; nothing is cached.
    return new QrCodePresenter(retrofitHelperProvider.get());
  }

  public static QrCodePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new QrCodePresenter_Factory(retrofitHelperProvider);
  }
}

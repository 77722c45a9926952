/*
 * Dagger factory that creates an OkHttpClient through ServiceModule.provideOkHttpClient, using the
 * Context read from appContextProvider. OkHttpClient is also the type
 * ServiceModule_ProvidesRetrofitFactory takes as input.
 */
package com.cydenix.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ServiceModule module;

  public final Provider<Context> appContextProvider;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module method again each time, so unless the component scopes this binding, every
    // request builds a separate client.
    return provideOkHttpClient(module, appContextProvider.get());
  }

  public static ServiceModule_ProvideOkHttpClientFactory create(ServiceModule module,
      Provider<Context> appContextProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(module, appContextProvider);
  }

  /**
   * Static so the module method can be called without a factory object. A null result raises a
   * NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ServiceModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appContext));
  }
}

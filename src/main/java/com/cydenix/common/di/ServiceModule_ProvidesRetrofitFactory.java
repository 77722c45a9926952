/*
 * Dagger factory that assembles a Retrofit from an OkHttpClient and a String base URL through
 * ServiceModule.providesRetrofit. Its output is the input that
 * ServiceModule_ProvidesServiceFactory hands on to build a Service.
 */
package com.cydenix.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final ServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the base URL String. Which String binding it receives is fixed by whoever calls
   * create, not by this class.
   */
  public final Provider<String> bASE_URLProvider;

  public ServiceModule_ProvidesRetrofitFactory(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> BASE_URLProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bASE_URLProvider = BASE_URLProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on each call, the client first, since Java evaluates arguments left
    // to right. A provider that throws stops the call before the module runs.
    return providesRetrofit(module, okHttpClientProvider.get(), bASE_URLProvider.get());
  }

  public static ServiceModule_ProvidesRetrofitFactory create(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> BASE_URLProvider) {
    return new ServiceModule_ProvidesRetrofitFactory(module, okHttpClientProvider, BASE_URLProvider);
  }

  public static Retrofit providesRetrofit(ServiceModule instance, OkHttpClient okHttpClient,
      String BASE_URL) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, BASE_URL));
  }
}

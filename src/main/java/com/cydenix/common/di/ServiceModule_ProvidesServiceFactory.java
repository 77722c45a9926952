/*
 * Dagger factory at the end of the networking chain. It passes a Retrofit, the type
 * ServiceModule_ProvidesRetrofitFactory builds, to ServiceModule.providesService to get a Service.
 */
package com.cydenix.common.di;

import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvidesServiceFactory implements Factory<Service> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    // Reads the Retrofit provider on each call. If that provider is itself unscoped, a new
    // Retrofit is made for every Service requested.
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static Service providesService(ServiceModule instance, Retrofit retrofit) {
    // A null Service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

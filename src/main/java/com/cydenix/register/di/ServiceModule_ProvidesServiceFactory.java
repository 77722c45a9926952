/*
 * Dagger factory that obtains RegisterService from the ServiceModule instance it holds, passing in
 * a Retrofit resolved from its provider on each get call. create and the constructor just store
 * both, and the static providesService does the actual call.
 */
package com.cydenix.register.di;

import com.cydenix.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvidesServiceFactory implements Factory<RegisterService> {
  public final ServiceModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterService get() {
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static RegisterService providesService(ServiceModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // service's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

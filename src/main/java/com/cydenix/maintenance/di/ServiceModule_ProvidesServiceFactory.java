/*
 * Turns the Retrofit instance from its provider into a MaintenanceService through the module's
 * providesService method. get() resolves the Retrofit and forwards it to the static
 * providesService. That method calls the module and throws if the module returns null.
 */
package com.cydenix.maintenance.di;

import com.cydenix.maintenance.service.MaintenanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the module object and asks it for the Retrofit-built MaintenanceService on every get().
 */
@DaggerGenerated
public final class ServiceModule_ProvidesServiceFactory implements Factory<MaintenanceService> {
  public final ServiceModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaintenanceService get() {
    return providesService(module, retrofitProvider.get());
  }

  /**
   * Stores the module and the Retrofit provider without resolving anything.
   */
  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static MaintenanceService providesService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

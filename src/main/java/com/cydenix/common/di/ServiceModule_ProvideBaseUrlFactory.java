/*
 * Dagger factory that supplies a String by calling ServiceModule.provideBaseUrl. It needs nothing
 * but the module instance.
 */
package com.cydenix.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServiceModule_ProvideBaseUrlFactory implements Factory<String> {
  public final ServiceModule module;

  public ServiceModule_ProvideBaseUrlFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ServiceModule_ProvideBaseUrlFactory create(ServiceModule module) {
    return new ServiceModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(ServiceModule instance) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}

/*
 * Builds ImpressumRepository instances for Dagger: get() takes a Service from the stored provider
 * and passes it to newInstance, which calls the repository constructor. get() calls newInstance
 * every time, so each call makes a new repository. create only wraps a provider in a new factory.
 */
package com.cydenix.impressum;

import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumRepository_Factory implements Factory<ImpressumRepository> {
  public final Provider<Service> serviceProvider;

  public ImpressumRepository_Factory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImpressumRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ImpressumRepository_Factory create(Provider<Service> serviceProvider) {
    return new ImpressumRepository_Factory(serviceProvider);
  }

  public static ImpressumRepository newInstance(Service service) {
    return new ImpressumRepository(service);
  }
}

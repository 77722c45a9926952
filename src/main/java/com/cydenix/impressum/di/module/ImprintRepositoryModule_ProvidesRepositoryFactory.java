/*
 * Supplies the ImpressumRepositoryInterface binding for Dagger by delegating to the singleton
 * ImprintRepositoryModule.INSTANCE. get() fetches a Service from the provider and hands it to the
 * static providesRepository, which calls the module method and checks the result.
 */
package com.cydenix.impressum.di.module;

import com.cydenix.impressum.ImpressumRepositoryInterface;
import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImprintRepositoryModule_ProvidesRepositoryFactory implements Factory<ImpressumRepositoryInterface> {
  public final Provider<Service> serviceProvider;

  public ImprintRepositoryModule_ProvidesRepositoryFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImpressumRepositoryInterface get() {
    return providesRepository(serviceProvider.get());
  }

  public static ImprintRepositoryModule_ProvidesRepositoryFactory create(
      Provider<Service> serviceProvider) {
    return new ImprintRepositoryModule_ProvidesRepositoryFactory(serviceProvider);
  }

  public static ImpressumRepositoryInterface providesRepository(Service service) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ImprintRepositoryModule.INSTANCE.providesRepository(service));
  }
}

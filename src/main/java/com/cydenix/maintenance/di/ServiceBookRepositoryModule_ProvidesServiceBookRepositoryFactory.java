/*
 * Dagger factory behind the module's providesServiceBookRepository. It keeps the module and one
 * Provider for each of the eight dependencies. On every get() it asks each provider for a value
 * and forwards the results to the static providesServiceBookRepository. That static method calls
 * the module method and refuses a null result. The factory creates a fresh repository each time it
 * is asked, so sharing one repository relies on Dagger's scoping for the module's @Singleton
 * binding, not on anything in this class.
 */
package com.cydenix.maintenance.di;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.ServiceBookRepositoryInterface;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module object. Every provider is resolved again on each get(), and nothing is cached
 * here.
 */
@DaggerGenerated
public final class ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory implements Factory<ServiceBookRepositoryInterface> {
  public final ServiceBookRepositoryModule module;
  /**
   * Each provider stands for one parameter of the module method; whether a dependency is shared or
   * rebuilt is decided by that provider, not here.
   */
  public final Provider<ServiceBookDao> serviceBookDaoProvider;
  public final Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider;
  public final Provider<ServiceSubItemDao> serviceSubItemDaoProvider;
  public final Provider<UserImageDao> userImageDaoProvider;
  public final Provider<ContractDao> contractDaoProvider;
  public final Provider<LocaleApplication> localeApplicationProvider;
  public final Provider<MaintenanceService> serviceProvider;
  public final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Providers are stored as given and are not checked for null; a null provider only fails, with a
   * NullPointerException, at the first get().
   */
  public ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory(ServiceBookRepositoryModule module,
      Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider, Provider<UserImageDao> userImageDaoProvider,
      Provider<ContractDao> contractDaoProvider, Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.serviceBookDaoProvider = serviceBookDaoProvider;
    this.cydenixServiceBookDaoProvider = cydenixServiceBookDaoProvider;
    this.serviceSubItemDaoProvider = serviceSubItemDaoProvider;
    this.userImageDaoProvider = userImageDaoProvider;
    this.contractDaoProvider = contractDaoProvider;
    this.localeApplicationProvider = localeApplicationProvider;
    this.serviceProvider = serviceProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ServiceBookRepositoryInterface get() {
    // Providers are queried left to right in the module method's parameter order, with the
    // sub-item DAO before the image DAO. The module then reorders the two DAOs for the repository
    // constructor, so this call must keep the module's order.
    return providesServiceBookRepository(module, serviceBookDaoProvider.get(), cydenixServiceBookDaoProvider.get(), serviceSubItemDaoProvider.get(), userImageDaoProvider.get(), contractDaoProvider.get(), localeApplicationProvider.get(), serviceProvider.get(), applicationControllerProvider.get());
  }

  /**
   * create() only builds the factory around the providers; no dependency is resolved until get()
   * runs.
   */
  public static ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory create(ServiceBookRepositoryModule module,
      Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider, Provider<UserImageDao> userImageDaoProvider,
      Provider<ContractDao> contractDaoProvider, Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory(module, serviceBookDaoProvider, cydenixServiceBookDaoProvider, serviceSubItemDaoProvider, userImageDaoProvider, contractDaoProvider, localeApplicationProvider, serviceProvider, applicationControllerProvider);
  }

  /**
   * Static entry point that can also be called with values already resolved. Unlike get(), it
   * performs no provider lookups.
   */
  public static ServiceBookRepositoryInterface providesServiceBookRepository(
      ServiceBookRepositoryModule instance, ServiceBookDao serviceBookDao,
      CydenixServiceBookDao cydenixServiceBookDao, ServiceSubItemDao serviceSubItemDao,
      UserImageDao userImageDao, ContractDao contractDao, LocaleApplication localeApplication,
      MaintenanceService service, ApplicationController applicationController) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // null repository can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceBookRepository(serviceBookDao, cydenixServiceBookDao, serviceSubItemDao, userImageDao, contractDao, localeApplication, service, applicationController));
  }
}

/*
 * Supplies ServiceBookRepository instances to Dagger's object graph. create stores eight
 * providers, one per constructor argument. get resolves all eight on every call and passes them in
 * order to newInstance, which calls the repository constructor directly. Whether two calls to get
 * share dependency objects depends on how each provider is scoped.
 */
package com.cydenix.maintenance;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceBookRepository_Factory implements Factory<ServiceBookRepository> {
  // The providers are held rather than their values, so resolution happens on each get call
  // instead of at construction.
  public final Provider<ServiceBookDao> serviceBookDaoProvider;

  public final Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider;

  public final Provider<UserImageDao> userImageDaoProvider;

  public final Provider<ServiceSubItemDao> serviceSubItemDaoProvider;

  public final Provider<ContractDao> contractDaoProvider;

  public final Provider<LocaleApplication> localeApplicationProvider;

  public final Provider<MaintenanceService> serviceProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public ServiceBookRepository_Factory(Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<UserImageDao> userImageDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.serviceBookDaoProvider = serviceBookDaoProvider;
    this.cydenixServiceBookDaoProvider = cydenixServiceBookDaoProvider;
    this.userImageDaoProvider = userImageDaoProvider;
    this.serviceSubItemDaoProvider = serviceSubItemDaoProvider;
    this.contractDaoProvider = contractDaoProvider;
    this.localeApplicationProvider = localeApplicationProvider;
    this.serviceProvider = serviceProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ServiceBookRepository get() {
    // Every call builds a new repository. The argument order must match the ServiceBookRepository
    // constructor, since the providers are resolved and passed positionally.
    return newInstance(serviceBookDaoProvider.get(), cydenixServiceBookDaoProvider.get(), userImageDaoProvider.get(), serviceSubItemDaoProvider.get(), contractDaoProvider.get(), localeApplicationProvider.get(), serviceProvider.get(), applicationControllerProvider.get());
  }

  // Equivalent to the constructor; it only wraps the given providers without resolving any of
  // them.
  public static ServiceBookRepository_Factory create(Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<UserImageDao> userImageDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ServiceBookRepository_Factory(serviceBookDaoProvider, cydenixServiceBookDaoProvider, userImageDaoProvider, serviceSubItemDaoProvider, contractDaoProvider, localeApplicationProvider, serviceProvider, applicationControllerProvider);
  }

  // Builds a repository from ready instances with no provider lookup, for callers that already
  // hold the dependencies.
  public static ServiceBookRepository newInstance(ServiceBookDao serviceBookDao,
      CydenixServiceBookDao cydenixServiceBookDao, UserImageDao userImageDao,
      ServiceSubItemDao serviceSubItemDao, ContractDao contractDao,
      LocaleApplication localeApplication, MaintenanceService service,
      ApplicationController applicationController) {
    return new ServiceBookRepository(serviceBookDao, cydenixServiceBookDao, userImageDao, serviceSubItemDao, contractDao, localeApplication, service, applicationController);
  }
}

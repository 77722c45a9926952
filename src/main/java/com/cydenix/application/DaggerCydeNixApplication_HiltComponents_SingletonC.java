/*
 * Wires the app's object graph with Dagger Hilt. An application-wide component builds and caches
 * network clients, DAOs, services and repositories, and hands out child components for services,
 * retained activity state, activities, fragments, views and view models. Each child component
 * keeps references to every ancestor, so its providers can reach bindings held higher up; for
 * example, a view model reaches the shared repositories. Bindings are resolved lazily through
 * integer-keyed SwitchingProvider classes, and those wrapped by DoubleCheck are created at most
 * once per owning component. The application component must be fully constructed, with initialize
 * finished, before any provider's get runs, because each switch case reads provider fields of the
 * component.
 */
package com.cydenix.application;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cydenix.activities.ContractActivity;
import com.cydenix.common.FirebaseToken;
import com.cydenix.common.LocaleApplication;
import com.cydenix.common.PrivacyPolicyDate;
import com.cydenix.common.di.ContractDaoModule;
import com.cydenix.common.di.ContractDaoModule_ProvidesContractDaoFactory;
import com.cydenix.common.di.ServiceModule;
import com.cydenix.common.di.ServiceModule_ProvideBaseUrlFactory;
import com.cydenix.common.di.ServiceModule_ProvideOkHttpClientFactory;
import com.cydenix.common.di.ServiceModule_ProvidesApplicationControllerFactory;
import com.cydenix.common.di.ServiceModule_ProvidesFirebaseTokenFactory;
import com.cydenix.common.di.ServiceModule_ProvidesLocaleFactory;
import com.cydenix.common.di.ServiceModule_ProvidesPrivacyPolicyDateFactory;
import com.cydenix.common.di.ServiceModule_ProvidesRetrofitFactory;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.BottomSheetContractSelectionFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.HelpFragment_MembersInjector;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.impressum.ImpressumRepositoryInterface;
import com.cydenix.impressum.di.module.ImprintRepositoryModule_ProvidesRepositoryFactory;
import com.cydenix.impressum.viewModel.ImprintViewModel;
import com.cydenix.impressum.viewModel.ImprintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.ServiceBookRepositoryInterface;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory;
import com.cydenix.maintenance.di.ServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookDaoModule_ProvidesServiceBookDaoFactory;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory;
import com.cydenix.maintenance.di.UserImageDaoModule;
import com.cydenix.maintenance.di.UserImageDaoModule_ProvidesUserImageDaoFactory;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.maintenance.viewModel.NextMotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterVehicleActivity;
import com.cydenix.register.RegisterVehicleFragment;
import com.cydenix.register.VehicleRepositoryInterface;
import com.cydenix.register.di.RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory;
import com.cydenix.register.di.UserVehicleDaoModule;
import com.cydenix.register.di.UserVehicleDaoModule_ProvidesUserVehicleDaoFactory;
import com.cydenix.register.service.RegisterService;
import com.cydenix.register.viewModel.RegisterVehicleViewModel;
import com.cydenix.register.viewModel.RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.service.Service;
import com.cydenix.vehicle.VehicleInfoFragment;
import com.cydenix.vehicle.viewModel.VehicleViewModel;
import com.cydenix.vehicle.viewModel.VehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.viewModels.ContractViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-scope component. One instance holds the modules given to its Builder and the cached
 * providers, and every child builder receives it as singletonC.
 */
@DaggerGenerated
public final class DaggerCydeNixApplication_HiltComponents_SingletonC extends CydeNixApplication_HiltComponents.SingletonC {
  /**
   * Self-reference passed to each SwitchingProvider and child builder, so they all read provider
   * fields from the same component instance.
   */
  public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC = this;

  public final ApplicationContextModule applicationContextModule;

  /**
   * Module from com.cydenix.common.di. It feeds Retrofit, OkHttpClient, the base URL, Service and
   * ApplicationController, plus the uncached PrivacyPolicyDate, FirebaseToken and
   * LocaleApplication bindings.
   */
  public final com.cydenix.common.di.ServiceModule serviceModule;

  /**
   * Holds the com.cydenix.register.di module, even though the Builder stores that type in its own
   * serviceModule3. The constructor cross-assigns them, so this is the field the RegisterService
   * binding (id 0) reads.
   */
  public final com.cydenix.register.di.ServiceModule serviceModule2;

  public final UserVehicleDaoModule userVehicleDaoModule;

  public final ServiceBookRepositoryModule serviceBookRepositoryModule;

  public final ServiceBookDaoModule serviceBookDaoModule;

  public final CydenixServiceBookDaoModule cydenixServiceBookDaoModule;

  public final ServiceSubItemDaoModule serviceSubItemDaoModule;

  public final UserImageDaoModule userImageDaoModule;

  public final ContractDaoModule contractDaoModule;

  /**
   * Holds the com.cydenix.maintenance.di module and feeds the MaintenanceService binding (id 11).
   * The Builder's serviceModule2 ends up here.
   */
  public final com.cydenix.maintenance.di.ServiceModule serviceModule3;

  /**
   * Provider fields start null and are set only by initialize. Each is a DoubleCheck wrapper, so
   * the first get creates the object and later calls return that same instance for the life of
   * this component.
   */
  public Provider<Retrofit> providesRetrofitProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * A single RegisterService shared by every ViewModelC; they reach it through the vehicle
   * repository binding.
   */
  public Provider<RegisterService> providesServiceProvider;

  public Provider<ServiceBookDao> providesServiceBookDaoProvider;

  public Provider<CydenixServiceBookDao> providesRealgaratServiceBookDaoProvider;

  public Provider<ServiceSubItemDao> providesServiceSubItemDaoProvider;

  public Provider<UserImageDao> providesUserImageDaoProvider;

  public Provider<ContractDao> providesContractDaoProvider;

  public Provider<MaintenanceService> providesServiceProvider3;

  /**
   * ApplicationController needs only the common module, with no context or other binding.
   */
  public Provider<ApplicationController> providesApplicationControllerProvider;

  public Provider<UserVehicleDao> providesUserVehicleDaoProvider;

  public Provider<Service> providesServiceProvider2;

  /**
   * Caches the one ServiceBookRepositoryInterface. Its first get pulls in five DAOs,
   * MaintenanceService, ApplicationController and a LocaleApplication.
   */
  public Provider<ServiceBookRepositoryInterface> providesServiceBookRepositoryProvider;

  /**
   * Private: instances come only from Builder.build, which has already filled in every module, so
   * none of these arguments is null.
   */
  private DaggerCydeNixApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      ContractDaoModule contractDaoModuleParam,
      CydenixServiceBookDaoModule cydenixServiceBookDaoModuleParam,
      ServiceBookDaoModule serviceBookDaoModuleParam,
      ServiceBookRepositoryModule serviceBookRepositoryModuleParam,
      com.cydenix.common.di.ServiceModule serviceModuleParam,
      com.cydenix.maintenance.di.ServiceModule serviceModuleParam2,
      com.cydenix.register.di.ServiceModule serviceModuleParam3,
      ServiceSubItemDaoModule serviceSubItemDaoModuleParam,
      UserImageDaoModule userImageDaoModuleParam,
      UserVehicleDaoModule userVehicleDaoModuleParam) {
    // Module fields are assigned before initialize runs, because the providers created there read
    // these fields later, when get is first called.
    this.applicationContextModule = applicationContextModuleParam;
    this.serviceModule = serviceModuleParam;
    // Cross-assignment: the register-package module arrives as serviceModuleParam3 and is stored
    // in serviceModule2. The maintenance-package module from serviceModuleParam2 goes to
    // serviceModule3 below.
    this.serviceModule2 = serviceModuleParam3;
    this.userVehicleDaoModule = userVehicleDaoModuleParam;
    this.serviceBookRepositoryModule = serviceBookRepositoryModuleParam;
    this.serviceBookDaoModule = serviceBookDaoModuleParam;
    this.cydenixServiceBookDaoModule = cydenixServiceBookDaoModuleParam;
    this.serviceSubItemDaoModule = serviceSubItemDaoModuleParam;
    this.userImageDaoModule = userImageDaoModuleParam;
    this.contractDaoModule = contractDaoModuleParam;
    this.serviceModule3 = serviceModuleParam2;
    initialize(applicationContextModuleParam, contractDaoModuleParam, cydenixServiceBookDaoModuleParam, serviceBookDaoModuleParam, serviceBookRepositoryModuleParam, serviceModuleParam, serviceModuleParam2, serviceModuleParam3, serviceSubItemDaoModuleParam, userImageDaoModuleParam, userVehicleDaoModuleParam);

  }

  /**
   * Entry point for building the component; build requires an ApplicationContextModule to have
   * been set first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every application-scoped provider without creating any object yet. Each
   * SwitchingProvider only stores an id, and DoubleCheck defers the real work to the first get.
   * Because lookups go through singletonC fields at get time, the order of these assignments does
   * not matter. All of them must be done before any get, though, or a switch case reading a
   * still-null field would throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ApplicationContextModule applicationContextModuleParam,
      final ContractDaoModule contractDaoModuleParam,
      final CydenixServiceBookDaoModule cydenixServiceBookDaoModuleParam,
      final ServiceBookDaoModule serviceBookDaoModuleParam,
      final ServiceBookRepositoryModule serviceBookRepositoryModuleParam,
      final com.cydenix.common.di.ServiceModule serviceModuleParam,
      final com.cydenix.maintenance.di.ServiceModule serviceModuleParam2,
      final com.cydenix.register.di.ServiceModule serviceModuleParam3,
      final ServiceSubItemDaoModule serviceSubItemDaoModuleParam,
      final UserImageDaoModule userImageDaoModuleParam,
      final UserVehicleDaoModule userVehicleDaoModuleParam) {
    // Ids are bound to types here; for example, 1 maps to Retrofit and 2 to OkHttpClient.
    // SwitchingProvider.get casts its result to T unchecked, so each id must be paired with the
    // type its case returns, or callers hit ClassCastException.
    this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.providesServiceProvider = DoubleCheck.provider(new SwitchingProvider<RegisterService>(singletonC, 0));
    this.providesServiceBookDaoProvider = DoubleCheck.provider(new SwitchingProvider<ServiceBookDao>(singletonC, 6));
    this.providesRealgaratServiceBookDaoProvider = DoubleCheck.provider(new SwitchingProvider<CydenixServiceBookDao>(singletonC, 7));
    this.providesServiceSubItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ServiceSubItemDao>(singletonC, 8));
    this.providesUserImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserImageDao>(singletonC, 9));
    this.providesContractDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContractDao>(singletonC, 10));
    this.providesServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<MaintenanceService>(singletonC, 11));
    this.providesApplicationControllerProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationController>(singletonC, 12));
    this.providesUserVehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserVehicleDao>(singletonC, 3));
    this.providesServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<Service>(singletonC, 4));
    this.providesServiceBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceBookRepositoryInterface>(singletonC, 5));
  }

  /**
   * Nothing is injected into the application object by this component.
   */
  @Override
  public void injectCydeNixApplication(CydeNixApplication cydeNixApplication) {
  }

  /**
   * Each call returns a fresh builder, and the caller must supply the android Service before
   * build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Each call yields a new builder, and each build of it creates a separate ActivityRetainedCImpl
   * with its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Not cached: every call invokes the module method again with the application context, so each
   * HelpFragment injection goes back to the module.
   */
  public final PrivacyPolicyDate privacyPolicyDate() {
    return ServiceModule_ProvidesPrivacyPolicyDateFactory.providesPrivacyPolicyDate(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Also uncached. Each new ViewModelC's vehicle repository calls this once, when that repository
   * is first built.
   */
  public final FirebaseToken firebaseToken() {
    return ServiceModule_ProvidesFirebaseTokenFactory.providesFirebaseToken(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Uncached. The service book repository binding reads it once, since that binding is cached, and
   * every ImprintViewModel creation reads it again.
   */
  public final LocaleApplication localeApplication() {
    return ServiceModule_ProvidesLocaleFactory.providesLocale(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Collects modules before building. Any module left unset, except ApplicationContextModule, is
   * default-constructed in build.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public ContractDaoModule contractDaoModule;

    public CydenixServiceBookDaoModule cydenixServiceBookDaoModule;

    public ServiceBookDaoModule serviceBookDaoModule;

    public ServiceBookRepositoryModule serviceBookRepositoryModule;

    public ServiceModule serviceModule;

    public com.cydenix.maintenance.di.ServiceModule serviceModule2;

    public com.cydenix.register.di.ServiceModule serviceModule3;

    public ServiceSubItemDaoModule serviceSubItemDaoModule;

    public UserImageDaoModule userImageDaoModule;

    public UserVehicleDaoModule userVehicleDaoModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns this for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder contractDaoModule(ContractDaoModule contractDaoModule) {
      this.contractDaoModule = Preconditions.checkNotNull(contractDaoModule);
      return this;
    }

    public Builder cydenixServiceBookDaoModule(CydenixServiceBookDaoModule cydenixServiceBookDaoModule) {
      this.cydenixServiceBookDaoModule = Preconditions.checkNotNull(cydenixServiceBookDaoModule);
      return this;
    }

    public Builder serviceBookDaoModule(ServiceBookDaoModule serviceBookDaoModule) {
      this.serviceBookDaoModule = Preconditions.checkNotNull(serviceBookDaoModule);
      return this;
    }

    public Builder serviceBookRepositoryModule(ServiceBookRepositoryModule serviceBookRepositoryModule) {
      this.serviceBookRepositoryModule = Preconditions.checkNotNull(serviceBookRepositoryModule);
      return this;
    }

    /**
     * Three overloads share the name serviceModule. Java picks one by the argument's static type
     * (common, maintenance or register), and each stores into a different field.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceModule(com.cydenix.maintenance.di.ServiceModule serviceModule) {
      this.serviceModule2 = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceModule(com.cydenix.register.di.ServiceModule serviceModule) {
      this.serviceModule3 = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceSubItemDaoModule(ServiceSubItemDaoModule serviceSubItemDaoModule) {
      this.serviceSubItemDaoModule = Preconditions.checkNotNull(serviceSubItemDaoModule);
      return this;
    }

    public Builder userImageDaoModule(UserImageDaoModule userImageDaoModule) {
      this.userImageDaoModule = Preconditions.checkNotNull(userImageDaoModule);
      return this;
    }

    public Builder userVehicleDaoModule(UserVehicleDaoModule userVehicleDaoModule) {
      this.userVehicleDaoModule = Preconditions.checkNotNull(userVehicleDaoModule);
      return this;
    }

    /**
     * Only ApplicationContextModule is required. checkBuilderRequirement throws
     * IllegalStateException when it is null, so the component never exists without an application
     * context.
     */
    public CydeNixApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Unset modules get a no-argument instance, while a module supplied earlier through a setter
      // is kept as given.
      if (contractDaoModule == null) {
        this.contractDaoModule = new ContractDaoModule();
      }
      if (cydenixServiceBookDaoModule == null) {
        this.cydenixServiceBookDaoModule = new CydenixServiceBookDaoModule();
      }
      if (serviceBookDaoModule == null) {
        this.serviceBookDaoModule = new ServiceBookDaoModule();
      }
      if (serviceBookRepositoryModule == null) {
        this.serviceBookRepositoryModule = new ServiceBookRepositoryModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (serviceModule2 == null) {
        this.serviceModule2 = new com.cydenix.maintenance.di.ServiceModule();
      }
      if (serviceModule3 == null) {
        this.serviceModule3 = new com.cydenix.register.di.ServiceModule();
      }
      if (serviceSubItemDaoModule == null) {
        this.serviceSubItemDaoModule = new ServiceSubItemDaoModule();
      }
      if (userImageDaoModule == null) {
        this.userImageDaoModule = new UserImageDaoModule();
      }
      if (userVehicleDaoModule == null) {
        this.userVehicleDaoModule = new UserVehicleDaoModule();
      }
      // Argument order matches the constructor's parameter order, not the component's field names.
      // Here serviceModule2 is the maintenance module and serviceModule3 the register module.
      return new DaggerCydeNixApplication_HiltComponents_SingletonC(applicationContextModule, contractDaoModule, cydenixServiceBookDaoModule, serviceBookDaoModule, serviceBookRepositoryModule, serviceModule, serviceModule2, serviceModule3, serviceSubItemDaoModule, userImageDaoModule, userVehicleDaoModule);
    }
  }

  /**
   * One class serves all thirteen application bindings. The id picks which module method to call,
   * and the DoubleCheck wrapper set in initialize decides whether the result is cached.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    /**
     * Only values 0 to 12 have cases; any other id makes get throw AssertionError.
     */
    public final int id;

    public SwitchingProvider(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies are fetched through the component's cached providers, so chains resolve on
      // demand. Asking id 0 for RegisterService calls providesRetrofitProvider.get (id 1), which
      // calls provideOkHttpClientProvider.get (id 2). The Retrofit and OkHttpClient made along the
      // way are then reused by ids 4 and 11.
      switch (id) {
        case 0: // com.cydenix.register.service.RegisterService 
        // Reads singletonC.serviceModule2, which holds the register-package module, matching the
        // register factory it is passed to.
        return (T) com.cydenix.register.di.ServiceModule_ProvidesServiceFactory.providesService(singletonC.serviceModule2, singletonC.providesRetrofitProvider.get());

        case 1: // retrofit2.Retrofit 
        // The base URL is read from the common module each time this case runs, but the
        // DoubleCheck wrapper limits that to once per component.
        return (T) ServiceModule_ProvidesRetrofitFactory.providesRetrofit(singletonC.serviceModule, singletonC.provideOkHttpClientProvider.get(), ServiceModule_ProvideBaseUrlFactory.provideBaseUrl(singletonC.serviceModule));

        case 2: // okhttp3.OkHttpClient 
        // The OkHttpClient is given the application context supplied by ApplicationContextModule.
        return (T) ServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.cydenix.persistance.dao.UserVehicleDao 
        // The DAO cases (3 and 6 to 10) each take only their own module and the application
        // context, so they can be built in any order without touching other bindings.
        return (T) UserVehicleDaoModule_ProvidesUserVehicleDaoFactory.providesUserVehicleDao(singletonC.userVehicleDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 4: // com.cydenix.service.Service 
        return (T) com.cydenix.common.di.ServiceModule_ProvidesServiceFactory.providesService(singletonC.serviceModule, singletonC.providesRetrofitProvider.get());

        case 5: // com.cydenix.maintenance.ServiceBookRepositoryInterface 
        // The first call builds eight dependencies in argument order: ServiceBookDao,
        // CydenixServiceBookDao, ServiceSubItemDao, UserImageDao, ContractDao, a
        // LocaleApplication, MaintenanceService and ApplicationController. Building
        // MaintenanceService in turn builds Retrofit and OkHttpClient if they are not yet made.
        return (T) ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory.providesServiceBookRepository(singletonC.serviceBookRepositoryModule, singletonC.providesServiceBookDaoProvider.get(), singletonC.providesRealgaratServiceBookDaoProvider.get(), singletonC.providesServiceSubItemDaoProvider.get(), singletonC.providesUserImageDaoProvider.get(), singletonC.providesContractDaoProvider.get(), singletonC.localeApplication(), singletonC.providesServiceProvider3.get(), singletonC.providesApplicationControllerProvider.get());

        case 6: // com.cydenix.persistance.dao.ServiceBookDao 
        return (T) ServiceBookDaoModule_ProvidesServiceBookDaoFactory.providesServiceBookDao(singletonC.serviceBookDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // com.cydenix.persistance.dao.CydenixServiceBookDao 
        return (T) CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory.providesRealgaratServiceBookDao(singletonC.cydenixServiceBookDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 8: // com.cydenix.persistance.dao.ServiceSubItemDao 
        return (T) ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory.providesServiceSubItemDao(singletonC.serviceSubItemDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 9: // com.cydenix.persistance.dao.UserImageDao 
        return (T) UserImageDaoModule_ProvidesUserImageDaoFactory.providesUserImageDao(singletonC.userImageDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // com.cydenix.persistance.dao.ContractDao 
        return (T) ContractDaoModule_ProvidesContractDaoFactory.providesContractDao(singletonC.contractDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 11: // com.cydenix.maintenance.service.MaintenanceService 
        // Reads serviceModule3, which holds the maintenance-package module, and shares the single
        // Retrofit with ids 0 and 4.
        return (T) com.cydenix.maintenance.di.ServiceModule_ProvidesServiceFactory.providesService(singletonC.serviceModule3, singletonC.providesRetrofitProvider.get());

        case 12: // com.cydenix.logic.ApplicationController 
        return (T) ServiceModule_ProvidesApplicationControllerFactory.providesApplicationController(singletonC.serviceModule);

        // Reached only if an id outside 0 to 12 is ever registered.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the per-service child component; a non-null android.app.Service must be set before
   * build.
   */
  public static final class ServiceCBuilder implements CydeNixApplication_HiltComponents.ServiceC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public android.app.Service service;

    private ServiceCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service was never set.
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Needs nothing beyond the application component, so build can be called right away.
   */
  public static final class ActivityRetainedCBuilder implements CydeNixApplication_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CydeNixApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Activity component builders are handed out by ActivityRetainedCImpl, so each activity
   * component is tied to the retained component that created it.
   */
  public static final class ActivityCBuilder implements CydeNixApplication_HiltComponents.ActivityC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    private ActivityCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity was not set.
     */
    @Override
    public CydeNixApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment builders carry the activity and retained components, so the fragment component can
   * forward view model factory requests to its activity.
   */
  public static final class FragmentCBuilder implements CydeNixApplication_HiltComponents.FragmentC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    private FragmentCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * For views created inside a fragment; the resulting component keeps every ancestor from the
   * application down to the fragment.
   */
  public static final class ViewWithFragmentCBuilder implements CydeNixApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    private ViewWithFragmentCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached to an activity without a fragment parent.
   */
  public static final class ViewCBuilder implements CydeNixApplication_HiltComponents.ViewC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    private ViewCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelC per SavedStateHandle, and the handle must be set before build.
   */
  public static final class ViewModelCBuilder implements CydeNixApplication_HiltComponents.ViewModelC.Builder {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException without a SavedStateHandle.
     */
    @Override
    public CydeNixApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Keeps only the application component and declares no bindings at this scope.
   */
  public static final class ServiceCImpl extends CydeNixApplication_HiltComponents.ServiceC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        android.app.Service service) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Retained-activity component. The lifecycle provider and every view model builder made from it
   * share this object.
   */
  public static final class ActivityRetainedCImpl extends CydeNixApplication_HiltComponents.ActivityRetainedC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck makes one ActivityRetainedLifecycle per retained component, and every
     * getActivityRetainedLifecycle call returns that same instance.
     */
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on each call, all bound to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Has one binding, id 0, for the lifecycle; any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance runs only once per retained component, because of the DoubleCheck wrapper
          // set up in initialize.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-view-model component. It holds the providers for the five view models and the two
   * repositories they need, and ViewModelCBuilder.build creates a fresh one each time.
   */
  public static final class ViewModelCImpl extends CydeNixApplication_HiltComponents.ViewModelC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Cached within this component only. View models created from one ViewModelCImpl share one
     * VehicleRepositoryInterface, while another ViewModelCImpl builds its own.
     */
    public Provider<VehicleRepositoryInterface> providesRegisterVehicleRepositoryProvider;

    /**
     * View model providers are not wrapped in DoubleCheck, so each get constructs a new view model
     * and reuse is left to whoever stores it.
     */
    public Provider<ContractViewModel> contractViewModelProvider;

    public Provider<ImpressumRepositoryInterface> providesRepositoryProvider;

    public Provider<ImprintViewModel> imprintViewModelProvider;

    public Provider<NextMotViewModel> nextMotViewModelProvider;

    public Provider<RegisterVehicleViewModel> registerVehicleViewModelProvider;

    public Provider<VehicleViewModel> vehicleViewModelProvider;

    private ViewModelCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // The repositories (ids 1 and 3) are cached and the view models (ids 0, 2, 4, 5 and 6) are
      // not. As in the application component, all fields must be set before any get, since the
      // cases read them at call time.
      this.providesRegisterVehicleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VehicleRepositoryInterface>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
      this.contractViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImpressumRepositoryInterface>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      this.imprintViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.nextMotViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.registerVehicleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.vehicleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, with capacity five for the five entries. The raw
      // Provider cast lets typed providers sit in a Map of Provider<ViewModel>. For example,
      // looking up VehicleViewModel's name returns vehicleViewModelProvider, whose get runs case 6
      // and creates a new VehicleViewModel.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5).put("com.cydenix.viewModels.ContractViewModel", ((Provider) contractViewModelProvider)).put("com.cydenix.impressum.viewModel.ImprintViewModel", ((Provider) imprintViewModelProvider)).put("com.cydenix.maintenance.viewModel.NextMotViewModel", ((Provider) nextMotViewModelProvider)).put("com.cydenix.register.viewModel.RegisterVehicleViewModel", ((Provider) registerVehicleViewModelProvider)).put("com.cydenix.vehicle.viewModel.VehicleViewModel", ((Provider) vehicleViewModelProvider)).build();
    }

    /**
     * Ids 0 to 6 mix view models and the two repositories they depend on. Dependencies come either
     * from this component's cached providers or from the application component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cydenix.viewModels.ContractViewModel 
          // The repository comes from this component's cached provider, so ContractViewModel,
          // RegisterVehicleViewModel and VehicleViewModel built from the same component share it.
          return (T) new ContractViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          case 1: // com.cydenix.register.VehicleRepositoryInterface 
          // The first call here builds the application-wide RegisterService if needed, the
          // UserVehicleDao, and a FirebaseToken from the uncached firebaseToken method.
          return (T) RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory.providesRegisterVehicleRepository(singletonC.providesServiceProvider.get(), singletonC.providesUserVehicleDaoProvider.get(), singletonC.firebaseToken());

          case 2: // com.cydenix.impressum.viewModel.ImprintViewModel 
          // Gets a new LocaleApplication for every ImprintViewModel built, while the
          // ImpressumRepositoryInterface stays cached per component.
          return (T) new ImprintViewModel(viewModelCImpl.providesRepositoryProvider.get(), singletonC.localeApplication());

          case 3: // com.cydenix.impressum.ImpressumRepositoryInterface 
          // Wraps the application-wide Service (id 4), so every ImpressumRepositoryInterface
          // shares one Service built on the single Retrofit.
          return (T) ImprintRepositoryModule_ProvidesRepositoryFactory.providesRepository(singletonC.providesServiceProvider2.get());

          case 4: // com.cydenix.maintenance.viewModel.NextMotViewModel 
          // NextMotViewModel takes the single application-wide service book repository rather than
          // a per-component one.
          return (T) new NextMotViewModel(singletonC.providesServiceBookRepositoryProvider.get());

          case 5: // com.cydenix.register.viewModel.RegisterVehicleViewModel 
          return (T) new RegisterVehicleViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          case 6: // com.cydenix.vehicle.viewModel.VehicleViewModel 
          return (T) new VehicleViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects nothing into the three activities, but supplies view
   * model factories and the builders for fragment and view components.
   */
  public static final class ActivityCImpl extends CydeNixApplication_HiltComponents.ActivityC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    /**
     * Only the parent components are kept; the activity argument is not stored.
     */
    private ActivityCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The three activity inject methods have empty bodies, so activities receive no fields from
     * this component.
     */
    @Override
    public void injectContractActivity(ContractActivity contractActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectRegisterVehicleActivity(RegisterVehicleActivity registerVehicleActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Every call creates a new ViewModelCBuilder tied to this activity's retained component and
      // combines it with the Application and the view model key set. View models made through the
      // returned factory can therefore reach both the retained scope and the application
      // singletons.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds five keys, one per view model known to this component, each taken from that view
      // model's KeyModule.
      return SetBuilder.<String>newSetBuilder(5).add(ContractViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImprintViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NextMotViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment-level component; of the fragments it can inject, only HelpFragment receives a field.
   */
  public static final class FragmentCImpl extends CydeNixApplication_HiltComponents.FragmentC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBottomEmailDialogFragment(BottomEmailDialogFragment bottomEmailDialogFragment) {
    }

    @Override
    public void injectBottomSheetContractSelectionFragment(BottomSheetContractSelectionFragment bottomSheetContractSelectionFragment) {
    }

    @Override
    public void injectContractListFragment(ContractListFragment contractListFragment) {
    }

    /**
     * Delegates to injectHelpFragment2, which does the actual field assignment.
     */
    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectImpressumFragment(ImpressumFragment impressumFragment) {
    }

    @Override
    public void injectRegisterVehicleFragment(RegisterVehicleFragment registerVehicleFragment) {
    }

    @Override
    public void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their activity's factory, so a fragment's view models come from a
      // ViewModelCBuilder bound to the same retained component as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets HelpFragment's PrivacyPolicyDate through HelpFragment_MembersInjector and returns the
     * same instance it was given. The value comes from the uncached privacyPolicyDate, so each
     * injection asks the module again.
     */
    public final HelpFragment injectHelpFragment2(HelpFragment instance) {
      HelpFragment_MembersInjector.injectPrivacyPolicyDate(instance, singletonC.privacyPolicyDate());
      return instance;
    }
  }

  /**
   * Leaf component for views inside fragments; it holds its ancestors but declares no bindings of
   * its own.
   */
  public static final class ViewWithFragmentCImpl extends CydeNixApplication_HiltComponents.ViewWithFragmentC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Leaf component for activity views, with the same shape as ViewWithFragmentCImpl but no
   * fragment parent.
   */
  public static final class ViewCImpl extends CydeNixApplication_HiltComponents.ViewC {
    public final DaggerCydeNixApplication_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCydeNixApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }
}

/*
 * Dagger factory that supplies the VehicleRepositoryInterface binding declared in
 * RegisterVehicleRepositoryModule. get pulls the service, DAO and token from their providers and
 * routes them through the static providesRegisterVehicleRepository helper. The helper calls the
 * module through its static INSTANCE, so unlike an instance module no module object is stored
 * here. Whether each get yields a new repository depends on the module's method.
 */
package com.cydenix.register.di;

import com.cydenix.common.FirebaseToken;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.VehicleRepositoryInterface;
import com.cydenix.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory
    implements Factory<VehicleRepositoryInterface> {
  public final Provider<RegisterService> registerServiceProvider;
  public final Provider<UserVehicleDao> userVehicleDaoProvider;
  public final Provider<FirebaseToken> firebaseTokenProvider;

  public RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory(Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider, Provider<FirebaseToken> firebaseTokenProvider) {
    this.registerServiceProvider = registerServiceProvider;
    this.userVehicleDaoProvider = userVehicleDaoProvider;
    this.firebaseTokenProvider = firebaseTokenProvider;
  }

  @Override
  public VehicleRepositoryInterface get() {
    return providesRegisterVehicleRepository(registerServiceProvider.get(), userVehicleDaoProvider.get(),
        firebaseTokenProvider.get());
  }

  public static RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory create(Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider, Provider<FirebaseToken> firebaseTokenProvider) {
    return new RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory(registerServiceProvider,
        userVehicleDaoProvider, firebaseTokenProvider);
  }

  public static VehicleRepositoryInterface providesRegisterVehicleRepository(RegisterService registerService,
      UserVehicleDao userVehicleDao, FirebaseToken firebaseToken) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(RegisterVehicleRepositoryModule.INSTANCE.providesRegisterVehicleRepository(registerService,
        userVehicleDao, firebaseToken));
  }
}

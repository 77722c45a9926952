/*
 * Dagger factory that builds a VehicleRepository from providers of its three dependencies. get
 * resolves each provider at call time and passes the values to newInstance, so every get call
 * constructs a new repository. create wraps the providers, and newInstance can also be called
 * directly with ready-made dependencies.
 */
package com.cydenix.register;

import com.cydenix.common.FirebaseToken;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  public final Provider<RegisterService> registerServiceProvider;
  public final Provider<UserVehicleDao> userVehicleDaoProvider;
  public final Provider<FirebaseToken> firebaseTokenProvider;

  public VehicleRepository_Factory(Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider, Provider<FirebaseToken> firebaseTokenProvider) {
    this.registerServiceProvider = registerServiceProvider;
    this.userVehicleDaoProvider = userVehicleDaoProvider;
    this.firebaseTokenProvider = firebaseTokenProvider;
  }

  @Override
  public VehicleRepository get() {
    // Arguments follow the constructor order: register service, then vehicle DAO, then Firebase
    // token.
    return newInstance(registerServiceProvider.get(), userVehicleDaoProvider.get(), firebaseTokenProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider, Provider<FirebaseToken> firebaseTokenProvider) {
    return new VehicleRepository_Factory(registerServiceProvider, userVehicleDaoProvider, firebaseTokenProvider);
  }

  public static VehicleRepository newInstance(RegisterService registerService, UserVehicleDao userVehicleDao,
      FirebaseToken firebaseToken) {
    return new VehicleRepository(registerService, userVehicleDao, firebaseToken);
  }
}

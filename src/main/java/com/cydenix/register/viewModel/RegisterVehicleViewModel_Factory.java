/*
 * Builds RegisterVehicleViewModel instances for Dagger. get() asks the held provider for a
 * VehicleRepositoryInterface on every call and hands it to newInstance, so the repository's
 * lifetime follows whatever scope that provider has.
 */
package com.cydenix.register.viewModel;

import com.cydenix.register.VehicleRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterVehicleViewModel_Factory implements Factory<RegisterVehicleViewModel> {
  public final Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider;

  public RegisterVehicleViewModel_Factory(
      Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider) {
    this.vehicleRepositoryInterfaceProvider = vehicleRepositoryInterfaceProvider;
  }

  @Override
  public RegisterVehicleViewModel get() {
    // Each call creates a new view model; nothing is cached here.
    return newInstance(vehicleRepositoryInterfaceProvider.get());
  }

  public static RegisterVehicleViewModel_Factory create(
      Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider) {
    return new RegisterVehicleViewModel_Factory(vehicleRepositoryInterfaceProvider);
  }

  // Static path for callers that already hold a repository, which skips the provider entirely.
  public static RegisterVehicleViewModel newInstance(
      VehicleRepositoryInterface vehicleRepositoryInterface) {
    return new RegisterVehicleViewModel(vehicleRepositoryInterface);
  }
}

/*
 * Dagger-generated factory that builds a ContractViewModel from a VehicleRepositoryInterface
 * provider. get asks the provider for a repository on every call and passes it to the constructor,
 * so each call yields a new view model. create wraps a provider, and newInstance calls the
 * constructor directly.
 */
package com.cydenix.viewModels;

import com.cydenix.register.VehicleRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  public final Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider;

  public ContractViewModel_Factory(
      Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider) {
    this.userVehicleRepositoryInterfaceProvider = userVehicleRepositoryInterfaceProvider;
  }

  @Override
  public ContractViewModel get() {
    return newInstance(userVehicleRepositoryInterfaceProvider.get());
  }

  public static ContractViewModel_Factory create(
      Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider) {
    return new ContractViewModel_Factory(userVehicleRepositoryInterfaceProvider);
  }

  public static ContractViewModel newInstance(
      VehicleRepositoryInterface userVehicleRepositoryInterface) {
    return new ContractViewModel(userVehicleRepositoryInterface);
  }
}

/*
 * Dagger factory that supplies VehicleViewModel's key string from KeyModule: get delegates to the
 * static provide, which fails on a null result, and create hands out one shared instance.
 */
package com.cydenix.vehicle.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The nested holder class is initialised on first access, so that single instance is built
  // lazily.
  public static VehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final VehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

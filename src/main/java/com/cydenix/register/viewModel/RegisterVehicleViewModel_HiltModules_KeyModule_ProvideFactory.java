/*
 * Supplies Dagger with the String key returned by RegisterVehicleViewModel_HiltModules.KeyModule.
 * create() hands out one shared, stateless instance, and provide() rejects a null from the module
 * method before returning it.
 */
package com.cydenix.register.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays building the shared instance until create() first touches it, and JVM
    // class initialization builds it once even when first calls run concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RegisterVehicleViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

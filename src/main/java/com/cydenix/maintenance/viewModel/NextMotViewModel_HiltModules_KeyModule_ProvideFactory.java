/*
 * Hands Dagger the NextMotViewModel key string from KeyModule.provide, with every caller sharing
 * one stateless factory instance.
 */
package com.cydenix.maintenance.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NextMotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NextMotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single shared instance serves every injection site.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method returns null, so a null key never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(NextMotViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final NextMotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextMotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

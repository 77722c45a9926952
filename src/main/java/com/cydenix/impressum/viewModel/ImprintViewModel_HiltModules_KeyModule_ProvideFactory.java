/*
 * Yields the String key for ImprintViewModel from
 * ImprintViewModel_HiltModules.KeyModule.provide(), checked non-null by Preconditions. The factory
 * has no fields, so create returns one shared instance held in the nested InstanceHolder class,
 * which the JVM initializes on first access.
 */
package com.cydenix.impressum.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImprintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImprintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImprintViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImprintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImprintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

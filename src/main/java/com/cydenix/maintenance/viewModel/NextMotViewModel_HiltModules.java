package com.cydenix.maintenance.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NextMotViewModel with Hilt's ViewModel factory: the BindsModule puts it in the
 * ViewModel map, the KeyModule puts its key in the key set. Both use the class's fully qualified
 * name as key.
 */
@OriginatingElement(
    topLevelClass = NextMotViewModel.class
)
public final class NextMotViewModel_HiltModules {
  private NextMotViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydenix.maintenance.viewModel.NextMotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NextMotViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cydenix.maintenance.viewModel.NextMotViewModel";
    }
  }
}

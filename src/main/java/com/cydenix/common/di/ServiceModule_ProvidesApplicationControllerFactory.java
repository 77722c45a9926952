/*
 * Dagger factory that returns the ApplicationController made by
 * ServiceModule.providesApplicationController, which takes no arguments.
 */
package com.cydenix.common.di;

import com.cydenix.logic.ApplicationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServiceModule_ProvidesApplicationControllerFactory implements Factory<ApplicationController> {
  public final ServiceModule module;

  public ServiceModule_ProvidesApplicationControllerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ApplicationController get() {
    // Keeps nothing between calls; each get asks the module for a new result.
    return providesApplicationController(module);
  }

  public static ServiceModule_ProvidesApplicationControllerFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesApplicationControllerFactory(module);
  }

  /**
   * Static so the module can be used without a factory object. A null result is rejected with a
   * NullPointerException.
   */
  public static ApplicationController providesApplicationController(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationController());
  }
}

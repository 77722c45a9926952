/*
 * Dagger factory that obtains UserVehicleDao from the UserVehicleDaoModule instance it holds,
 * giving it a Context resolved from the provider on each get call. The static
 * providesUserVehicleDao does the module call, and create only stores the module and provider.
 */
package com.cydenix.register.di;

import android.content.Context;

import com.cydenix.persistance.dao.UserVehicleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserVehicleDaoModule_ProvidesUserVehicleDaoFactory implements Factory<UserVehicleDao> {
  public final UserVehicleDaoModule module;
  public final Provider<Context> contextProvider;

  public UserVehicleDaoModule_ProvidesUserVehicleDaoFactory(UserVehicleDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserVehicleDao get() {
    return providesUserVehicleDao(module, contextProvider.get());
  }

  public static UserVehicleDaoModule_ProvidesUserVehicleDaoFactory create(UserVehicleDaoModule module,
      Provider<Context> contextProvider) {
    return new UserVehicleDaoModule_ProvidesUserVehicleDaoFactory(module, contextProvider);
  }

  public static UserVehicleDao providesUserVehicleDao(UserVehicleDaoModule instance, Context context) {
    // checkNotNullFromProvides makes a null DAO from the module fail immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserVehicleDao(context));
  }
}

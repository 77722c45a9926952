/*
 * Dagger factory that obtains a ServiceSubItemDao from the module's providesServiceSubItemDao,
 * handing it a Context. get() resolves the Context through its provider and delegates to the
 * static providesServiceSubItemDao. That method invokes the module and lets no null through.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.ServiceSubItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module object. The Context is taken from its provider on every get(), and the DAO is
 * not cached.
 */
@DaggerGenerated
public final class ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory implements Factory<ServiceSubItemDao> {
  public final ServiceSubItemDaoModule module;
  public final Provider<Context> contextProvider;

  public ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory(ServiceSubItemDaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceSubItemDao get() {
    return providesServiceSubItemDao(module, contextProvider.get());
  }

  /**
   * Creates the factory only; the Context provider is left untouched until get().
   */
  public static ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory create(ServiceSubItemDaoModule module,
      Provider<Context> contextProvider) {
    return new ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory(module, contextProvider);
  }

  public static ServiceSubItemDao providesServiceSubItemDao(ServiceSubItemDaoModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, stopping
    // injection of an absent DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceSubItemDao(context));
  }
}

/*
 * Supplies a ServiceBookDao to Dagger through the module's providesServiceBookDao method, which is
 * given a Context. get() resolves the Context and forwards both it and the module to the static
 * providesServiceBookDao. That method calls the module and rejects a null result.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.ServiceBookDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module object. The Context is taken from its provider on every get(), and the DAO is
 * not cached.
 */
@DaggerGenerated
public final class ServiceBookDaoModule_ProvidesServiceBookDaoFactory implements Factory<ServiceBookDao> {
  public final ServiceBookDaoModule module;
  public final Provider<Context> contextProvider;

  public ServiceBookDaoModule_ProvidesServiceBookDaoFactory(ServiceBookDaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceBookDao get() {
    return providesServiceBookDao(module, contextProvider.get());
  }

  /**
   * Only wraps its arguments in a new factory; no Context is requested yet.
   */
  public static ServiceBookDaoModule_ProvidesServiceBookDaoFactory create(ServiceBookDaoModule module,
      Provider<Context> contextProvider) {
    return new ServiceBookDaoModule_ProvidesServiceBookDaoFactory(module, contextProvider);
  }

  public static ServiceBookDao providesServiceBookDao(ServiceBookDaoModule instance, Context context) {
    // A null from the module's method becomes a NullPointerException here rather than a null DAO
    // handed to its users.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceBookDao(context));
  }
}

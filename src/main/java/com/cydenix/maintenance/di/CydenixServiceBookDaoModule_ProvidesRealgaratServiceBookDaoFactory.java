/*
 * Builds a CydenixServiceBookDao for Dagger by passing a Context to the module's
 * providesRealgaratServiceBookDao method. get() takes the Context from its provider and hands it,
 * with the module, to the static providesRealgaratServiceBookDao. That static method calls the
 * module and lets no null through. create() and the constructor only store the module and the
 * provider.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.CydenixServiceBookDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module object. The Context is taken from its provider on every get(), and the DAO is
 * not cached.
 */
@DaggerGenerated
public final class CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory implements Factory<CydenixServiceBookDao> {
  public final CydenixServiceBookDaoModule module;
  public final Provider<Context> contextProvider;

  public CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory(CydenixServiceBookDaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CydenixServiceBookDao get() {
    return providesRealgaratServiceBookDao(module, contextProvider.get());
  }

  /**
   * Nothing is resolved here; the Context provider is first queried when get() runs.
   */
  public static CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory create(CydenixServiceBookDaoModule module,
      Provider<Context> contextProvider) {
    return new CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory(module, contextProvider);
  }

  public static CydenixServiceBookDao providesRealgaratServiceBookDao(CydenixServiceBookDaoModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DAO fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesRealgaratServiceBookDao(context));
  }
}

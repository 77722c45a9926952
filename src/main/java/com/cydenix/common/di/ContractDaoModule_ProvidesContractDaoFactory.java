/*
 * Dagger factory that builds a ContractDao by passing the Context from its provider to
 * ContractDaoModule.providesContractDao.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.persistance.dao.ContractDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContractDaoModule_ProvidesContractDaoFactory implements Factory<ContractDao> {
  public final ContractDaoModule module;

  public final Provider<Context> contextProvider;

  public ContractDaoModule_ProvidesContractDaoFactory(ContractDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractDao get() {
    // Reads the Context on every call and keeps no instance, so any sharing of the DAO must come
    // from the component that wraps this factory.
    return providesContractDao(module, contextProvider.get());
  }

  public static ContractDaoModule_ProvidesContractDaoFactory create(ContractDaoModule module,
      Provider<Context> contextProvider) {
    return new ContractDaoModule_ProvidesContractDaoFactory(module, contextProvider);
  }

  public static ContractDao providesContractDao(ContractDaoModule instance, Context context) {
    // A null returned by the module method fails here with a NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesContractDao(context));
  }
}

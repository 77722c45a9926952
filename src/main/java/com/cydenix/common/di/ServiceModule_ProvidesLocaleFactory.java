/*
 * Dagger factory that obtains a LocaleApplication by passing the Context from contextProvider to
 * ServiceModule.providesLocale.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.LocaleApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_ProvidesLocaleFactory implements Factory<LocaleApplication> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesLocaleFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleApplication get() {
    // The Context is fetched anew and the module invoked on every call; the factory stores no
    // result.
    return providesLocale(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesLocaleFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesLocaleFactory(module, contextProvider);
  }

  public static LocaleApplication providesLocale(ServiceModule instance, Context context) {
    // Static entry that needs no factory instance. A null return from the module is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocale(context));
  }
}

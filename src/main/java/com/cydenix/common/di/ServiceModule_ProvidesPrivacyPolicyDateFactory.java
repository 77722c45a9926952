/*
 * Dagger factory that yields a PrivacyPolicyDate by giving the Context from contextProvider to
 * ServiceModule.providesPrivacyPolicyDate.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.PrivacyPolicyDate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_ProvidesPrivacyPolicyDateFactory implements Factory<PrivacyPolicyDate> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesPrivacyPolicyDateFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyPolicyDate get() {
    // Both the Context lookup and the module call repeat on every get, because the factory keeps
    // no state beyond its two fields.
    return providesPrivacyPolicyDate(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesPrivacyPolicyDateFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesPrivacyPolicyDateFactory(module, contextProvider);
  }

  public static PrivacyPolicyDate providesPrivacyPolicyDate(ServiceModule instance,
      Context context) {
    // Static so callers can skip creating the factory. A null from the module method fails here
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPolicyDate(context));
  }
}

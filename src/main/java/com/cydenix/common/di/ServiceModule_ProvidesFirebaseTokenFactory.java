/*
 * Dagger factory that produces a FirebaseToken from ServiceModule.providesFirebaseToken, handing
 * it the Context read from contextProvider at each get call.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.FirebaseToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_ProvidesFirebaseTokenFactory implements Factory<FirebaseToken> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesFirebaseTokenFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseToken get() {
    // No result is cached here, so repeated calls invoke the module each time unless the component
    // scopes the binding.
    return providesFirebaseToken(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesFirebaseTokenFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesFirebaseTokenFactory(module, contextProvider);
  }

  public static FirebaseToken providesFirebaseToken(ServiceModule instance, Context context) {
    // A null FirebaseToken from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseToken(context));
  }
}

/*
 * Supplies a UserImageDao to Dagger by calling the module's providesUserImageDao with a Context.
 * get() pulls the Context from its provider and passes it, with the module, to the static
 * providesUserImageDao. That method calls the module and throws on a null result.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.UserImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module object. The Context is taken from its provider on every get(), and the DAO is
 * not cached.
 */
@DaggerGenerated
public final class UserImageDaoModule_ProvidesUserImageDaoFactory implements Factory<UserImageDao> {
  public final UserImageDaoModule module;
  public final Provider<Context> contextProvider;

  public UserImageDaoModule_ProvidesUserImageDaoFactory(UserImageDaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserImageDao get() {
    return providesUserImageDao(module, contextProvider.get());
  }

  /**
   * Wraps the module and provider in a factory without requesting a Context.
   */
  public static UserImageDaoModule_ProvidesUserImageDaoFactory create(UserImageDaoModule module,
      Provider<Context> contextProvider) {
    return new UserImageDaoModule_ProvidesUserImageDaoFactory(module, contextProvider);
  }

  public static UserImageDao providesUserImageDao(UserImageDaoModule instance, Context context) {
    // Injection fails here with a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserImageDao(context));
  }
}

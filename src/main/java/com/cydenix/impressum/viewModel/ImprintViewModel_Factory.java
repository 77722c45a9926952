/*
 * Constructs ImprintViewModel for Dagger from two providers. get() resolves the repository
 * interface first and then the LocaleApplication, and passes both to newInstance, which calls the
 * view-model constructor. The static create and newInstance let callers build either the factory
 * or the view model directly without going through get().
 */
package com.cydenix.impressum.viewModel;

import com.cydenix.common.LocaleApplication;
import com.cydenix.impressum.ImpressumRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImprintViewModel_Factory implements Factory<ImprintViewModel> {
  public final Provider<ImpressumRepositoryInterface> impressumRepositoryProvider;

  public final Provider<LocaleApplication> localeProvider;

  public ImprintViewModel_Factory(Provider<ImpressumRepositoryInterface> impressumRepositoryProvider,
      Provider<LocaleApplication> localeProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ImprintViewModel get() {
    // Both providers are queried on every call, so each call builds a new view model from whatever
    // instances the providers return at that moment.
    return newInstance(impressumRepositoryProvider.get(), localeProvider.get());
  }

  public static ImprintViewModel_Factory create(
      Provider<ImpressumRepositoryInterface> impressumRepositoryProvider,
      Provider<LocaleApplication> localeProvider) {
    return new ImprintViewModel_Factory(impressumRepositoryProvider, localeProvider);
  }

  public static ImprintViewModel newInstance(ImpressumRepositoryInterface impressumRepository,
      LocaleApplication locale) {
    return new ImprintViewModel(impressumRepository, locale);
  }
}

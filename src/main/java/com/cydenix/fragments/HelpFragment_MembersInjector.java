/*
 * Dagger-generated injector that fills HelpFragment's privacyPolicyDate field from a provider
 * given at creation.
 */
package com.cydenix.fragments;

import com.cydenix.common.PrivacyPolicyDate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<PrivacyPolicyDate> privacyPolicyDateProvider;

  public HelpFragment_MembersInjector(Provider<PrivacyPolicyDate> privacyPolicyDateProvider) {
    this.privacyPolicyDateProvider = privacyPolicyDateProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<PrivacyPolicyDate> privacyPolicyDateProvider) {
    return new HelpFragment_MembersInjector(privacyPolicyDateProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Calls get() on each injection, so whether fragments share one PrivacyPolicyDate depends on
    // how the provider is bound.
    injectPrivacyPolicyDate(instance, privacyPolicyDateProvider.get());
  }

  @InjectedFieldSignature("com.cydenix.fragments.HelpFragment.privacyPolicyDate")
  public static void injectPrivacyPolicyDate(HelpFragment instance,
      PrivacyPolicyDate privacyPolicyDate) {
    // Assigned directly from another class, so the field must stay non-private in HelpFragment.
    instance.privacyPolicyDate = privacyPolicyDate;
  }
}

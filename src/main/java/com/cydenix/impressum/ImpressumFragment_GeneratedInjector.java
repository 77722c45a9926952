/*
 * Declares the single method through which the fragment component injects ImpressumFragment;
 * Hilt_ImpressumFragment casts its component to this interface and calls it once on attach.
 */
package com.cydenix.impressum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for ImpressumFragment.
 */
@OriginatingElement(
    topLevelClass = ImpressumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImpressumFragment_GeneratedInjector {
  void injectImpressumFragment(ImpressumFragment impressumFragment);
}

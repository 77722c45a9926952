/*
 * Hilt entry point in the fragment component; Hilt_HelpFragment casts its generated component to
 * this type and calls it once on attach.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for HelpFragment.
 */
@OriginatingElement(
    topLevelClass = HelpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}

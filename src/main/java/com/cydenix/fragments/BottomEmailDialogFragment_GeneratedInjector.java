/*
 * Hilt entry point installed in the fragment component; Hilt_BottomEmailDialogFragment casts its
 * generated component to this type and calls the method once on attach.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for BottomEmailDialogFragment.
 */
@OriginatingElement(
    topLevelClass = BottomEmailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomEmailDialogFragment_GeneratedInjector {
  void injectBottomEmailDialogFragment(BottomEmailDialogFragment bottomEmailDialogFragment);
}

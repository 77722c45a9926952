/*
 * Hilt entry point installed in the fragment component; Hilt_BottomSheetContractSelectionFragment
 * casts its generated component to this type and calls the method once on attach to fill the
 * fields.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for
 * BottomSheetContractSelectionFragment.
 */
@OriginatingElement(
    topLevelClass = BottomSheetContractSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetContractSelectionFragment_GeneratedInjector {
  void injectBottomSheetContractSelectionFragment(BottomSheetContractSelectionFragment bottomSheetContractSelectionFragment);
}

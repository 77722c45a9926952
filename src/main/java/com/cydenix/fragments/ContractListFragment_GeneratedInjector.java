/*
 * Hilt entry point in the fragment component; Hilt_ContractListFragment casts its generated
 * component to this type and calls the method once on attach.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for ContractListFragment.
 */
@OriginatingElement(
    topLevelClass = ContractListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContractListFragment_GeneratedInjector {
  void injectContractListFragment(ContractListFragment contractListFragment);
}

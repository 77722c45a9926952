/*
 * This is the single method the fragment component uses to fill RegisterVehicleFragment's injected
 * members; Hilt_RegisterVehicleFragment.inject casts the component to this interface and calls it
 * once on attach.
 */
package com.cydenix.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for RegisterVehicleFragment.
 */
@OriginatingElement(
    topLevelClass = RegisterVehicleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterVehicleFragment_GeneratedInjector {
  void injectRegisterVehicleFragment(RegisterVehicleFragment registerVehicleFragment);
}

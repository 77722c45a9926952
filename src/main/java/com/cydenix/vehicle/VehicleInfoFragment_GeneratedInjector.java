/*
 * Declares the one method through which the fragment component injects VehicleInfoFragment;
 * Hilt_VehicleInfoFragment.inject() casts its component to this interface and calls it once.
 */
package com.cydenix.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the FragmentComponent implementation overrides for VehicleInfoFragment.
 */
@OriginatingElement(
    topLevelClass = VehicleInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleInfoFragment_GeneratedInjector {
  void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment);
}

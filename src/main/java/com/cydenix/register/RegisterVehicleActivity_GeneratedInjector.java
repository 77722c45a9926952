/*
 * This is the single method the activity component uses to fill RegisterVehicleActivity's injected
 * members; Hilt_RegisterVehicleActivity.inject casts the component to this interface and calls it
 * once.
 */
package com.cydenix.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the ActivityComponent implementation overrides for RegisterVehicleActivity.
 */
@OriginatingElement(
    topLevelClass = RegisterVehicleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterVehicleActivity_GeneratedInjector {
  void injectRegisterVehicleActivity(RegisterVehicleActivity registerVehicleActivity);
}

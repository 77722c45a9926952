/*
 * Entry point that the Hilt activity component implements; the generated base activity casts its
 * component to this type and calls the single inject method to fill ContractActivity's injected
 * fields.
 */
package com.cydenix.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the ActivityComponent implementation overrides for ContractActivity.
 */
@OriginatingElement(
    topLevelClass = ContractActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContractActivity_GeneratedInjector {
  void injectContractActivity(ContractActivity contractActivity);
}

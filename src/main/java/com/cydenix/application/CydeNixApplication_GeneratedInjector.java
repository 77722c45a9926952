/*
 * Entry point on the singleton component: the component implements it, and
 * Hilt_CydeNixApplication.onCreate casts the component to this interface and calls it to fill the
 * application's injected fields.
 */
package com.cydenix.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject method the SingletonC implementation overrides for the application.
 */
@OriginatingElement(
    topLevelClass = CydeNixApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CydeNixApplication_GeneratedInjector {
  void injectCydeNixApplication(CydeNixApplication cydeNixApplication);
}

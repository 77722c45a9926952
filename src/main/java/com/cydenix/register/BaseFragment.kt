package com.cydenix.register

/**
 * RegisterVehicleFragment's base: fragments.BasicFragment, reached through the Hilt base class
 * that an @AndroidEntryPoint class extends when no Gradle plugin swaps it in.
 */
typealias BaseFragment = Hilt_RegisterVehicleFragment

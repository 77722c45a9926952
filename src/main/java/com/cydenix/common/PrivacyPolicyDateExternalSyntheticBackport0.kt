/*
 * Declares an empty class with no state, members or behavior.
 */
package com.cydenix.common

class `PrivacyPolicyDate$$ExternalSyntheticBackport0`

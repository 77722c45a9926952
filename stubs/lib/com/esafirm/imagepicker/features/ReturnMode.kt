/*
 * Small local stand-in for the ImagePicker library (com.esafirm.imagepicker), which no Maven
 * registry serves: NONE keeps the picker open until the user confirms the selection, which is
 * what the system picker this stand-in uses always does.
 */
package com.esafirm.imagepicker.features

enum class ReturnMode {
    NONE
}

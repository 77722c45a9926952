/*
 * Small local stand-in for the ImagePicker library (com.esafirm.imagepicker), which no Maven
 * registry serves: whether one image or several may be picked.
 */
package com.esafirm.imagepicker.features

enum class ImagePickerMode {
    SINGLE,
    MULTIPLE
}

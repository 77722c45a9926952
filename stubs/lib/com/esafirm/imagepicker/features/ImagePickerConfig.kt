/*
 * Small local stand-in for the ImagePicker library (com.esafirm.imagepicker), which no Maven
 * registry serves: the settings of one pick, written with the ImagePickerConfig { ... } builder.
 * The titles become the title of the system chooser; theme, returnMode and isFolderMode have no
 * effect on the system picker and are only kept.
 */
package com.esafirm.imagepicker.features

class ImagePickerConfig internal constructor() {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var theme: Int = 0
    var returnMode: ReturnMode = ReturnMode.NONE
    var imageTitle: String? = null
    var folderTitle: String? = null
    var isShowCamera: Boolean = true
    var isFolderMode: Boolean = false

    /** The most images handed back in MULTIPLE mode; 0 or less means no limit. */
    var limit: Int = 0
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)

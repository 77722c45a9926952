/*
 * Small local stand-in for the ImagePicker library (com.esafirm.imagepicker), which no Maven
 * registry serves: a picked image, as a path to a file the app can read.
 */
package com.esafirm.imagepicker.model

import android.os.Parcel
import android.os.Parcelable

class Image(val path: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(source.readString()!!)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}

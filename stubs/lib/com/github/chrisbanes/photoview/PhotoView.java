/*
 * Small local stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no
 * Maven registry serves. The app uses PhotoView only as an image view in its layouts, so this is a
 * plain image view with the XML constructors.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Wraps a screenshot layout that holds a picture and a delete icon, and loads images into the
 * picture with Glide. Every constructor runs initView, so both child views exist before loadImage,
 * onDelete or addOnDeleteListener is used. The delete icon starts hidden and appears only once a
 * listener is attached.
 */
package com.cydenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydenix.stadel.clientapp.R;

public class ScreenshotView extends FrameLayout {

    public ImageView imgDelete, image;

    public ScreenshotView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Inflates the layout into this frame itself before the lookups below, which would return
        // null if they ran before the inflate.
        inflate(getContext(), R.layout.screenshot_layout, this);
        imgDelete = findViewById(R.id.screenShotDelete);
        imgDelete.setVisibility(GONE);
        image = findViewById(R.id.imageScreenshot);
    }

    public void onDelete() {
        // Shows the placeholder drawable in place of the screenshot; the delete icon's visibility
        // is left as it is.
        Glide.with(this)
                .load(R.drawable.img_placeholder)
                .into(image);
    }

    public void loadImage(String imagePath) {
        // Center-crops the image at imagePath to fill the picture view.
        Glide.with(getContext())
                .load(imagePath)
                .apply(new RequestOptions().centerCrop())
                .into(image);
    }

    public void addOnDeleteListener(OnClickListener onClickListener) {
        imgDelete.setVisibility(VISIBLE);
        imgDelete.setOnClickListener(onClickListener);
    }
}

/*
 * Binds the screenshot_layout layout: a ConstraintLayout root holding an image view and a delete
 * control, both resolved by id in bind. inflate loads the layout, optionally attaches it to the
 * given parent, and then binds it. bind throws a NullPointerException naming the first missing id,
 * or fails the cast if the root is not a ConstraintLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class ScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageScreenshot;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, or the
   * assignment from findChildViewById throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView screenShotDelete;

  public ScreenshotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageScreenshot, @NonNull AppCompatImageView screenShotDelete) {
    this.rootView = rootView;
    this.imageScreenshot = imageScreenshot;
    this.screenShotDelete = screenShotDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; parent only shapes the layout parameters, and attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.imageScreenshot;
      ImageView imageScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imageScreenshot == null) {
        break missingId;
      }

      // Checked only after imageScreenshot was found, so if both views are missing, only
      // imageScreenshot is reported.
      id = R.id.screenShotDelete;
      AppCompatImageView screenShotDelete = ViewBindings.findChildViewById(rootView, id);
      if (screenShotDelete == null) {
        break missingId;
      }

      return new ScreenshotLayoutBinding((ConstraintLayout) rootView, imageScreenshot,
          screenShotDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

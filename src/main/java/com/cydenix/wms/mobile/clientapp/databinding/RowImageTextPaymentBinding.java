/*
 * Gives typed access to the four named children of the row_image_text_payment layout under a
 * ConstraintLayout root. Callers either inflate the layout through inflate, which delegates to
 * bind, or pass an already inflated tree to bind directly. bind checks backgroundView, image,
 * txtContent and txtInfoTitle in that fixed order and stops at the first missing one.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowImageTextPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtInfoTitle;

  public RowImageTextPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView image, @NonNull TextView txtContent,
      @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.image = image;
    this.txtContent = txtContent;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageTextPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageTextPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params, but attach is always false here.
    // Adding the view below means bind always receives the layout's own root; with attach true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.row_image_text_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageTextPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in order, so if both image and txtInfoTitle are missing, only image is
      // named in the exception.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // four children were found.
      return new RowImageTextPaymentBinding((ConstraintLayout) rootView, backgroundView, image,
          txtContent, txtInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image_description_layout layout, a ConstraintLayout root with one guideline and three
 * text views, into a holder with a field per view. The inflate overloads create the view tree and
 * pass its root to bind. bind finds the four children by ID in order and either returns a holder
 * with all of them or throws, naming the first one that is absent.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class ImageDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatTextView txtImageDate;

  @NonNull
  public final AppCompatTextView txtImageLikeCount;

  @NonNull
  public final AppCompatTextView txtImageLongDescription;

  public ImageDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull AppCompatTextView txtImageDate,
      @NonNull AppCompatTextView txtImageLikeCount,
      @NonNull AppCompatTextView txtImageLongDescription) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.txtImageDate = txtImageDate;
    this.txtImageLikeCount = txtImageLikeCount;
    this.txtImageLongDescription = txtImageLongDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects. Manual
    // attaching below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the first missing view out of
    // the block. For example, if guideline13 and txtImageDate exist but txtImageLikeCount does
    // not, id is R.id.txtImageLikeCount and the later checks never run.
    missingId: {
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.txtImageDate;
      AppCompatTextView txtImageDate = ViewBindings.findChildViewById(rootView, id);
      if (txtImageDate == null) {
        break missingId;
      }

      id = R.id.txtImageLikeCount;
      AppCompatTextView txtImageLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImageLikeCount == null) {
        break missingId;
      }

      id = R.id.txtImageLongDescription;
      AppCompatTextView txtImageLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtImageLongDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new ImageDescriptionLayoutBinding((ConstraintLayout) rootView, guideline13,
          txtImageDate, txtImageLikeCount, txtImageLongDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

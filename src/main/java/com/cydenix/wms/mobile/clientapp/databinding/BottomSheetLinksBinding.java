/*
 * Wraps the links bottom-sheet layout, exposing its five ShapeableImageView icons and the title
 * TextView as public final fields. Both inflate overloads lead into bind. bind checks six child
 * ids in declaration order and either returns a fully populated binding or throws. The fields are
 * set only in the constructor, so a binding never changes after it is built; callers read the
 * views from it and attach behaviour to them.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetLinksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAutoScout;

  @NonNull
  public final ShapeableImageView imgEbay;

  @NonNull
  public final ShapeableImageView imgFacebook;

  @NonNull
  public final ShapeableImageView imgInstagram;

  @NonNull
  public final ShapeableImageView imgWeb;

  @NonNull
  public final TextView txtLinksTitle;

  public BottomSheetLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAutoScout, @NonNull ShapeableImageView imgEbay,
      @NonNull ShapeableImageView imgFacebook, @NonNull ShapeableImageView imgInstagram,
      @NonNull ShapeableImageView imgWeb, @NonNull TextView txtLinksTitle) {
    this.rootView = rootView;
    this.imgAutoScout = imgAutoScout;
    this.imgEbay = imgEbay;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgWeb = imgWeb;
    this.txtLinksTitle = txtLinksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_links, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the inflated layout;
    // with a true flag, LayoutInflater.inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinksBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAutoScout;
      ShapeableImageView imgAutoScout = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoScout == null) {
        // The labelled break skips the remaining lookups and the return. Control lands on the
        // error path with id still set to the id of this view.
        break missingId;
      }

      id = R.id.imgEbay;
      ShapeableImageView imgEbay = ViewBindings.findChildViewById(rootView, id);
      if (imgEbay == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ShapeableImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ShapeableImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ShapeableImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.txtLinksTitle;
      TextView txtLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetLinksBinding((ConstraintLayout) rootView, imgAutoScout, imgEbay,
          imgFacebook, imgInstagram, imgWeb, txtLinksTitle);
    }
    // This resolves the numeric id to its package-qualified name, for example
    // "com.cydenix.wms.mobile.clientapp:id/imgWeb", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the voucher_ribbon layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the ribbon image and the value text by id
 * and stores them with the root. Callers then reach the views through the public final fields and
 * reach the tree through getRoot.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class VoucherRibbonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRibbon;

  @NonNull
  public final AppCompatTextView txtRibbonValue;

  public VoucherRibbonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRibbon,
      @NonNull AppCompatTextView txtRibbonValue) {
    this.rootView = rootView;
    this.imgRibbon = imgRibbon;
    this.txtRibbonValue = txtRibbonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.voucher_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRibbonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imgRibbon;
      ImageView imgRibbon = ViewBindings.findChildViewById(rootView, id);
      if (imgRibbon == null) {
        break missingId;
      }

      id = R.id.txtRibbonValue;
      AppCompatTextView txtRibbonValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRibbonValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VoucherRibbonBinding((ConstraintLayout) rootView, imgRibbon, txtRibbonValue);
    }
    // id still holds the last id tried, so the message names the first view not found; if
    // imgRibbon is found but txtRibbonValue is not, it names txtRibbonValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

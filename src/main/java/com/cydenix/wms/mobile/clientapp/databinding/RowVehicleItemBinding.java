/*
 * Holds typed references to the views of the row_vehicle_item layout, so callers can reach them
 * without repeated id lookups. Either inflate overload loads the layout and hands the new root to
 * bind. bind resolves twelve child views in a fixed order and builds the binding from them. bind
 * can also be called directly on a view inflated elsewhere, as long as its root is a
 * ConstraintLayout and every listed id is present. All fields are final and set once by the
 * constructor, so a binding stays tied to the views it was created with.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNewOptionAvailable;

  @NonNull
  public final ImageView imgInfoButton;

  @NonNull
  public final ShapeableImageView ivListProductLogo;

  /**
   * Typed as a plain View, so callers that need a more specific layout or widget type have to cast
   * it themselves.
   */
  @NonNull
  public final View rlText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView txtContractInfo;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final View view2;

  public RowVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNewOptionAvailable, @NonNull ImageView imgInfoButton,
      @NonNull ShapeableImageView ivListProductLogo, @NonNull View rlText,
      @NonNull TextView titleText1, @NonNull TextView titleText2, @NonNull TextView titleText3,
      @NonNull TextView txtContractInfo, @NonNull TextView txtLabel1, @NonNull TextView txtLabel2,
      @NonNull TextView txtLabel3, @NonNull View view2) {
    this.rootView = rootView;
    this.icNewOptionAvailable = icNewOptionAvailable;
    this.imgInfoButton = imgInfoButton;
    this.ivListProductLogo = ivListProductLogo;
    this.rlText = rlText;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.txtContractInfo = txtContractInfo;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still supplies the layout
    // parameters for the root, and attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.row_vehicle_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowVehicleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.icNewOptionAvailable;
      // Lookups run in a fixed order, and the first id not found is the one left in id. For
      // example, if titleText1 exists but titleText2 does not, the exception names titleText2 and
      // the later ids are never checked.
      ImageView icNewOptionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (icNewOptionAvailable == null) {
        break missingId;
      }

      id = R.id.imgInfoButton;
      ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoButton == null) {
        break missingId;
      }

      id = R.id.iv_list_product_logo;
      ShapeableImageView ivListProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivListProductLogo == null) {
        break missingId;
      }

      id = R.id.rlText;
      View rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.titleText1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.txtContractInfo;
      TextView txtContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContractInfo == null) {
        break missingId;
      }

      id = R.id.txtLabel1;
      TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new RowVehicleItemBinding((ConstraintLayout) rootView, icNewOptionAvailable,
          imgInfoButton, ivListProductLogo, rlText, titleText1, titleText2, titleText3,
          txtContractInfo, txtLabel1, txtLabel2, txtLabel3, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

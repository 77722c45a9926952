/*
 * Binds the lay_vehicle_small layout to typed view fields for a layout that is inflated straight
 * into an existing parent rather than under a root of its own. inflate adds the layout's children
 * to the given parent and hands that parent to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding from all of them or throws on the first one not
 * found. The resulting object only holds the view references it was given.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

import java.util.Objects;

public final class LayVehicleSmallBinding implements ViewBinding {
  /**
   * Not a view from the layout itself: after inflate this is the parent that was passed in,
   * because the layout's children are added directly to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline guidelineCenterVertical2;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView txtCarMake;

  @NonNull
  public final TextView txtCarMakeValue;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtMileageValue;

  @NonNull
  public final TextView txtVehicleInfoTitle;

  @NonNull
  public final TextView txtVinNumber;

  @NonNull
  public final TextView txtVinNumberValue;

  /**
   * Stores the views exactly as passed; bind is the usual way in, after it has found every one of
   * them.
   */
  public LayVehicleSmallBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull Guideline guidelineCenterVertical2, @NonNull ImageView imgVehicle,
      @NonNull TextView txtCarMake, @NonNull TextView txtCarMakeValue, @NonNull TextView txtMileage,
      @NonNull TextView txtMileageValue, @NonNull TextView txtVehicleInfoTitle,
      @NonNull TextView txtVinNumber, @NonNull TextView txtVinNumberValue) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guidelineCenterVertical2 = guidelineCenterVertical2;
    this.imgVehicle = imgVehicle;
    this.txtCarMake = txtCarMake;
    this.txtCarMakeValue = txtCarMakeValue;
    this.txtMileage = txtMileage;
    this.txtMileageValue = txtMileageValue;
    this.txtVehicleInfoTitle = txtVehicleInfoTitle;
    this.txtVinNumber = txtVinNumber;
    this.txtVinNumberValue = txtVinNumberValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because this layout has no root view of its own to return. The
   * two-argument inflate call attaches the inflated children to parent, and bind then searches
   * that same parent, so getRoot later returns the caller's ViewGroup.
   */
  @NonNull
  public static LayVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.lay_vehicle_small, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as root with no cast. Each lookup result is assigned to a typed local, so a
   * child with the right id but a different class fails there with ClassCastException instead of
   * reaching the constructor.
   */
  @NonNull
  public static LayVehicleSmallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      // Here id is set only inside each failing branch, which is enough for it to be definitely
      // assigned on every break out of the labelled block.
      if (backgroundView == null) {
        id = R.id.backgroundView;
        break missingId;
      }

      Guideline guidelineCenterVertical2 = ViewBindings.findChildViewById(rootView, R.id.guidelineCenterVertical2);
      if (guidelineCenterVertical2 == null) {
        id = R.id.guidelineCenterVertical2;
        break missingId;
      }

      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, R.id.imgVehicle);
      if (imgVehicle == null) {
        id = R.id.imgVehicle;
        break missingId;
      }

      TextView txtCarMake = ViewBindings.findChildViewById(rootView, R.id.txtCarMake);
      if (txtCarMake == null) {
        id = R.id.txtCarMake;
        break missingId;
      }

      TextView txtCarMakeValue = ViewBindings.findChildViewById(rootView, R.id.txtCarMakeValue);
      if (txtCarMakeValue == null) {
        id = R.id.txtCarMakeValue;
        break missingId;
      }

      TextView txtMileage = ViewBindings.findChildViewById(rootView, R.id.txtMileage);
      if (txtMileage == null) {
        id = R.id.txtMileage;
        break missingId;
      }

      TextView txtMileageValue = ViewBindings.findChildViewById(rootView, R.id.txtMileageValue);
      if (txtMileageValue == null) {
        id = R.id.txtMileageValue;
        break missingId;
      }

      TextView txtVehicleInfoTitle = ViewBindings.findChildViewById(rootView, R.id.txtVehicleInfoTitle);
      if (txtVehicleInfoTitle == null) {
        id = R.id.txtVehicleInfoTitle;
        break missingId;
      }

      TextView txtVinNumber = ViewBindings.findChildViewById(rootView, R.id.txtVinNumber);
      if (txtVinNumber == null) {
        id = R.id.txtVinNumber;
        break missingId;
      }

      TextView txtVinNumberValue = ViewBindings.findChildViewById(rootView, R.id.txtVinNumberValue);
      if (txtVinNumberValue == null) {
        id = R.id.txtVinNumberValue;
        break missingId;
      }

      return new LayVehicleSmallBinding(rootView, backgroundView, guidelineCenterVertical2, imgVehicle,
          txtCarMake, txtCarMakeValue, txtMileage, txtMileageValue, txtVehicleInfoTitle, txtVinNumber,
          txtVinNumberValue);
    }
    // Reached only through a break. For example, if txtMileage is absent, id is R.id.txtMileage,
    // and getResourceName yields a name in package:id/txtMileage form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

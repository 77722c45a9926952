/*
 * Gives typed access to the vehicle information views of the lay_vehicle layout, whose root is a
 * ConstraintLayout. inflate creates the layout from resources and passes its root to bind, and
 * bind can also wrap a view tree that already exists. bind looks up eight required child views by
 * ID, stops at the first one it cannot find and names it in an exception. It casts the root to
 * ConstraintLayout only after all of them are found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView txtVehicleFin;

  @NonNull
  public final TextView txtVehicleFinValue;

  @NonNull
  public final TextView txtVehicleInfoTitle;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final TextView txtVehicleModelValue;

  /**
   * Only stores the references; it does no lookups, and bind is the code that guarantees each
   * argument exists.
   */
  public LayVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imgVehicle,
      @NonNull TextView txtVehicleFin, @NonNull TextView txtVehicleFinValue,
      @NonNull TextView txtVehicleInfoTitle, @NonNull TextView txtVehicleModel,
      @NonNull TextView txtVehicleModelValue) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imgVehicle = imgVehicle;
    this.txtVehicleFin = txtVehicleFin;
    this.txtVehicleFinValue = txtVehicleFinValue;
    this.txtVehicleInfoTitle = txtVehicleInfoTitle;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleModelValue = txtVehicleModelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container and is returned without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
   * rather than parent. Attaching is done afterwards with addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static LayVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eight lookups in a fixed order under rootView. The ConstraintLayout cast comes last,
   * so a root of another type passes every lookup and then throws ClassCastException.
   */
  @NonNull
  public static LayVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the error path after the block, while full success returns from inside
    // it, so on that path id always names the first view not found.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.txtVehicleFin;
      TextView txtVehicleFin = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFin == null) {
        break missingId;
      }

      id = R.id.txtVehicleFinValue;
      TextView txtVehicleFinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFinValue == null) {
        break missingId;
      }

      id = R.id.txtVehicleInfoTitle;
      TextView txtVehicleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtVehicleModel;
      TextView txtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModel == null) {
        break missingId;
      }

      id = R.id.txtVehicleModelValue;
      TextView txtVehicleModelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModelValue == null) {
        break missingId;
      }

      return new LayVehicleBinding((ConstraintLayout) rootView, backgroundView,
          guidelineCenterVertical, imgVehicle, txtVehicleFin, txtVehicleFinValue,
          txtVehicleInfoTitle, txtVehicleModel, txtVehicleModelValue);
    }
    // Example: if imgVehicle is absent, id still holds R.id.imgVehicle, and getResourceName gives
    // a package:type/entry name ending in id/imgVehicle. The NullPointerException message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the car-locate fragment layout, exposing a MapView, a directions FloatingActionButton, a
 * Group, a Guideline and five AppCompatTextView labels on a ConstraintLayout root. The inflate
 * overloads inflate car_locate_fragment and delegate to bind. bind resolves nine ids in a fixed
 * order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are public and final, so the host
 * reads them directly, and the set of views never changes for one binding instance.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class CarLocateFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabDirections;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Toggling this one view therefore shows or hides those views together.
   */
  @NonNull
  public final Group groupMapButtons;

  /**
   * A Guideline is never drawn; it only positions other views inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline7;

  /**
   * The binding only stores this MapView and makes no lifecycle calls on it. The host must forward
   * calls such as onCreate and onResume for the map to display.
   */
  @NonNull
  public final MapView mapCarLocate;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtLocationDisabled;

  @NonNull
  public final AppCompatTextView txtLocattionStatus;

  @NonNull
  public final AppCompatTextView txtSaveLocation;

  public CarLocateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabDirections, @NonNull Group groupMapButtons,
      @NonNull Guideline guideline7, @NonNull MapView mapCarLocate,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtLocationDisabled, @NonNull AppCompatTextView txtLocattionStatus,
      @NonNull AppCompatTextView txtSaveLocation) {
    this.rootView = rootView;
    this.fabDirections = fabDirections;
    this.groupMapButtons = groupMapButtons;
    this.guideline7 = guideline7;
    this.mapCarLocate = mapCarLocate;
    this.txtCancel = txtCancel;
    this.txtLocation = txtLocation;
    this.txtLocationDisabled = txtLocationDisabled;
    this.txtLocattionStatus = txtLocattionStatus;
    this.txtSaveLocation = txtSaveLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarLocateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLocateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root rather than the parent;
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.car_locate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarLocateFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; success
    // returns from inside it.
    missingId: {
      id = R.id.fabDirections;
      FloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.groupMapButtons;
      Group groupMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupMapButtons == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // Field names are the camelCase form of the id, so R.id.map_car_locate becomes mapCarLocate,
      // while ids that are already camelCase, such as fabDirections, keep their spelling.
      id = R.id.map_car_locate;
      MapView mapCarLocate = ViewBindings.findChildViewById(rootView, id);
      if (mapCarLocate == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_location;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // If txt_location_disabled is absent, id holds R.id.txt_location_disabled when the break
      // fires. getResourceName then yields a name ending in id/txt_location_disabled, and the
      // exception message is "Missing required view with ID: " followed by that name.
      id = R.id.txt_location_disabled;
      AppCompatTextView txtLocationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDisabled == null) {
        break missingId;
      }

      id = R.id.txtLocattionStatus;
      AppCompatTextView txtLocattionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLocattionStatus == null) {
        break missingId;
      }

      id = R.id.txt_save_location;
      AppCompatTextView txtSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveLocation == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CarLocateFragmentBinding((ConstraintLayout) rootView, fabDirections,
          groupMapButtons, guideline7, mapCarLocate, txtCancel, txtLocation, txtLocationDisabled,
          txtLocattionStatus, txtSaveLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

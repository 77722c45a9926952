/*
 * Binds the payment start layout, a ConstraintLayout root holding a continue button, a car image,
 * four radio buttons, two radio groups and two text views. bind looks up all ten descendants by ID
 * in a fixed order, stops at the first one that is absent and reports it, and otherwise builds the
 * binding with every field set. Nothing here wires buttons to groups or sets any checked state;
 * the fields only give callers direct access to the views as the layout defines them.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgCar;

  /**
   * The four radio buttons are resolved on their own, apart from the groups; which group each
   * belongs to is not set by this code.
   */
  @NonNull
  public final RadioButton radioButtonCountryNo;

  @NonNull
  public final RadioButton radioButtonCountryYes;

  @NonNull
  public final RadioButton radioButtonVehicleNo;

  @NonNull
  public final RadioButton radioButtonVehicleYes;

  @NonNull
  public final RadioGroup radioCountry;

  @NonNull
  public final RadioGroup radioVehicleRegistration;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtVehicleRegistration;

  public FragmentPaymentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgCar,
      @NonNull RadioButton radioButtonCountryNo, @NonNull RadioButton radioButtonCountryYes,
      @NonNull RadioButton radioButtonVehicleNo, @NonNull RadioButton radioButtonVehicleYes,
      @NonNull RadioGroup radioCountry, @NonNull RadioGroup radioVehicleRegistration,
      @NonNull TextView txtCountry, @NonNull TextView txtVehicleRegistration) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgCar = imgCar;
    this.radioButtonCountryNo = radioButtonCountryNo;
    this.radioButtonCountryYes = radioButtonCountryYes;
    this.radioButtonVehicleNo = radioButtonVehicleNo;
    this.radioButtonVehicleYes = radioButtonVehicleYes;
    this.radioCountry = radioCountry;
    this.radioVehicleRegistration = radioVehicleRegistration;
    this.txtCountry = txtCountry;
    this.txtVehicleRegistration = txtVehicleRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is created without layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater; passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentStartBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.radioButtonCountryNo;
      RadioButton radioButtonCountryNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCountryNo == null) {
        break missingId;
      }

      id = R.id.radioButtonCountryYes;
      RadioButton radioButtonCountryYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCountryYes == null) {
        break missingId;
      }

      id = R.id.radioButtonVehicleNo;
      RadioButton radioButtonVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVehicleNo == null) {
        break missingId;
      }

      id = R.id.radioButtonVehicleYes;
      RadioButton radioButtonVehicleYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVehicleYes == null) {
        break missingId;
      }

      // Groups are looked up after all four buttons, so a layout missing both a button and a group
      // reports the button.
      id = R.id.radioCountry;
      RadioGroup radioCountry = ViewBindings.findChildViewById(rootView, id);
      if (radioCountry == null) {
        break missingId;
      }

      id = R.id.radioVehicleRegistration;
      RadioGroup radioVehicleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (radioVehicleRegistration == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtVehicleRegistration;
      TextView txtVehicleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleRegistration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even after
      // all ten lookups succeed.
      return new FragmentPaymentStartBinding((ConstraintLayout) rootView, btnContinue, imgCar,
          radioButtonCountryNo, radioButtonCountryYes, radioButtonVehicleNo, radioButtonVehicleYes,
          radioCountry, radioVehicleRegistration, txtCountry, txtVehicleRegistration);
    }
    // Example: if only txtVehicleRegistration is absent, all nine earlier lookups succeed, id ends
    // as R.id.txtVehicleRegistration, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

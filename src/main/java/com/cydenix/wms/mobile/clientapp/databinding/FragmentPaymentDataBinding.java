/*
 * Binds the payment data layout: a ScrollView root holding a continue button and two included
 * sections, each wrapped in its own nested binding. bind finds the button and the two section
 * views by ID and hands each section view to its binding's bind method, so callers reach a
 * section's views through layUser or layVehicle.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentDataBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A nested binding rooted at the lay_user view rather than a view itself; access to that section
   * goes through this object.
   */
  @NonNull
  public final LayUserDetailsBinding layUser;

  @NonNull
  public final LayVehicleBinding layVehicle;

  public FragmentPaymentDataBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull LayUserDetailsBinding layUser,
      @NonNull LayVehicleBinding layVehicle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layUser = layUser;
    this.layVehicle = layVehicle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lay_user;
      View layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }
      // The section view is handed to its own binding here, before lay_vehicle is looked up, so
      // any exception raised while binding it escapes first.
      LayUserDetailsBinding binding_layUser = LayUserDetailsBinding.bind(layUser);

      id = R.id.lay_vehicle;
      View layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }
      LayVehicleBinding binding_layVehicle = LayVehicleBinding.bind(layVehicle);

      return new FragmentPaymentDataBinding((ScrollView) rootView, btnContinue, binding_layUser,
          binding_layVehicle);
    }
    // id still holds the ID whose lookup returned null, for example R.id.lay_vehicle when only
    // that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

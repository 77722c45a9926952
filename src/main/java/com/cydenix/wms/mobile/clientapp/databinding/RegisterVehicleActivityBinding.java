/*
 * Binds the register_vehicle_activity layout, whose ConstraintLayout root holds a fragment
 * container and an included toolbar, to typed fields. The inflate overloads load the layout and
 * hand its root to bind. bind looks up the two required children in order and throws naming the
 * first one absent; otherwise it builds the object.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterVehicleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * The same view object as rootView_; bind passes the root in twice, cast once for each field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public RegisterVehicleActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout fragmentContainer, @NonNull ToolbarLayoutBinding include,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the very object also held in rootView.
    return rootView_;
  }

  @NonNull
  public static RegisterVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.register_vehicle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterVehicleActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      // No lookup is made for this field; the root itself is reused, so it can never be the id
      // reported as missing below.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new RegisterVehicleActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_include, rootContainer);
    }
    // The message names the id of the lookup that broke out of the block, fragmentContainer or
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

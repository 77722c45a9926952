/*
 * Holds typed references to the views of the fragment_activate_contract layout: a close button, a
 * Lottie animation view and two text views under a ConstraintLayout root. Both inflate methods end
 * in bind, and bind can also be called on a view that already exists. bind resolves each child id
 * in a fixed order and either returns an object with every field set or throws, so no field of a
 * built instance is null.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentActivateContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCLose;

  @NonNull
  public final LottieAnimationView lottieActivationStatus;

  @NonNull
  public final TextView txtStatusMessage;

  @NonNull
  public final TextView txtStatusTitle;

  public FragmentActivateContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCLose, @NonNull LottieAnimationView lottieActivationStatus,
      @NonNull TextView txtStatusMessage, @NonNull TextView txtStatusTitle) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.lottieActivationStatus = lottieActivationStatus;
    this.txtStatusMessage = txtStatusMessage;
    this.txtStatusTitle = txtStatusTitle;
  }

  /**
   * Returns the ConstraintLayout that bind was given, after the cast, so the caller gets the
   * layout's top view and not one of its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // stays false here and is done by hand below, so bind always receives the inflated root
    // itself. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_activate_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if btnCLose is found but lottieActivationStatus is not, id holds
    // R.id.lottieActivationStatus at the break. The exception message then ends with that id's
    // full resource name.
    missingId: {
      id = R.id.btnCLose;
      Button btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.lottieActivationStatus;
      LottieAnimationView lottieActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (lottieActivationStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusMessage;
      TextView txtStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMessage == null) {
        break missingId;
      }

      id = R.id.txtStatusTitle;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new FragmentActivateContractBinding((ConstraintLayout) rootView, btnCLose,
          lottieActivationStatus, txtStatusMessage, txtStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment result layout, giving typed access to its ConstraintLayout root, a button, a
 * status image and a status text. bind looks the three views up by ID in that order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first one it
 * could not find.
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

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCLose;

  @NonNull
  public final ImageView imgPaymentStatus;

  @NonNull
  public final TextView txtPaymentStatus;

  public FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCLose, @NonNull ImageView imgPaymentStatus,
      @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.imgPaymentStatus = imgPaymentStatus;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the exception, with id left at the missing view's ID;
    // for example, without imgPaymentStatus the message names that resource and txtPaymentStatus
    // is never searched.
    missingId: {
      id = R.id.btnCLose;
      MaterialButton btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.imgPaymentStatus;
      ImageView imgPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, btnCLose,
          imgPaymentStatus, txtPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

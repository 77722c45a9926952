/*
 * Binds the gyro payment layout, whose ConstraintLayout root is also exposed as clFragmentPayment.
 * Callers inflate the layout or pass an inflated tree to bind. bind checks the button, guideline,
 * progress bar, two text views and background view by ID in that order and throws on the first one
 * missing; the found views are kept in final fields.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentGyroBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as clFragmentPayment, because bind passes the root
   * for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final Guideline guidelineBackground;

  @NonNull
  public final ProgressBar progressBarPayment;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final View viewBackground;

  public FragmentPaymentGyroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCharge, @NonNull ConstraintLayout clFragmentPayment,
      @NonNull Guideline guidelineBackground, @NonNull ProgressBar progressBarPayment,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.clFragmentPayment = clFragmentPayment;
    this.guidelineBackground = guidelineBackground;
    this.progressBarPayment = progressBarPayment;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentGyroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but never attached by the inflater;
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_gyro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentGyroBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      // The root view itself is the clFragmentPayment layout.
      ConstraintLayout clFragmentPayment = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout above, so a root of another type fails with
      // ClassCastException after btnCharge is found but before the remaining views are checked.
      id = R.id.guidelineBackground;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = R.id.progressBarPayment;
      ProgressBar progressBarPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPayment == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      TextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail once reached; both root slots receive
      // the same object.
      return new FragmentPaymentGyroBinding((ConstraintLayout) rootView, btnCharge,
          clFragmentPayment, guidelineBackground, progressBarPayment, txtAmount, txtAmountValue,
          viewBackground);
    }
    // For example, if only progressBarPayment is absent, the btnCharge and guidelineBackground
    // lookups succeed and the message names the progressBarPayment resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

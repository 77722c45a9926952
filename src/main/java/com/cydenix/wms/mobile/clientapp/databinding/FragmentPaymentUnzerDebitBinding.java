/*
 * Holds typed references to the views of the fragment_payment_unzer_debit layout: a ScrollView
 * root holding a charge button, a mandate checkbox, an IBANEditText, a progress bar, amount labels
 * and background views. Callers either use inflate, which creates the root and then calls bind, or
 * pass an already inflated root straight to bind. bind finds all nine child views by resource id
 * and builds the object only once every one of them is found. Every field is final, so an instance
 * never changes after construction.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrizo.android.ui.IBANEditText;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentUnzerDebitBinding implements ViewBinding {
  /**
   * Root of the layout and the object getRoot returns; it is the same view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final AppCompatCheckBox cbSepaMandate;

  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final Guideline guidelineBackground;

  @NonNull
  public final IBANEditText ibanEdit;

  @NonNull
  public final ProgressBar progressBarPayment;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final View viewBackground;

  public FragmentPaymentUnzerDebitBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCharge, @NonNull AppCompatCheckBox cbSepaMandate,
      @NonNull ConstraintLayout clFragmentPayment, @NonNull Guideline guidelineBackground,
      @NonNull IBANEditText ibanEdit, @NonNull ProgressBar progressBarPayment,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountValue,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.cbSepaMandate = cbSepaMandate;
    this.clFragmentPayment = clFragmentPayment;
    this.guidelineBackground = guidelineBackground;
    this.ibanEdit = ibanEdit;
    this.progressBarPayment = progressBarPayment;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params. Attaching, when asked, happens on the next line, and bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_payment_unzer_debit, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is set before each
    // lookup, so after a break it holds the id of the first view not found. Lookups run in a fixed
    // order, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.btnCharge;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // ids.
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.cbSepaMandate;
      AppCompatCheckBox cbSepaMandate = ViewBindings.findChildViewById(rootView, id);
      if (cbSepaMandate == null) {
        break missingId;
      }

      id = R.id.clFragmentPayment;
      ConstraintLayout clFragmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentPayment == null) {
        break missingId;
      }

      id = R.id.guidelineBackground;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = R.id.ibanEdit;
      IBANEditText ibanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibanEdit == null) {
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

      // The cast runs only after every lookup has succeeded; a root that is not a ScrollView fails
      // here with ClassCastException, not with the missing-view message.
      return new FragmentPaymentUnzerDebitBinding((ScrollView) rootView, btnCharge, cbSepaMandate,
          clFragmentPayment, guidelineBackground, ibanEdit, progressBarPayment, txtAmount,
          txtAmountValue, viewBackground);
    }
    // Turns the numeric id into its full resource name, so a missing ibanEdit gives a message
    // ending in id/ibanEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

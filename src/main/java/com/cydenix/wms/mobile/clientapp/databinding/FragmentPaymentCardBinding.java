/*
 * Holds typed references to the views of the card payment layout so callers can reach them without
 * their own lookups. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated tree straight to bind. bind resolves ten descendant views by ID in a fixed order, and
 * the constructor stores them, with the ScrollView root, in final fields that are never
 * reassigned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrizo.android.ui.CardExpiryEditText;
import com.pelrizo.android.ui.CreditCardNumberEditText;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * When built by bind, this is the very view bind received, cast to ScrollView; getRoot returns
   * it so the caller can attach or display the whole tree.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final CardExpiryEditText cardExpiryEditText;

  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final CreditCardNumberEditText creditCardNumberEditText;

  @NonNull
  public final AppCompatEditText cvvEditText;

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

  public FragmentPaymentCardBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCharge,
      @NonNull CardExpiryEditText cardExpiryEditText, @NonNull ConstraintLayout clFragmentPayment,
      @NonNull CreditCardNumberEditText creditCardNumberEditText,
      @NonNull AppCompatEditText cvvEditText, @NonNull Guideline guidelineBackground,
      @NonNull ProgressBar progressBarPayment, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.cardExpiryEditText = cardExpiryEditText;
    this.clFragmentPayment = clFragmentPayment;
    this.creditCardNumberEditText = creditCardNumberEditText;
    this.cvvEditText = cvvEditText;
    this.guidelineBackground = guidelineBackground;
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
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, yet attaching is always
    // false here and is done below by hand; with attachToParent true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; after a break it still names the first view that
    // was missing, which the error message below reports.
    int id;
    // Each lookup breaks out of this block on the first null, so views are checked in this order
    // and later ones are never searched once one is absent.
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.cardExpiryEditText;
      CardExpiryEditText cardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryEditText == null) {
        break missingId;
      }

      id = R.id.clFragmentPayment;
      ConstraintLayout clFragmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentPayment == null) {
        break missingId;
      }

      id = R.id.creditCardNumberEditText;
      CreditCardNumberEditText creditCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      AppCompatEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child was found.
      return new FragmentPaymentCardBinding((ScrollView) rootView, btnCharge, cardExpiryEditText,
          clFragmentPayment, creditCardNumberEditText, cvvEditText, guidelineBackground,
          progressBarPayment, txtAmount, txtAmountValue, viewBackground);
    }
    // Example: if the layout has no cvvEditText, id still equals R.id.cvvEditText here, so the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

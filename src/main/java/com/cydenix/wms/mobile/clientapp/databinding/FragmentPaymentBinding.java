/*
 * Binds the fragment_payment layout to typed fields for its twelve required views, including a
 * RadioGroup and several radio buttons for choosing a payment type. Either inflate overload builds
 * the view tree and hands it to bind. bind checks each id in field order and builds the instance
 * only when all twelve were found. On the first missing id it throws with that id's resource name.
 * getRoot exposes the ConstraintLayout at the top of the tree.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final AppCompatRadioButton radioCard;

  @NonNull
  public final AppCompatRadioButton radioGiroPay;

  /**
   * Held alongside the individual radio buttons, so a caller can read the group's checked state or
   * reach a button directly.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final AppCompatRadioButton radioKlarna;

  @NonNull
  public final AppCompatRadioButton radioPayPal;

  @NonNull
  public final AppCompatRadioButton radioUnzerDirectDebit;

  @NonNull
  public final TextView titlePayment;

  @NonNull
  public final TextView txtErrorPaymentType;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTooltipPrice;

  /**
   * Takes thirteen references, the root plus twelve children, and stores them unchecked; bind
   * validates each before calling.
   */
  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgPrice,
      @NonNull AppCompatRadioButton radioCard, @NonNull AppCompatRadioButton radioGiroPay,
      @NonNull RadioGroup radioGroupPayment, @NonNull AppCompatRadioButton radioKlarna,
      @NonNull AppCompatRadioButton radioPayPal,
      @NonNull AppCompatRadioButton radioUnzerDirectDebit, @NonNull TextView titlePayment,
      @NonNull TextView txtErrorPaymentType, @NonNull TextView txtPrice,
      @NonNull TextView txtTooltipPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgPrice = imgPrice;
    this.radioCard = radioCard;
    this.radioGiroPay = radioGiroPay;
    this.radioGroupPayment = radioGroupPayment;
    this.radioKlarna = radioKlarna;
    this.radioPayPal = radioPayPal;
    this.radioUnzerDirectDebit = radioUnzerDirectDebit;
    this.titlePayment = titlePayment;
    this.txtErrorPaymentType = txtErrorPaymentType;
    this.txtPrice = txtPrice;
    this.txtTooltipPrice = txtTooltipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated without attaching and then added by hand, so a true attachToParent
   * needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets which id is reported. If radioCard and txtPrice were both missing,
   * id holds R.id.radioCard at the break, so only that name is thrown.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.radioCard;
      // The search descends through each child's subtree, so the radio buttons are found whether
      // or not they sit inside radioGroupPayment, and the group being checked later does not
      // matter.
      AppCompatRadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioGiroPay;
      AppCompatRadioButton radioGiroPay = ViewBindings.findChildViewById(rootView, id);
      if (radioGiroPay == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      RadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.radioKlarna;
      AppCompatRadioButton radioKlarna = ViewBindings.findChildViewById(rootView, id);
      if (radioKlarna == null) {
        break missingId;
      }

      id = R.id.radioPayPal;
      AppCompatRadioButton radioPayPal = ViewBindings.findChildViewById(rootView, id);
      if (radioPayPal == null) {
        break missingId;
      }

      id = R.id.radioUnzerDirectDebit;
      AppCompatRadioButton radioUnzerDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (radioUnzerDirectDebit == null) {
        break missingId;
      }

      id = R.id.titlePayment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      id = R.id.txtErrorPaymentType;
      TextView txtErrorPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPaymentType == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTooltipPrice;
      TextView txtTooltipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipPrice == null) {
        break missingId;
      }

      // Reached only after every one of the twelve lookups succeeded, so no constructor argument
      // is null.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnContinue, imgPrice,
          radioCard, radioGiroPay, radioGroupPayment, radioKlarna, radioPayPal, radioUnzerDirectDebit,
          titlePayment, txtErrorPaymentType, txtPrice, txtTooltipPrice);
    }
    // getResourceName converts the failing id to its package:type/entry name, such as one ending
    // in id/radioCard, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller never receives a binding with a missing
    // payment view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_offer_period layout to typed fields, so callers reach its eleven required
 * child views without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by id in a fixed order and creates the instance only when every one
 * is present. Otherwise it throws, naming the first missing id. getRoot returns the tree's top
 * view for the fragment to show.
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

public final class FragmentOfferPeriodBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one, or
   * the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgClarna;

  @NonNull
  public final ImageView imgGyro;

  @NonNull
  public final ImageView imgMaestro;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final ImageView imgPaypall;

  @NonNull
  public final ImageView imgSepa;

  @NonNull
  public final ImageView imgVisa;

  @NonNull
  public final TextView periodPaymentSelection;

  @NonNull
  public final TextView txtErrorPeriod;

  @NonNull
  public final TextView txtPayment;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure each
   * one is non-null before calling here.
   */
  public FragmentOfferPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgClarna, @NonNull ImageView imgGyro,
      @NonNull ImageView imgMaestro, @NonNull ImageView imgMaster, @NonNull ImageView imgPaypall,
      @NonNull ImageView imgSepa, @NonNull ImageView imgVisa,
      @NonNull TextView periodPaymentSelection, @NonNull TextView txtErrorPeriod,
      @NonNull TextView txtPayment) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClarna = imgClarna;
    this.imgGyro = imgGyro;
    this.imgMaestro = imgMaestro;
    this.imgMaster = imgMaster;
    this.imgPaypall = imgPaypall;
    this.imgSepa = imgSepa;
    this.imgVisa = imgVisa;
    this.periodPaymentSelection = periodPaymentSelection;
    this.txtErrorPeriod = txtErrorPeriod;
    this.txtPayment = txtPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentOfferPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters and the
   * root is added by hand afterwards. attachToParent true therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentOfferPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the message names only the
   * earliest. With imgGyro and imgSepa both missing, id still holds R.id.imgGyro at the break, and
   * that is the one reported.
   */
  @NonNull
  public static FragmentOfferPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the subtrees of rootView's children and returns null when no
      // view carries the id.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgClarna;
      ImageView imgClarna = ViewBindings.findChildViewById(rootView, id);
      if (imgClarna == null) {
        break missingId;
      }

      id = R.id.imgGyro;
      ImageView imgGyro = ViewBindings.findChildViewById(rootView, id);
      if (imgGyro == null) {
        break missingId;
      }

      id = R.id.imgMaestro;
      ImageView imgMaestro = ViewBindings.findChildViewById(rootView, id);
      if (imgMaestro == null) {
        break missingId;
      }

      id = R.id.imgMaster;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.imgPaypall;
      ImageView imgPaypall = ViewBindings.findChildViewById(rootView, id);
      if (imgPaypall == null) {
        break missingId;
      }

      id = R.id.imgSepa;
      ImageView imgSepa = ViewBindings.findChildViewById(rootView, id);
      if (imgSepa == null) {
        break missingId;
      }

      id = R.id.imgVisa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.periodPaymentSelection;
      TextView periodPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (periodPaymentSelection == null) {
        break missingId;
      }

      id = R.id.txtErrorPeriod;
      TextView txtErrorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPeriod == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentOfferPeriodBinding((ConstraintLayout) rootView, btnContinue, imgClarna,
          imgGyro, imgMaestro, imgMaster, imgPaypall, imgSepa, imgVisa, periodPaymentSelection,
          txtErrorPeriod, txtPayment);
    }
    // getResourceName turns the integer id into its package:type/entry name, such as one ending in
    // id/imgGyro, so the message is readable. This String shares its name with the block label,
    // which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

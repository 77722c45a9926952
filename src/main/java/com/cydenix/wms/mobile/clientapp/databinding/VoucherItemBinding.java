/*
 * Binds voucher_item, whose ConstraintLayout root holds a details button, an included ribbon bound
 * through VoucherRibbonBinding, an inner ConstraintLayout, an expired frame with image and label,
 * a guideline and several texts. inflate creates the hierarchy and hands it to bind. bind fetches
 * the children in a fixed order and fails with a NullPointerException naming the first one it
 * cannot find. The root does double duty, stored both as rootView and as clVoucherHolder.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVoucherDetails;

  @NonNull
  public final VoucherRibbonBinding clRemainingVoucherRibbon;

  /**
   * When built by bind, this is always the same object as rootView, because bind casts the root
   * into this slot instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clVoucherHolder;

  /**
   * A separate ConstraintLayout found by ID inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flExpiredLayout;

  /**
   * A Guideline is bound like any other view even though it only positions its siblings. If it is
   * removed from the layout, bind fails on it.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * Typed as AppCompatTextView, like txtVoucherDate, so callers get that subclass without casting.
   * The remaining texts are plain TextView.
   */
  @NonNull
  public final AppCompatTextView txtExpiredLabel;

  @NonNull
  public final AppCompatTextView txtVoucherDate;

  @NonNull
  public final TextView txtVoucherDescription;

  @NonNull
  public final TextView txtVoucherDiscount;

  @NonNull
  public final TextView txtVoucherExpiring;

  @NonNull
  public final TextView txtVoucherTitle;

  @NonNull
  public final TextView txtVoucherValidTitle;

  /**
   * rootView and clVoucherHolder are separate parameters, but bind passes the same object for
   * both. A direct caller keeps getRoot and clVoucherHolder consistent only by doing the same.
   */
  public VoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVoucherDetails,
      @NonNull VoucherRibbonBinding clRemainingVoucherRibbon,
      @NonNull ConstraintLayout clVoucherHolder, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flExpiredLayout, @NonNull Guideline guideline18,
      @NonNull ImageView ivExpired, @NonNull ImageView ivVoucher,
      @NonNull AppCompatTextView txtExpiredLabel, @NonNull AppCompatTextView txtVoucherDate,
      @NonNull TextView txtVoucherDescription, @NonNull TextView txtVoucherDiscount,
      @NonNull TextView txtVoucherExpiring, @NonNull TextView txtVoucherTitle,
      @NonNull TextView txtVoucherValidTitle) {
    this.rootView = rootView;
    this.btnVoucherDetails = btnVoucherDetails;
    this.clRemainingVoucherRibbon = clRemainingVoucherRibbon;
    this.clVoucherHolder = clVoucherHolder;
    this.constraintLayout = constraintLayout;
    this.flExpiredLayout = flExpiredLayout;
    this.guideline18 = guideline18;
    this.ivExpired = ivExpired;
    this.ivVoucher = ivVoucher;
    this.txtExpiredLabel = txtExpiredLabel;
    this.txtVoucherDate = txtVoucherDate;
    this.txtVoucherDescription = txtVoucherDescription;
    this.txtVoucherDiscount = txtVoucherDiscount;
    this.txtVoucherExpiring = txtVoucherExpiring;
    this.txtVoucherTitle = txtVoucherTitle;
    this.txtVoucherValidTitle = txtVoucherValidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the ConstraintLayout root for bind, not parent.
    // Attaching happens separately and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw can report it. The ribbon is checked second,
    // right after btnVoucherDetails, so an absent ribbon is reported before any later view is
    // sought.
    int id;
    missingId: {
      id = R.id.btnVoucherDetails;
      MaterialButton btnVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherDetails == null) {
        break missingId;
      }

      id = R.id.clRemainingVoucherRibbon;
      View clRemainingVoucherRibbon = ViewBindings.findChildViewById(rootView, id);
      if (clRemainingVoucherRibbon == null) {
        break missingId;
      }
      // The ribbon view is bound immediately, and any exception from VoucherRibbonBinding.bind
      // leaves this method without reaching the missingId message.
      VoucherRibbonBinding binding_clRemainingVoucherRibbon = VoucherRibbonBinding.bind(clRemainingVoucherRibbon);

      // This view comes from the root by cast, without a lookup, so it is never the cause of the
      // missing-ID error. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the first two lookups have passed.
      ConstraintLayout clVoucherHolder = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flExpiredLayout;
      FrameLayout flExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpiredLayout == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.txtExpiredLabel;
      AppCompatTextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherDate;
      AppCompatTextView txtVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDate == null) {
        break missingId;
      }

      id = R.id.txtVoucherDescription;
      TextView txtVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDescription == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscount;
      TextView txtVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpiring;
      TextView txtVoucherExpiring = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpiring == null) {
        break missingId;
      }

      id = R.id.txtVoucherTitle;
      TextView txtVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherValidTitle;
      TextView txtVoucherValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidTitle == null) {
        break missingId;
      }

      // clVoucherHolder appears twice because it fills both the rootView and clVoucherHolder
      // slots. getRoot and the clVoucherHolder field therefore return the same view.
      return new VoucherItemBinding(clVoucherHolder, btnVoucherDetails,
          binding_clRemainingVoucherRibbon, clVoucherHolder, constraintLayout, flExpiredLayout,
          guideline18, ivExpired, ivVoucher, txtExpiredLabel, txtVoucherDate, txtVoucherDescription,
          txtVoucherDiscount, txtVoucherExpiring, txtVoucherTitle, txtVoucherValidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the date_layout block: a ConstraintLayout root with a Guideline and five
 * AppCompatTextViews. inflate creates the tree and hands its root to bind. bind looks up each
 * child and fails with a NullPointerException naming the first missing id. The binding only
 * exposes final view references and sets no text, so callers fill the text views after binding.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class DateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guideline is a required lookup like the text views. Removing it from the layout makes
   * every bind call fail, even though it only positions other views and is never drawn.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView txtDateDelete;

  @NonNull
  public final AppCompatTextView txtDateDrive;

  @NonNull
  public final AppCompatTextView txtDateDriveInLabel;

  @NonNull
  public final AppCompatTextView txtDatePickup;

  @NonNull
  public final AppCompatTextView txtDatePickupLabel;

  /**
   * Stores the given views unchecked; bind is the path that ensures all six are present.
   */
  public DateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView txtDateDelete, @NonNull AppCompatTextView txtDateDrive,
      @NonNull AppCompatTextView txtDateDriveInLabel, @NonNull AppCompatTextView txtDatePickup,
      @NonNull AppCompatTextView txtDatePickupLabel) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.txtDateDelete = txtDateDelete;
    this.txtDateDrive = txtDateDrive;
    this.txtDateDriveInLabel = txtDateDriveInLabel;
    this.txtDatePickup = txtDatePickup;
    this.txtDatePickupLabel = txtDatePickupLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the date_layout root itself, which bind expects.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run guideline first, then the text views in field order; the first absent view
    // decides the reported id.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.txtDateDelete;
      AppCompatTextView txtDateDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDelete == null) {
        break missingId;
      }

      id = R.id.txtDateDrive;
      AppCompatTextView txtDateDrive = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDrive == null) {
        break missingId;
      }

      id = R.id.txtDateDriveInLabel;
      AppCompatTextView txtDateDriveInLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDriveInLabel == null) {
        break missingId;
      }

      id = R.id.txtDatePickup;
      AppCompatTextView txtDatePickup = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickup == null) {
        break missingId;
      }

      id = R.id.txtDatePickupLabel;
      AppCompatTextView txtDatePickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickupLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DateLayoutBinding((ConstraintLayout) rootView, guideline3, txtDateDelete,
          txtDateDrive, txtDateDriveInLabel, txtDatePickup, txtDatePickupLabel);
    }
    // For a missing txtDatePickup the message ends in id/txtDatePickup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

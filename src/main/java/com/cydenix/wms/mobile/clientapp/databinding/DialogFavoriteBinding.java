/*
 * Binds the dialog_favorite layout: one button, a FrameLayout, two images and three text views
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a set order and builds the binding only if all seven are found. If one is
 * missing, it throws with that view's resource name instead of leaving a field null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogOne;

  @NonNull
  public final FrameLayout flNotAvailable;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  @NonNull
  public final TextView txtExpiredLabel;

  /**
   * Stores the views as given, with no lookup or checking, so only bind guarantees that they all
   * come from one dialog_favorite tree.
   */
  public DialogFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogOne, @NonNull FrameLayout flNotAvailable,
      @NonNull ImageView ivDialog, @NonNull ImageView ivExpired,
      @NonNull AppCompatTextView txtCancel, @NonNull TextView txtDialogTextMain,
      @NonNull TextView txtExpiredLabel) {
    this.rootView = rootView;
    this.btnDialogOne = btnDialogOne;
    this.flNotAvailable = flNotAvailable;
    this.ivDialog = ivDialog;
    this.ivExpired = ivExpired;
    this.txtCancel = txtCancel;
    this.txtDialogTextMain = txtDialogTextMain;
    this.txtExpiredLabel = txtExpiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand means the returned root is
    // this layout's own root, not parent.
    View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The button id here is btn_dialog_one while the field is btnDialogOne; the layout must keep
      // the underscored id or this lookup fails first.
      id = R.id.btn_dialog_one;
      MaterialButton btnDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOne == null) {
        break missingId;
      }

      id = R.id.flNotAvailable;
      // The result is assigned to a FrameLayout, so a view of another type carrying this id fails
      // with ClassCastException at this assignment rather than with the missing-view message.
      FrameLayout flNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (flNotAvailable == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all seven lookups returned non-null
      // views.
      id = R.id.txtExpiredLabel;
      TextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFavoriteBinding((ConstraintLayout) rootView, btnDialogOne, flNotAvailable,
          ivDialog, ivExpired, txtCancel, txtDialogTextMain, txtExpiredLabel);
    }
    // id still holds the constant set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

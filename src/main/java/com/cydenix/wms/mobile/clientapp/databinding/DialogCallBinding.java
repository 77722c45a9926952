/*
 * Binds the dialog_call layout, exposing four buttons, an image and two text views as typed fields
 * on a ConstraintLayout root. The one-argument inflate passes no parent, and the three-argument
 * one inflates and optionally attaches. Both end in bind, which finds every child before it builds
 * the object. Because bind checks the views in a fixed order and throws on the first absent one, a
 * binding it returns holds all seven views.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogFour;

  @NonNull
  public final MaterialButton btnDialogOne;

  @NonNull
  public final MaterialButton btnDialogThree;

  @NonNull
  public final MaterialButton btnDialogTwo;

  @NonNull
  public final AppCompatImageView ivDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  /**
   * Takes views that are already found; calling it directly skips the presence checks in bind, so
   * the caller must pass views from the same layout.
   */
  public DialogCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogFour, @NonNull MaterialButton btnDialogOne,
      @NonNull MaterialButton btnDialogThree, @NonNull MaterialButton btnDialogTwo,
      @NonNull AppCompatImageView ivDialog, @NonNull AppCompatTextView txtCancel,
      @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnDialogFour = btnDialogFour;
    this.btnDialogOne = btnDialogOne;
    this.btnDialogThree = btnDialogThree;
    this.btnDialogTwo = btnDialogTwo;
    this.ivDialog = ivDialog;
    this.txtCancel = txtCancel;
    this.txtDialogTextMain = txtDialogTextMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Field names do not match these resource names literally (btnDialogFour is found through
      // btn_dialog_four), so the underscored form is what the layout must contain.
      id = R.id.btn_dialog_four;
      MaterialButton btnDialogFour = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFour == null) {
        break missingId;
      }

      id = R.id.btn_dialog_one;
      MaterialButton btnDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOne == null) {
        break missingId;
      }

      id = R.id.btn_dialog_three;
      MaterialButton btnDialogThree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogThree == null) {
        break missingId;
      }

      id = R.id.btn_dialog_two;
      MaterialButton btnDialogTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTwo == null) {
        break missingId;
      }

      // Lookups run in this order; if both ivDialog and txt_cancel were absent, only ivDialog is
      // reported, because the block exits at the first failure.
      id = R.id.ivDialog;
      AppCompatImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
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

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException
      // before any binding exists.
      return new DialogCallBinding((ConstraintLayout) rootView, btnDialogFour, btnDialogOne,
          btnDialogThree, btnDialogTwo, ivDialog, txtCancel, txtDialogTextMain);
    }
    // getResourceName turns the int id back into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

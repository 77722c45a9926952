/*
 * Binds the dialog_layout layout, giving typed access to its No and OK buttons, an image and two
 * text views under a LinearLayout root. Callers can inflate a fresh tree or bind an existing one.
 * Both routes pass through bind, which checks the five children in order and throws on the first
 * one absent, so a binding it returns never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogOk;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final TextView txtDialogTextDescription;

  @NonNull
  public final TextView txtDialogTextMain;

  public DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDialogNo,
      @NonNull MaterialButton btnDialogOk, @NonNull ImageView ivDialog,
      @NonNull TextView txtDialogTextDescription, @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogOk = btnDialogOk;
    this.ivDialog = ivDialog;
    this.txtDialogTextDescription = txtDialogTextDescription;
    this.txtDialogTextMain = txtDialogTextMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attaching is done below so the
    // method always returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its constant in id, which is what lets the code after the block
      // report the right name.
      id = R.id.btn_dialog_no;
      MaterialButton btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      MaterialButton btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      // With the two buttons and the image found but txtDialogTextDescription absent, the block
      // exits here, and the message names txtDialogTextDescription even if txtDialogTextMain is
      // missing too.
      id = R.id.txtDialogTextDescription;
      TextView txtDialogTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextDescription == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws ClassCastException.
      return new DialogLayoutBinding((LinearLayout) rootView, btnDialogNo, btnDialogOk, ivDialog,
          txtDialogTextDescription, txtDialogTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

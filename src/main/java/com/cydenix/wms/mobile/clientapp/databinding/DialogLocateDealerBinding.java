/*
 * Binds the dialog_locate_dealer layout, exposing two dealer buttons, an image, a cancel text and
 * a main text under a ConstraintLayout root. inflate creates the tree from the layout resource,
 * optionally attaches it to a parent, and hands it to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only once all five are present; otherwise it throws,
 * naming the first id that was not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogLocateDealerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLocateDealer;

  @NonNull
  public final MaterialButton btnViewAllDealers;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  /**
   * Keeps the views exactly as passed; no presence or type checks happen here, so those rest with
   * bind.
   */
  public DialogLocateDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLocateDealer, @NonNull MaterialButton btnViewAllDealers,
      @NonNull ImageView ivDialog, @NonNull AppCompatTextView txtCancel,
      @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnLocateDealer = btnLocateDealer;
    this.btnViewAllDealers = btnViewAllDealers;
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
  public static DialogLocateDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither sized from a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocateDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below so that bind always receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_locate_dealer, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocateDealerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnLocateDealer;
      MaterialButton btnLocateDealer = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateDealer == null) {
        break missingId;
      }

      id = R.id.btnViewAllDealers;
      MaterialButton btnViewAllDealers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllDealers == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      // This layout uses the camel-case id txtCancel, while the dialog_call and dialog_favorite
      // bindings look up txt_cancel, so the two ids are separate resources.
      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogLocateDealerBinding((ConstraintLayout) rootView, btnLocateDealer,
          btnViewAllDealers, ivDialog, txtCancel, txtDialogTextMain);
    }
    // Resolves the failed id to its full resource name; for example, if btnViewAllDealers is
    // absent, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

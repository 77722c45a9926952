/*
 * Wraps the dialog_basic layout so callers reach its two buttons and two text views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in the three-argument one,
 * which inflates the layout and then hands the root to bind, so every instance made this way has
 * passed bind's checks. bind throws an exception rather than returning a binding with a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogYes;

  @NonNull
  public final AppCompatTextView txtDialogMessage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  public DialogBasicBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDialogNo,
      @NonNull MaterialButton btnDialogYes, @NonNull AppCompatTextView txtDialogMessage,
      @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // holds off attaching so that it happens only when the caller asks for it below.
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set again before each lookup so that after a break it still names the view that was
      // not found; for example, if btnDialogNo is present but btnDialogYes is absent, the message
      // names btnDialogYes.
      id = R.id.btnDialogNo;
      MaterialButton btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btnDialogYes;
      MaterialButton btnDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYes == null) {
        break missingId;
      }

      id = R.id.txtDialogMessage;
      AppCompatTextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other root type
      // raises ClassCastException.
      return new DialogBasicBinding((LinearLayout) rootView, btnDialogNo, btnDialogYes,
          txtDialogMessage, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

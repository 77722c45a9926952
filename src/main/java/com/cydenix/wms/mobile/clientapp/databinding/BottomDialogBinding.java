/*
 * Holds typed references to the bottom_dialog layout: a title and two buttons. The root
 * ConstraintLayout is exposed both as rootView and as clWalkthroughDialog. inflate builds the view
 * tree and passes its root to bind. bind looks up the children in order and either returns a new
 * instance or throws an exception naming the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogYes;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clWalkthroughDialog;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  public BottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogNo, @NonNull MaterialButton btnDialogYes,
      @NonNull ConstraintLayout clWalkthroughDialog, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.clWalkthroughDialog = clWalkthroughDialog;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached, so parent can set its layout
    // parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btnDialogNo, btnDialogYes, then txtDialogTitle. A layout missing both buttons
    // reports btnDialogNo, since the first failed check breaks out immediately.
    missingId: {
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

      // Taken by cast because findChildViewById does not match rootView itself. No id is set,
      // since this step has nothing to miss.
      ConstraintLayout clWalkthroughDialog = (ConstraintLayout) rootView;

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new BottomDialogBinding((ConstraintLayout) rootView, btnDialogNo, btnDialogYes,
          clWalkthroughDialog, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

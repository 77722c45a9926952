/*
 * Binds the row_image_text_lay layout, a ConstraintLayout holding an image and a text view, to
 * typed fields. inflate builds the tree and hands it to bind. bind looks up imgAction, then
 * txtAction, and throws if either is absent; the root is cast to ConstraintLayout only after both
 * are found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowImageTextLayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final TextView txtAction;

  public RowImageTextLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAction, @NonNull TextView txtAction) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageTextLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageTextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_image_text_lay, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageTextLayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgAction;
      AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      return new RowImageTextLayBinding((ConstraintLayout) rootView, imgAction, txtAction);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For a missing
    // txtAction, the message is "Missing required view with ID: " followed by a name ending in
    // id/txtAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

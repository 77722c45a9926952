/*
 * Ties the row_text_item layout, a RelativeLayout root, to typed fields for an ImageView ivArrow,
 * a TextView subText, an AppCompatTextView titleText and two plain Views, view and viewR. The
 * inflate methods pass their root to bind, which looks up the five children in field order and
 * stops at the first absent one, naming it in the exception.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView subText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; bind still
   * requires it like the others.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewR;

  /**
   * Takes the views in the same order bind finds them and stores them without checks.
   */
  public RowTextItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView subText, @NonNull AppCompatTextView titleText, @NonNull View view,
      @NonNull View viewR) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.subText = subText;
    this.titleText = titleText;
    this.view = view;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root rather than the parent; a true attachToParent calls addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A plain View lookup accepts any widget type that carries this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewR;
      View viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowTextItemBinding((RelativeLayout) rootView, ivArrow, subText, titleText, view,
          viewR);
    }
    // id holds the last id tried; for example, if only viewR is missing, the message ends in
    // id/viewR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

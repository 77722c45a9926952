/*
 * Binds the row_info layout, a ConstraintLayout root with a background view and an attention
 * image, to typed fields. bind takes the root itself as clInfoLayoutContract, then looks up the
 * two children by id. It throws, naming the first one it does not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clInfoLayoutContract;

  @NonNull
  public final View infoLayoutBackgroundStroke;

  @NonNull
  public final AppCompatImageView ivVoucherAttention;

  public RowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoLayoutContract, @NonNull View infoLayoutBackgroundStroke,
      @NonNull AppCompatImageView ivVoucherAttention) {
    this.rootView = rootView;
    this.clInfoLayoutContract = clInfoLayoutContract;
    this.infoLayoutBackgroundStroke = infoLayoutBackgroundStroke;
    this.ivVoucherAttention = ivVoucherAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the view is added to it afterwards
   * if requested. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view check.
      ConstraintLayout clInfoLayoutContract = (ConstraintLayout) rootView;

      id = R.id.infoLayoutBackgroundStroke;
      View infoLayoutBackgroundStroke = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutBackgroundStroke == null) {
        break missingId;
      }

      // infoLayoutBackgroundStroke is checked first, so if both children are absent, it is the id
      // reported.
      id = R.id.ivVoucherAttention;
      AppCompatImageView ivVoucherAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherAttention == null) {
        break missingId;
      }

      return new RowInfoBinding((ConstraintLayout) rootView, clInfoLayoutContract,
          infoLayoutBackgroundStroke, ivVoucherAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

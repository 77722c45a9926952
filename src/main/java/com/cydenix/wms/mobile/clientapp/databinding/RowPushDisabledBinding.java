/*
 * Ties the row_push_disabled layout, a RelativeLayout root with one AppCompatImageView, to typed
 * fields. Both inflate methods route through bind, which finds the image by the id iv_icon and
 * builds the instance; the field name ivIcon differs from that id, so keep both in mind when
 * renaming.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowPushDisabledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  public RowPushDisabledBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPushDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPushDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false makes inflate return the root itself; parent is required when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.row_push_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPushDisabledBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of any type other than RelativeLayout.
      return new RowPushDisabledBinding((RelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

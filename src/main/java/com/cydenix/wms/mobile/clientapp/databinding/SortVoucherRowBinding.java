/*
 * Binds the sort_voucher_row layout, an icon and a description text under a ConstraintLayout root.
 * inflate hands the freshly inflated root to bind, which finds the two children by id, icon first.
 * bind then either returns a binding holding them or throws a NullPointerException naming the
 * first id not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class SortVoucherRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSortIcon;

  /**
   * Filled from the view with id txtSortDescritpion; the field and the id use the same spelling.
   */
  @NonNull
  public final TextView txtSortDescritpion;

  public SortVoucherRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSortIcon, @NonNull TextView txtSortDescritpion) {
    this.rootView = rootView;
    this.imgSortIcon = imgSortIcon;
    this.txtSortDescritpion = txtSortDescritpion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortVoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false. parent only supplies layout parameters and, when
    // attaching is asked for, receives the root through addView.
    View root = inflater.inflate(R.layout.sort_voucher_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortVoucherRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.imgSortIcon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      id = R.id.txtSortDescritpion;
      TextView txtSortDescritpion = ViewBindings.findChildViewById(rootView, id);
      if (txtSortDescritpion == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the root has another type,
      // even after both children were found.
      return new SortVoucherRowBinding((ConstraintLayout) rootView, imgSortIcon,
          txtSortDescritpion);
    }
    // Reached only through a break, so id is always assigned here and names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

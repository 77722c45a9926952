/*
 * Binds the sort_layout layout, a sort icon and three AppCompat text views under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * the four children in the order icon, txtSort, txtSortCriteria, txtVoucherCount, and builds the
 * binding only when all four are present. Every field is final, so a binding made through either
 * path keeps the same view instances for its whole life.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id img_sort; the field name and the id differ, so a change to one is
   * not carried over to the other.
   */
  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final AppCompatTextView txtSort;

  @NonNull
  public final AppCompatTextView txtSortCriteria;

  @NonNull
  public final AppCompatTextView txtVoucherCount;

  public SortLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSort, @NonNull AppCompatTextView txtSort,
      @NonNull AppCompatTextView txtSortCriteria, @NonNull AppCompatTextView txtVoucherCount) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.txtSort = txtSort;
    this.txtSortCriteria = txtSortCriteria;
    this.txtVoucherCount = txtVoucherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.img_sort;
      AppCompatImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txtSort;
      AppCompatTextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txtSortCriteria;
      AppCompatTextView txtSortCriteria = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCriteria == null) {
        break missingId;
      }

      // If txtVoucherCount is the only view absent, the first three lookups pass and the exception
      // names txtVoucherCount.
      id = R.id.txtVoucherCount;
      AppCompatTextView txtVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new SortLayoutBinding((ConstraintLayout) rootView, imgSort, txtSort, txtSortCriteria,
          txtVoucherCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

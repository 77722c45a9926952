/*
 * Binds the fragment_bottom_voucher_sort layout, whose LinearLayout root holds four rows, each
 * wrapped in its own SortVoucherRowBinding. The inflate methods funnel into bind. bind finds each
 * row view by id and hands it to SortVoucherRowBinding.bind before looking up the next one, in the
 * order laySortFor, laySortOne, laySortTree, laySortTwo. The resulting object exposes the four
 * nested row bindings rather than the raw row views.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomVoucherSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id laySortFor, not that view itself.
   */
  @NonNull
  public final SortVoucherRowBinding laySortFor;

  @NonNull
  public final SortVoucherRowBinding laySortOne;

  @NonNull
  public final SortVoucherRowBinding laySortTree;

  @NonNull
  public final SortVoucherRowBinding laySortTwo;

  public FragmentBottomVoucherSortBinding(@NonNull LinearLayout rootView,
      @NonNull SortVoucherRowBinding laySortFor, @NonNull SortVoucherRowBinding laySortOne,
      @NonNull SortVoucherRowBinding laySortTree, @NonNull SortVoucherRowBinding laySortTwo) {
    this.rootView = rootView;
    this.laySortFor = laySortFor;
    this.laySortOne = laySortOne;
    this.laySortTree = laySortTree;
    this.laySortTwo = laySortTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while attaching is
    // done separately below so bind gets the root and not the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_voucher_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.laySortFor;
      // Each row is first fetched as a plain View so the null check can report the id before any
      // nested bind runs on it.
      View laySortFor = ViewBindings.findChildViewById(rootView, id);
      if (laySortFor == null) {
        break missingId;
      }
      // A row is bound as soon as it is found, so whatever SortVoucherRowBinding.bind does with
      // laySortFor happens before laySortOne is looked up.
      SortVoucherRowBinding binding_laySortFor = SortVoucherRowBinding.bind(laySortFor);

      id = R.id.laySortOne;
      View laySortOne = ViewBindings.findChildViewById(rootView, id);
      if (laySortOne == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortOne = SortVoucherRowBinding.bind(laySortOne);

      id = R.id.laySortTree;
      View laySortTree = ViewBindings.findChildViewById(rootView, id);
      if (laySortTree == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortTree = SortVoucherRowBinding.bind(laySortTree);

      id = R.id.laySortTwo;
      View laySortTwo = ViewBindings.findChildViewById(rootView, id);
      if (laySortTwo == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortTwo = SortVoucherRowBinding.bind(laySortTwo);

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentBottomVoucherSortBinding((LinearLayout) rootView, binding_laySortFor,
          binding_laySortOne, binding_laySortTree, binding_laySortTwo);
    }
    // Example: if laySortTree is absent, laySortFor and laySortOne have already been bound, id is
    // R.id.laySortTree, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

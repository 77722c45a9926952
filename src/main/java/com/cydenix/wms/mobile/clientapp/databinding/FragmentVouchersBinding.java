/*
 * Gives typed references to the vouchers list layout, rooted in a ConstraintLayout. It holds a
 * progress bar, a RecyclerView, a swipe-refresh container and a nested SortLayoutBinding built
 * from the child view with id sortLay. inflate inflates R.layout.fragment_vouchers and passes the
 * root to bind. bind looks up each id in order and builds the nested binding before constructing
 * this object, or throws naming the first id not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressVoucherList;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Holds a binding rather than a View. bind builds it from the sortLay child, and its views are
   * reached through SortLayoutBinding.
   */
  @NonNull
  public final SortLayoutBinding sortLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVouchers;

  public FragmentVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressVoucherList, @NonNull RecyclerView rvVouchers,
      @NonNull SortLayoutBinding sortLay, @NonNull SwipeRefreshLayout swipeRefreshVouchers) {
    this.rootView = rootView;
    this.progressVoucherList = progressVoucherList;
    this.rvVouchers = rvVouchers;
    this.sortLay = sortLay;
    this.swipeRefreshVouchers = swipeRefreshVouchers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as FragmentVoucherDetailBinding: false keeps the returned
    // view the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressVoucherList;
      ProgressBar progressVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucherList == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.sortLay;
      // Typed as plain View because it is only handed to SortLayoutBinding.bind. Anything that
      // call throws propagates out of this method before swipeRefreshVouchers is checked.
      View sortLay = ViewBindings.findChildViewById(rootView, id);
      if (sortLay == null) {
        break missingId;
      }
      SortLayoutBinding binding_sortLay = SortLayoutBinding.bind(sortLay);

      id = R.id.swipeRefreshVouchers;
      SwipeRefreshLayout swipeRefreshVouchers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVouchers == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups and the nested bind succeed.
      return new FragmentVouchersBinding((ConstraintLayout) rootView, progressVoucherList,
          rvVouchers, binding_sortLay, swipeRefreshVouchers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dealer_list_bottom_layout view tree: an image, a RecyclerView and a title text view
 * inside a ConstraintLayout root. inflate produces the tree and bind resolves the three children
 * by id, throwing a NullPointerException that names the first absent one. The root itself also
 * fills the layBottomSheet field, so that field needs no lookup.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerListBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TintImageView imgDealerMapResult;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layBottomSheet;

  @NonNull
  public final RecyclerView rvDealerList;

  @NonNull
  public final TextView txtResultTitle;

  public DealerListBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintImageView imgDealerMapResult, @NonNull ConstraintLayout layBottomSheet,
      @NonNull RecyclerView rvDealerList, @NonNull TextView txtResultTitle) {
    this.rootView = rootView;
    this.imgDealerMapResult = imgDealerMapResult;
    this.layBottomSheet = layBottomSheet;
    this.rvDealerList = rvDealerList;
    this.txtResultTitle = txtResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; any attachment is done explicitly, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dealer_list_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerListBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgDealerMapResult;
      TintImageView imgDealerMapResult = ViewBindings.findChildViewById(rootView, id);
      if (imgDealerMapResult == null) {
        break missingId;
      }

      // The root doubles as the bottom-sheet container, so no id lookup happens and no missing-id
      // error can come from it. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before rvDealerList is looked up.
      ConstraintLayout layBottomSheet = (ConstraintLayout) rootView;

      id = R.id.rvDealerList;
      RecyclerView rvDealerList = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerList == null) {
        break missingId;
      }

      id = R.id.txtResultTitle;
      TextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      return new DealerListBottomLayoutBinding((ConstraintLayout) rootView, imgDealerMapResult,
          layBottomSheet, rvDealerList, txtResultTitle);
    }
    // If, say, rvDealerList is absent, id still holds R.id.rvDealerList here, so the exception
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

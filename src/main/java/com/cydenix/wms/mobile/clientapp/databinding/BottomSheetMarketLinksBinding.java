/*
 * Binds the market-links bottom sheet: two ShapeableImageView images, a title TextView and two
 * AppCompatTextView labels under a ConstraintLayout root. The inflate overloads inflate
 * bottom_sheet_market_links and hand its root to bind. bind resolves each child id in turn. The
 * first id with no matching descendant stops the search and is reported in a NullPointerException.
 * A caller that already holds the inflated root can call bind directly and skip inflation.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetMarketLinksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMarket;

  @NonNull
  public final ShapeableImageView imgMarketUsedCar;

  @NonNull
  public final TextView txtLinksTitle;

  @NonNull
  public final AppCompatTextView txtMarket;

  @NonNull
  public final AppCompatTextView txtMarketUsedCar;

  public BottomSheetMarketLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMarket, @NonNull ShapeableImageView imgMarketUsedCar,
      @NonNull TextView txtLinksTitle, @NonNull AppCompatTextView txtMarket,
      @NonNull AppCompatTextView txtMarketUsedCar) {
    this.rootView = rootView;
    this.imgMarket = imgMarket;
    this.imgMarketUsedCar = imgMarketUsedCar;
    this.txtLinksTitle = txtLinksTitle;
    this.txtMarket = txtMarket;
    this.txtMarketUsedCar = txtMarketUsedCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarketLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_market_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketLinksBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, so if both txtMarket and txtMarketUsedCar are missing, only
    // txtMarket is named in the exception, because the search stops at the first gap.
    missingId: {
      id = R.id.imgMarket;
      ShapeableImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgMarket == null) {
        break missingId;
      }

      id = R.id.imgMarketUsedCar;
      ShapeableImageView imgMarketUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (imgMarketUsedCar == null) {
        break missingId;
      }

      id = R.id.txtLinksTitle;
      // findChildViewById returns its result cast to the declared type without a check. A view of
      // an incompatible class under this id therefore fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      TextView txtLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksTitle == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      AppCompatTextView txtMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtMarketUsedCar;
      AppCompatTextView txtMarketUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketUsedCar == null) {
        break missingId;
      }

      return new BottomSheetMarketLinksBinding((ConstraintLayout) rootView, imgMarket,
          imgMarketUsedCar, txtLinksTitle, txtMarket, txtMarketUsedCar);
    }
    // Reached only after a break, so id names the lookup that failed; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

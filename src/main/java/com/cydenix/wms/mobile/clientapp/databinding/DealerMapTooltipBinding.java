/*
 * Binds the dealer_map_tooltip layout, whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. bind first resolves a nested dealer preview,
 * letting DealerMapItemBinding.bind resolve that preview's own children. It then looks up four
 * more views by id. Any missing view ends in a NullPointerException naming its id, whether the
 * nested bind raises it or this one does.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Objects;

public final class DealerMapTooltipBinding implements ViewBinding {
  /**
   * Typed as plain View; when built through inflate this is the parent ViewGroup itself, not a
   * view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DealerMapItemBinding dealerPreview;

  @NonNull
  public final TintImageView imgToggleDealerToolTip;

  @NonNull
  public final RelativeLayout rlAddressLay;

  @NonNull
  public final RelativeLayout rlDealerPreviewHolder;

  @NonNull
  public final View viewTintBackground;

  public DealerMapTooltipBinding(@NonNull View rootView,
      @NonNull DealerMapItemBinding dealerPreview,
      @NonNull TintImageView imgToggleDealerToolTip, @NonNull RelativeLayout rlAddressLay,
      @NonNull RelativeLayout rlDealerPreviewHolder, @NonNull View viewTintBackground) {
    this.rootView = rootView;
    this.dealerPreview = dealerPreview;
    this.imgToggleDealerToolTip = imgToggleDealerToolTip;
    this.rlAddressLay = rlAddressLay;
    this.rlDealerPreviewHolder = rlDealerPreviewHolder;
    this.viewTintBackground = viewTintBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added to it and the parent is what bind
    // receives; the check fails early with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent rather than the returned view.
    inflater.inflate(R.layout.dealer_map_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static DealerMapTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.dealerPreview;
      View dealerPreview = ViewBindings.findChildViewById(rootView, id);
      if (dealerPreview == null) {
        break missingId;
      }
      // Delegating here means a missing child inside the preview throws from
      // DealerMapItemBinding.bind before imgToggleDealerToolTip is looked up.
      DealerMapItemBinding binding_dealerPreview = DealerMapItemBinding.bind(dealerPreview);

      id = R.id.imgToggleDealerToolTip;
      TintImageView imgToggleDealerToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleDealerToolTip == null) {
        break missingId;
      }

      id = R.id.rlAddressLay;
      RelativeLayout rlAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLay == null) {
        break missingId;
      }

      id = R.id.rlDealerPreviewHolder;
      RelativeLayout rlDealerPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerPreviewHolder == null) {
        break missingId;
      }

      id = R.id.viewTintBackground;
      View viewTintBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTintBackground == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast: the root is kept as whatever View was passed
      // in.
      return new DealerMapTooltipBinding(rootView, binding_dealerPreview, imgToggleDealerToolTip,
          rlAddressLay, rlDealerPreviewHolder, viewTintBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

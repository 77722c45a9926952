/*
 * Binds the dealer_map_item layout, exposing its ConstraintLayout root, a dealer image, four text
 * views and a TimeInfo view for the open status. bind looks each child up by id in declaration
 * order and builds the binding only if all six exist; otherwise it throws a NullPointerException
 * naming the first missing id. DealerMapTooltipBinding binds a nested copy of this layout through
 * the same bind method, so these errors can surface from there too.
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

import com.example.timeinfo.TimeInfo;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerMapItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final TextView txtDealerAddress;

  @NonNull
  public final TextView txtDealerDistance;

  @NonNull
  public final TextView txtDealerName;

  /**
   * Typed as TimeInfo rather than TextView; the generic lookup in bind is assigned to this type,
   * so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final TimeInfo txtDealerOpenStatus;

  @NonNull
  public final TextView txtDealerWorkTime;

  public DealerMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDealer,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerDistance,
      @NonNull TextView txtDealerName, @NonNull TimeInfo txtDealerOpenStatus,
      @NonNull TextView txtDealerWorkTime) {
    this.rootView = rootView;
    this.imgDealer = imgDealer;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerDistance = txtDealerDistance;
    this.txtDealerName = txtDealerName;
    this.txtDealerOpenStatus = txtDealerOpenStatus;
    this.txtDealerWorkTime = txtDealerWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, which is what
    // bind's ConstraintLayout cast needs.
    View root = inflater.inflate(R.layout.dealer_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never checked and
    // only one missing view is reported per failure.
    missingId: {
      id = R.id.imgDealer;
      ImageView imgDealer = ViewBindings.findChildViewById(rootView, id);
      if (imgDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerAddress;
      TextView txtDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txtDealerDistance;
      TextView txtDealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerDistance == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtDealerOpenStatus;
      TimeInfo txtDealerOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerOpenStatus == null) {
        break missingId;
      }

      id = R.id.txtDealerWorkTime;
      TextView txtDealerWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerWorkTime == null) {
        break missingId;
      }

      // All six children were found; casting the root to ConstraintLayout is the last check before
      // construction.
      return new DealerMapItemBinding((ConstraintLayout) rootView, imgDealer, txtDealerAddress,
          txtDealerDistance, txtDealerName, txtDealerOpenStatus, txtDealerWorkTime);
    }
    // Example: a layout lacking only txtDealerWorkTime passes five lookups and arrives here with
    // id == R.id.txtDealerWorkTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one repair_history_item layout to typed fields. The layout holds title, date, cost,
 * mileage and shop name texts plus location and mileage icons. It is inflated through an inflate
 * overload or bound to an existing root via bind, and both paths check the required children in
 * order and throw for the first one absent. The root is exposed twice, as rootView and as
 * clRepairItem.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RepairHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields instead of looking it up as
   * a child.
   */
  @NonNull
  public final ConstraintLayout clRepairItem;

  @NonNull
  public final ImageView imgLocationPin;

  @NonNull
  public final ImageView imgMileage;

  @NonNull
  public final TextView txtRepairCost;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairMileage;

  @NonNull
  public final AppCompatTextView txtRepairShopName;

  @NonNull
  public final TextView txtRepairTitle;

  public RepairHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRepairItem, @NonNull ImageView imgLocationPin,
      @NonNull ImageView imgMileage, @NonNull TextView txtRepairCost, @NonNull TextView txtRepairDate,
      @NonNull TextView txtRepairMileage, @NonNull AppCompatTextView txtRepairShopName,
      @NonNull TextView txtRepairTitle) {
    this.rootView = rootView;
    this.clRepairItem = clRepairItem;
    this.imgLocationPin = imgLocationPin;
    this.imgMileage = imgMileage;
    this.txtRepairCost = txtRepairCost;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairMileage = txtRepairMileage;
    this.txtRepairShopName = txtRepairShopName;
    this.txtRepairTitle = txtRepairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root itself; the parent, if any, only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.repair_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and no missing-view message; the root can never be the id reported
      // below.
      ConstraintLayout clRepairItem = (ConstraintLayout) rootView;

      // Child lookups start here in alphabetical order of id, so imgLocationPin is the one
      // reported if several views are absent.
      id = R.id.imgLocationPin;
      ImageView imgLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPin == null) {
        break missingId;
      }

      id = R.id.imgMileage;
      ImageView imgMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgMileage == null) {
        break missingId;
      }

      id = R.id.txtRepairCost;
      TextView txtRepairCost = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairCost == null) {
        break missingId;
      }

      id = R.id.txtRepairDate;
      TextView txtRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txtRepairMileage;
      TextView txtRepairMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairMileage == null) {
        break missingId;
      }

      id = R.id.txtRepairShopName;
      // Typed as AppCompatTextView, unlike the other texts; an element of an unrelated class under
      // this id would surface as a ClassCastException rather than as a missing view.
      AppCompatTextView txtRepairShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairShopName == null) {
        break missingId;
      }

      id = R.id.txtRepairTitle;
      TextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairTitle == null) {
        break missingId;
      }

      return new RepairHistoryItemBinding((ConstraintLayout) rootView, clRepairItem, imgLocationPin,
          imgMileage, txtRepairCost, txtRepairDate, txtRepairMileage, txtRepairShopName,
          txtRepairTitle);
    }
    // Resolves the id held when the block was left, e.g. R.id.txtRepairDate, into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

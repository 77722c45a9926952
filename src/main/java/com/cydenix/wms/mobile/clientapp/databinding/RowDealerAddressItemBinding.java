/*
 * Holds typed references to the views of the row_dealer_address_item layout: a ConstraintLayout
 * root, a map, a floating action button and a plain view. The inflate methods build the view tree
 * and pass it to bind. bind looks up each required child by id and either returns a filled binding
 * or throws, naming the first id it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowDealerAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FloatingActionButton fabMapOpen;

  /**
   * bind only finds the MapView; none of its lifecycle methods are called anywhere in this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View view;

  public RowDealerAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull FloatingActionButton fabMapOpen,
      @NonNull MapView mapView, @NonNull View view) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.fabMapOpen = fabMapOpen;
    this.mapView = mapView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. It is added below only on request, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_dealer_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealerAddressItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any id is checked.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.fabMapOpen;
      FloatingActionButton fabMapOpen = ViewBindings.findChildViewById(rootView, id);
      if (fabMapOpen == null) {
        break missingId;
      }

      // The field mapView is found under the id map_view, so the field and id names differ.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowDealerAddressItemBinding((ConstraintLayout) rootView, clAddress, fabMapOpen,
          mapView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contract_email layout, a ConstraintLayout root with one image view and three text
 * views, so callers get typed fields instead of repeated lookups. inflate builds the layout and
 * passes the root to bind, and bind can also wrap an existing root. bind returns a holder only
 * when all four children are present; otherwise it throws with the first missing view's resource
 * name.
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

public final class ItemContractEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCarLicencePlace;

  @NonNull
  public final TextView txtCarMake;

  @NonNull
  public final TextView txtContractnumber;

  public ItemContractEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txtCarLicencePlace,
      @NonNull TextView txtCarMake, @NonNull TextView txtContractnumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtCarLicencePlace = txtCarLicencePlace;
    this.txtCarMake = txtCarMake;
    this.txtContractnumber = txtContractnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is the new root itself; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_contract_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id set first, so a break reports only the first absent
    // view. If imageView exists but txtCarLicencePlace does not, the message names
    // R.id.txtCarLicencePlace.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtCarLicencePlace;
      TextView txtCarLicencePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLicencePlace == null) {
        break missingId;
      }

      id = R.id.txtCarMake;
      TextView txtCarMake = ViewBindings.findChildViewById(rootView, id);
      if (txtCarMake == null) {
        break missingId;
      }

      id = R.id.txtContractnumber;
      TextView txtContractnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContractnumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind's root is not a ConstraintLayout.
      return new ItemContractEmailBinding((ConstraintLayout) rootView, imageView,
          txtCarLicencePlace, txtCarMake, txtContractnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

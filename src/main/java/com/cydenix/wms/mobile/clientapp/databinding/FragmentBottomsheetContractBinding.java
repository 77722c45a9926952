/*
 * Binds the fragment_bottomsheet_contract layout: a ConstraintLayout root holding a RecyclerView
 * and a text view. Both inflate variants inflate the layout without attaching it and pass the
 * result to bind. bind checks the two ids in turn and throws, naming the first one that is absent.
 * A returned instance therefore always has both fields set.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomsheetContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TextView txtSelectContract;

  public FragmentBottomsheetContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContracts, @NonNull TextView txtSelectContract) {
    this.rootView = rootView;
    this.rvContracts = rvContracts;
    this.txtSelectContract = txtSelectContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the returned binding
    // wraps the inflated root either way. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Example: if rvContracts is found but txtSelectContract is not, id ends as
      // R.id.txtSelectContract, and that resource name appears in the exception.
      id = R.id.rvContracts;
      RecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.txtSelectContract;
      TextView txtSelectContract = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectContract == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout top view; a different root type throws a
      // ClassCastException.
      return new FragmentBottomsheetContractBinding((ConstraintLayout) rootView, rvContracts,
          txtSelectContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

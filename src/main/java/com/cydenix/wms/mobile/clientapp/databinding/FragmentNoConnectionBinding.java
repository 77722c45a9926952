/*
 * Wraps the fragment_no_connection layout, a ConstraintLayout holding one image and one text view.
 * inflate builds the tree and bind checks that both views are present before building the
 * instance.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final TextView txtNoConnectionTittle;

  public FragmentNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoConnection, @NonNull TextView txtNoConnectionTittle) {
    this.rootView = rootView;
    this.imgNoConnection = imgNoConnection;
    this.txtNoConnectionTittle = txtNoConnectionTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can form layout parameters; attachment is left to
    // the addView step just after.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Only two lookups are made: if imgNoConnection is absent, the exception names it and
    // txtNoConnectionTittle is never checked.
    missingId: {
      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      id = R.id.txtNoConnectionTittle;
      TextView txtNoConnectionTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionTittle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only views whose root has that
      // class.
      return new FragmentNoConnectionBinding((ConstraintLayout) rootView, imgNoConnection,
          txtNoConnectionTittle);
    }
    // Turns the stored integer id into its resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

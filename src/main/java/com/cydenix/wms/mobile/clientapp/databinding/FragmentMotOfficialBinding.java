/*
 * Binds the fragment_mot_official layout by holding typed references to its image, list,
 * swipe-refresh container and text views. The inflate overloads create the view tree from that
 * layout, and bind resolves each child by id before building the instance. Once bind has returned,
 * each field points at its view for as long as the caller keeps the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMotOfficialBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout because bind casts the given view to that class; a root
   * of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoContentMot;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshServiceBook;

  @NonNull
  public final TextView txtNoContentMot;

  /**
   * Assigns the given views as they are; only bind checks that each was found before calling this.
   */
  public FragmentMotOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoContentMot, @NonNull RecyclerView rvMaintenance,
      @NonNull SwipeRefreshLayout swipeRefreshServiceBook, @NonNull TextView txtNoContentMot) {
    this.rootView = rootView;
    this.imgNoContentMot = imgNoContentMot;
    this.rvMaintenance = rvMaintenance;
    this.swipeRefreshServiceBook = swipeRefreshServiceBook;
    this.txtNoContentMot = txtNoContentMot;
  }

  /**
   * Narrows the plain View that ViewBinding declares, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mot_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotOfficialBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // The checks run in field order, so the earliest absent id wins. For example, with
    // rvMaintenance and txtNoContentMot both absent, the exception names rvMaintenance, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.imgNoContentMot;
      AppCompatImageView imgNoContentMot = ViewBindings.findChildViewById(rootView, id);
      if (imgNoContentMot == null) {
        break missingId;
      }

      id = R.id.rvMaintenance;
      RecyclerView rvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.swipeRefreshServiceBook;
      SwipeRefreshLayout swipeRefreshServiceBook = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshServiceBook == null) {
        break missingId;
      }

      id = R.id.txtNoContentMot;
      TextView txtNoContentMot = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContentMot == null) {
        break missingId;
      }

      return new FragmentMotOfficialBinding((ConstraintLayout) rootView, imgNoContentMot,
          rvMaintenance, swipeRefreshServiceBook, txtNoContentMot);
    }
    // Reached only through a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

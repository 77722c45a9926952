/*
 * Holds typed references into the fragment_mot_service_book layout: an image used as a button, a
 * floating action button, a list, a swipe-refresh container and a text view. inflate builds the
 * tree and passes it to bind. bind finds each child by id, in a fixed order, and builds the
 * instance only if all five are present. The result exposes its root through getRoot for use as
 * the fragment's view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMotServiceBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddFirstHistoryItem;

  @NonNull
  public final FloatingActionButton fabRepair;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshServiceBook;

  @NonNull
  public final TextView txtFirstItem;

  /**
   * Takes the views already resolved by bind and stores them in final fields that are set once and
   * never reassigned.
   */
  public FragmentMotServiceBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddFirstHistoryItem, @NonNull FloatingActionButton fabRepair,
      @NonNull RecyclerView rvMaintenance, @NonNull SwipeRefreshLayout swipeRefreshServiceBook,
      @NonNull TextView txtFirstItem) {
    this.rootView = rootView;
    this.btnAddFirstHistoryItem = btnAddFirstHistoryItem;
    this.fabRepair = fabRepair;
    this.rvMaintenance = rvMaintenance;
    this.swipeRefreshServiceBook = swipeRefreshServiceBook;
    this.txtFirstItem = txtFirstItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: it calls the three-argument overload with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static FragmentMotServiceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only way the
    // root joins parent.
    View root = inflater.inflate(R.layout.fragment_mot_service_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotServiceBookBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // The id name differs from the field name in case and underscore; bind goes only by
      // R.id.btn_addFirstHistoryItem, so renaming the field does not affect the lookup.
      id = R.id.btn_addFirstHistoryItem;
      ImageView btnAddFirstHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirstHistoryItem == null) {
        break missingId;
      }

      id = R.id.fabRepair;
      // The lookup returns whatever type the variable asks for. If a view of another class carries
      // this id, assigning it to the FloatingActionButton variable throws ClassCastException
      // rather than reaching the missing-view path.
      FloatingActionButton fabRepair = ViewBindings.findChildViewById(rootView, id);
      if (fabRepair == null) {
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

      id = R.id.txtFirstItem;
      TextView txtFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstItem == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class fails
      // here, after all five children have been found.
      return new FragmentMotServiceBookBinding((ConstraintLayout) rootView, btnAddFirstHistoryItem,
          fabRepair, rvMaintenance, swipeRefreshServiceBook, txtFirstItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

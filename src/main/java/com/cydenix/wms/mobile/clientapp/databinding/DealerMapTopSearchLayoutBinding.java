/*
 * Binds the dealer_map_top_search_layout view tree: two TintImageView views, a RecyclerView for
 * hints and an AppCompat SearchView, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind resolves the four children in order and returns a binding holding all of
 * them, or throws a NullPointerException naming the first id not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerMapTopSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TintImageView imgBack;

  @NonNull
  public final TintImageView imgButtonLocateMe;

  @NonNull
  public final RecyclerView rvSearchHint;

  /**
   * This is the AppCompat SearchView, so the view under this id in the layout must be that class
   * for the typed lookup to succeed.
   */
  @NonNull
  public final SearchView searchBarDealer;

  public DealerMapTopSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintImageView imgBack, @NonNull TintImageView imgButtonLocateMe,
      @NonNull RecyclerView rvSearchHint, @NonNull SearchView searchBarDealer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgButtonLocateMe = imgButtonLocateMe;
    this.rvSearchHint = rvSearchHint;
    this.searchBarDealer = searchBarDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the layout root, not the parent, is returned, which keeps
    // bind's ConstraintLayout cast valid even when attachToParent is true.
    View root = inflater.inflate(R.layout.dealer_map_top_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgBack;
      TintImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgButtonLocateMe;
      TintImageView imgButtonLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonLocateMe == null) {
        break missingId;
      }

      id = R.id.rvSearchHint;
      RecyclerView rvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHint == null) {
        break missingId;
      }

      id = R.id.searchBarDealer;
      SearchView searchBarDealer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDealer == null) {
        break missingId;
      }

      // Construction happens only after all four lookups; a root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new DealerMapTopSearchLayoutBinding((ConstraintLayout) rootView, imgBack,
          imgButtonLocateMe, rvSearchHint, searchBarDealer);
    }
    // For instance, with imgBack present but imgButtonLocateMe absent, the block exits with id ==
    // R.id.imgButtonLocateMe and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

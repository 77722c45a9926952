/*
 * Holds typed references to the views of the activity_dealer_detail resource: the app bar, scrim,
 * map button, fragment container, dealer image and both toolbar views. inflate creates the view
 * tree and passes its root to bind. bind resolves the views one by one in a fixed order and
 * returns a new instance only when every lookup succeeds; otherwise it throws an exception naming
 * the first missing id. The root CoordinatorLayout is exposed twice, as rootView and as
 * clDealerDetail.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class ActivityDealerDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bgScrimLayout;

  /**
   * Same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final CoordinatorLayout clDealerDetail;

  @NonNull
  public final FloatingActionButton fabMapOpen;

  @NonNull
  public final FrameLayout idFragmentContainer;

  @NonNull
  public final ImageView imgDealerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  public ActivityDealerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bgScrimLayout,
      @NonNull CoordinatorLayout clDealerDetail, @NonNull FloatingActionButton fabMapOpen,
      @NonNull FrameLayout idFragmentContainer, @NonNull ImageView imgDealerImage,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgScrimLayout = bgScrimLayout;
    this.clDealerDetail = clDealerDetail;
    this.fabMapOpen = fabMapOpen;
    this.idFragmentContainer = idFragmentContainer;
    this.imgDealerImage = imgDealerImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML get no container to become layout
    // parameters, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent shape the root's layout parameters. The
    // manual addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw after this block, with id still naming the view just
    // looked up. Lookups run in the order below, so a layout missing both fabMapOpen and toolbar
    // reports fabMapOpen.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bgScrimLayout;
      View bgScrimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgScrimLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. ViewBindings.findChildViewById searches
      // only the children of rootView, never rootView itself, so an id on the root would not be
      // found.
      CoordinatorLayout clDealerDetail = (CoordinatorLayout) rootView;

      id = R.id.fabMapOpen;
      FloatingActionButton fabMapOpen = ViewBindings.findChildViewById(rootView, id);
      if (fabMapOpen == null) {
        break missingId;
      }

      id = R.id.idFragmentContainer;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgDealerImage;
      ImageView imgDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDealerImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityDealerDetailBinding((CoordinatorLayout) rootView, appBar, bgScrimLayout,
          clDealerDetail, fabMapOpen, idFragmentContainer, imgDealerImage, toolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw number. For example, when the collapsing toolbar is absent, the name
    // ends in id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

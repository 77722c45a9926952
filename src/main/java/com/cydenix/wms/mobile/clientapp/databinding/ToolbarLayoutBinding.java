/*
 * Binds toolbar_layout: a LinearLayout root containing an AppBarLayout, a FrameLayout, a nested
 * toolbar whose own views are bound through ToolbarBinding, and a plain View. bind resolves each
 * child by ID in declaration order and wraps the toolbar view in its own binding. It then packs
 * everything into one instance, and the first absent child ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flNoConn;

  /**
   * This holds a nested binding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View toolbarShadow;

  public ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flNoConn, @NonNull ToolbarBinding toolbar,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flNoConn = flNoConn;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind, rather than parent. parent
    // must be non-null whenever attachToParent is true, because it is then added to by hand.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flNoConn;
      FrameLayout flNoConn = ViewBindings.findChildViewById(rootView, id);
      if (flNoConn == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed to ToolbarBinding.bind, which reads its
      // own children from it. Anything that call throws escapes here uncaught, before
      // toolbar_shadow is ever checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, appbar, flNoConn,
          binding_toolbar, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

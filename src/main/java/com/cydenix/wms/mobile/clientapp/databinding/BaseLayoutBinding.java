/*
 * Holds typed references to the base_layout resource: a fragment container, the included toolbar
 * as a nested ToolbarLayoutBinding, and a toolbar shadow. The root ConstraintLayout is exposed
 * both as rootView and as relativeLayout. inflate builds the view tree and hands its root to bind,
 * which throws an exception naming the first id it cannot resolve.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContainer;

  /**
   * Same ConstraintLayout object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarHolder;

  @NonNull
  public final View toolbarShadowBaseLayout;

  public BaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idFragmentContainer, @NonNull ConstraintLayout relativeLayout,
      @NonNull ToolbarLayoutBinding toolbarHolder, @NonNull View toolbarShadowBaseLayout) {
    this.rootView = rootView;
    this.idFragmentContainer = idFragmentContainer;
    this.relativeLayout = relativeLayout;
    this.toolbarHolder = toolbarHolder;
    this.toolbarShadowBaseLayout = toolbarShadowBaseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent set the root's layout parameters. The
    // manual addView means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idFragmentContainer;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, because findChildViewById searches only below the root. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.toolbarHolder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Built from the include's root right after it is found, before the shadow view is checked.
      ToolbarLayoutBinding binding_toolbarHolder = ToolbarLayoutBinding.bind(toolbarHolder);

      id = R.id.toolbar_shadow_base_layout;
      View toolbarShadowBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowBaseLayout == null) {
        break missingId;
      }

      return new BaseLayoutBinding((ConstraintLayout) rootView, idFragmentContainer, relativeLayout,
          binding_toolbarHolder, toolbarShadowBaseLayout);
    }
    // A layout missing the shadow view reaches here with id equal to
    // R.id.toolbar_shadow_base_layout, so the message ends with id/toolbar_shadow_base_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

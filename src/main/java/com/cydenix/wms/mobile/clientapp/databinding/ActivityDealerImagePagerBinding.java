/*
 * Holds typed references to the activity_dealer_image_pager layout: the root ConstraintLayout, a
 * fragment container and the included toolbar, which is wrapped in its own ToolbarLayoutBinding.
 * inflate builds the view tree and passes the root to bind, which throws an exception naming the
 * first id it cannot find.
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

public final class ActivityDealerImagePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContainer;

  /**
   * A nested binding built from the view with id toolbarHolder, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarHolder;

  public ActivityDealerImagePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idFragmentContainer, @NonNull ToolbarLayoutBinding toolbarHolder) {
    this.rootView = rootView;
    this.idFragmentContainer = idFragmentContainer;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent can set its layout
    // parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dealer_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idFragmentContainer;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarHolder;
      // Looked up as a plain View because only its presence is checked here. The views inside it
      // are resolved by ToolbarLayoutBinding.bind on the next line, which receives this view as
      // its root.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarHolder = ToolbarLayoutBinding.bind(toolbarHolder);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDealerImagePagerBinding((ConstraintLayout) rootView, idFragmentContainer,
          binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

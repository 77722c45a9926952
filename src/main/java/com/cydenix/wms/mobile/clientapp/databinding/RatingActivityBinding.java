/*
 * Binds the rating activity layout: a RelativeLayout root holding a rating frame and an included
 * toolbar wrapped in its own ToolbarLayoutBinding. inflate creates the tree and bind resolves both
 * children by id. It throws a NullPointerException that names whichever one was missing first.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * Binding class responsible for representing rating activity layout from XML.
 */
public final class RatingActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameRating;

  /**
   * Nested binding for the included toolbar, made by ToolbarLayoutBinding.bind on the child view
   * with id include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  public RatingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameRating, @NonNull ToolbarLayoutBinding include) {
    this.rootView = rootView;
    this.frameRating = frameRating;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is frame_rating, while the field uses the camel-case form frameRating.
      id = R.id.frame_rating;
      RelativeLayout frameRating = ViewBindings.findChildViewById(rootView, id);
      if (frameRating == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called only after the include view was found; any exception from the nested bind passes
      // straight out of this method.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      return new RatingActivityBinding((RelativeLayout) rootView, frameRating, binding_include);
    }
    // id still holds the id set before the failed lookup, R.id.frame_rating or R.id.include, and
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_onboard layout: the root ConstraintLayout, a TabLayout
 * and a ViewPager. inflate builds the view tree and hands its root to bind. bind returns a new
 * instance only when both child lookups succeed, and otherwise throws an exception naming the
 * missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes both from the root view.
   */
  @NonNull
  public final ConstraintLayout llOnBoarding;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager vpOnBoarding;

  public ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOnBoarding, @NonNull TabLayout tabIndicator,
      @NonNull ViewPager vpOnBoarding) {
    this.rootView = rootView;
    this.llOnBoarding = llOnBoarding;
    this.tabIndicator = tabIndicator;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent set the root's layout parameters. The
    // manual addView means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, because findChildViewById searches only the root's
      // children. This step cannot miss, so it sets no id; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout llOnBoarding = (ConstraintLayout) rootView;

      // tabIndicator is looked up first, so if both children are missing the message names
      // tabIndicator.
      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vpOnBoarding;
      ViewPager vpOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((ConstraintLayout) rootView, llOnBoarding, tabIndicator,
          vpOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_payment layout: a fragment container, the included
 * toolbar, a progress bar, a tab indicator, a toolbar shadow and a ViewPager2. inflate builds the
 * view tree and passes its root to bind. bind resolves six children in a fixed order and turns the
 * included toolbar into a nested ToolbarLayoutBinding. It returns a new instance only when all
 * lookups succeed; otherwise it throws an exception naming the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContainer;

  /**
   * A nested binding built from the view with id include, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final View toolbarShadowBaseLayout;

  @NonNull
  public final ViewPager2 vpPayment;

  public ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idFragmentContainer, @NonNull ToolbarLayoutBinding include,
      @NonNull ProgressBar progressBarMain, @NonNull TabLayout tabIndicator,
      @NonNull View toolbarShadowBaseLayout, @NonNull ViewPager2 vpPayment) {
    this.rootView = rootView;
    this.idFragmentContainer = idFragmentContainer;
    this.include = include;
    this.progressBarMain = progressBarMain;
    this.tabIndicator = tabIndicator;
    this.toolbarShadowBaseLayout = toolbarShadowBaseLayout;
    this.vpPayment = vpPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached, so parent can set its layout
    // parameters. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed null check breaks past the return with id left on the missing view. The order
    // below decides which id is named when several are absent: idFragmentContainer first,
    // vpPayment last.
    missingId: {
      id = R.id.idFragmentContainer;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the include's root is found, so it runs before progressBarMain and the
      // later views are looked up.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow_base_layout;
      View toolbarShadowBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowBaseLayout == null) {
        break missingId;
      }

      id = R.id.vpPayment;
      ViewPager2 vpPayment = ViewBindings.findChildViewById(rootView, id);
      if (vpPayment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The binding is constructed only after every
      // lookup above has returned non-null.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, idFragmentContainer,
          binding_include, progressBarMain, tabIndicator, toolbarShadowBaseLayout, vpPayment);
    }
    // A layout lacking vpPayment reaches here with id equal to R.id.vpPayment, so the message ends
    // with the resource name id/vpPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content_scrolling layout, whose NestedScrollView root contains a ConstraintLayout
 * container, an included basic-info layout, a TabLayout and a ViewPager. bind resolves these
 * children in order and wraps the included subtree in its own DealerBasicInfoLayoutBinding, so
 * callers reach those views through shopBasicLayout. The root is exposed twice, as rootView and as
 * dealerDetailsNestedScroll. A missing child ends binding with a NullPointerException naming its
 * id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Holds the same NestedScrollView as rootView, because bind assigns both from the root itself.
   */
  @NonNull
  public final NestedScrollView dealerDetailsNestedScroll;

  @NonNull
  public final ConstraintLayout idFragmentContainer;

  @NonNull
  public final DealerBasicInfoLayoutBinding shopBasicLayout;

  @NonNull
  public final TabLayout tabDealer;

  @NonNull
  public final ViewPager vpDealer;

  public ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView dealerDetailsNestedScroll,
      @NonNull ConstraintLayout idFragmentContainer,
      @NonNull DealerBasicInfoLayoutBinding shopBasicLayout, @NonNull TabLayout tabDealer,
      @NonNull ViewPager vpDealer) {
    this.rootView = rootView;
    this.dealerDetailsNestedScroll = dealerDetailsNestedScroll;
    this.idFragmentContainer = idFragmentContainer;
    this.shopBasicLayout = shopBasicLayout;
    this.tabDealer = tabDealer;
    this.vpDealer = vpDealer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast instead of looked up, so no id is recorded for it. A root of another type
      // throws ClassCastException before any child lookup.
      NestedScrollView dealerDetailsNestedScroll = (NestedScrollView) rootView;

      id = R.id.idFragmentContainer;
      ConstraintLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shopBasicLayout;
      // Found as a plain View because it is the root of an included layout; the nested binding
      // below gives it typed children.
      View shopBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopBasicLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before tabDealer and vpDealer are searched for.
      DealerBasicInfoLayoutBinding binding_shopBasicLayout = DealerBasicInfoLayoutBinding.bind(shopBasicLayout);

      id = R.id.tabDealer;
      TabLayout tabDealer = ViewBindings.findChildViewById(rootView, id);
      if (tabDealer == null) {
        break missingId;
      }

      id = R.id.vpDealer;
      ViewPager vpDealer = ViewBindings.findChildViewById(rootView, id);
      if (vpDealer == null) {
        break missingId;
      }

      return new ContentScrollingBinding((NestedScrollView) rootView, dealerDetailsNestedScroll,
          idFragmentContainer, binding_shopBasicLayout, tabDealer, vpDealer);
    }
    // id names the failing lookup, for example idFragmentContainer if the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

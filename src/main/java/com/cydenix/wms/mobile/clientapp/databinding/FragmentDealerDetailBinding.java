/*
 * Gives typed access to the dealer detail layout. Its CoordinatorLayout root holds an app bar with
 * a collapsing toolbar, tabs, a pager and a nested scroll area. Inflating runs through bind, which
 * resolves seven ids in a fixed order, binds the two included layouts through their own binding
 * classes, and builds an immutable instance. The first id not found aborts with an exception
 * naming it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final NestedScrollView dealerDetailsNestedScroll;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;

    /**
     * rlAddressLay and shopBasicLayout hold nested bindings, not views, so their inner views are
     * reached through those objects.
     */
    @NonNull
    public final RowDealerAddressItemBinding rlAddressLay;

    @NonNull
    public final DealerBasicInfoLayoutBinding shopBasicLayout;

    @NonNull
    public final TabLayout tabDealer;

    @NonNull
    public final ViewPager vpDealer;

    public FragmentDealerDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull NestedScrollView dealerDetailsNestedScroll,
            @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout mainCollapsing,
            @NonNull RowDealerAddressItemBinding rlAddressLay,
            @NonNull DealerBasicInfoLayoutBinding shopBasicLayout, @NonNull TabLayout tabDealer,
            @NonNull ViewPager vpDealer) {
        // Plain assignments with no checks; bind is the path that guarantees every argument was
        // found.
        this.rootView = rootView;
        this.dealerDetailsNestedScroll = dealerDetailsNestedScroll;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.rlAddressLay = rlAddressLay;
        this.shopBasicLayout = shopBasicLayout;
        this.tabDealer = tabDealer;
        this.vpDealer = vpDealer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving placement and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater size the root for it, while false keeps the
        // returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_dealer_detail, parent, false);
        // Here parent must be non-null, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Ids are tried in field order, so the exception names the earliest missing view, even if
        // later ones are also absent.
        missingId: {
            id = R.id.dealerDetailsNestedScroll;
            NestedScrollView dealerDetailsNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (dealerDetailsNestedScroll == null) {
                break missingId;
            }

            id = R.id.mainAppbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.mainCollapsing;
            CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (mainCollapsing == null) {
                break missingId;
            }

            id = R.id.rlAddressLay;
            View rlAddressLay = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressLay == null) {
                break missingId;
            }
            // The address row's binding class validates its own children and can throw before
            // shopBasicLayout and the rest are checked.
            RowDealerAddressItemBinding binding_rlAddressLay = RowDealerAddressItemBinding.bind(rlAddressLay);

            id = R.id.shopBasicLayout;
            View shopBasicLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopBasicLayout == null) {
                break missingId;
            }
            // Same pattern for the basic info include; a failure inside it reports that layout's
            // id, not one from this list.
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

            // The CoordinatorLayout cast happens only after every lookup succeeds; a root of
            // another type then fails with ClassCastException, not the missing-view error.
            return new FragmentDealerDetailBinding((CoordinatorLayout) rootView,
                    dealerDetailsNestedScroll, mainAppbar, mainCollapsing, binding_rlAddressLay,
                    binding_shopBasicLayout, tabDealer, vpDealer);
        }
        // Yields text such as "com.cydenix.wms.mobile.clientapp:id/vpDealer" when the pager is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so no partially filled binding ever reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

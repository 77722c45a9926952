/*
 * Binds the dealer map layout: a CoordinatorLayout root with a frame container, a map view and a
 * nested scroll area. bind finds the three children in that order and returns an immutable
 * instance, or throws naming the first id it could not find. The inflate overloads load the layout
 * and delegate to bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerMapBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout idFragmentContainer;

    /**
     * The binding only stores this reference and calls no MapView methods; any setup of the map is
     * left to code holding the binding.
     */
    @NonNull
    public final MapView mapViewDealer;

    @NonNull
    public final NestedScrollView svBottomSheetChargingLocationsList;

    public FragmentDealerMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout idFragmentContainer, @NonNull MapView mapViewDealer,
            @NonNull NestedScrollView svBottomSheetChargingLocationsList) {
        this.rootView = rootView;
        this.idFragmentContainer = idFragmentContainer;
        this.mapViewDealer = mapViewDealer;
        this.svBottomSheetChargingLocationsList = svBottomSheetChargingLocationsList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done below so bind gets
        // the layout root itself.
        View root = inflater.inflate(R.layout.fragment_dealer_map, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerMapBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Tried in order container, map, scroll view; if the map and scroll view are both absent,
        // only the map's id is reported.
        missingId: {
            id = R.id.idFragmentContainer;
            FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mapViewDealer;
            MapView mapViewDealer = ViewBindings.findChildViewById(rootView, id);
            if (mapViewDealer == null) {
                break missingId;
            }

            id = R.id.svBottomSheetChargingLocationsList;
            NestedScrollView svBottomSheetChargingLocationsList = ViewBindings.findChildViewById(rootView, id);
            if (svBottomSheetChargingLocationsList == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after all three views are found and throws
            // ClassCastException for any other root type.
            return new FragmentDealerMapBinding((CoordinatorLayout) rootView, idFragmentContainer,
                    mapViewDealer, svBottomSheetChargingLocationsList);
        }
        // Reads like "com.cydenix.wms.mobile.clientapp:id/mapViewDealer" if the map is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at inflate or bind time, not when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

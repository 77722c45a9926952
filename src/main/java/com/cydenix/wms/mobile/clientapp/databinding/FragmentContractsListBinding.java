/*
 * Holds typed references to the views of the contracts list layout so callers avoid repeated id
 * lookups. Either inflate overload loads the layout and hands its root to bind. bind finds each
 * required child by id, wraps the two included layouts in their own binding objects, and passes
 * everything to the constructor. The instance is immutable after construction. A view absent from
 * the inflated tree makes bind throw rather than return a partial binding.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * LayoutPushDisabled and include2 hold nested binding objects rather than views, so the children
 * of those included layouts are reached through them.
 */
public final class FragmentContractsListBinding implements ViewBinding {
    /**
     * Same object as clMainScreen, because bind fills both from the one root view; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RowPushDisabledBinding LayoutPushDisabled;

    @NonNull
    public final ConstraintLayout clMainScreen;

    @NonNull
    public final FloatingActionButton fabAddNewContract;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline60;

    @NonNull
    public final AppCompatImageView imgNoContract;

    @NonNull
    public final AppCompatImageView imgNoContractTrail;

    @NonNull
    public final MainProgressBarBinding include2;

    @NonNull
    public final RelativeLayout rlPushDisabledRow;

    @NonNull
    public final RecyclerView rvContractList;

    /**
     * Filled from the id toolbar_shadow, so searching the layout for the field name will not find
     * it.
     */
    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final AppCompatTextView txtNoContract;

    public FragmentContractsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RowPushDisabledBinding LayoutPushDisabled,
            @NonNull ConstraintLayout clMainScreen, @NonNull FloatingActionButton fabAddNewContract,
            @NonNull Guideline guideline3, @NonNull Guideline guideline60,
            @NonNull AppCompatImageView imgNoContract,
            @NonNull AppCompatImageView imgNoContractTrail, @NonNull MainProgressBarBinding include2,
            @NonNull RelativeLayout rlPushDisabledRow, @NonNull RecyclerView rvContractList,
            @NonNull View toolbarShadow, @NonNull AppCompatTextView txtNoContract) {
        // Only stores references; @NonNull is not checked at runtime, so code calling the
        // constructor directly, instead of bind, must pass real views itself.
        this.rootView = rootView;
        this.LayoutPushDisabled = LayoutPushDisabled;
        this.clMainScreen = clMainScreen;
        this.fabAddNewContract = fabAddNewContract;
        this.guideline3 = guideline3;
        this.guideline60 = guideline60;
        this.imgNoContract = imgNoContract;
        this.imgNoContractTrail = imgNoContractTrail;
        this.include2 = include2;
        this.rlPushDisabledRow = rlPushDisabledRow;
        this.rvContractList = rvContractList;
        this.toolbarShadow = toolbarShadow;
        this.txtNoContract = txtNoContract;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes get no layout params from a
        // container, and the view is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root. Attaching
        // is done by hand below, so bind always receives the layout's own root rather than the
        // parent, which inflate returns when asked to attach.
        View root = inflater.inflate(R.layout.fragment_contracts_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so the views are already in the parent when the lookups happen.
        return bind(root);
    }

    @NonNull
    public static FragmentContractsListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, and any break skips the return below. If several views are
        // absent, only the first one in this order is reported.
        missingId: {
            View LayoutPushDisabled;
            id = R.id.LayoutPushDisabled;
            LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
            if (LayoutPushDisabled == null) {
                break missingId;
            }
            // The included row's binding class checks its own children and may throw for one of
            // them before any later id here is tried.
            RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);
            // The main screen is the root itself, not a looked-up child; the cast throws
            // ClassCastException if the layout's root is another type.
            ConstraintLayout clMainScreen = (ConstraintLayout) rootView;

            id = R.id.fabAddNewContract;
            FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
            if (fabAddNewContract == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline60;
            Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.imgNoContract;
            AppCompatImageView imgNoContract = ViewBindings.findChildViewById(rootView, id);
            if (imgNoContract == null) {
                break missingId;
            }

            id = R.id.imgNoContractTrail;
            AppCompatImageView imgNoContractTrail = ViewBindings.findChildViewById(rootView, id);
            if (imgNoContractTrail == null) {
                break missingId;
            }

            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // Like the push-disabled row, the progress bar include is wrapped in its own binding,
            // whose bind may throw for its own children.
            MainProgressBarBinding binding_include2 = MainProgressBarBinding.bind(include2);

            id = R.id.rlPushDisabledRow;
            RelativeLayout rlPushDisabledRow = ViewBindings.findChildViewById(rootView, id);
            if (rlPushDisabledRow == null) {
                break missingId;
            }

            id = R.id.rvContractList;
            RecyclerView rvContractList = ViewBindings.findChildViewById(rootView, id);
            if (rvContractList == null) {
                break missingId;
            }

            // The resource id is toolbar_shadow while the local and field are named toolbarShadow.
            id = R.id.toolbar_shadow;
            View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadow == null) {
                break missingId;
            }

            id = R.id.txtNoContract;
            AppCompatTextView txtNoContract = ViewBindings.findChildViewById(rootView, id);
            if (txtNoContract == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root is cast again for the
            // rootView field, so both fields point at one object.
            return new FragmentContractsListBinding((ConstraintLayout) rootView, binding_LayoutPushDisabled,
                    clMainScreen, fabAddNewContract, guideline3, guideline60, imgNoContract,
                    imgNoContractTrail, binding_include2, rlPushDisabledRow, rvContractList,
                    toolbarShadow, txtNoContract);
        }
        // id still holds the last id tried, which is the missing one. The name reads like
        // "com.cydenix.wms.mobile.clientapp:id/rvContractList".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here, so a missing view surfaces at inflate or bind
        // time rather than on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

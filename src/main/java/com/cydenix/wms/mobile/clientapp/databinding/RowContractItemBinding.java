/*
 * Wraps one inflated row_contract_item layout, keeping its ConstraintLayout root and twenty-two
 * descendant views in final fields. inflate creates the view tree and hands the root to bind. bind
 * finds each required child by id in a fixed order, from the guidelines through the action buttons
 * and text views to view2. It either returns a fully populated binding or throws on the first id
 * that is missing. Callers then set up the row, its labels and its action buttons through these
 * fields without searching the tree again.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowContractItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three Guideline fields are found and kept like any other child, so each guideline id
     * must exist in the layout even if callers never touch it.
     */
    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline16;

    /**
     * Six ImageButton fields of one type follow in constructor order; bind pairs each with its own
     * ibtn_ resource, so the field name, not the position, shows which button it is.
     */
    @NonNull
    public final ImageButton ibtnCarInfo;

    @NonNull
    public final ImageButton ibtnContract;

    @NonNull
    public final ImageButton ibtnLocateCar;

    @NonNull
    public final ImageButton ibtnMaintanance;

    @NonNull
    public final ImageButton ibtnRoadside;

    @NonNull
    public final ImageButton ibtnVoucher;

    @NonNull
    public final ImageView icNewOptionAvailable;

    @NonNull
    public final ImageView imgInfoButton;

    /**
     * ShapeableImageView comes from the Material Components library; the view under
     * iv_list_product_logo must be that class for the cast in bind to succeed.
     */
    @NonNull
    public final ShapeableImageView ivListProductLogo;

    @NonNull
    public final ConstraintLayout rlContractActions;

    /**
     * Declared as plain View rather than a layout class, so any view type under the rlText id
     * satisfies bind.
     */
    @NonNull
    public final View rlText;

    @NonNull
    public final TextView titleText1;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView titleText3;

    @NonNull
    public final TextView txtContractInfo;

    @NonNull
    public final TextView txtLabel1;

    @NonNull
    public final TextView txtLabel2;

    @NonNull
    public final TextView txtLabel3;

    /**
     * Also a plain View, so view2 accepts whatever view class the layout places under that id.
     */
    @NonNull
    public final View view2;

    /**
     * Twenty-three parameters in field order; runs of the same type, such as the six ImageButtons
     * or the three TextView labels, mean a swapped argument still compiles but binds the wrong
     * view.
     */
    public RowContractItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline12, @NonNull Guideline guideline15,
            @NonNull Guideline guideline16, @NonNull ImageButton ibtnCarInfo,
            @NonNull ImageButton ibtnContract, @NonNull ImageButton ibtnLocateCar,
            @NonNull ImageButton ibtnMaintanance, @NonNull ImageButton ibtnRoadside,
            @NonNull ImageButton ibtnVoucher, @NonNull ImageView icNewOptionAvailable,
            @NonNull ImageView imgInfoButton, @NonNull ShapeableImageView ivListProductLogo,
            @NonNull ConstraintLayout rlContractActions, @NonNull View rlText,
            @NonNull TextView titleText1, @NonNull TextView titleText2,
            @NonNull TextView titleText3, @NonNull TextView txtContractInfo,
            @NonNull TextView txtLabel1, @NonNull TextView txtLabel2, @NonNull TextView txtLabel3,
            @NonNull View view2) {
        this.rootView = rootView;
        this.guideline12 = guideline12;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.ibtnCarInfo = ibtnCarInfo;
        this.ibtnContract = ibtnContract;
        this.ibtnLocateCar = ibtnLocateCar;
        this.ibtnMaintanance = ibtnMaintanance;
        this.ibtnRoadside = ibtnRoadside;
        this.ibtnVoucher = ibtnVoucher;
        this.icNewOptionAvailable = icNewOptionAvailable;
        this.imgInfoButton = imgInfoButton;
        this.ivListProductLogo = ivListProductLogo;
        this.rlContractActions = rlContractActions;
        this.rlText = rlText;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.txtContractInfo = txtContractInfo;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowContractItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Using a null parent means the root gets no layout params from a parent and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowContractItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so parent only supplies layout params; the explicit
        // addView below attaches the root and throws NullPointerException if attachToParent is
        // true with a null parent.
        View root = inflater.inflate(R.layout.row_contract_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowContractItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching so that a break leaves it pointing at the
        // failed lookup. If all three guidelines exist but ibtn_CarInfo does not, id equals
        // R.id.ibtn_CarInfo when control reaches the throw.
        missingId: {
            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
            if (guideline16 == null) {
                break missingId;
            }

            // The resource name uses an underscore, ibtn_CarInfo, while the field drops it,
            // ibtnCarInfo; the same holds for the other five button ids below.
            id = R.id.ibtn_CarInfo;
            ImageButton ibtnCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (ibtnCarInfo == null) {
                break missingId;
            }

            id = R.id.ibtn_Contract;
            ImageButton ibtnContract = ViewBindings.findChildViewById(rootView, id);
            if (ibtnContract == null) {
                break missingId;
            }

            id = R.id.ibtn_LocateCar;
            ImageButton ibtnLocateCar = ViewBindings.findChildViewById(rootView, id);
            if (ibtnLocateCar == null) {
                break missingId;
            }

            id = R.id.ibtn_Maintanance;
            ImageButton ibtnMaintanance = ViewBindings.findChildViewById(rootView, id);
            if (ibtnMaintanance == null) {
                break missingId;
            }

            id = R.id.ibtn_Roadside;
            ImageButton ibtnRoadside = ViewBindings.findChildViewById(rootView, id);
            if (ibtnRoadside == null) {
                break missingId;
            }

            id = R.id.ibtn_Voucher;
            ImageButton ibtnVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ibtnVoucher == null) {
                break missingId;
            }

            id = R.id.icNewOptionAvailable;
            ImageView icNewOptionAvailable = ViewBindings.findChildViewById(rootView, id);
            if (icNewOptionAvailable == null) {
                break missingId;
            }

            id = R.id.imgInfoButton;
            ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoButton == null) {
                break missingId;
            }

            id = R.id.iv_list_product_logo;
            // The assignment casts the found view to ShapeableImageView, so a plain ImageView
            // under this id throws ClassCastException instead of reaching the missing-id path.
            ShapeableImageView ivListProductLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivListProductLogo == null) {
                break missingId;
            }

            id = R.id.rlContractActions;
            // rlContractActions is a nested ConstraintLayout inside the root, found by id unlike
            // the root, which bind casts directly.
            ConstraintLayout rlContractActions = ViewBindings.findChildViewById(rootView, id);
            if (rlContractActions == null) {
                break missingId;
            }

            id = R.id.rlText;
            View rlText = ViewBindings.findChildViewById(rootView, id);
            if (rlText == null) {
                break missingId;
            }

            id = R.id.titleText1;
            TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
            if (titleText1 == null) {
                break missingId;
            }

            id = R.id.titleText2;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }

            id = R.id.titleText3;
            TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
            if (titleText3 == null) {
                break missingId;
            }

            id = R.id.txtContractInfo;
            TextView txtContractInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtContractInfo == null) {
                break missingId;
            }

            id = R.id.txtLabel1;
            TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel1 == null) {
                break missingId;
            }

            id = R.id.txtLabel2;
            TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel2 == null) {
                break missingId;
            }

            id = R.id.txtLabel3;
            TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel3 == null) {
                break missingId;
            }

            // Last lookup in the order; reaching the return below requires every one of the
            // twenty-two ids to resolve.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all children are found, so a
            // root of the wrong class fails after the lookups rather than before them.
            return new RowContractItemBinding((ConstraintLayout) rootView, guideline12, guideline15,
                    guideline16, ibtnCarInfo, ibtnContract, ibtnLocateCar, ibtnMaintanance,
                    ibtnRoadside, ibtnVoucher, icNewOptionAvailable, imgInfoButton,
                    ivListProductLogo, rlContractActions, rlText, titleText1, titleText2,
                    titleText3, txtContractInfo, txtLabel1, txtLabel2, txtLabel3, view2);
        }
        // The resource name of the failing id is appended to the fixed prefix, giving a message
        // that names the layout entry to restore, for example ibtn_Voucher if that button was
        // removed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

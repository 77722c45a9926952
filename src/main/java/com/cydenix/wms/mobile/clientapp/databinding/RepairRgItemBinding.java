/*
 * Wraps one inflated repair_rg_item layout and keeps its root and four child views in final
 * fields, so callers reach them without repeated lookups. Both inflate methods inflate the layout
 * and pass the root to bind. bind looks up each child by id and builds the instance, and it can
 * also be called directly on a view inflated elsewhere. If a required child is absent,
 * construction stops with an exception that names that id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RepairRgItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the root cast to ConstraintLayout for both fields
     * instead of looking it up, so a change through either field acts on one view.
     */
    @NonNull
    public final ConstraintLayout clRepairItem;

    @NonNull
    public final AppCompatImageView imgType;

    @NonNull
    public final TextView txtRepairDate;

    @NonNull
    public final TextView txtRepairMileage;

    @NonNull
    public final TextView txtRepairTitle;

    public RepairRgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRepairItem, @NonNull AppCompatImageView imgType,
            @NonNull TextView txtRepairDate, @NonNull TextView txtRepairMileage,
            @NonNull TextView txtRepairTitle) {
        this.rootView = rootView;
        this.clRepairItem = clRepairItem;
        this.imgType = imgType;
        this.txtRepairDate = txtRepairDate;
        this.txtRepairMileage = txtRepairMileage;
        this.txtRepairTitle = txtRepairTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RepairRgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RepairRgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout params, then adds
        // the root by hand when asked; passing true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.repair_rg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RepairRgItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just searched.
        // If txtRepairDate is absent, id equals R.id.txtRepairDate and the message names that
        // resource. Only the first missing view in this order is reported.
        missingId: {
            // No search is done for the item container because it is the root itself; a root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clRepairItem = (ConstraintLayout) rootView;

            id = R.id.imgType;
            // findChildViewById searches beneath rootView, not rootView itself, and its result
            // type is inferred from the variable, so a view of another class under this id fails
            // with ClassCastException.
            AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.txtRepairDate;
            TextView txtRepairDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRepairDate == null) {
                break missingId;
            }

            id = R.id.txtRepairMileage;
            TextView txtRepairMileage = ViewBindings.findChildViewById(rootView, id);
            if (txtRepairMileage == null) {
                break missingId;
            }

            id = R.id.txtRepairTitle;
            TextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRepairTitle == null) {
                break missingId;
            }

            return new RepairRgItemBinding((ConstraintLayout) rootView, clRepairItem, imgType,
                    txtRepairDate, txtRepairMileage, txtRepairTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

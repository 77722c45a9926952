/*
 * Wraps one inflated row_auto_info layout and holds sixteen of its descendant views plus the root
 * in final fields. inflate creates the view tree and hands it to bind. bind checks each required
 * id in a fixed order and either builds the binding or throws on the first id it cannot find. Once
 * built, the fields never change, so a binding instance stays tied to the one view tree it was
 * created from. Callers set text, images and the drawer through these fields instead of searching
 * the tree again.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.SlidingDrawer;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowAutoInfoBinding implements ViewBinding {
    /**
     * The root is stored as a ConstraintLayout because bind casts the view it receives; a layout
     * whose root has another class fails in bind, not later.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout handle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBell;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout lvDay;

    @NonNull
    public final RelativeLayout rlText;

    /**
     * Typed with the project's own SlidingDrawer class, so the view under this id must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final SlidingDrawer slidingDrawer;

    @NonNull
    public final TextView titleSubText;

    @NonNull
    public final TextView titleSubText2;

    @NonNull
    public final TextView titleSubText3;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView titleText3;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayText;

    /**
     * Declared as plain View, so any view class under view_separator satisfies bind.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Arguments follow the same order as the fields and as the lookups in bind; two adjacent
     * parameters share a type, such as the two ImageViews ivArrow and ivBell, so swapping them at
     * a call site would compile and bind the wrong views.
     */
    public RowAutoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout handle,
            @NonNull ImageView ivArrow, @NonNull ImageView ivBell, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout lvDay, @NonNull RelativeLayout rlText,
            @NonNull SlidingDrawer slidingDrawer, @NonNull TextView titleSubText,
            @NonNull TextView titleSubText2, @NonNull TextView titleSubText3,
            @NonNull TextView titleText, @NonNull TextView titleText2, @NonNull TextView titleText3,
            @NonNull TextView tvDay, @NonNull TextView tvDayText, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.handle = handle;
        this.ivArrow = ivArrow;
        this.ivBell = ivBell;
        this.ivIcon = ivIcon;
        this.lvDay = lvDay;
        this.rlText = rlText;
        this.slidingDrawer = slidingDrawer;
        this.titleSubText = titleSubText;
        this.titleSubText2 = titleSubText2;
        this.titleSubText3 = titleSubText3;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.tvDay = tvDay;
        this.tvDayText = tvDayText;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAutoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAutoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it while attachToParent false
        // keeps the root detached; the add below then runs only when requested, and with a null
        // parent and true it throws NullPointerException.
        View root = inflater.inflate(R.layout.row_auto_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAutoInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before every lookup so that a break leaves it holding the id that
        // failed. If handle and ivArrow exist but ivBell does not, control jumps to the throw with
        // id equal to R.id.ivBell.
        missingId: {
            id = R.id.handle;
            RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBell;
            ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
            if (ivBell == null) {
                break missingId;
            }

            // The resource is named iv_icon while the field is ivIcon, so searching the layout for
            // the field name will not find this id.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lvDay;
            RelativeLayout lvDay = ViewBindings.findChildViewById(rootView, id);
            if (lvDay == null) {
                break missingId;
            }

            id = R.id.rlText;
            RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
            if (rlText == null) {
                break missingId;
            }

            id = R.id.slidingDrawer;
            // Like the other lookups, this one searches only beneath rootView; the assignment
            // casts to SlidingDrawer, so a different view class here throws ClassCastException
            // rather than breaking out.
            SlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
            if (slidingDrawer == null) {
                break missingId;
            }

            id = R.id.titleSubText;
            TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
            if (titleSubText == null) {
                break missingId;
            }

            id = R.id.titleSubText2;
            TextView titleSubText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleSubText2 == null) {
                break missingId;
            }

            id = R.id.titleSubText3;
            TextView titleSubText3 = ViewBindings.findChildViewById(rootView, id);
            if (titleSubText3 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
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

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDayText;
            TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
            if (tvDayText == null) {
                break missingId;
            }

            // The resource uses the snake_case name view_separator while the field is
            // viewSeparator.
            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // All sixteen lookups have passed here, so every argument is non-null; the root cast
            // throws ClassCastException if the layout root is not a ConstraintLayout.
            return new RowAutoInfoBinding((ConstraintLayout) rootView, handle, ivArrow, ivBell,
                    ivIcon, lvDay, rlText, slidingDrawer, titleSubText, titleSubText2,
                    titleSubText3, titleText, titleText2, titleText3, tvDay, tvDayText,
                    viewSeparator);
        }
        // The exception message combines the fixed prefix with the resource name of the first
        // missing id, which points straight at the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

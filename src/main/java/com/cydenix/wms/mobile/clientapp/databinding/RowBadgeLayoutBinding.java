/*
 * Wraps one inflated row_badge_layout layout, keeping its RelativeLayout root and four children in
 * final fields. inflate builds the view tree and passes its root to bind. bind finds each child by
 * id in a set order and constructs the binding, or throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowBadgeLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBadgeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView txtBadgeCount;

    @NonNull
    public final TextView txtBadgeLabel;

    public RowBadgeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBadgeIcon,
            @NonNull TextView titleText, @NonNull TextView txtBadgeCount,
            @NonNull TextView txtBadgeLabel) {
        this.rootView = rootView;
        this.imgBadgeIcon = imgBadgeIcon;
        this.titleText = titleText;
        this.txtBadgeCount = txtBadgeCount;
        this.txtBadgeLabel = txtBadgeLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate calls this with a null parent and false, so the root gets no layout
     * params from a parent and is never attached here.
     */
    @NonNull
    public static RowBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false; the addView below does the
        // attaching instead, and throws NullPointerException when attachToParent is true but
        // parent is null.
        View root = inflater.inflate(R.layout.row_badge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBadgeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id set to the lookup that just failed, so a layout without
        // txtBadgeCount ends at the throw with id equal to R.id.txtBadgeCount.
        missingId: {
            id = R.id.imgBadgeIcon;
            ImageView imgBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtBadgeCount;
            TextView txtBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtBadgeCount == null) {
                break missingId;
            }

            id = R.id.txtBadgeLabel;
            TextView txtBadgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtBadgeLabel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a root of any other class throws
            // ClassCastException even though all four children were found.
            return new RowBadgeLayoutBinding((RelativeLayout) rootView, imgBadgeIcon, titleText,
                    txtBadgeCount, txtBadgeLabel);
        }
        // getResourceName turns the failing numeric id into its readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

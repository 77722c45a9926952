/*
 * Wraps the fragment_dealer_reviews layout so that callers reach its root ConstraintLayout, its
 * RecyclerView and its TextView through typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves both children by id
 * and returns the holder, or throws if either is absent. bind can also be called directly on a
 * tree inflated elsewhere.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerReviewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvReviews;

    @NonNull
    public final TextView txtReviewHolder;

    public FragmentDealerReviewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvReviews, @NonNull TextView txtReviewHolder) {
        this.rootView = rootView;
        this.rvReviews = rvReviews;
        this.txtReviewHolder = txtReviewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params. The addView below does the attaching,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dealer_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerReviewsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's id.
        // For example, with rvReviews found and txtReviewHolder absent, the message names
        // txtReviewHolder.
        missingId: {
            id = R.id.rvReviews;
            RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
            if (rvReviews == null) {
                break missingId;
            }

            id = R.id.txtReviewHolder;
            TextView txtReviewHolder = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewHolder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new FragmentDealerReviewsBinding((ConstraintLayout) rootView, rvReviews,
                    txtReviewHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

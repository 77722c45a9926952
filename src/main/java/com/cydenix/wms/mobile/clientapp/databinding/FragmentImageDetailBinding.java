/*
 * Wraps the fragment_image_detail layout: a ConstraintLayout root, a PhotoView, and an included
 * sub-layout exposed as its own ImageDescriptionLayoutBinding rather than as a raw view. bind
 * resolves the PhotoView first, then finds the holder view and wraps it by calling
 * ImageDescriptionLayoutBinding.bind. Callers therefore reach the sub-layout only through
 * viewImageDescriptionHolder.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentImageDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final ImageDescriptionLayoutBinding viewImageDescriptionHolder;

    public FragmentImageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoView photoView,
            @NonNull ImageDescriptionLayoutBinding viewImageDescriptionHolder) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.viewImageDescriptionHolder = viewImageDescriptionHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. Attaching happens through addView only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageDetailBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so that the error names the first missing view. If
        // photoView is absent, the holder is never searched.
        missingId: {
            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.viewImageDescriptionHolder;
            // The holder is first found as a plain View, so its missing-id check matches the other
            // lookups. Only after that check passes is it wrapped in a binding.
            View viewImageDescriptionHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewImageDescriptionHolder == null) {
                break missingId;
            }
            ImageDescriptionLayoutBinding binding_viewImageDescriptionHolder = ImageDescriptionLayoutBinding.bind(viewImageDescriptionHolder);

            // The root cast throws ClassCastException unless the layout's top view is a
            // ConstraintLayout.
            return new FragmentImageDetailBinding((ConstraintLayout) rootView, photoView,
                    binding_viewImageDescriptionHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dealer photos layout, a ConstraintLayout holding a photo list and a text view. bind
 * resolves both by id and returns an immutable instance, or throws for the first one missing.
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

public final class FragmentDealerPhotosBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvDealerPhotos;

    @NonNull
    public final TextView txtPhotosFragmentEmpty;

    public FragmentDealerPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDealerPhotos, @NonNull TextView txtPhotosFragmentEmpty) {
        this.rootView = rootView;
        this.rvDealerPhotos = rvDealerPhotos;
        this.txtPhotosFragmentEmpty = txtPhotosFragmentEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; passing false keeps the result the layout root
        // for bind.
        View root = inflater.inflate(R.layout.fragment_dealer_photos, parent, false);
        // Requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerPhotosBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The list is checked before the text view, so if both are absent the exception names
        // rvDealerPhotos.
        missingId: {
            id = R.id.rvDealerPhotos;
            RecyclerView rvDealerPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvDealerPhotos == null) {
                break missingId;
            }

            id = R.id.txtPhotosFragmentEmpty;
            TextView txtPhotosFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotosFragmentEmpty == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new FragmentDealerPhotosBinding((ConstraintLayout) rootView, rvDealerPhotos,
                    txtPhotosFragmentEmpty);
        }
        // Reads like "com.cydenix.wms.mobile.clientapp:id/rvDealerPhotos".
        String missingId = rootView.getResources().getResourceName(id);
        // Ends the call with the missing id in the message instead of returning a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

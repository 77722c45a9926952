/*
 * Wraps the fragment_legal_notice layout, exposing its ConstraintLayout root, a MaterialButton and
 * a TextView as final fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves both children by id and returns the holder, or throws naming the first id it cannot
 * find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentLegalNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final TextView txtPlaceholder;

    public FragmentLegalNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull TextView txtPlaceholder) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.txtPlaceholder = txtPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns ConstraintLayout instead of View, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. attachToParent true adds the view via addView and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_legal_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalNoticeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. So if btnContinue is present and txtPlaceholder is
        // absent, the error names txtPlaceholder.
        missingId: {
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.txtPlaceholder;
            TextView txtPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (txtPlaceholder == null) {
                break missingId;
            }

            return new FragmentLegalNoticeBinding((ConstraintLayout) rootView, btnContinue,
                    txtPlaceholder);
        }
        // The numeric id becomes a resource name so that the NullPointerException message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

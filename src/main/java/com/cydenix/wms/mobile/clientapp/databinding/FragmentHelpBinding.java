/*
 * Wraps the fragment_help layout, holding its ConstraintLayout root, two TextViews and a plain
 * View as final fields. The inflate overloads create the tree and defer to bind. bind resolves the
 * three children in order and either returns the populated holder or throws, naming the first
 * absent id.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtHelpPrivacyTitle;

    @NonNull
    public final TextView txtPrivacyHelpDateAccepted;

    /**
     * Typed as a plain View, so bind accepts any widget with this id, and callers get no subclass
     * methods without a cast.
     */
    @NonNull
    public final View viewPrivacy;

    public FragmentHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtHelpPrivacyTitle, @NonNull TextView txtPrivacyHelpDateAccepted,
            @NonNull View viewPrivacy) {
        this.rootView = rootView;
        this.txtHelpPrivacyTitle = txtHelpPrivacyTitle;
        this.txtPrivacyHelpDateAccepted = txtPrivacyHelpDateAccepted;
        this.viewPrivacy = viewPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView below attaches the view and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out leaves the first missing id for the
        // message. For example, with the title found but txtPrivacyHelpDateAccepted absent,
        // viewPrivacy is never looked up.
        missingId: {
            id = R.id.txtHelpPrivacyTitle;
            TextView txtHelpPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHelpPrivacyTitle == null) {
                break missingId;
            }

            id = R.id.txtPrivacyHelpDateAccepted;
            TextView txtPrivacyHelpDateAccepted = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacyHelpDateAccepted == null) {
                break missingId;
            }

            id = R.id.viewPrivacy;
            View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivacy == null) {
                break missingId;
            }

            return new FragmentHelpBinding((ConstraintLayout) rootView, txtHelpPrivacyTitle,
                    txtPrivacyHelpDateAccepted, viewPrivacy);
        }
        // getResourceName converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

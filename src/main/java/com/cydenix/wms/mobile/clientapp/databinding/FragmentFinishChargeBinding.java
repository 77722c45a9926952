/*
 * Wraps the fragment_finish_charge layout, exposing its ConstraintLayout root and a single
 * WebView. The inflate overloads build the tree and pass it to bind, which finds the WebView by id
 * and fails at once if it is absent.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentFinishChargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webViewFinishCharge;

    public FragmentFinishChargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView webViewFinishCharge) {
        this.rootView = rootView;
        this.webViewFinishCharge = webViewFinishCharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinishChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinishChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. attachToParent true adds the view through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_finish_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinishChargeBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed: a miss throws immediately with
        // the resource name of webViewFinishCharge.
        int id = R.id.webViewFinishCharge;
        WebView webViewFinishCharge = ViewBindings.findChildViewById(rootView, id);
        if (webViewFinishCharge == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's top view to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        return new FragmentFinishChargeBinding((ConstraintLayout) rootView, webViewFinishCharge);
    }
}

/*
 * Wraps the fragment_inbox layout, exposing its LinearLayout root, a TabLayout, a ViewPager and a
 * plain shadow View as final fields. The inflate overloads build the tree and call bind. bind
 * checks the three children in order and returns the holder only when all are present. Otherwise
 * it throws with the missing id's resource name.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentInboxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabInbox;

    /**
     * Typed as a plain View. bind reads it under the id toolbar_shadow, whose underscore form
     * differs from this field's name.
     */
    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final ViewPager vpInbox;

    public FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabInbox,
            @NonNull View toolbarShadow, @NonNull ViewPager vpInbox) {
        this.rootView = rootView;
        this.tabInbox = tabInbox;
        this.toolbarShadow = toolbarShadow;
        this.vpInbox = vpInbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies the parent's layout params but leaves
        // attachment to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabInbox;
            TabLayout tabInbox = ViewBindings.findChildViewById(rootView, id);
            if (tabInbox == null) {
                break missingId;
            }

            // The id here is toolbar_shadow, so a missing shadow view is reported under that name
            // rather than as toolbarShadow.
            id = R.id.toolbar_shadow;
            View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadow == null) {
                break missingId;
            }

            id = R.id.vpInbox;
            ViewPager vpInbox = ViewBindings.findChildViewById(rootView, id);
            if (vpInbox == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new FragmentInboxBinding((LinearLayout) rootView, tabInbox, toolbarShadow,
                    vpInbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

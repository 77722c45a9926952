/*
 * Binds the dealer home layout, a LinearLayout whose ten required children are all included
 * sub-layouts: five image-and-text rows, four social link rows and a working-days block. bind
 * looks up each include by id, wraps it in the matching binding class, and passes the wrapped
 * objects to the constructor. Callers therefore reach the inner views only through those nested
 * bindings. The inflate methods feed the inflated root to bind, and a missing include stops the
 * process with an exception naming its id.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * clAppointment, clEmail, clSaler, clTelefax and clTelephone share RowImageTextLayBinding, so
     * code filling them can handle each through the same type.
     */
    @NonNull
    public final RowImageTextLayBinding clAppointment;

    /**
     * clEbay, clFacebook, clInstagram and clLink share SocialLinkRowBinding in the same way.
     */
    @NonNull
    public final SocialLinkRowBinding clEbay;

    @NonNull
    public final RowImageTextLayBinding clEmail;

    @NonNull
    public final SocialLinkRowBinding clFacebook;

    @NonNull
    public final SocialLinkRowBinding clInstagram;

    @NonNull
    public final SocialLinkRowBinding clLink;

    @NonNull
    public final RowImageTextLayBinding clSaler;

    @NonNull
    public final RowImageTextLayBinding clTelefax;

    @NonNull
    public final RowImageTextLayBinding clTelephone;

    /**
     * The only field of type WorkDaysLayoutBinding; its inner views come from that class.
     */
    @NonNull
    public final WorkDaysLayoutBinding clWorkingDays;

    public FragmentDealerHomeBinding(@NonNull LinearLayout rootView,
            @NonNull RowImageTextLayBinding clAppointment, @NonNull SocialLinkRowBinding clEbay,
            @NonNull RowImageTextLayBinding clEmail, @NonNull SocialLinkRowBinding clFacebook,
            @NonNull SocialLinkRowBinding clInstagram, @NonNull SocialLinkRowBinding clLink,
            @NonNull RowImageTextLayBinding clSaler, @NonNull RowImageTextLayBinding clTelefax,
            @NonNull RowImageTextLayBinding clTelephone,
            @NonNull WorkDaysLayoutBinding clWorkingDays) {
        // Stores the ten nested bindings unchanged; nothing here checks them, so bind is the way
        // to get a fully validated instance.
        this.rootView = rootView;
        this.clAppointment = clAppointment;
        this.clEbay = clEbay;
        this.clEmail = clEmail;
        this.clFacebook = clFacebook;
        this.clInstagram = clInstagram;
        this.clLink = clLink;
        this.clSaler = clSaler;
        this.clTelefax = clTelefax;
        this.clTelephone = clTelephone;
        this.clWorkingDays = clWorkingDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned loose, and its layout_ attributes get no
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; false keeps the result the layout root,
        // which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_dealer_home, parent, false);
        // parent may be null only when this is false, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Ten lookups run in field order, and the first absent one breaks out. With clEmail and
        // clTelephone both missing, only clEmail is reported, because it is tried third.
        missingId: {
            id = R.id.clAppointment;
            View clAppointment = ViewBindings.findChildViewById(rootView, id);
            if (clAppointment == null) {
                break missingId;
            }
            // Each nested bind below validates that include's own children and may throw with one
            // of their ids before the later lookups here run.
            RowImageTextLayBinding binding_clAppointment = RowImageTextLayBinding.bind(clAppointment);

            id = R.id.clEbay;
            View clEbay = ViewBindings.findChildViewById(rootView, id);
            if (clEbay == null) {
                break missingId;
            }
            SocialLinkRowBinding binding_clEbay = SocialLinkRowBinding.bind(clEbay);

            id = R.id.clEmail;
            View clEmail = ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }
            RowImageTextLayBinding binding_clEmail = RowImageTextLayBinding.bind(clEmail);

            id = R.id.clFacebook;
            View clFacebook = ViewBindings.findChildViewById(rootView, id);
            if (clFacebook == null) {
                break missingId;
            }
            SocialLinkRowBinding binding_clFacebook = SocialLinkRowBinding.bind(clFacebook);

            id = R.id.clInstagram;
            View clInstagram = ViewBindings.findChildViewById(rootView, id);
            if (clInstagram == null) {
                break missingId;
            }
            SocialLinkRowBinding binding_clInstagram = SocialLinkRowBinding.bind(clInstagram);

            id = R.id.clLink;
            View clLink = ViewBindings.findChildViewById(rootView, id);
            if (clLink == null) {
                break missingId;
            }
            SocialLinkRowBinding binding_clLink = SocialLinkRowBinding.bind(clLink);

            id = R.id.clSaler;
            View clSaler = ViewBindings.findChildViewById(rootView, id);
            if (clSaler == null) {
                break missingId;
            }
            RowImageTextLayBinding binding_clSaler = RowImageTextLayBinding.bind(clSaler);

            id = R.id.clTelefax;
            View clTelefax = ViewBindings.findChildViewById(rootView, id);
            if (clTelefax == null) {
                break missingId;
            }
            RowImageTextLayBinding binding_clTelefax = RowImageTextLayBinding.bind(clTelefax);

            id = R.id.clTelephone;
            View clTelephone = ViewBindings.findChildViewById(rootView, id);
            if (clTelephone == null) {
                break missingId;
            }
            RowImageTextLayBinding binding_clTelephone = RowImageTextLayBinding.bind(clTelephone);

            id = R.id.clWorkingDays;
            View clWorkingDays = ViewBindings.findChildViewById(rootView, id);
            if (clWorkingDays == null) {
                break missingId;
            }
            WorkDaysLayoutBinding binding_clWorkingDays = WorkDaysLayoutBinding.bind(clWorkingDays);

            // Reached only after all ten includes are bound; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new FragmentDealerHomeBinding((LinearLayout) rootView, binding_clAppointment,
                    binding_clEbay, binding_clEmail, binding_clFacebook, binding_clInstagram,
                    binding_clLink, binding_clSaler, binding_clTelefax, binding_clTelephone,
                    binding_clWorkingDays);
        }
        // For a missing telephone row this reads like
        // "com.cydenix.wms.mobile.clientapp:id/clTelephone".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception keeps a broken layout from yielding a binding with missing rows.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

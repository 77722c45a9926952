/*
 * Shows a bottom sheet with one icon per dealer link (web, AutoScout, eBay, Facebook, Instagram),
 * each visible only when the dealer's matching URL is non-null and non-empty. onCreateView finds
 * the icons, wires their clicks to this fragment and applies visibility from carDealer. Taps are
 * forwarded to the parent fragment, which onAttach casts to LinkSelectedListener, so the sheet is
 * meant to be shown through a fragment's child fragment manager.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;

public class DealerLinksBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Implemented by the parent fragment; each method fires for a tap on the matching icon.
     */
    public interface LinkSelectedListener {
        void onFacebookSelected();

        void onWebSelected();

        void onInstagramSelected();

        void onEbaySelected();

        void onAutoScoutSelected();
    }

    /**
     * Set only by the one-argument constructor. When the framework recreates the sheet through the
     * no-argument constructor it stays null, and setData then leaves icon visibility as the layout
     * defines it.
     */
    public CarDealer carDealer;

    public ImageView imgWeb, imgFacebook, imgEbay, imgInstagram, imgAutoScout;

    public LinkSelectedListener linkSelectedListener;

    public DealerLinksBottomSheetDialog() {
    }

    public DealerLinksBottomSheetDialog(CarDealer carDealer) {
        this.carDealer = carDealer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_links, container, false);
        imgWeb = v.findViewById(R.id.imgWeb);
        imgAutoScout = v.findViewById(R.id.imgAutoScout);
        imgEbay = v.findViewById(R.id.imgEbay);
        imgFacebook = v.findViewById(R.id.imgFacebook);
        imgInstagram = v.findViewById(R.id.imgInstagram);

        // Both steps use the icon fields, so the lookups above must come first.
        setActions();
        setData();

        return v;
    }

    public final void setActions() {
        imgInstagram.setOnClickListener(this);
        imgWeb.setOnClickListener(this);
        imgFacebook.setOnClickListener(this);
        imgEbay.setOnClickListener(this);
        imgAutoScout.setOnClickListener(this);
    }

    public final void setData() {
        if (carDealer != null) {
            imgInstagram.setVisibility(carDealer.getInstagramUrl() != null && !carDealer.getInstagramUrl().isEmpty() ?
                    View.VISIBLE : View.GONE);

            imgFacebook.setVisibility(carDealer.getFacebookUrl() != null && !carDealer.getFacebookUrl().isEmpty() ?
                    View.VISIBLE : View.GONE);

            imgAutoScout.setVisibility(carDealer.getAutoscoutUrl() != null && !carDealer.getAutoscoutUrl().isEmpty() ?
                    View.VISIBLE : View.GONE);

            imgEbay.setVisibility(carDealer.getEbayUrl() != null && !carDealer.getEbayUrl().isEmpty() ?
                    View.VISIBLE : View.GONE);

            imgWeb.setVisibility(carDealer.getWebUrl() != null && !carDealer.getWebUrl().isEmpty() ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // getParentFragment is null when the sheet has no parent fragment, and casting null
            // succeeds, leaving the listener null. A parent of another type raises
            // ClassCastException, which is rethrown with a clearer message, and any other
            // exception is only printed.
            linkSelectedListener = (LinkSelectedListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getPackageName() +
                    "must implement LinkSelectedListener." +
                    ". This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each icon tap to the listener method for the same link, and ignores any other id.
        switch (v.getId()) {
            case R.id.imgFacebook:
                linkSelectedListener.onFacebookSelected();
                break;
            case R.id.imgInstagram:
                linkSelectedListener.onInstagramSelected();
                break;
            case R.id.imgEbay:
                linkSelectedListener.onEbaySelected();
                break;
            case R.id.imgWeb:
                linkSelectedListener.onWebSelected();
                break;
            case R.id.imgAutoScout:
                linkSelectedListener.onAutoScoutSelected();
                break;
        }
    }
}

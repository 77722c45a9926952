/*
 * Shows the offer currently selected in the shared payment view model: its summary text, coverage
 * and description, document links, contract period and gross price. onCreateView inflates the
 * layout and binds the views, then onViewCreated obtains the activity-scoped PaymentViewModel,
 * wires the continue button and observes the selected offer. Each offer update fills the texts and
 * passes the offer's price list to setMonthLayout, which makes the first price the user's
 * selection and shows its period and formatted price. The continue button moves to the next page
 * only once a price is selected.
 */
package com.cydenix.payment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cydenix.activities.BasicActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.model.Price;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

import java.util.List;
import java.util.Locale;

/**
 * UI Fragment for product information screen showing the selected offer details and its price
 */
public class ProductInfoFragment extends BasicFragment {
    public Button buttonContinue;
    public PaymentViewModel paymentViewModel;
    public ConstraintLayout layoutCoverage, layoutOfferDescription, clProductInfo;
    public TextView textViewCoverage, txtCoverageTitle, textViewOfferDescription,
            totalPriceOffer, txtProductTitle, txtPeriod, txtAdvert, txtProductLinks;
    public ImageView imgProduct, imgCoverage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_info, container, false);
        buttonContinue = view.findViewById(R.id.btnContinue);
        layoutCoverage = view.findViewById(R.id.layCoverage);
        txtAdvert = view.findViewById(R.id.txtAdvertText);
        layoutOfferDescription = view.findViewById(R.id.layProductDescription);
        txtProductLinks = view.findViewById(R.id.txtProductLinks);
        // The coverage and description sections reuse the same child ids, so these views are
        // looked up inside each section container; a lookup on the root would return the first
        // match only.
        textViewCoverage = layoutCoverage.findViewById(R.id.txtContent);
        txtCoverageTitle = layoutCoverage.findViewById(R.id.txtInfoTitle);
        txtProductTitle = layoutOfferDescription.findViewById(R.id.txtInfoTitle);
        textViewOfferDescription = layoutOfferDescription.findViewById(R.id.txtContent);
        totalPriceOffer = view.findViewById(R.id.txtTotalPrice);
        clProductInfo = view.findViewById(R.id.clProductInfo);
        imgCoverage = layoutCoverage.findViewById(com.airbnb.lottie.R.id.image);
        imgProduct = layoutOfferDescription.findViewById(com.airbnb.lottie.R.id.image);
        txtPeriod = view.findViewById(R.id.offerPeriod);

        Glide.with(view).load(R.drawable.ic_info_offer).into(imgProduct);
        Glide.with(view).load(R.drawable.ic_offer_coverage).into(imgCoverage);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the other payment fragments of that activity share it; it is
        // assigned before setActions and the observer because both use it.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        setActions();
        paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), offerResponse -> {
            if (offerResponse != null) {
                // Falls back to the payment_summary_title string when the offer has no documents
                // or no summary title.
                if (offerResponse.getDocuments() != null && offerResponse.getDocuments().getSummaryTittleText() != null) {
                    txtAdvert.setText(offerResponse.getDocuments().getSummaryTittleText());
                } else {
                    txtAdvert.setText(getString(R.string.payment_summary_title));
                }
                // Without documents, the coverage, description and link texts keep whatever an
                // earlier offer put there.
                if (offerResponse.getDocuments() != null) {
                    textViewCoverage.setText(offerResponse.getDocuments().getCoverage());
                    textViewOfferDescription.setText(offerResponse.getDocuments().getProductOfferDescription());
                    // The link text is reset on every offer update with documents before the two
                    // addLinks calls run on it.
                    txtProductLinks.setText(getString(R.string.productInfoLinks));

                    ParserUtil.addLinks(txtProductLinks, getString(R.string.generalInsuranceConditions), offerResponse.getDocuments().getGeneralInsuranceConditionsUrl());
                    ParserUtil.addLinks(txtProductLinks, getString(R.string.productInformation), offerResponse.getDocuments().getProductInformationUrl());
                }

                // Runs for every non-null offer, even one without documents, so a new offer with a
                // non-empty price list resets the selected price to its first entry.
                setMonthLayout(offerResponse.getOffers());
            }
        });

        txtCoverageTitle.setText(getString(R.string.offerCoverTitle));
        txtProductTitle.setText(getString(R.string.productTitle));
    }

    public final void setActions() {
        // The activity is cast to BasicActivity to reach showSnackBar, which is anchored to
        // clProductInfo.
        buttonContinue.setOnClickListener(v -> {
            //Prevent unintended moving to the next page without selecting the contract duration period
            if (paymentViewModel.getUserSelectedOffer().getPrice() == null) {
                ((BasicActivity) getActivity()).showSnackBar(clProductInfo, "Select contract duration period", Color.RED, null, null);
            } else {
                paymentViewModel.nextPage();
            }
        });
    }

    /**
     * Precondition: price is not null, since its gross price is read directly; the amount is
     * formatted for Locale.GERMANY whatever the device locale is.
     */
    public final void setPricingInfo(Price price) {
        //show the pricing with the correct currency format
        totalPriceOffer.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, price.getGrossPrice(), false));
    }

    /**
     * A null or empty list changes nothing, so the period and price views keep their earlier text
     * and the stored selection is untouched.
     */
    public final void setMonthLayout(List<Price> prices) {
        if (prices != null && prices.size() > 0) {
            //Always set the first contract duration period to the inital default value for the user for the chosen offer
            paymentViewModel.setUserOffer(prices.get(0));
            // The plural form is chosen for quantity 2 whatever the period is; a period of 12
            // gives 12, a space, then that plural string.
            String month = prices.get(0).getPeriod() + " " + getResources().getQuantityString(R.plurals.months_plural, 2);
            txtPeriod.setText(month);
            // The price is read back from the selection just stored by setUserOffer, so the
            // display follows the stored selection.
            setPricingInfo(paymentViewModel.getUserSelectedOffer().getPrice());
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

}

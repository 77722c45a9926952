/*
 * Shows the selected offer's price, lists the available payment methods in a radio group, and
 * writes the chosen method into the activity-scoped PaymentViewModel, which proceedWithPayment
 * then acts on. onCreateView binds the views and then calls setData, setPaymentOptions and
 * setActions in that order. setData obtains the view model that the other two read, so it must run
 * first. The continue button proceeds only once a radio button is checked. The price icon and the
 * tooltip text both toggle the tooltip.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.api.PaymentMethod;
import com.cydenix.payment.model.Offer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.ParserUtil;

import java.util.List;
import java.util.Locale;

public class PaymentFragment extends BasicFragment implements View.OnClickListener {

    public Button btnContinue;
    public RadioGroup paymentRadioGroup;
    public TextView txtErrorPaymentType;
    public TextView txtPrice;
    public TextView txtTooltipPrice;
    public ImageView imgPrice;
    public PaymentViewModel paymentViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        btnContinue = view.findViewById(R.id.btnContinue);
        paymentRadioGroup = view.findViewById(R.id.radioGroupPayment);
        txtErrorPaymentType = view.findViewById(R.id.txtErrorPaymentType);
        txtPrice = view.findViewById(R.id.txtPrice);
        txtTooltipPrice = view.findViewById(R.id.txtTooltipPrice);
        imgPrice = view.findViewById(R.id.imgPrice);
        setData();
        setPaymentOptions();
        setActions();
        return view;
    }

    @Override
    public String getTitle() {
        // Returns null, so this page supplies no title text.
        return null;
    }

    public final void setData() {
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        Offer selectedOffer = paymentViewModel.getUserSelectedOffer();
        // Monthly offers show one twelfth of the gross price, so 120.00 is displayed as 10.00;
        // other offers show the full gross amount.
        double total = selectedOffer.getPrice().getGrossPrice();
        if(selectedOffer.isMonthly()){
            total = total / 12 ;
        }
        txtPrice.setText(
                getString(R.string.finalPrice,
                        ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, total, false)));
    }

    public final void setPaymentOptions() {
        // Removal assumes the group's children at indices 2, 3 and 4 are the Giropay, Sofort and
        // Paypal options; the first two children are never removed here.
        List<PaymentMethod> availableOptions = paymentViewModel.getHeidelPayment().getPaymentMethodList();
        // Remove from the highest index down so each index still points at its original option
        if (!availableOptions.contains(PaymentMethod.Paypal)) {
            paymentRadioGroup.removeViewAt(4);
            // Marks the group for a new layout pass after its child list shrinks.
            paymentRadioGroup.forceLayout();
        }
        if (!availableOptions.contains(PaymentMethod.Sofort)) {
            paymentRadioGroup.removeViewAt(3);
            paymentRadioGroup.forceLayout();
        }
        if (!availableOptions.contains(PaymentMethod.Giropay)) {
            paymentRadioGroup.removeViewAt(2);
            paymentRadioGroup.forceLayout();
        }
    }

    public final void setActions() {
        // Nothing happens unless validateUserInput passes; that call also shows or hides the error
        // text.
        btnContinue.setOnClickListener(view -> {
            if (validateUserInput()) {
                paymentViewModel.proceedWithPayment();
            }
        });
        paymentRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Maps the checked button id to a PaymentMethod, with radioKlarna selecting
            // PaymentMethod.Sofort; any unmatched id leaves the previous selection in the view
            // model unchanged.
            int selectedPaymentType = radioGroup.getCheckedRadioButtonId();
            switch (selectedPaymentType) {
                case R.id.radioCard:
                    paymentViewModel.setSelectedPaymentMethod(PaymentMethod.Card);
                    break;
                case R.id.radioUnzerDirectDebit:
                    paymentViewModel.setSelectedPaymentMethod(PaymentMethod.SepaDirectDebit);
                    break;
                case R.id.radioGiroPay:
                    paymentViewModel.setSelectedPaymentMethod(PaymentMethod.Giropay);
                    break;
                case R.id.radioKlarna:
                    paymentViewModel.setSelectedPaymentMethod(PaymentMethod.Sofort);
                    break;
                case R.id.radioPayPal:
                    paymentViewModel.setSelectedPaymentMethod(PaymentMethod.Paypal);
                default:

            }
        });

        imgPrice.setOnClickListener(this);
        txtTooltipPrice.setOnClickListener(this);
    }

    public final boolean validateUserInput() {
        // A value of -1 means no button is checked, so the error label is shown. A later valid
        // check sets it INVISIBLE, which keeps its layout space.
        if (paymentRadioGroup.getCheckedRadioButtonId() == -1) {
            txtErrorPaymentType.setVisibility(View.VISIBLE);
            return false;
        } else {
            txtErrorPaymentType.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Both views toggle the same tooltip. It is animated with AnimationUtils.animateAlpha when
        // shown and hidden without animation.
        switch(view.getId()){
            case R.id.txtTooltipPrice:
            case R.id.imgPrice:
                if(txtTooltipPrice.getVisibility() == View.VISIBLE){
                    txtTooltipPrice.setVisibility(View.INVISIBLE);
                } else {
                    txtTooltipPrice.setVisibility(View.VISIBLE);
                    AnimationUtils.animateAlpha(txtTooltipPrice, 200, 0, false);
                }
                break;
        }
    }
}

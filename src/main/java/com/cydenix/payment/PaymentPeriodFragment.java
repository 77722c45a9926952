/*
 * Lets the user choose between monthly and one-time payment for the offer stored in the
 * activity-scoped PaymentViewModel. onCreateView binds the views and then calls setData,
 * setActions and hideMonthlyPayment in that order. setData fills both prices from the selected
 * offer, and setActions attaches all listeners. hideMonthlyPayment then hides the monthly option
 * and removes the listeners setActions just put on it, so it must stay after setActions. The two
 * toggles act as a mutually exclusive pair and write the choice back to the view model, and
 * Continue advances only once one of them is checked.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.model.Offer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.ParserUtil;

import java.util.Locale;

public class PaymentPeriodFragment extends BasicFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public Button btnContinue;
    public AppCompatToggleButton btnMonthly, btnOneTime;
    public View view;
    public TextView textViewOneTimePayment, textViewMonthly, txtTooltipOneTime, txtTooltipMonthly, txtErrorPeriod, txtErrorPaymentType;

    public ImageView imgOneTime, imgMonthly;
    public PaymentViewModel paymentViewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_offer_period, container, false);
        btnContinue = view.findViewById(R.id.btnContinue);
        btnMonthly = view.findViewById(R.id.btnMonthly);
        btnOneTime = view.findViewById(R.id.btnOnePayment);
        textViewMonthly = view.findViewById(R.id.txtMonthly);
        txtTooltipMonthly = view.findViewById(R.id.txtTooltipMonthly);
        txtTooltipOneTime = view.findViewById(R.id.txtTooltipOneTime);
        txtErrorPeriod = view.findViewById(R.id.txtErrorPeriod);
        textViewOneTimePayment = view.findViewById(R.id.txtOnePayment);
        imgMonthly = view.findViewById(R.id.imgMonthly);
        imgOneTime = view.findViewById(R.id.imgOnePayment);
        setData();
        setActions();
        hideMonthlyPayment();
        return view;
    }

    /**
     * Uses the activity as ViewModel owner, so the offer chosen on an earlier step is visible
     * here. The monthly figure is the gross price spread over twelve months: 240.0 becomes 20.0.
     * Both prices are formatted with the German locale's currency style.
     */
    public final void setData() {
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        Offer selectedOffer = paymentViewModel.getUserSelectedOffer();
        textViewMonthly.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, (selectedOffer.getPrice().getGrossPrice() / 12.0), false));
        textViewOneTimePayment.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, selectedOffer.getPrice().getGrossPrice(), false));
    }

    /**
     * GONE removes the toggle from the layout, while INVISIBLE keeps the space of the text,
     * tooltip and icon. Clearing their listeners means taps on them no longer reach onClick or
     * onCheckedChanged.
     */
    public final void hideMonthlyPayment() {
        btnMonthly.setVisibility(View.GONE);
        textViewMonthly.setVisibility(View.INVISIBLE);
        txtTooltipMonthly.setVisibility(View.INVISIBLE);
        imgMonthly.setVisibility(View.INVISIBLE);
        textViewMonthly.setOnClickListener(null);
        imgMonthly.setOnClickListener(null);
        btnMonthly.setOnCheckedChangeListener(null);
        txtTooltipMonthly.setOnClickListener(null);
    }

    public final void setActions() {
        btnMonthly.setOnCheckedChangeListener(this);
        btnOneTime.setOnCheckedChangeListener(this);
        // Continue moves on only when validateUserInput passes; otherwise that method shows the
        // period error and the user stays on this page.
        btnContinue.setOnClickListener(view -> {
            if (validateUserInput())
                paymentViewModel.nextPage();
        });
        textViewMonthly.setOnClickListener(this);
        textViewOneTimePayment.setOnClickListener(this);
        imgOneTime.setOnClickListener(this);
        imgMonthly.setOnClickListener(this);
        txtTooltipMonthly.setOnClickListener(this);
        txtTooltipOneTime.setOnClickListener(this);
    }

    /**
     * Each price text and its icon share one tooltip. The first tap shows that tooltip with an
     * alpha animation and hides the other one, and a second tap hides it again. Tapping either
     * tooltip hides both. The three checks are separate ifs, but each id matches at most one of
     * them.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtOnePayment || view.getId() == R.id.imgOnePayment) {
            txtTooltipMonthly.setVisibility(View.INVISIBLE);
            if (txtTooltipOneTime.getVisibility() == View.VISIBLE) {
                txtTooltipOneTime.setVisibility(View.INVISIBLE);
            } else {
                txtTooltipOneTime.setVisibility(View.VISIBLE);
                AnimationUtils.animateAlpha(txtTooltipOneTime, 200, 0, false);
            }
        }
        if (view.getId() == R.id.txtMonthly || view.getId() == R.id.imgMonthly) {
            txtTooltipOneTime.setVisibility(View.INVISIBLE);
            if (txtTooltipMonthly.getVisibility() == View.VISIBLE) {
                txtTooltipMonthly.setVisibility(View.INVISIBLE);
            } else {
                txtTooltipMonthly.setVisibility(View.VISIBLE);
                AnimationUtils.animateAlpha(txtTooltipMonthly, 200, 0, false);
            }
        }
        if (view.getId() == R.id.txtTooltipOneTime || view.getId() == R.id.txtTooltipMonthly) {
            txtTooltipOneTime.setVisibility(View.INVISIBLE);
            txtTooltipMonthly.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No title is supplied for this step.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Checking one toggle unchecks the other and records whether monthly was chosen. The
     * setChecked(false) call re-enters this listener with checked false, which matches neither
     * branch, so the pair cannot bounce back and forth. Unchecking a toggle leaves the stored
     * choice as it was.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (compoundButton.getId() == R.id.btnMonthly && checked) {
            btnOneTime.setChecked(false);
            paymentViewModel.setUserOfferMonthly(true);
        } else if (compoundButton.getId() == R.id.btnOnePayment && checked) {
            btnMonthly.setChecked(false);
            paymentViewModel.setUserOfferMonthly(false);
        }
    }

    /**
     * Returns true when at least one toggle is checked and shows or hides txtErrorPeriod to match.
     * A later successful attempt therefore clears an earlier error.
     */
    public final boolean validateUserInput() {
        if (!btnMonthly.isChecked() && !btnOneTime.isChecked()) {
            txtErrorPeriod.setVisibility(View.VISIBLE);
            return false;
        } else {
            txtErrorPeriod.setVisibility(View.INVISIBLE);
            return true;
        }
    }
}

/*
 * Displays one voucher and drives its redemption through the activity-scoped VoucherViewModel.
 * onCreateView subscribes setData to the selected voucher and onRedeemResult to the redemption
 * result, then wires the two buttons. One button opens the manual-entry bottom sheet, whose
 * callback onVoucherRedeem starts activation. The other launches a QR scan, and onActivityResult
 * hands the scan result to the view model. Both paths store the code in mCode before the request
 * starts, so that showError can match it against the voucher's tokens when the request fails for
 * lack of connectivity and queue an offline redemption through VoucherController.
 */
package com.cydenix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cydenix.dialogs.VoucherRedeemBottomSheetDialog;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ComputationUtills;
import com.cydenix.util.DateFormatter;
import com.cydenix.viewModels.Status;
import com.cydenix.viewModels.VoucherViewModel;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentVoucherDetailBinding;

import java.util.Date;

/**
 * Shows the voucher selected in the activity's VoucherViewModel and redeems it with the dealer's
 * QR code, scanned or typed in. Without a connection the redemption is queued and sent later.
 */
public class VoucherDetailFragment extends BasicFragment implements VoucherRedeemBottomSheetDialog.OnVoucherRedeemListener {

    public static final String TAG = VoucherDetailFragment.class.getSimpleName();
    /**
     * Valid only between onCreateView and onDestroyView, which nulls it; the observers are bound
     * to the view lifecycle, so their callbacks run only inside that window.
     */
    public FragmentVoucherDetailBinding binding;
    /**
     * Scoped to the activity, so the selection and redemption state are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    public VoucherViewModel voucherViewModel;
    /**
     * The code of the last redemption, kept for queueing it when the device is offline.
     */
    public String mCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVoucherDetailBinding.inflate(inflater, container, false);
        voucherViewModel = new ViewModelProvider(requireActivity()).get(VoucherViewModel.class);
        // Bound to the view's lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view receives the latest value again.
        voucherViewModel.getSelectedVoucher().observe(getViewLifecycleOwner(), this::setData);
        // Each redemption attempt reports its loading, success or error state here as a Resource.
        voucherViewModel.stornVoucher().observe(getViewLifecycleOwner(), this::onRedeemResult);
        setActions();
        return binding.getRoot();
    }

    public void setActions() {
        binding.btnManualActivate.setOnClickListener(v -> {
            VoucherRedeemBottomSheetDialog dialog = new VoucherRedeemBottomSheetDialog();
            dialog.show(getChildFragmentManager(), dialog.getTag());
        });
        // The integrator is created for this support fragment, so the scan result returns through
        // this fragment's onActivityResult; only QR codes are accepted and no beep is played.
        binding.btnCheckout.setOnClickListener(v -> IntentIntegrator.forSupportFragment(this)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setBeepEnabled(false)
                .initiateScan());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the request code is not the scanner's, so
        // unrelated results leave mCode untouched.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // getContents is null when the scan was cancelled; getTokenId then yields 0 for it.
            mCode = result.getContents();
        }
        // Called for every activity result, whether or not it came from the scanner.
        voucherViewModel.processIntentResult(requestCode, resultCode, data);
    }

    @Override
    public void onVoucherRedeem(@NonNull String code) {
        // Stored before the request starts, so the code is already in place when an error result
        // arrives.
        mCode = code;
        voucherViewModel.activateVoucher(code);
    }

    public final void onRedeemResult(Resource<Voucher> resource) {
        // While loading, both entry points are disabled so a second redemption cannot start and
        // the spinner shows; any other status re-enables them.
        boolean loading = resource.status == Status.LOADING;
        binding.progressVoucher.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnCheckout.setEnabled(!loading);
        binding.btnManualActivate.setEnabled(!loading);
        if (resource.status == Status.SUCCESS) {
            // Renders the voucher returned with the success; setData ignores a null.
            setData(resource.data);
            Toast.makeText(getContext(), R.string.VoucherRedeemSuccessMessage, Toast.LENGTH_SHORT).show();
        } else if (resource.status == Status.ERROR && resource.message != null) {
            showError(resource.message, resource.data);
        }
    }

    /**
     * 1003 = no connection: a code that belongs to one of the voucher's tokens is redeemed
     * offline and queued. A message is shown for any other error.
     */
    public final void showError(@NonNull ErrorMessage errorMessage, @Nullable Voucher voucher) {
        // The voucher carried by the error is required, since the offline redemption is recorded
        // against it.
        if (errorMessage.getErrorCode() == ErrorCodes.NO_CONNECTIVITY && voucher != null) {
            // Uses the code from the last scan or manual entry.
            long tokenId = getTokenId(voucher, mCode);
            // 0 means no token of this voucher carries that code, so the entry is rejected instead
            // of queued.
            if (tokenId != 0) {
                VoucherController.getInstance().redeemVoucherOffline(tokenId, voucher);
                setData(voucher);
                Toast.makeText(getContext(), R.string.VoucherRedeemOfflineMessage, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), R.string.VoucherNotValidErrorMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (errorMessage.getErrorCode() == 500 && errorMessage.getErrorMessage() != null) {
            Toast.makeText(getContext(), errorMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), R.string.DefaultErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The id of the voucher's token with this QR code, 0 when there is none.
     */
    public final long getTokenId(@NonNull Voucher voucher, @Nullable String code) {
        // A null code or a null token list yields 0; otherwise the first token whose QR code
        // equals the code wins, compared case-sensitively.
        if (code != null && voucher.getTokenList() != null) {
            for (Token token : voucher.getTokenList()) {
                if (code.equals(token.getQrCode())) {
                    return token.getId();
                }
            }
        }
        // Callers read 0 as no match.
        return 0;
    }

    public void setData(@Nullable Voucher voucher) {
        // A null voucher leaves the view as it was.
        if (voucher == null) {
            return;
        }
        binding.flExpiredLayout.setVisibility(voucher.getExpired() ? View.VISIBLE : View.GONE);

        Date validUntil = DateFormatter.parseDate(voucher.getValidUntil());
        // Hidden first, so a voucher that no longer qualifies does not keep the countdown text
        // shown for an earlier one.
        binding.txtRemainingDaysVoucherDetail.setVisibility(View.GONE);
        // The countdown applies only to a voucher that can still be used, meaning valid, not
        // activated and not expired, and only when its date parses.
        if (validUntil != null && voucher.getValid() && !voucher.getActivated() && !voucher.getExpired()) {
            int daysLeft = DateFormatter.getDaysBetweenTodayIncludingLastDay(validUntil.getTime());
            // The count includes the last day, so a voucher whose last day is today gives 1 and
            // gets the today message; 2 up to DAYS_REMAINING_NOTIF shows the number, and anything
            // else shows nothing.
            if (daysLeft == 1) {
                binding.txtRemainingDaysVoucherDetail.setText(R.string.VoucherNotificationRemiderMessageToday);
                binding.txtRemainingDaysVoucherDetail.setVisibility(View.VISIBLE);
            } else if (daysLeft > 1 && daysLeft <= VoucherController.DAYS_REMAINING_NOTIF) {
                binding.txtRemainingDaysVoucherDetail.setText(String.format(getString(R.string.VoucherNotificationReminderMessage), daysLeft));
                binding.txtRemainingDaysVoucherDetail.setVisibility(View.VISIBLE);
            }
        }

        // A voucher carries only its last day.
        binding.txtValidDate1Title.setVisibility(View.GONE);
        binding.txtVoucherValidDate1Value.setVisibility(View.GONE);
        // A missing or unparseable date clears the text.
        binding.txtVoucherValidDate2Value.setText(validUntil != null ? DateFormatter.returnRightDateString(validUntil.getTime()) : null);

        binding.rlPerpetual.setVisibility(voucher.getPerpetual() ? View.VISIBLE : View.GONE);
        // Uses the same usability test as the countdown, here to choose the status icon.
        boolean usable = voucher.getValid() && !voucher.getActivated() && !voucher.getExpired();
        binding.imgStatusValue.setImageResource(usable ? R.drawable.ic_ok_success : R.drawable.ic_alert_unavailable);

        binding.txtVoucherRegularPrice.setText(voucher.getRegularPrice());
        // The regular-price row is hidden when there is no regular price.
        binding.rlPriceRegular.setVisibility(voucher.getRegularPrice() != null ? View.VISIBLE : View.GONE);
        // ComputationUtills derives the percentage from regular price, discount and price; the row
        // appears only for a positive result, so for example 25 is shown as -25%.
        int discount = ComputationUtills.calculateDiscount(voucher.getRegularPrice(), voucher.getDiscount(), voucher.getPrice());
        // %% writes a literal percent sign.
        binding.txtDiscount.setText(String.format("-%d%%", discount));
        binding.rlDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        binding.txtTotalPrice.setText(voucher.getPrice());

        binding.txtInfo.setText(voucher.getDescription());

        // The title is followed by the dates of the uses, newest first.
        StringBuilder usages = new StringBuilder(getString(R.string.lay_last_usages));
        // Each date goes on its own line under the title, formatted with the display date and time
        // formats joined by a space.
        for (Date date : voucher.getRedeemDates()) {
            usages.append('\n').append(DateFormatter.format(DateFormatter.DISPLAY_DATE_FORMAT + " " + DateFormatter.DISPLAY_TIME_FORMAT, date.getTime()));
        }
        binding.txtLastUsagesTitle.setText(usages);
        // With no redeem dates the block is hidden, although its text has already been built.
        binding.rlPastUsages.setVisibility(voucher.getRedeemDates().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public String getTitle() {
        // getTitle can run before onCreateView has set the view model, so a missing model or
        // selection falls back to the generic screen title.
        Voucher voucher = voucherViewModel != null ? voucherViewModel.getSelectedVoucher().getValue() : null;
        return voucher != null ? voucher.getTitle() : getString(R.string.VoucherScreenTitle);
    }
}

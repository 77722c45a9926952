/*
 * Shows the outcome of a payment, success or failure, chosen by a boolean that newInstance stores
 * in the fragment arguments. On success, once the contract is loaded, the status text is replaced
 * by a message whose link text downloads the contract document as a PDF through the system
 * DownloadManager. Message and link text come from the selected offer's documents when present and
 * fall back to string resources otherwise. The payment view model is shared with the activity,
 * while the contract view model belongs to this fragment. Close finishes the host activity.
 */
package com.cydenix.payment;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.URLConstants;
import com.cydenix.viewModels.ContractDetailViewModel;

public class PaymentSuccessFragment extends BasicFragment {

    public static final String PAYMENT_STATUS = "payment_status";

    public Button btnClose;
    public TextView txtPaymentStatus;
    public ImageView imgPaymentStatus;
    public PaymentViewModel paymentViewModel;
    public ContractDetailViewModel contractViewModel;

    /**
     * Defaults to success, so a fragment created without arguments shows the success screen.
     */
    public boolean isSuccess = true;

    public static PaymentSuccessFragment newInstance(boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PAYMENT_STATUS, isSuccess);

        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reads the arguments itself instead of relying on onViewCreated having already set isSuccess.
     */
    @Override
    public String getTitle() {
        if (getArguments() != null)
            isSuccess = getArguments().getBoolean(PAYMENT_STATUS);

        return getString(isSuccess ? R.string.success_payment_fragment_tittle : R.string.failed_payment_fragment_tittle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_success, container, false);

        btnClose = view.findViewById(R.id.btnCLose);
        txtPaymentStatus = view.findViewById(R.id.txtPaymentStatus);
        imgPaymentStatus = view.findViewById(R.id.imgPaymentStatus);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contractViewModel = new ViewModelProvider(this).get(ContractDetailViewModel.class);
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

        if (getArguments() != null)
           isSuccess = getArguments().getBoolean(PAYMENT_STATUS);

        // Sets plain text first; on success, setDocumentLink may later replace it with the linked
        // message.
        txtPaymentStatus.setText(getString(isSuccess ? R.string.paymentSuccessFragmentMessage : R.string.paymentFailedFragmentMessage));

        final Drawable mDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_ok_success);
        final Drawable errorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_unavailable);
        // SRC_IN tints the error icon with the red color resource, keeping its shape and replacing
        // its colors.
        if (errorDrawable != null) {
            errorDrawable.setColorFilter(getResources().getColor(R.color.rg_red), PorterDuff.Mode.SRC_IN);
        }

        // Only the success path builds the document link; the failure screen keeps the plain
        // message.
        if (isSuccess) {
            setDocumentLink();
            imgPaymentStatus.setImageDrawable(mDrawable);
        } else
            imgPaymentStatus.setImageDrawable(errorDrawable);

        AnimationUtils.animateViewEnterBounceScale(imgPaymentStatus, 300, 0, 300,
                null, null);

        btnClose.setOnClickListener(view1 -> {
            if (getActivity() != null)
                getActivity().finish();
        });
    }

    /**
     * Does nothing when the view model has no contract number. The number must be a decimal
     * integer string, since Integer.parseInt throws NumberFormatException otherwise. Both
     * observers use the view lifecycle owner, so they stop receiving updates when the view is
     * destroyed.
     */
    public final void setDocumentLink() {
        if (paymentViewModel.getOfferContractNumber() != null) {
            contractViewModel.setContractNumber(Integer.parseInt(paymentViewModel.getOfferContractNumber()));
            paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), offer -> {
                final String message;
                if (offer.getDocuments() != null && offer.getDocuments().getPaymentSuccessfulMessage() != null) {
                    message = offer.getDocuments().getPaymentSuccessfulMessage();
                } else {
                    message = getString(R.string.paymentSuccessFragmentMessage);
                }

                final String findingString;

                if (offer.getDocuments() != null && offer.getDocuments().getPaymentSuccessfulMessageLinkifyText() != null){
                    findingString = offer.getDocuments().getPaymentSuccessfulMessageLinkifyText();
                }
                else{
                    findingString = getString(R.string.paymentSuccessPdfLink);
                }

                // The message is linked only once a non-null contract arrives, because the click
                // handler needs that contract's document URL.
                contractViewModel.getContract().observe(getViewLifecycleOwner(), contract -> {
                    if (contract == null) {
                        return;
                    }
                    // The span runs from the first to the last occurrence of the link text. If the
                    // text is absent, indexOf returns -1 and the bounds check leaves the message
                    // unlinked.
                    final int startPosition = message.indexOf(findingString);
                    // Example: the message "Your PDF is ready" with link text "PDF" gives start 5
                    // and end 5 + 3 = 8.
                    final int endPosition = message.lastIndexOf(findingString) + findingString.length();
                    SpannableString spannableString = new SpannableString(message);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Builds a static URL from "mobile" and the contract's document URL
                            // and hands it to downloadDocument.
                            downloadDocument(getContext(),
                                    URLConstants.generateStaticLink("mobile", contract.getDocumentUrl()));
                        }
                    };

                    if (startPosition >= 0 && startPosition < spannableString.length() &&
                            endPosition <= spannableString.length() && endPosition > startPosition) {
                        spannableString.setSpan(clickableSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    txtPaymentStatus.setText(spannableString);
                    // LinkMovementMethod is what lets the TextView deliver taps to the
                    // ClickableSpan.
                    txtPaymentStatus.setMovementMethod(LinkMovementMethod.getInstance());
                });
            });
        }
    }

    /**
     * The file name is the URL's last path segment plus ".pdf", so ".../docs/abc" gives "abc.pdf".
     * With no slash, lastIndexOf returns -1 and the whole string is used. The file goes to the
     * public Downloads directory and may use roaming or metered networks. A notification shows
     * while it runs and after it completes. If the DownloadManager service is unavailable, nothing
     * is queued.
     */
    public final void downloadDocument(Context context, String generateStaticLink) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(generateStaticLink));

        String filename = generateStaticLink.substring(generateStaticLink.lastIndexOf("/") + 1);
        filename= filename+ ".pdf";

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(filename);
        request.setMimeType("application/pdf");
        request.setAllowedOverRoaming(true);
        request.setAllowedOverMetered(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        DownloadManager manager = ContextCompat.getSystemService(context, DownloadManager.class);
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}

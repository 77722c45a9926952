/*
 * Shows the result of activating a contract after payment and, on success, logs the user in with
 * the new contract. setStatusListener watches the activation status in the payment view model,
 * which is scoped to the activity and shared with the other payment screens. On success it shows
 * the success state and calls registerNewContract, which logs in with the offer's contract number
 * and vehicle identification number. A successful login calls setDocumentLink, which loads the
 * contract and makes part of the status message a link that downloads the contract document
 * through the system download manager. Each step reports its final outcome back through
 * paymentViewModel.setActivationStatus.
 */
package com.cydenix.payment;

import android.app.DownloadManager;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenix.dialogs.DefaultDialog;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.register.RegisterViewModel;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.URLConstants;
import com.cydenix.viewModels.ContractDetailViewModel;

public class ActivateContractFragment extends BasicFragment implements View.OnClickListener {

    public LottieAnimationView lottieStatusView;
    public TextView txtStatusMessage;
    public TextView txtStatusTitle;
    public Button btnClose;
    public PaymentViewModel paymentViewModel;
    public ContractDetailViewModel contractViewModel;
    public RegisterViewModel registerViewModel;
    public DefaultDialog loginErrorDialog;

    /**
     * The contract and register view models are scoped to this fragment and the payment view model
     * to the activity, so activation status and selected offer come from earlier payment steps.
     * The error dialog starts with the generic login-failed text; registerNewContract swaps in
     * other text on a 401.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_contract, container, false);
        lottieStatusView = view.findViewById(R.id.lottieActivationStatus);
        contractViewModel = new ViewModelProvider(this).get(ContractDetailViewModel.class);
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        txtStatusMessage = view.findViewById(R.id.txtStatusMessage);
        txtStatusTitle  = view.findViewById(R.id.txtStatusTitle);
        btnClose = view.findViewById(R.id.btnCLose);
        loginErrorDialog = DefaultDialog.newInstance(getContext(), 6,
                getString(R.string.LoginFailedAlert_Title),
                getString(R.string.LoginFailedAlert_Message),
                getString(R.string.General_OK),null);
        setStatusListener();
        btnClose.setOnClickListener(this);
        return view;
    }

    /**
     * Shows the close button and sets the animation and texts for the given outcome; both outcomes
     * run the same title scale animation.
     */
    public final void setActivationStatus(boolean isSuccessful) {
        btnClose.setVisibility(View.VISIBLE);
        if(isSuccessful){
            lottieStatusView.setAnimation(R.raw.success);
            txtStatusTitle.setText(R.string.contractActivationSuccessTitle);
            txtStatusMessage.setText(R.string.contractActivationSuccessMessage);
            AnimationUtils.animateViewAccelerateScale(txtStatusTitle, 500, 1, 0, null);

        }else{
            AnimationUtils.animateViewAccelerateScale(txtStatusTitle, 500, 1, 0, null);
            txtStatusTitle.setText(R.string.contractActivationFailedTitle);
            txtStatusMessage.setText(R.string.contractActivationFailedMessage);
            lottieStatusView.setAnimation(R.raw.error);
        }
    }

    /**
     * Only ERROR and SUCCESS are handled; other statuses leave the screen as it is.
     */
    public final void setStatusListener() {
        paymentViewModel.getContractActivationStatus().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.status) {
                case ERROR:
                    setActivationStatus(false);
                    paymentViewModel.setActivationStatus(ActivationStatus.ERROR);
                    break;
                case SUCCESS:
                    // The success state is shown before the login runs, so if login then fails the
                    // success texts stay up and only the status and error dialog change.
                    setActivationStatus(true);
                    registerNewContract();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Every value the selected offer emits starts a new login and adds another observer on its
     * result.
     */
    public final void registerNewContract() {
        paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), response -> {
            registerViewModel.login(paymentViewModel.getOfferContractNumber(),
                   null,response.getVehicle().getIdentificationNumber(),
                    null).observe(getViewLifecycleOwner(), resource -> {
                switch (resource.status){
                    case SUCCESS:
                        // The document link is set up before SUCCESS is reported.
                        setDocumentLink();
                        paymentViewModel.setActivationStatus(ActivationStatus.SUCCESS);
                        break;
                    case ERROR:
                        paymentViewModel.setActivationStatus(ActivationStatus.ERROR);
                        // The dialog is skipped while the fragment is being removed.
                        if(!isRemoving()){
                            // 401: credentials were rejected
                            if(resource.message != null && (resource.message.getErrorCode() == 401)){
                                if(loginErrorDialog != null){
                                    loginErrorDialog.setErrorMessage(getString(R.string.UnauthorizedLoginAlert_Message));
                                    loginErrorDialog.setErrorTitle(getString(R.string.UnauthorizedLoginAlert_Title));
                                }
                            }
                            // Errors other than 401 show the generic login-failed text given in
                            // onCreateView.
                            if(loginErrorDialog != null){
                                loginErrorDialog.show();
                            }
                        }
                        break;
                }
            });
        });
    }

    /**
     * Does nothing without an offer contract number. That number must be a decimal integer string,
     * because Integer.parseInt throws on anything else.
     */
    public final void setDocumentLink() {
        if(paymentViewModel.getOfferContractNumber() != null){
            contractViewModel.setContractNumber(Integer.parseInt(paymentViewModel.getOfferContractNumber()));
            paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), response -> {
                String paymentMessage;
                String linkifyText;
                if(response.getDocuments() != null && response.getDocuments().getPaymentSuccessfulMessage() != null){
                    paymentMessage = response.getDocuments().getPaymentSuccessfulMessage();
                }else{
                    paymentMessage = getString(R.string.paymentSuccessFragmentMessage);
                }

                if(response.getDocuments() != null && response.getDocuments().getPaymentSuccessfulMessageLinkifyText() != null){
                    linkifyText = response.getDocuments().getPaymentSuccessfulMessageLinkifyText();
                }else{
                    linkifyText = getString(R.string.paymentSuccessPdfLink);
                }
                // Both strings are lowercased so the link text matches the message regardless of
                // case; the message is then shown in lowercase too.
                paymentMessage = paymentMessage.toLowerCase();
                linkifyText = linkifyText.toLowerCase();
                String message = paymentMessage;
                String fileLink = linkifyText;

                contractViewModel.getContract().observe(getViewLifecycleOwner(), contract -> {
                    if(contract == null){
                        return;
                    }
                    int firstLinkPosition = message.indexOf(fileLink);
                    // The span runs from the first match to the end of the last match. For the
                    // message "payment done, download pdf here" and link text "pdf", first is 23
                    // and last is 23 + 3 = 26, so "pdf" is linked. When there is no match, indexOf
                    // gives -1 and the check below fails.
                    int lastLinkPosition = message.lastIndexOf(fileLink) + fileLink.length();

                    SpannableString paymentMessageSpan = new SpannableString(message);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override public void onClick(@NonNull View widget) {
                            downloadDocument(getContext(), URLConstants.generateStaticLink("mobile", contract.getDocumentUrl()));
                        }
                    };

                    // The link is applied only if the text is found within the message. Otherwise
                    // the message is shown as plain text.
                    if ((firstLinkPosition >= 0) && (firstLinkPosition < paymentMessageSpan.length()) && (lastLinkPosition <= paymentMessageSpan.length()) && (lastLinkPosition > firstLinkPosition)){
                        paymentMessageSpan.setSpan(clickableSpan, firstLinkPosition, lastLinkPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    txtStatusMessage.setText(paymentMessageSpan);
                    // Without LinkMovementMethod, taps on the TextView would not reach the
                    // ClickableSpan.
                    txtStatusMessage.setMovementMethod(LinkMovementMethod.getInstance());

                });
            });
        }
    }

    /**
     * The file name is the last path segment plus ".pdf": ".../docs/abc123" gives "abc123.pdf". A
     * URL without "/" gives lastIndexOf -1, so the whole URL becomes the name.
     */
    public final void downloadDocument(Context context, String url){
        String documentName = url.substring(url.lastIndexOf("/")+1) + ".pdf";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(documentName);
        request.setMimeType("application/pdf");
        request.setAllowedOverRoaming(true);
        request.setAllowedOverMetered(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, documentName);
        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        // If the download service is unavailable, nothing is queued and the user gets no feedback.
        if(downloadManager != null){
            downloadManager.enqueue(request);
        }
    }

    /**
     * The close button finishes the whole hosting activity, not just this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCLose:
                if(getActivity() != null){
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public String getTitle() {
        return "Activate Contract";
    }
}

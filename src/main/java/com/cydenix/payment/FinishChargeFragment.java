/*
 * Hosts a web view for a payment the user must confirm at the provider: newInstance stores the
 * redirect and return addresses as arguments, onCreateView loads the redirect address, and a web
 * view client checks each navigation. A navigation that begins with the return address is kept out
 * of the web view and reported to the host activity, which must implement
 * PelriZoFinishChargeFragmentListener.
 */
package com.cydenix.payment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.api.PelriZoFinishChargeFragmentListener;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentFinishChargeBinding;

/**
 * Opens the payment provider's page (redirectUrl) for a charge that needs the user's confirmation.
 * When the page navigates to returnUrl the provider is done, and the activity is told so: with
 * "canceled=true" in that address the user cancelled the payment on the provider's page.
 */
public class FinishChargeFragment extends BasicFragment {

    private static final String REDIRECT_URL = "redirect_url";
    private static final String RETURN_URL = "return_url";

    public static FinishChargeFragment newInstance(String redirectUrl, String returnUrl) {
        FinishChargeFragment fragment = new FinishChargeFragment();
        Bundle args = new Bundle();
        args.putString(REDIRECT_URL, redirectUrl);
        args.putString(RETURN_URL, returnUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ExtendContractTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFinishChargeBinding binding = FragmentFinishChargeBinding.inflate(inflater, container, false);
        String returnUrl = requireArguments().getString(RETURN_URL);
        WebView webView = binding.webViewFinishCharge;
        // JavaScript is switched on before loading, so the provider's page can run its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Prefix match, so the return address followed by a query still counts; a null
                // return address leaves every navigation in the web view.
                if (returnUrl != null && url.startsWith(returnUrl)) {
                    // A missing canceled parameter gives false; a present one counts as true
                    // unless it is "false" or "0", ignoring case.
                    boolean canceled = Uri.parse(url).getBooleanQueryParameter("canceled", false);
                    ((PelriZoFinishChargeFragmentListener) requireActivity()).chargeFragmentDidFinish(canceled);
                    // True stops the web view from loading the return address itself.
                    return true;
                }
                // Every other address, including the provider's own pages, is loaded by the web
                // view as usual.
                return false;
            }
        });
        webView.loadUrl(requireArguments().getString(REDIRECT_URL));
        return binding.getRoot();
    }
}

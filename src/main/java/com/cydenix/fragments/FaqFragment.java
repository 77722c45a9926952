/*
 * Shows the FAQ page in the shared web view, sending dealer and locale headers and building the
 * URL from the app locale and the payment setting.
 */
package com.cydenix.fragments;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.URLConstants;

import timber.log.Timber;

public class FaqFragment extends WebViewFragment {

	public static WebViewFragment newInstance() {
		return new FaqFragment();
	}

	public FaqFragment(){
		addHeader("X-MobileAPI-Dealer:101", "com.cydenix.stadel.clientapp");
		addHeader("X-WMSMobileAPI-Locale", CydeNixApplication.getLocale());
	}

	@Override
	public String getTitle() {
		return getString(R.string.FaqFragmentTitle);
	}

	@Override
	public String getURL() {

		String faQCategorie = "faq?locale=";

		String url_FAQ = URLConstants.generateStaticLink("mobile", faQCategorie + CydeNixApplication.getLocale());

		// The null check comes first because the payment config may be absent; only an enabled
		// payment adds the extra flag after the locale parameter.
		if(ApplicationController.getInstance().getAppConfig().getPayment() != null) {
			if (ApplicationController.getInstance().getAppConfig().getPayment().isEnabled()) {
				url_FAQ = url_FAQ + "&rkv=true";
			}
		}

		Timber.d("FAQ URL: %s", url_FAQ);

		return url_FAQ;
	}
}

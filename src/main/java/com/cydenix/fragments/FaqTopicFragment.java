/*
 * Shows a single FAQ topic page, chosen by pageNumber, in the shared web view with the same dealer
 * and locale headers as the FAQ list, and with its options menu emptied.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.URLConstants;

import timber.log.Timber;

public class FaqTopicFragment extends WebViewFragment {


	/**
	 * Defaults to 1; getURL reads it each time it runs, so setPageNumber must be called before the
	 * URL is requested.
	 */
	public int pageNumber = 1;

	public FaqTopicFragment(){
		addHeader("X-MobileAPI-Dealer:101", "com.cydenix.stadel.clientapp");
		addHeader("X-WMSMobileAPI-Locale", CydeNixApplication.getLocale());
	}

	public static FaqTopicFragment getInstance(){
		return new FaqTopicFragment();
	}

	@Override
	public String getURL() {

		String url_FAQ = URLConstants.generateStaticLink("mobile", "topic/" + pageNumber);

		Timber.d("FAQ URL: %s", url_FAQ);

		return url_FAQ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the clearing below never happens.
		setHasOptionsMenu(true);
	}

	@Override
	public String getTitle() {
		return getString(R.string.FaqFragmentTitle);
	}

	public void setPageNumber(int pageNumber){
		this.pageNumber = pageNumber;
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing after super removes every item, including any the parent added, so this page
		// shows no menu actions.
		menu.clear();
	}
}

package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.wms.mobile.clientapp.databinding.WebViewFragmentBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the page at getURL() in a web view, sending the headers the subclass added. The
 * placeholder image stays until the page has finished loading.
 */
public abstract class WebViewFragment extends BasicFragment {

	/**
	 * Initialised here because subclasses add headers from their constructors, before any other
	 * method of this class runs.
	 */
	public final Map<String, String> headers = new HashMap<>();

	public WebView webView;
	public ImageView imgWebViewHolder;

	/**
	 * Set once the page has been requested for the current view, so it is not reloaded on every
	 * start.
	 */
	public boolean isPageRequested = false;

	public abstract String getURL();

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		WebViewFragmentBinding binding = WebViewFragmentBinding.inflate(inflater, container, false);
		webView = binding.idWebView;
		imgWebViewHolder = binding.imgWebViewHolder;
		isPageRequested = false;

		imgWebViewHolder.setVisibility(View.VISIBLE);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this web view; the placeholder goes once a page is shown.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (imgWebViewHolder != null) {
					imgWebViewHolder.setVisibility(View.GONE);
				}
			}
		});
		return binding.getRoot();
	}

	/**
	 * The page is requested here rather than in onViewCreated, because a subclass may only know
	 * its URL once its own onViewCreated has run.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (webView != null && !isPageRequested) {
			isPageRequested = true;
			webView.loadUrl(getURL(), headers);
		}
	}

	@Override
	public void onDestroyView() {
		webView = null;
		imgWebViewHolder = null;
		super.onDestroyView();
	}
}

/*
 * Inflates a layout whose title view shows the no-connection notice and reports the app name as
 * the screen title; it keeps no state.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.stadel.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentNoConnectionBinding;

/**
 * Placeholder shown while there is no network connection.
 */
public class NoConnectionFragment extends BasicFragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		FragmentNoConnectionBinding binding = FragmentNoConnectionBinding.inflate(inflater, container, false);
		binding.txtNoConnectionTittle.setText(R.string.General_NoConnectionNotification);
		return binding.getRoot();
	}

	@Override
	public String getTitle() {
		// getString needs a context, so this throws IllegalStateException if called while the
		// fragment is detached.
		return getString(R.string.real_garant_app_name);
	}
}

/*
 * Shows the app name with a fixed version string and an underlined privacy-policy label. Tapping
 * the label pushes a PrivacyPolicyFragment onto the host activity's back stack. onAttach caches
 * the host as a BasicActivity, and onCreateView inflates the layout, looks up both text views and
 * then fills them through setData.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.activities.BasicActivity;
import com.cydenix.stadel.clientapp.R;

// This fragment shows application versin and allows user to open app policy

public class AboutFragment extends BasicFragment {

	public TextView txtAbout;
	public TextView txtPolicy;
	/**
	 * Set in onAttach; the policy click listener reads it to reach the back-stack navigation.
	 */
	public BasicActivity activity;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_about, container, false);
		txtAbout = view.findViewById(R.id.txtAbout);
		txtPolicy = view.findViewById(R.id.txtAboutPolicy);
		// setData writes into txtAbout and txtPolicy, so it must run after both lookups above.
		setData();
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A host that is not a BasicActivity fails here at attach time rather than later, at the
		// first navigation.
		if (getActivity() instanceof BasicActivity){
			activity = (BasicActivity) getActivity();
		}
		else{
			throw new ClassCastException("Fragment can be attached to basic activity");
		}
	}

	public void setData() {

		String text = getString(R.string.real_garant_app_name) + " version 4.4.6";

		txtAbout.setText(text);

		SpannableString diffContent = new SpannableString(getString(R.string.PrivacyPolicy));
		// Spanning from 0 to the full length underlines the whole label, so it looks like a link.
		diffContent.setSpan(new UnderlineSpan(), 0, diffContent.length(), 0);
		txtPolicy.setText(diffContent, TextView.BufferType.SPANNABLE);
		txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());

		txtPolicy.setOnClickListener(v -> {

			// Skips navigation when the host is gone or finishing, so no fragment transaction is
			// started on a closing activity.
			if (activity == null || activity.isFinishing()){
				return;
			}

			activity.replaceFragmentAndPushInBackStack(PrivacyPolicyFragment.newInstance(false, true));
		});
	}

	@Override
	public String getTitle() {
		return getString(R.string.AboutFragmentName);
	}
}

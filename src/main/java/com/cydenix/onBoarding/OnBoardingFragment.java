/*
 * Builds one onboarding page from its arguments: newInstance stores the title and text resource
 * ids and the last-page flag in a bundle, and onCreateView reads them back to fill the layout and
 * decide whether the start button appears.
 */
package com.cydenix.onBoarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cydenix.wms.mobile.clientapp.databinding.FragmentOnboardingBinding;

/**
 * One onboarding page: a title and a text. Only the last page shows the button, which tells the
 * host activity that onboarding is completed.
 */
public class OnBoardingFragment extends Fragment {

    public static final String KEY_TITLE = "title";
    public static final String KEY_TEXT = "text";
    public static final String KEY_IS_LAST = "is_last";

    public static OnBoardingFragment newInstance(int titleResId, int textResId, boolean isLastPage) {
        // Values travel as arguments rather than fields, so they survive the system recreating the
        // fragment.
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, titleResId);
        args.putInt(KEY_TEXT, textResId);
        args.putBoolean(KEY_IS_LAST, isLastPage);
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentOnboardingBinding binding = FragmentOnboardingBinding.inflate(inflater, container, false);
        // Throws when the fragment was created without newInstance and so has no arguments.
        Bundle args = requireArguments();
        binding.txtOnBoardingTitle.setText(args.getInt(KEY_TITLE));
        binding.txtOnBoardingText.setText(args.getInt(KEY_TEXT));

        if (args.getBoolean(KEY_IS_LAST)) {
            binding.btnGetStarted.setVisibility(View.VISIBLE);
            // The host activity must implement OnBoardingStatusListener; the cast happens only
            // when the button is tapped.
            binding.btnGetStarted.setOnClickListener(v -> ((OnBoardingStatusListener) getActivity()).onBoardingCompleted());
        } else {
            // GONE also frees the button's space on the earlier pages.
            binding.btnGetStarted.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}

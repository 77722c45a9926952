/*
 * Closing screen of registration: tells whether push messages are enabled for the app, and its
 * button opens ContractActivity and finishes the hosting activity.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;

public class RegistrationCompleteFragment extends BasicFragment{

    public static RegistrationCompleteFragment newInstance() {
        return new RegistrationCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.push_settings_done_fragment, container, false);
        Button btnSet = rootView.findViewById(R.id.btnRegister);

        TextView txtSubText = rootView.findViewById(R.id.subText);

        // The push state is read once, when the view is built.
        if (CydeNixApplication.isGlobalPushEnabled())
            txtSubText.setText(getString(R.string.ReadyScreen_PushIsEnabledText));
        else
            txtSubText.setText(getString(R.string.ReadyScreen_PushIsDisabledText));

        btnSet.setText(getString(R.string.ReadyScreen_LetsGoButton_Title));
        btnSet.setOnClickListener(v -> {
            // Opens the contract screen and finishes this activity, so going back does not return
            // to this flow.
            ContractActivity.start(getActivity());
            if(getActivity() != null) {
                getActivity().finish();
            }
        });

        return rootView;
    }


    @Override
    public String getTitle() {
        // Fixed title text, not read from resources.
        return "Fertig";
    }
}

/*
 * Shows whether push messages are enabled for the whole app, leads the user to the system
 * notification settings and reports the result to the host activity. The state is read from
 * CydeNixApplication when the view is built and again on every resume, because the switch only
 * opens system settings. The host must implement PushSettingsInterface, and the button calls
 * onPushGranted or onPushDenied from the state last read. An argument chooses between the long and
 * the short explanatory text.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.IntentUtils;
import com.yc.utils.common.ViewHolder;

public class PushSettingsFragment extends BasicFragment {

    public ImageView imgPush;
    public Button btnPushSetOn;
    public SwitchCompat pushSwitch;
    /**
     * Mirrors the app-wide push state; it is refreshed in onCreateView and onResume and never set
     * by the switch.
     */
    public boolean pushEnabled = true;
    public View section;
    public TextView txtSubText;
    public boolean isFromContract;
    public PushSettingsInterface interfaceCallback ;

    /**
     * The host activity must implement this, and onAttach enforces it.
     */
    public interface PushSettingsInterface{
        void onPushGranted();
        void onPushDenied();
    }

    public static PushSettingsFragment newInstance(boolean isFromNewContractRegistration) {
        Bundle args = new Bundle();
        args.putBoolean("contract", isFromNewContractRegistration);
        PushSettingsFragment fragment = new PushSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a message naming it.
            interfaceCallback = (PushSettingsInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement PushSettingsInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        interfaceCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.push_settings_fragment, container, false);
        imgPush = rootView.findViewById(R.id.imgNotif);
        btnPushSetOn = rootView.findViewById(R.id.btnRegister);
        section = rootView.findViewById(R.id.idNotifSwitchItem);
        // The switch is looked up inside the row view rather than in the root layout.
        pushSwitch = ViewHolder.get(section, R.id.btn_toggle);
        pushEnabled = CydeNixApplication.isGlobalPushEnabled();
        txtSubText = rootView.findViewById(R.id.subText);

        if(getArguments() != null) {
            isFromContract = getArguments().getBoolean("contract", false);
        }

        setUi();
        setActions();
        return rootView;
    }

    public final void setUi() {
        imgPush.setImageResource(pushEnabled ? R.drawable.ic_notif_enabled : R.drawable.ic_notif_disabled);
        // pushEnabled is already updated when this runs, so if the listener fires the two values
        // match and system settings are not opened again.
        pushSwitch.setChecked(pushEnabled);
        AnimationUtils.animateShake(imgPush,80, 600, 10, null);
        // The row helper sets the same btn_toggle switch again, together with the row title.
        setRowTextSwitch(section, getString(R.string.PushMessagesScreenCheckboxActivate), pushEnabled);
        txtSubText.setText(isFromContract ? getString(R.string.PushSettingsScreen_Text) : getString(R.string.PushSettingsScreen_ShortText));
    }

    public final void setActions() {
        // The switch never changes the setting itself. When its position differs from pushEnabled
        // it opens system settings, and the real value is read back in onResume. For example, with
        // pushEnabled true, unchecking gives checked false, so the settings open.
        pushSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            imgPush.setVisibility(View.GONE);
            // The icon follows pushEnabled, not the switch position.
            imgPush.setImageResource(pushEnabled ? R.drawable.ic_notif_enabled : R.drawable.ic_notif_disabled);
            // when user switches to false but the setting is enabled, and when he/she switches to true but setting is disabled
            if(checked == false && pushEnabled == true || checked == true && pushEnabled == false){
                IntentUtils.openNotificationSettings(getContext());
            }
            imgPush.setVisibility(View.VISIBLE);
        });


        // Reports the state read in onCreateView or onResume, not the current switch position.
        btnPushSetOn.setOnClickListener((button) -> {
            if(pushEnabled)
                interfaceCallback.onPushGranted();
            else
                interfaceCallback.onPushDenied();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        pushEnabled = CydeNixApplication.isGlobalPushEnabled();
        setUi();
    }

    @Override
    public String getTitle() {
        return getString(R.string.PushSettingsScreen_Title);
    }

    @Override
    public void setRowTextSwitch(View rowItem, String title, boolean toggleState) {
        TextView txtRowTitle = ViewHolder.get(rowItem, R.id.titleText);
        txtRowTitle.setText(title);
        SwitchCompat swOnOff = ViewHolder.get(rowItem, R.id.btn_toggle);
        swOnOff.setChecked(toggleState);
    }
}

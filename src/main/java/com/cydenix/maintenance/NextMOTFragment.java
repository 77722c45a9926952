/*
 * Shows the vehicle's next MOT date, a switch for MOT push notifications and a two-tab pager for
 * one contract. onCreate reads the contract. onCreateView binds the views, subscribes to the
 * activity-scoped NextMotViewModel for the push flag and the vehicle, then hands the ViewModel the
 * contract. onViewCreated sets up the pager, the tabs and the switch listener. Every onResume
 * re-checks the switch against the stored permission and the system notification settings. The
 * switch listener only opens system settings when the switch disagrees with the system state; the
 * next resume reads the outcome back.
 */
package com.cydenix.maintenance;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydenix.adapters.MotViewPagerAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.firebase.NotificationChanelHelper;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.IntentUtils;
import com.yc.utils.common.ViewHolder;

/**
 * This fragment show next mot date and turn on/off mot notification
 */


public class NextMOTFragment extends BasicFragment {

    /**
     * The latest vehicle from the ViewModel, null until one arrives. checkNotificationChannel
     * reads it to decide whether the switch is enabled.
     */
    @Nullable
    public Vehicle mVehicle;

    public NextMotViewModel nextMotViewModel;

    public Contract contract;

    public SwitchCompat pushSwitch;
    public TextView switchTextView;
    /**
     * The row that holds the switch. Its click listener is switched between none and a shortcut to
     * system settings.
     */
    public View checkBoxSection;

    public ViewPager2 viewPagerMot;
    public MotViewPagerAdapter viewPagerAdapter;
    public TabLayout tabLayout;

    public View tablayoutBackgroundView;


    /**
     * Create instance of NextMOTFragment
     *
     * @param contract contract whose MOT data is shown
     * @return NextMOTFragment
     */
    public static NextMOTFragment newInstance(Contract contract) {
        NextMOTFragment fragment = new NextMOTFragment();
        Bundle args = new Bundle();
        args.putParcelable("contract", contract);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments set by newInstance under the "contract" key.
        contract = getArguments().getParcelable("contract");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in the system notification screens this fragment
        // opens show up on return.
        initPushSwitch(checkBoxSection);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setActions();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.next_mot_fragment, container, false);

        View nextServiceSection = view.findViewById(R.id.idNextService);
        TextView title = ViewHolder.get(nextServiceSection, R.id.titleText);
        title.setText(R.string.MOTScreen_DueDateLabel);
        TextView subText = ViewHolder.get(nextServiceSection, R.id.subText);

        checkBoxSection = view.findViewById(R.id.idMOTPushSwitchSection);
        switchTextView = view.findViewById(R.id.switchBellowText);

        viewPagerMot = view.findViewById(R.id.vpMot);
        tabLayout = view.findViewById(R.id.tabMot);

        tablayoutBackgroundView = view.findViewById(R.id.bgTab);

        pushSwitch = ViewHolder.get(checkBoxSection, R.id.btn_toggle);

        // Scoped to the activity, so this is the same instance that MotPersonalFragment and
        // MotCydenixFragment obtain.
        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);

        // Each push-flag value updates the row label, the switch state and the on/off status text.
        nextMotViewModel.isMotPushEnabled().observe(getViewLifecycleOwner(), this::setCheckState);

        nextMotViewModel.getVehicle().observe(getViewLifecycleOwner(), vehicle -> {
            mVehicle = vehicle;

            // A missing vehicle or an invalid next MOT date hides the due-date row. Otherwise both
            // service books are refreshed and the date is shown in year-month form.
            if (mVehicle == null || !DateFormatter.isDateValid(mVehicle.getNextMot())) {
                nextServiceSection.setVisibility(View.GONE);
            } else {
                // The returned LiveData is not observed here; results reach whoever observes the
                // shared ViewModel's item LiveData.
                nextMotViewModel.refreshServiceBookFromNetwork();
                nextMotViewModel.refreshCydenixServiceBookFromNetwork();
                subText.setText(DateFormatter.timestampToYearMonthString(mVehicle.getNextMot()));
                nextServiceSection.setVisibility(View.VISIBLE);
            }
        });

        nextMotViewModel.setContract(contract);

        return view;
    }

    public final void setCheckState(Boolean isChecked) {
        setRowTextSwitch(checkBoxSection, getString(R.string.MOTScreen_NotificationLabel), isChecked);
        changeTextSwitchState(isChecked);
    }

    public final void initPushSwitch(View view) {
        // The stored permission for this contract number decides whether the switch is usable and
        // which status text appears. From API 26 on, the notification channel state is checked as
        // well, since notification channels exist only from that level.
        boolean pushServiceAllowedForKey = CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", contract.getContractNumber());
        pushSwitch.setEnabled(pushServiceAllowedForKey);
        changeTextSwitchState(pushServiceAllowedForKey);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkNotificationSettings(view, pushSwitch);
        }
    }

    /**
     * Reached only when global push is on. If the MOT channel is disabled, it disables the switch,
     * turns the ViewModel flag off, pushes the device settings and makes the row open that
     * channel's settings. If the channel is enabled, it enables the switch only when the next MOT
     * date is valid, turns the flag on if the switch is off, and clears the row listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationChannel(View view, SwitchCompat checkBox) {
        if (!CydeNixApplication.isMotChannelEnabled()) {
            checkBox.setEnabled(false);
            view.setOnClickListener(null);

            nextMotViewModel.setMotPushEnabled(false);
            nextMotViewModel.updateAllDeviceSettings();


            view.setOnClickListener(v ->
                    new NotificationChanelHelper(getContext())
                            .openNotificationChannelSettings("MOT_NOTIFICATION_CHANNEL"));
        } else {
            if (mVehicle != null) {
                // Left as initPushSwitch set it while no vehicle has arrived.
                checkBox.setEnabled(DateFormatter.isDateValid(mVehicle.getNextMot()));
            }

            if (CydeNixApplication.isMotChannelEnabled() && !checkBox.isChecked()) {
                nextMotViewModel.setMotPushEnabled(true);
            }
            view.setOnClickListener(null);
        }
    }

    /**
     * With global push off, the channel is not examined. The switch keeps the state from
     * initPushSwitch, and the row opens the app's notification settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationSettings(View view, SwitchCompat checkBox) {
        if (CydeNixApplication.isGlobalPushEnabled()) {
            checkNotificationChannel(view, checkBox);
        } else {
            view.setOnClickListener(v -> IntentUtils.openNotificationSettings(getContext()));
        }
    }

    public final void changeTextSwitchState(boolean on) {
        if (on) {
            switchTextView.setText(getString(R.string.MOTScreen_NotificationEnabledText));
        } else {
            switchTextView.setText(getString(R.string.MOTScreen_NotificationDisabledText));
        }

    }


    public final void init() {

        // The pager pages are built for this fragment and its contract.
        viewPagerAdapter = new MotViewPagerAdapter(this, contract);
        viewPagerMot.setAdapter(viewPagerAdapter);
        // The true flag makes the mediator rebuild the tabs when the adapter's data changes.
        // Position 0 starts with the active layout and position 1 with the inactive one. The
        // listener added below reacts only to later selection changes, so these layouts give the
        // first look.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPagerMot, true, (tab, position) -> {

            switch (position) {
                case 0:
                    tab.setCustomView(R.layout.tab_item_active);
                    break;
                case 1:
                    tab.setCustomView(R.layout.tab_item_inactive);
                    break;
            }

        });

        tabLayoutMediator.attach();

        // Expects every tab to have a custom view containing txtTabMot, as set for positions 0 and
        // 1 above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The strip behind the tabs takes the repairs colour for the first tab and grey
                // for any other tab.
                if (tab.getPosition() == 0) {
                    tablayoutBackgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bgMotRepairs));
                } else {
                    tablayoutBackgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey400));
                }
                tab.getCustomView().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bgMotRepairs)));
                ((TextView) tab.getCustomView().findViewById(R.id.txtTabMot)).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_normal_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.txtTabMot)).setTextColor(ContextCompat.getColor(requireContext(), R.color.white_dirty));
                tab.getCustomView().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey400)));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void setActions() {
        // For example, turning the switch on while the MOT channel is off compares false with
        // true, which differ, so the settings screen opens. Turning it off while both states are
        // on also opens it. Below API 26, only the global push state is compared.
        pushSwitch.setOnCheckedChangeListener((v, isChecked) -> {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (CydeNixApplication.isMotChannelEnabled() != isChecked || CydeNixApplication.isGlobalPushEnabled() != isChecked) {
                    IntentUtils.openNotificationSettings(getContext());
                }
            } else {
                if (CydeNixApplication.isGlobalPushEnabled() != isChecked) {
                    IntentUtils.openNotificationSettings(getContext());
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.MfkSliderTitle);
    }
}

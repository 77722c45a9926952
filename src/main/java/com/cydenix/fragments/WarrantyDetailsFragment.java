/*
 * Shows the details of one warranty contract and a switch for its push notifications. The contract
 * number comes from the arguments, and onCreateView builds a fragment-scoped
 * WarrantyDetailsViewModel. Each contract the model delivers is stored in the contract field,
 * written into the detail rows by setData and wired to click handlers by setActions. onResume sets
 * up the push switch from the stored setting and, on Android O and later, from the system
 * notification settings. Toggling the switch asks the view model to change the setting while a
 * blocking progress indicator runs.
 */
package com.cydenix.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.firebase.NotificationChanelHelper;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.WarrantyDetailsViewModel;
import com.yc.utils.common.ViewHolder;

import retrofit2.Response;

public class WarrantyDetailsFragment extends BasicFragment {

    public View view;
    public int contractNumber;
    public TextView switchTextView;
    public View pushSectionView;
    public View roadAssistanceSection;
    public View productLogoSection;
    public SwitchCompat pushSwitch;
    public Contract contract;
    public WarrantyDetailsViewModel warrantyDetailsViewModel;

    /**
     * The key "contract" must match the one read in onCreate.
     */
    public static WarrantyDetailsFragment newInstance(int contractNumber) {
        WarrantyDetailsFragment result = new WarrantyDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contract", contractNumber);
        result.setArguments(bundle);
        return  result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read without a null check, so the fragment must be created through newInstance.
        contractNumber = getArguments().getInt("contract");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateView has set pushSectionView, so the switch reflects
        // settings changed in the system screens that the row's click handlers open.
        initPushSwitch(pushSectionView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.warranty_details_fragment, container, false);

        setHasOptionsMenu(true);

        switchTextView = ViewHolder.get(view, R.id.switchBellowText);
        pushSectionView = view.findViewById(R.id.idWarrantyPushSwitchSection);
        pushSwitch = ViewHolder.get(pushSectionView,R.id.btn_toggle);
        roadAssistanceSection = view.findViewById(R.id.idRoadAssistanceSection);
        productLogoSection = view.findViewById(R.id.rlProductLogo);

        // Scoped to this fragment, so its state is not shared with other fragments of the
        // activity.
        warrantyDetailsViewModel = ViewModelProviders.of(this).get(WarrantyDetailsViewModel.class);
        warrantyDetailsViewModel.setContractNumber(contractNumber);

        // Uses the contract field last set by the getContract observer below.
        warrantyDetailsViewModel.openPdfEvent().observe(getViewLifecycleOwner(),event -> {
            ((BasicActivity)getActivity()).replaceFragmentAndPushInBackStack(ContractPDFFragment.newInstance(contract));
        });

        // Each delivered contract rebinds all rows and re-registers every listener; the setters in
        // setActions replace the earlier listeners rather than adding more.
        warrantyDetailsViewModel.getContract().observe(getViewLifecycleOwner(), contract -> {
            this.contract = contract;
            setData();
            setActions();
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_contract_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, so any selection is consumed here, not only the edit item.
        if (item.getItemId() == R.id.menu_contract_edit){
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(
                    ChangeContractDataFragment.newInstance(contractNumber));
        }
        return true;
    }

    public void setData(){
        // The external id is shown only when it has more than one character; null, empty or
        // single-character values fall back to the contract number, so "A" shows the number while
        // "AB12" is shown as is.
        boolean extIdIsNotNull = contract.getExternalId() != null;
        boolean contractHasExternalID = extIdIsNotNull && contract.getExternalId().length() > 1;

        // The label resource holds HTML; fromHtml followed by toString keeps only its plain text.
        setRowTextItem(view.findViewById(R.id.idNumberSection),
                Html.fromHtml(getString(R.string.WarrantyScreen_WarrantyNumberLabel)).toString(),
                contractHasExternalID ? contract.getExternalId() : contract.getContractNumber() + "");

        String saleDate = DateFormatter.returnRightDateString(contract.getDateOfSale());
        setRowTextItem(view.findViewById(R.id.idSalesDateSection), getString(R.string.VehicleDataScreen_SaleDateLabel),
                saleDate);

        // The term must be a decimal integer string; the count fills the badge and also picks the
        // plural form of months_plural, for example 1 versus 24.
        int contractRunTime = Integer.parseInt(contract.getTerm());
        setRowBadgeItem(view.findViewById(R.id.idRunTimeSection), getString(R.string.WarrantyScreen_RunTimeLabel),
                contractRunTime,
                getResources().getQuantityString(R.plurals.months_plural,contractRunTime));

        String validFromDate = DateFormatter.returnRightDateString(contract.getValidFrom());
        View startDateSection = view.findViewById(R.id.idStartDateSection);
        // The start and end rows are hidden when the view model rejects the formatted date string.
        if (warrantyDetailsViewModel.isValidContent(validFromDate)){
            startDateSection.setVisibility(View.VISIBLE);
            setRowTextItem(startDateSection, getString(R.string.WarrantyScreen_BeginningLabel), validFromDate);
        }else {
            startDateSection.setVisibility(View.GONE);
        }

        String validToDate = DateFormatter.returnRightDateString(contract.getValidTo());
        View endDateSection = view.findViewById(R.id.idEndDateSection);
        if (warrantyDetailsViewModel.isValidContent(validToDate)){
            endDateSection.setVisibility(View.VISIBLE);
            setRowTextItem(endDateSection, getString(R.string.WarrantyScreen_EndLabel) , validToDate);

        }else {
            endDateSection.setVisibility(View.GONE);
        }

        // Shown only for a non-null, non-empty road assistance value; the same value is dialed
        // when the section is tapped.
        if (contract.getRoadAssistance() != null && !contract.getRoadAssistance().equals("")) {
            roadAssistanceSection.setVisibility(View.VISIBLE);
            setRowTextItem(view.findViewById(R.id.idRoadAssistanceSection),
                    getString(R.string.WarrantyScreen_RoadAssistanceLabel),
                    contract.getRoadAssistance());
        } else {
            roadAssistanceSection.setVisibility(View.GONE);
        }

    }

    public final void setActions() {
        roadAssistanceSection.setOnClickListener(v -> IntentUtils.dialNumberIfPossible(getActivity(), contract.getRoadAssistance()));
        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Every toggle creates and observes a new LiveData from setPushEnabled, and the label
            // follows isChecked on each status update, before the outcome is known.
            warrantyDetailsViewModel.setPushEnabled(isChecked).observe(getViewLifecycleOwner(), resource -> {
                changeTextSwitchState(isChecked);
                switch (resource.status) {
                    case LOADING:
                        ((BasicActivity) getActivity()).showProgressBlocking();
                        break;
                    case ERROR:
                        ((BasicActivity) getActivity()).hideProgressBlocking();
                        // On error, the payload, when present, is cast to a retrofit Response and
                        // passed to the blocking-progress callback.
                        if (resource.data != null) {
                            blockingProgressCallback.onError((Response) resource.data);
                        }
                        break;
                    case SUCCESS:
                        ((BasicActivity) getActivity()).hideProgressBlocking();
                        break;
                }
            });
        });

        // The PDF opener is attached only for a document URL the view model accepts; the event it
        // fires is handled by the openPdfEvent observer in onCreateView.
        if (warrantyDetailsViewModel.isValidContent(contract.getDocumentUrl())){
            productLogoSection.setOnClickListener(v -> warrantyDetailsViewModel.openPdfDocument());
        }
    }

    public final void initPushSwitch(View view) {
        // The stored setting is read per contract under this key and sets the row, its label and
        // whether the switch is enabled; on O and later the system settings checked next can
        // override the enabled state.
        boolean isPushEnabled = CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status",contractNumber);
        setRowTextSwitch(view, getString(R.string.WarrantyScreen_NotificationLabel), isPushEnabled);
        changeTextSwitchState(isPushEnabled);
        pushSwitch.setEnabled(isPushEnabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            checkNotificationSettings(view,pushSwitch);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationChannel(View container, SwitchCompat pushService) {
        // With the warranty channel off, the switch is disabled and tapping the row opens that
        // channel's system settings; once the channel is on again, the switch is enabled and the
        // row's click handler is removed.
        if (!CydeNixApplication.isWarrantyChannelEnabled()){
            pushService.setEnabled(false);
            container.setOnClickListener(null);
            container.setOnClickListener(v -> {
                NotificationChanelHelper notificationChanelHelper = new NotificationChanelHelper(getContext());
                notificationChanelHelper.openNotificationChannelSettings("WARRANTY_NOTIFICATION_CHANNEL");
            });
        }else {
            pushService.setEnabled(true);
            container.setOnClickListener(null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationSettings(View view, SwitchCompat pushService) {
        boolean areNotificationsEnabled = CydeNixApplication.isGlobalPushEnabled();
        // When notifications are off for the whole app, tapping the row opens the system
        // notification settings and the switch keeps the enabled state set by initPushSwitch;
        // otherwise the channel check decides.
        if (areNotificationsEnabled){
            checkNotificationChannel(view,pushService);
        }else {
            view.setOnClickListener(v -> {
                IntentUtils.openNotificationSettings(getContext());
            });
        }
    }

    public final void changeTextSwitchState(boolean isActive){
        if(isActive){
            switchTextView.setText(getString(R.string.WarrantyScreen_NotificationEnabledText));
        }else {
            switchTextView.setText(getString(R.string.WarrantyScreen_NotificationDisabledText));
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.WarrantyPDFScreen_Title);
    }

}

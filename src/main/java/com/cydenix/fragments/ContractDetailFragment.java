/*
 * Shows one contract's detail screen: a background image and four tappable cards (vehicle, dealer,
 * warranty, next MOT) that appear after the details container slides in. The contract number comes
 * from the fragment arguments and is handed to a ContractDetailViewModel, and the UI is rebuilt
 * each time the view model's contract LiveData emits a non-null contract. Card taps are forwarded
 * to the view model, whose navigation LiveData are observed here and turned into fragment
 * replacements or an activity start. Pending push messages of type MOT or WARRANTY reuse the same
 * navigation events once a contract is loaded, and are consumed through the hosting BasicActivity.
 */
package com.cydenix.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ImageService;
import com.cydenix.maintenance.NextMOTFragment;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.DateFormatter;
import com.cydenix.viewModels.ContractDetailViewModel;
import com.yc.utils.common.Util;

import timber.log.Timber;

public class ContractDetailFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Set by the contract observer and null until the first non-null emission; initUI returns
     * early while it is null, so the card setters it triggers can read it directly.
     */
    public Contract mContract;

    public View rootView;
    public View clContractDetails;
    public ImageView imgBg;

    public ContractDetailViewModel contractDetailViewModel;

    public final int CARDVIEW_ITEM_ANIMATION_DURATION = 150;
    public final int ANIMATION_ITEM_OFFSET = 100;

    /**
     * Stores the number under "contract_number"; onCreateView reads it back with -1 as the default
     * when the key is absent.
     */
    public static ContractDetailFragment newInstance(int contractNumber) {
        ContractDetailFragment fragment = new ContractDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contract_number", contractNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_contract, container, false);
        clContractDetails = rootView.findViewById(R.id.clContractDetails);

        // Scoped to this fragment, so the view model outlives configuration changes with it but is
        // not shared with the activity.
        contractDetailViewModel = new ViewModelProvider(this).get(ContractDetailViewModel.class);

        // Without arguments no contract number is set and the contract is never observed, so only
        // the navigation observers below are registered.
        if(getArguments() != null){
            contractDetailViewModel.setContractNumber(getArguments().getInt("contract_number", -1));

            // Each non-null emission refreshes the toolbar menu, rebuilds the cards, retries any
            // pending push message and passes the contract number to setNotificationCount.
            contractDetailViewModel.getContract().observe(getViewLifecycleOwner(), mContract -> {
               if(mContract != null){
                   this.mContract = mContract;

                   refreshToolbarMenu();

                   initUI();
                   handlePushMessage();
                   contractDetailViewModel.setNotificationCount(this.mContract.getContractNumber());
               }
            });
        }

        // The Boolean payload is ignored, so any emission of a navigation event navigates.
        contractDetailViewModel.navigateToNextMot().observe(getViewLifecycleOwner(), aBoolean -> openNextMOT());
        contractDetailViewModel.navigateToContractDetails().observe(getViewLifecycleOwner(), aBoolean -> openWarrantyDetails());
        contractDetailViewModel.navigateToDealerDetails().observe(getViewLifecycleOwner(), aBoolean -> {
            if(getActivity() != null){
                // Dealer events come from the dealer card, which is only shown after a contract
                // has loaded, so mContract is set here.
                DealerDetailActivity.start(getActivity(), null, mContract.getDealerId());
            }
        });
        contractDetailViewModel.navigateToVehicleDetails().observe(getViewLifecycleOwner(), aBoolean -> {
            if(getActivity() != null){
                ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(VehicleDetailsFragment.Companion.newInstance(mContract.getContractNumber()));
            }
        });

        return rootView;
    }

    public final void initUI(){

        // Looked up before the null check, so the background view is bound even when no contract
        // is loaded yet.
        imgBg = rootView.findViewById(R.id.imgContractBg);

        if(mContract == null){
            return;
        }

        // Each slider image the view model emits is loaded by URL into the background view through
        // ImageService.
        contractDetailViewModel.getSliderImage().observe(getViewLifecycleOwner(), image -> {
            ImageService.getInstance().loadImage(getActivity(), image.getURL(), null, imgBg, 0, null);
        });

        // The listener makes the container visible as the animation starts and fills the four
        // cards when it ends.
        AnimationUtils.animateViewEnterBottom(clContractDetails, 450, 200, new Animation.AnimationListener() {

            // A fresh listener is created on every initUI call, so this flag limits card setup to
            // the first end callback of each animation.
            public boolean animatedOnce = false;

            @Override
            public void onAnimationStart(Animation animation) {
                clContractDetails.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!animatedOnce) {
                    // Each setter shows its card and animates it out from the container's centre
                    // toward its own corner: vehicle top-left, dealer top-right, MOT bottom-right,
                    // warranty bottom-left.
                    setVehicleDetail(rootView);
                    setDealerDetail(rootView);
                    setNextMFKDetail(rootView);
                    setGarantieDetail(rootView);
                    animatedOnce = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The enter flag is ignored; the pending push message is retried whenever the transition ends,
     * and handlePushMessage does nothing until a contract is loaded.
     */
    @Override
    public void onAnimationEnded(boolean enter) {
        handlePushMessage();
    }

    /**
     * Acts only when a push message is pending and a contract is loaded; MOT and WARRANTY trigger
     * the view model's navigation events, and every type, recognised or not, is then consumed
     * through the activity when one is attached.
     */
    public final void handlePushMessage(){
        if(hasPushMessage()){
            if(mContract != null){
                Timber.i("%s %s", Util.descName(), this.getClass().getName());
                switch (getPushMessage().getType()){
                    case MOT:
                        contractDetailViewModel.openNextMot();
                        if(getActivity() != null) {
                            ((BasicActivity) getActivity()).consumePushMessage();
                        }
                        break;
                    case WARRANTY:
                        contractDetailViewModel.openWarranty();
                        if (getActivity() != null) {
                            ((BasicActivity) getActivity()).consumePushMessage();
                        }
                        break;
                    default:
                        Timber.w("%s PushMessage type not recognized", Util.descName());
                        if (getActivity() != null) {
                            ((BasicActivity) getActivity()).consumePushMessage();
                        }
                }
            }
        }
    }

    /**
     * Makes this fragment the click handler for the card and fills its shared child views
     * (imgCardView, txtCardViewText) with the vehicle icon and label.
     */
    public final void setVehicleDetail(View rootView) {
        FrameLayout flVehicle = rootView.findViewById(R.id.cardViewVehicle);
        flVehicle.setVisibility(View.VISIBLE);
        AnimationUtils.animateViewFromCenterOfParent(flVehicle, clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_TOP_LEFT);
        flVehicle.setOnClickListener(this);

        ImageView imgVehicle = flVehicle.findViewById(R.id.imgCardView);
        TextView txtVehicleText = flVehicle.findViewById(R.id.txtCardViewText);

        txtVehicleText.setText(getString(R.string.Vehicle));

        Glide.with(this)
                .load(R.drawable.ic_steering_wheel_black)
                .into(imgVehicle);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setDealerDetail(View rootView) {
        FrameLayout flDealer = rootView.findViewById(R.id.cardViewDealer);
        flDealer.setVisibility(View.VISIBLE);
        AnimationUtils.animateViewFromCenterOfParent(flDealer, clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_TOP_RIGHT);
        flDealer.setOnClickListener(this);

        ImageView imgDealer = flDealer.findViewById(R.id.imgCardView);
        TextView txtDealerText = flDealer.findViewById(R.id.txtCardViewText);

        txtDealerText.setText(getString(R.string.DealerScreen_Title));

        Glide.with(this)
                .load(R.drawable.ic_agreement_black)
                .into(imgDealer);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setGarantieDetail(View rootView){
        FrameLayout rlGarantie = rootView.findViewById(R.id.cardViewContract);
        rlGarantie.setOnClickListener(this);
        rlGarantie.setVisibility(View.VISIBLE);
        AnimationUtils.animateViewFromCenterOfParent(rlGarantie, clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_BOTTOM_LEFT);

        ImageView imgGarantie = rlGarantie.findViewById(R.id.imgCardView);
        TextView txtGarantieText = rlGarantie.findViewById(R.id.txtCardViewText);
        TextView txtGarantieTextBottom = rlGarantie.findViewById(R.id.txtCardViewBottomText);

        txtGarantieText.setText(getString(R.string.WarrantyPDFScreen_Title));
        Glide.with(this)
                .load(R.drawable.ic_doc)
                .into(imgGarantie);

        // All cards use the same child ids, so each lookup is scoped to its own card layout.
        ImageView imgNotification = rlGarantie.findViewById(R.id.imgNotification);
        // the notification badge is hidden when push notifications are enabled for this contract
        boolean hideExclamation = CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status", mContract.getContractNumber());
        // With a positive validTo the badge follows the push setting and the remaining time is
        // shown; otherwise the badge is forced visible and the bottom text is left untouched.
        // Example: push allowed and validTo 0 gives a visible badge.
        if(mContract.getValidTo() > 0) {
            setRemainingDaysViewsVisible(txtGarantieTextBottom, mContract.getValidTo());
        } else {
            hideExclamation = false;
        }

        imgNotification.setVisibility(hideExclamation ? View.GONE : View.VISIBLE);
        // Whatever was decided above, a vehicle whose next MOT date is not valid hides the badge.
        if(mContract.getVehicle() != null
                && !DateFormatter.isDateValid(mContract.getVehicle().getNextMot())){
            imgNotification.setVisibility(View.GONE);
        }
    }

    public final void openWarrantyDetails() {
        if (getActivity() != null && mContract != null) {
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(WarrantyDetailsFragment.newInstance(mContract.getContractNumber()));
        }
    }

    public final void openNextMOT(){
        if (getActivity() != null && mContract != null) {
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(NextMOTFragment.newInstance(mContract));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setNextMFKDetail(View rootView){
        FrameLayout rlMfk = rootView.findViewById(R.id.cardViewRepairs);
        rlMfk.setOnClickListener(this);
        rlMfk.setVisibility(View.VISIBLE);

        AnimationUtils.animateViewFromCenterOfParent(rlMfk, clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_BOTTOM_RIGHT);

        ImageView imgMFKCalendar = rlMfk.findViewById(R.id.imgCardView);
        TextView txtMFKTitle = rlMfk.findViewById(R.id.txtCardViewText);
        TextView txtMFKInfo = rlMfk.findViewById(R.id.txtCardViewBottomText);
        ImageView imgNotification = rlMfk.findViewById(R.id.imgNotification);

        txtMFKTitle.setText(getString(R.string.MfkSliderTitle));
        Glide.with(this)
                .load(R.drawable.ic_repair)
                .into(imgMFKCalendar);

        // Here the fallback is reversed: with no vehicle the title gets the expired label and the
        // badge is hidden regardless of the push setting.
        boolean hideExclamation = CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", mContract.getContractNumber());
        if(mContract != null && mContract.getVehicle() != null) {
            setRemainingDaysMot(txtMFKInfo, mContract.getVehicle().getNextMot());
        } else {
            // Because txtMFKTitle sits inside the repairs card, setExpiredLabel gives it the
            // MOT-specific expired text.
            setExpiredLabel(txtMFKTitle);
            hideExclamation = true;
        }

        imgNotification.setVisibility(hideExclamation ? View.GONE : View.VISIBLE);
        if(mContract.getVehicle() != null
                && !DateFormatter.isDateValid(mContract.getVehicle().getNextMot())){
            imgNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to the expired label when the formatted string is empty or the date is past.
     * Otherwise the text is highlighted only when the first value from getMonthDayBetweenNow is 0,
     * and the colour is never reset in the other case.
     */
    public final void setRemainingDaysViewsVisible(TextView t, long validTo){
        t.setVisibility(View.VISIBLE);
        int[] diff = DateFormatter.getMonthDayBetweenNow(validTo);
        String remainDate = DateFormatter.returnRightDateString(validTo);
        boolean isDateInThePast = DateFormatter.isDateInThePast(validTo);
        if(remainDate.isEmpty() || isDateInThePast){
            setExpiredLabel(t);
        } else {
            if(diff[0] == 0){
                t.setTextColor(getResources().getColor(R.color.text_color_highlighted));
            }
            t.setText(remainDate);
        }
    }

    /**
     * Applies the same empty, past and highlight rules as setRemainingDaysViewsVisible, here to
     * the vehicle's next MOT date.
     */
    public final void setRemainingDaysMot(TextView t, long nextMot){
        t.setVisibility(View.VISIBLE);
        int[] diff = DateFormatter.getMonthDayBetweenNow(nextMot);
        String remainDate = DateFormatter.returnRightDateString(nextMot);
        boolean isDateInThePast = DateFormatter.isDateInThePast(nextMot);
        if(remainDate.isEmpty() || isDateInThePast){
            setExpiredLabel(t);
        } else {
            if(diff[0] == 0){
                t.setTextColor(getResources().getColor(R.color.text_color_highlighted));
            }
            t.setText(remainDate);
        }
    }

    /**
     * Because every card reuses the same child ids, the id alone cannot tell the cards apart, so
     * the check compares the view found in the repairs card with t itself. Example: the warranty
     * card's bottom text shares txtCardViewBottomText, but the lookup returns the repairs card's
     * own view, so it gets General_Expired.
     */
    public final void setExpiredLabel(TextView t){
        t.setTextColor(getResources().getColor(R.color.text_color_highlighted));
        View mfkCard = rootView.findViewById(R.id.cardViewRepairs);
        if(mfkCard != null && mfkCard.findViewById(t.getId()) == t){
            t.setText(R.string.General_Mot_Expired);
        } else {
            t.setText(R.string.General_Expired);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public Contract getmContract() {
        return mContract;
    }

    @Override
    public String getTitle() {
        // This screen supplies an empty string as its title.
        return "";
    }

    /**
     * Makes the activity rebuild its options menu now that a contract is loaded.
     */
    public final void refreshToolbarMenu(){
        if(getActivity() != null){
            ((BasicActivity) getActivity()).invalidateOptionsMenu();
        }
    }

    /**
     * Taps only signal the view model; the actual navigation happens in the observers set up in
     * onCreateView, the same path push messages use.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cardViewContract:
                contractDetailViewModel.openWarranty();
                break;
            case R.id.cardViewDealer:
                contractDetailViewModel.openDealerDetail();
                break;
            case R.id.cardViewRepairs:
                contractDetailViewModel.openNextMot();
                break;
            case R.id.cardViewVehicle:
                contractDetailViewModel.openVehicleDetails();
                break;
            default:
                break;
        }
    }
}

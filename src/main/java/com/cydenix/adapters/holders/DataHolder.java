/*
 * Binds one Contract into a contract row and turns taps into
 * ContractAdapter.RecyclerViewClickListener calls that carry the holder's adapter position, an
 * action code and ContractAdapter.CONTRACT_TYPE. It reads shared state from three places: the
 * WalkThroughController singleton for hint and visited flags, SharedPrefsUtil for the roadside
 * flag and a per-contract vehicle picture, and the ContractAdapter attached to mRecyclerView for
 * the expanded row and the first contract row. mContract is whatever bindData last set, and the
 * visited flags are recorded against it.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydenix.adapters.ContractAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.BundleKeys;
import com.cydenix.logic.ImageService;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.RowContractItemBinding;
import com.yc.utils.common.SharedPrefsUtil;

/**
 * Row for one contract in the home list. A tap on the row opens the contract, the info button
 * expands or collapses the action bar, and each action button reports its own code to the
 * ContractAdapter listener: 0 locate car, 1 open contract, 2 vouchers, 3 car info, 4 contract,
 * 5 maintenance, 6 roadside, -1 toggle the action bar, -99 skip the contract hint.
 */
public class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Kept so the attached adapter can be reached at bind and click time. If the RecyclerView
     * holds any other adapter type, expansion and the contract hint are both treated as off.
     */
    public RecyclerView mRecyclerView;
    public ContractAdapter.RecyclerViewClickListener clickListener;
    public RowContractItemBinding binding;
    public Contract mContract;

    public DataHolder(RecyclerView recyclerView, View view, ContractAdapter.RecyclerViewClickListener listener) {
        super(view);
        mRecyclerView = recyclerView;
        clickListener = listener;
        binding = RowContractItemBinding.bind(view);

        // One listener handles the row and all seven buttons, and onClick tells them apart by view
        // id.
        view.setOnClickListener(this);
        binding.imgInfoButton.setOnClickListener(this);
        binding.ibtnLocateCar.setOnClickListener(this);
        binding.ibtnVoucher.setOnClickListener(this);
        binding.ibtnCarInfo.setOnClickListener(this);
        binding.ibtnContract.setOnClickListener(this);
        binding.ibtnMaintanance.setOnClickListener(this);
        binding.ibtnRoadside.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int pos;
        switch (v.getId()) {
            case R.id.ibtn_LocateCar:
                pos = 0;
                break;
            case R.id.ibtn_Voucher:
                pos = 2;
                // The visit is stored before the listener is called, so the listener already finds
                // it recorded.
                WalkThroughController.getInstance().setVoucherVisited(mContract);
                break;
            case R.id.ibtn_CarInfo:
                pos = 3;
                break;
            case R.id.ibtn_Contract:
                pos = 4;
                break;
            case R.id.ibtn_Maintanance:
                pos = 5;
                break;
            case R.id.ibtn_Roadside:
                pos = 6;
                if (mContract != null) {
                    // The key joins ROADSIDE_VISITED with the chassis number, so the flag is kept
                    // per vehicle; a null contract skips writing it.
                    SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(),
                            BundleKeys.ROADSIDE_VISITED + mContract.getChassisNumber(), true);
                }
                break;
            case R.id.imgInfoButton:
                pos = -1;
                break;
            default:
                // While the contract hint is shown on this row, a tap on the row dismisses it.
                if (isContractHintShown()) {
                    pos = -99;
                } else {
                    // Only a real open counts as visiting the contract details; a tap that just
                    // dismisses the hint does not record it.
                    pos = 1;
                    WalkThroughController.getInstance().setContractDetailsVisited(mContract);
                }
                break;
        }
        // The position is passed on as it is, including NO_POSITION while the row is being removed
        // or waiting for layout, so the listener has to handle that value.
        clickListener.onClick(v, getAdapterPosition(), pos, ContractAdapter.CONTRACT_TYPE);
    }

    /**
     * The list shows the contract hint on its first contract row while the walkthrough is on and
     * its topic is not done yet (see CarDealerViewModel.setupWalkThrough).
     */
    public final boolean isContractHintShown() {
        WalkThroughController walkThroughController = WalkThroughController.getInstance();
        // Matches the adapter's first contract position against this row's current position. For
        // example, if getFirstContractPosition returns 1, only the row at position 1 turns a tap
        // into the -99 dismiss.
        return walkThroughController.isWalkThroughEnabled() && !walkThroughController.topicVisited(0)
                && mRecyclerView.getAdapter() instanceof ContractAdapter
                && ((ContractAdapter) mRecyclerView.getAdapter()).getFirstContractPosition() == getAdapterPosition();
    }

    /**
     * voucherRemaining is the number of days left on the contract's soonest expiring voucher, or
     * -1 when none expires soon.
     */
    public void bindData(@NonNull Contract contract, int voucherRemaining) {
        mContract = contract;

        if (contract.getVehicle() != null) {
            binding.titleText1.setText(String.format("%s %s", contract.getVehicle().getManufacturer(), contract.getVehicle().getModel()));
            binding.titleText2.setText(contract.getVehicle().getRegistrationNumber());
        } else {
            binding.titleText1.setText(null);
            binding.titleText2.setText(null);
        }
        // String.valueOf keeps setText from treating a numeric value as a string resource id.
        binding.titleText3.setText(String.valueOf(contract.getContractNumber()));

        // A count of 0 means the soonest voucher ends today and shows the today text. A positive
        // count is filled into the reminder text, for example 3 days. -1 or any other negative
        // value hides the line.
        if (voucherRemaining > 0) {
            binding.txtContractInfo.setText(String.format(itemView.getContext().getString(R.string.VoucherNotificationReminderMessage), voucherRemaining));
            binding.txtContractInfo.setVisibility(View.VISIBLE);
        } else if (voucherRemaining == 0) {
            binding.txtContractInfo.setText(R.string.VoucherNotificationRemiderMessageToday);
            binding.txtContractInfo.setVisibility(View.VISIBLE);
        } else {
            binding.txtContractInfo.setVisibility(View.GONE);
        }

        setImage(contract);

        // Rows without the premium club or road assistance hide those buttons, so codes 2 and 6
        // cannot come from such rows.
        binding.ibtnVoucher.setVisibility(contract.isHasPremiumClub() ? View.VISIBLE : View.GONE);
        binding.ibtnRoadside.setVisibility(contract.getRoadAssistance() != null ? View.VISIBLE : View.GONE);

        WalkThroughController walkThroughController = WalkThroughController.getInstance();
        // The badge shows only when the walkthrough is on and at least one of the three
        // per-contract hints still applies.
        boolean newOptionAvailable = walkThroughController.isWalkThroughEnabled()
                && (walkThroughController.shouldShowContractDetailsHint(contract)
                || walkThroughController.shouldShowVoucherHint(contract)
                || walkThroughController.shouldShowRoadsideHint(contract));
        binding.icNewOptionAvailable.setVisibility(newOptionAvailable ? View.VISIBLE : View.GONE);

        // Expansion state lives in the adapter, not the holder, so a recycled holder shows the
        // right state. The action bar is visible only on the row whose current position equals
        // expandedPosition.
        boolean expanded = mRecyclerView.getAdapter() instanceof ContractAdapter
                && ((ContractAdapter) mRecyclerView.getAdapter()).expandedPosition == getAdapterPosition();
        binding.rlContractActions.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * The picture the user took for this contract's vehicle wins over the product logo.
     */
    public final void setImage(Contract contract) {
        // The key joins VEHICLE_IMAGE with the contract number, so each contract has its own
        // stored picture; when none is stored, the value is null.
        String vehicleImage = SharedPrefsUtil.getString(CydeNixApplication.getContext(),
                BundleKeys.VEHICLE_IMAGE + contract.getContractNumber(), null);
        if (vehicleImage != null) {
            Glide.with(itemView)
                    .load(vehicleImage)
                    .apply(new RequestOptions().fitCenter())
                    .into(binding.ivListProductLogo);
        } else {
            ImageService.getInstance().loadImage(itemView.getContext(), contract.getProductLogo(), contract,
                    binding.ivListProductLogo, -1, ImageView.ScaleType.FIT_CENTER);
        }
    }
}

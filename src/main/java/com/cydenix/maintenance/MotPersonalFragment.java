/*
 * Lists the contract's personal service-book entries from the shared NextMotViewModel and opens
 * the repair editor to add or edit them. newInstance stores the contract in the arguments and
 * onCreate reads it back. onCreateView binds the views and subscribes to the service-item
 * LiveData, and onViewCreated builds the adapter and click handlers through init and setActions.
 * Each successful emission is sorted and copied into mServiceBookItems when it differs. An empty
 * list swaps the floating button for a clickable placeholder. Item clicks, placeholder clicks and
 * the button all end in showRepairFragment.
 */
package com.cydenix.maintenance;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.ServiceBookClickListener;
import com.cydenix.adapters.VehicleRepairAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.RepairItemDecorator;
import com.cydenix.viewModels.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MotPersonalFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Sends a tapped adapter item to showRepairFragment in edit mode.
     */
    public ServiceBookClickListener mServiceBookClickListener;

    public NextMotViewModel nextMotViewModel;

    public RecyclerView rvServiceBook;
    /**
     * Handed to VehicleRepairAdapter and refilled in place, so the adapter keeps seeing the same
     * instance.
     */
    public List<ServiceBookItem> mServiceBookItems = new ArrayList<>();
    public VehicleRepairAdapter vehicleRepairAdapter;

    public FloatingActionButton fabAddRepair;

    public ImageView imgAddFirstItem;
    public TextView txtFirstItemText;


    public SwipeRefreshLayout swipeRefreshServiceBook;

    /**
     * Stays null unless supplied through newInstance. showRepairFragment reads its contract number
     * and looks up its token, so it must be set before any add or edit click.
     */
    public Contract contract;


    @NonNull
    public static MotPersonalFragment newInstance(Contract contract) {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putParcelable("contract", contract);
        MotPersonalFragment fragment = new MotPersonalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mot_service_book, container, false);

        rvServiceBook = view.findViewById(R.id.rvMaintenance);

        swipeRefreshServiceBook = view.findViewById(R.id.swipeRefreshServiceBook);
        fabAddRepair = view.findViewById(R.id.fabRepair);

        imgAddFirstItem = view.findViewById(R.id.btn_addFirstHistoryItem);
        txtFirstItemText = view.findViewById(R.id.txtFirstItem);

        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);

        // Values arrive only once the view lifecycle is started, which is after init has created
        // vehicleRepairAdapter.
        nextMotViewModel.getServiceItemsLiveData().observe(getViewLifecycleOwner(), listResource -> {

            if (!isDetached() && !isRemoving()) {
                if (listResource.status == Status.SUCCESS) {
                    // Sorts in place by natural order, so the equality test compares like with
                    // like and the adapter always shows sorted entries.
                    Collections.sort(listResource.data);

                    if (!listResource.data.equals(mServiceBookItems)) {
                        mServiceBookItems.clear();
                        mServiceBookItems.addAll(listResource.data);
                        vehicleRepairAdapter.notifyDataSetChanged();
                        rvServiceBook.scheduleLayoutAnimation();
                    }

                    // Evaluated on every successful emission, so the empty state follows the
                    // latest data even when the list was unchanged.
                    showFirstTimeView(listResource.data.isEmpty());
                }

                // Ends the pull-to-refresh spinner for any status, not only SUCCESS.
                if (swipeRefreshServiceBook != null) {
                    swipeRefreshServiceBook.setRefreshing(false);
                }
            }
        });


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            contract = getArguments().getParcelable("contract");
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        setActions();
    }

    /**
     * With true, the image and text become visible, route clicks to onClick, and the button hides.
     * With false, they are hidden, lose their listeners, and the button shows. Both animations run
     * either way.
     */
    public final void showFirstTimeView(boolean isFirstTime) {

        imgAddFirstItem.setVisibility(isFirstTime ? View.VISIBLE : View.GONE);
        AnimationUtils.animateScale(getContext(), imgAddFirstItem, 150, 100);

        txtFirstItemText.setVisibility(isFirstTime ? View.VISIBLE : View.GONE);
        AnimationUtils.animateAlpha(txtFirstItemText, 300, 300, false);

        imgAddFirstItem.setOnClickListener(isFirstTime ? this : null);
        txtFirstItemText.setOnClickListener(isFirstTime ? this : null);

        if (isFirstTime) {
            fabAddRepair.hide();
        } else {
            fabAddRepair.show();
        }

    }


    /**
     * Must run after onCreateView, because it uses rvServiceBook. The adapter gets the shared list
     * and the edit listener. Spacing is 2dp in pixels; for example, density 3.0 gives 6.
     */
    public final void init() {

        mServiceBookClickListener = item -> {
            showRepairFragment(true, item);
        };

        vehicleRepairAdapter = new VehicleRepairAdapter(getContext(), mServiceBookItems, mServiceBookClickListener);
        rvServiceBook.addItemDecoration(new RepairItemDecorator((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));
        rvServiceBook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServiceBook.setAdapter(vehicleRepairAdapter);
    }

    public final void setActions() {
        fabAddRepair.setOnClickListener(this);

        // The spinner stops on whatever Boolean the refresh emits; new entries reach the list only
        // through the service-item observer.
        swipeRefreshServiceBook.setOnRefreshListener(() -> nextMotViewModel.refreshServiceBookFromNetwork().observe(getViewLifecycleOwner(), isSuccess -> {
            swipeRefreshServiceBook.setRefreshing(false);
        }));
    }

    @Override
    public String getTitle() {
        return getString(R.string.MfkSliderTitle);
    }


    @Override
    public void onClick(View view) {
        // The placeholder image, its text and the button all open the editor in create mode with
        // no item. Other ids are ignored.
        switch (view.getId()) {
            case R.id.btn_addFirstHistoryItem:
            case R.id.txtFirstItem:
            case R.id.fabRepair:
                showRepairFragment(false, null);
                break;
        }

    }

    /**
     * Does nothing when the fragment has no activity, and the host must be a BasicActivity. The
     * editor receives the edit flag, the contract holder's token, the contract number and the item
     * (null when creating). It replaces this fragment and adds a back-stack entry.
     */
    public final void showRepairFragment(boolean isEditing, ServiceBookItem item) {
        if (getActivity() != null) {
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(RepairCreateFragment.Companion.newInstance(
                    isEditing,
                    ApplicationController.getInstance().getContractHolder(contract).getToken(),
                    contract.getContractNumber(),
                    item
            ));
        }
    }


}

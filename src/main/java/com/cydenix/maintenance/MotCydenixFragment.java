/*
 * Shows the official repair list from the shared NextMotViewModel in a RecyclerView, with an
 * empty-state image and text and pull-to-refresh. onCreateView binds the views and subscribes to
 * the repair-item LiveData. onViewCreated then builds the adapter over serviceBookItems and wires
 * the swipe gesture to a network refresh. Each successful emission is sorted and copied into that
 * list when it differs, and it decides whether the empty-state views show.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydenix.adapters.CydenixRepairAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.RepairItemDecorator;
import com.cydenix.viewModels.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MotCydenixFragment extends BasicFragment {

    /**
     * Taken from the activity's ViewModel store, so other fragments of the same activity read and
     * refresh the same data.
     */
    public NextMotViewModel nextMotViewModel;

    public CydenixRepairAdapter cydenixRepairAdapter;
    /**
     * Owned by this fragment and handed to the adapter in onViewCreated. It holds the last applied
     * sorted copy of the ViewModel data.
     */
    public List<CydeNixRepairItem> serviceBookItems = new ArrayList<>();

    public RecyclerView rvRepairs;

    public TextView txtNoContent;
    public ImageView imgNoContent;

    public SwipeRefreshLayout swipeRefreshServiceBook;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mot_official, container, false);

        txtNoContent = view.findViewById(R.id.txtNoContentMot);
        imgNoContent = view.findViewById(R.id.imgNoContentMot);

        rvRepairs = view.findViewById(R.id.rvMaintenance);
        swipeRefreshServiceBook = view.findViewById(R.id.swipeRefreshServiceBook);

        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);

        // LiveData delivers values only while the view lifecycle is at least started, which comes
        // after onViewCreated, so cydenixRepairAdapter already exists when this runs.
        nextMotViewModel.getCydenixRepairItemsLiveData().observe(getViewLifecycleOwner(), repairItemListResource -> {
            if (!isDetached() && !isRemoving()) {
                if (repairItemListResource.status == Status.SUCCESS) {
                    // Sorts the emitted list in place by the items' natural order, so the equality
                    // test below compares it with the already sorted copy element by element.
                    Collections.sort(repairItemListResource.data);

                    // The list is changed in place because cydenixRepairAdapter holds this same
                    // list instance.
                    if (!repairItemListResource.data.equals(serviceBookItems)) {
                        serviceBookItems.clear();
                        serviceBookItems.addAll(repairItemListResource.data);
                        cydenixRepairAdapter.notifyDataSetChanged();
                        rvRepairs.scheduleLayoutAnimation();
                    }

                    // Runs on every successful emission, including an unchanged one. An empty list
                    // shows the placeholder and a non-empty one hides it.
                    showFirstTimeViewOfficialServiceBook(serviceBookItems.isEmpty());
                }

                // Ends the spinner on any emitted status, not only SUCCESS.
                if (swipeRefreshServiceBook != null) {
                    swipeRefreshServiceBook.setRefreshing(false);
                }
            }
        });

        return view;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cydenixRepairAdapter = new CydenixRepairAdapter(serviceBookItems);
        // Item spacing is 2dp converted to pixels and truncated by the cast; for example, density
        // 2.625 gives 5.25, which becomes 5.
        rvRepairs.addItemDecoration(new RepairItemDecorator((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));
        rvRepairs.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvRepairs.setAdapter(cydenixRepairAdapter);

        // Each pull starts a refresh and observes the LiveData it returns. The spinner stops on
        // whatever Boolean arrives, and new items still come only through the repair-item
        // observer.
        swipeRefreshServiceBook.setOnRefreshListener(() -> nextMotViewModel.refreshCydenixServiceBookFromNetwork().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                swipeRefreshServiceBook.setRefreshing(false);
            }
        }));
    }

    /**
     * With true, both placeholders become visible; with false, both are hidden. The text's alpha
     * animation runs in either case.
     */
    public final void showFirstTimeViewOfficialServiceBook(boolean isFirstTime) {

        imgNoContent.setVisibility(isFirstTime ? View.VISIBLE : View.GONE);

        txtNoContent.setVisibility(isFirstTime ? View.VISIBLE : View.GONE);
        AnimationUtils.animateAlpha(txtNoContent, 300, 300, false);
    }

}

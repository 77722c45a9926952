/*
 * Shows one dealer's reviews in a vertical list. The dealer id comes from the arguments that
 * newInstance builds. onCreateView inflates the layout, and init wires an adapter around
 * mReviewList. It then hands the id to the view model and observes its review list. Each
 * successful result replaces the list contents, sorts them and refreshes the adapter, while the
 * placeholder text shows only when no reviews came back.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.ReviewAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.persistance.entities.Review;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.DealerReviewViewModel;
import com.cydenix.viewModels.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DealerReviewFragment extends BasicFragment {


    public RecyclerView rvReviews;
    public List<Review> mReviewList = new ArrayList<>();
    public ReviewAdapter reviewAdapter;
    public TextView txtHollder;
    public int dealerId;
    public View rootView;

    public DealerReviewFragment() {
    }

    public static DealerReviewFragment newInstance(int dealerId) {
        Bundle args = new Bundle();
        args.putInt("dealer", dealerId);
        DealerReviewFragment fragment = new DealerReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt without a default yields 0 when the "dealer" key is absent.
            dealerId = getArguments().getInt("dealer");
        }
    }

    @Override
    public String getTitle() {
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsReviewsFragmentTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dealer_reviews, container, false);
        rvReviews = rootView.findViewById(R.id.rvReviews);
        txtHollder = rootView.findViewById(R.id.txtReviewHolder);
        // Scoped to this fragment rather than the activity, so it is not shared with sibling
        // fragments.
        final DealerReviewViewModel dealerReviewViewModel = ViewModelProviders.of(this).get(DealerReviewViewModel.class);
        // Must run before the observer is registered, because the callback uses reviewAdapter.
        init();
        dealerReviewViewModel.setDealerId(dealerId);
        dealerReviewViewModel.getReviewList().observe(getViewLifecycleOwner(), resource -> {
            // Any other status, or null data, leaves the list and placeholder as they were.
            if (Status.SUCCESS == resource.status && resource.data != null) {
                txtHollder.setVisibility(resource.data.isEmpty() ? View.VISIBLE:View.GONE);
                // Refilled in place because the adapter was constructed with this same list
                // instance.
                mReviewList.clear();
                mReviewList.addAll(resource.data);
                // Uses the natural ordering defined by Review's Comparable implementation.
                Collections.sort(mReviewList);
                reviewAdapter.notifyDataSetChanged();
            }

        });
        return rootView;
    }

    public final void init() {
        reviewAdapter = new ReviewAdapter(getContext(), mReviewList);
        rvReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReviews.setAdapter(reviewAdapter);
    }
}

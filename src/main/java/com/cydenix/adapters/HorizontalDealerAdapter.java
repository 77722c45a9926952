package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DealerCarouselViewHolder;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

/**
 * Dealer cards of the header carousel. It shows the caller's own list instance, so the caller
 * changes that list in place and notifies this adapter.
 */
public class HorizontalDealerAdapter extends RecyclerView.Adapter<DealerCarouselViewHolder> {

    public Context mContext;
    public List<CarDealer> mCarDealers;
    public boolean isRatingAllowed;
    public ShopSelectedListener mShopSelectedListener;

    public HorizontalDealerAdapter(Context context, List<CarDealer> carDealers, boolean isRatingAllowed, ShopSelectedListener listener) {
        mContext = context;
        mCarDealers = carDealers;
        this.isRatingAllowed = isRatingAllowed;
        mShopSelectedListener = listener;
    }

    @NonNull
    @Override
    public DealerCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_item, parent, false);
        return new DealerCarouselViewHolder(mContext, view, isRatingAllowed, mShopSelectedListener);
    }

    /**
     * The dealer of the card shown is reported as selected, so the header's current dealer and
     * links follow the card on screen (a swipe then updates them again once it settles).
     */
    @Override
    public void onBindViewHolder(@NonNull DealerCarouselViewHolder holder, int position) {
        holder.bindData(mCarDealers.get(position));
        if (mShopSelectedListener != null) {
            mShopSelectedListener.onShopSelected(mCarDealers.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCarDealers.size();
    }

    public interface ShopSelectedListener {

        void onShopSelected(CarDealer carDealer);

        void onRatingSelected();

        void onImageClicked();
    }
}

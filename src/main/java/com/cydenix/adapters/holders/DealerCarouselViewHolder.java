/*
 * Fills one dealer card in a horizontal carousel with the dealer's name, address, hero image and,
 * when rating is allowed, a star rating. Taps are not handled here but routed to the
 * ShopSelectedListener: a press on the rating bar becomes onRatingSelected and a click on the
 * image becomes onImageClicked. The bar shows the average rating tinted gold, or a grey
 * placeholder of four stars when the dealer has no average.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.HorizontalDealerAdapter;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;

public class DealerCarouselViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView img_hero;
    public TextView txt_title;
    public TextView txt_street;
    public TextView txt_street_number;
    public AppCompatRatingBar ratingBar;

    public Context mContext;
    public boolean isRatingAllowed;
    public HorizontalDealerAdapter.ShopSelectedListener mShopSelectedListener;

    public DealerCarouselViewHolder(Context context, View parent, boolean isRatingAllowed, HorizontalDealerAdapter.ShopSelectedListener listener) {
        super(parent);
        mContext = context;
        this.isRatingAllowed = isRatingAllowed;
        img_hero = (ImageView) parent.findViewById(R.id.img_company);
        txt_title = (TextView) parent.findViewById(R.id.txt_company_name);
        txt_street = (TextView) parent.findViewById(R.id.txt_dealerStreet);
        txt_street_number = (TextView) parent.findViewById(R.id.txt_dealerStreetNumber);

        // Views may be missing from the inflated layout, so listeners are only attached to the
        // rating bar and image when they are found.
        ratingBar = parent.findViewById(R.id.ratingBarShop);
        if (null != ratingBar) {
            // Consume the touch so the rating bar acts as a button instead of changing its value
            ratingBar.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onClick(v);
                    return true;
                }
                return false;
            });
        }

        if (null != img_hero) {
            img_hero.setOnClickListener(this);
        }
        mShopSelectedListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The touch listener passes the rating bar itself as v, so its id selects the rating path;
        // any other source, here the hero image, goes to onImageClicked.
        if (v.getId() == R.id.ratingBarShop) {
            mShopSelectedListener.onRatingSelected();
        } else {
            if (null != mShopSelectedListener) {
                mShopSelectedListener.onImageClicked();
            }
        }
    }

    public void bindData(CarDealer carDealer) {

        if (null != carDealer) {

            if (null != txt_title) {
                txt_title.setText(carDealer.getName());
            }
            StringBuilder address = new StringBuilder();
            // Builds the second address line as zip, a space, then city: zip "12345" and city
            // "Town" give "12345 Town", a missing zip gives "Town", and a missing city leaves
            // "12345 " with its trailing space.
            if (null != carDealer.getAddress().getZip()) address.append(carDealer.getAddress().getZip());
            if (address.length() > 0) address.append(" ");
            if (null != carDealer.getAddress().getCity()) address.append(carDealer.getAddress().getCity());

            if (null != txt_street) {
                txt_street.setText(carDealer.getAddress().getStreet());
            }
            if (null != txt_street_number) {
                txt_street_number.setText(address.toString());
            }
            String image = carDealer.getImage();
            ImageService.getInstance().loadImage(mContext, image, null, img_hero, -1, ImageView.ScaleType.CENTER_CROP);
            // With rating disallowed the bar is set to GONE, so it takes no space in the card.
            if (!isRatingAllowed) {
                ratingBar.setVisibility(View.GONE);
            } else {
                setRating(carDealer);
            }
        }
    }

    public final void setRating(CarDealer carDealer) {
        // A real value needs both the rating object and its average; the fallback branch needs no
        // null check of its own because both helpers return early when the bar is missing.
        if (null != carDealer.getRating() && null != carDealer.getRating().getAverageValue()) {
            if (null != ratingBar) {
                setRatingBarValue(carDealer.getRating().getAverageValue());
                setShopRatingBarColor(mContext, ratingBar, false);
            }
        } else {
            setRatingBarValue(4);
            setShopRatingBarColor(mContext, ratingBar, true);
        }
    }

    public final void setShopRatingBarColor(Context context, RatingBar ratingBar, boolean isNoShopRating) {
        if (ratingBar == null) {
            return;
        }

        // The bar's progress drawable must be a LayerDrawable; only its layer at index 2 is
        // tinted, and SRC_ATOP keeps that layer's star shape while replacing its color.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

        if (isNoShopRating) {
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.grey400), PorterDuff.Mode.SRC_ATOP);
        } else {
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.yellow_gold), PorterDuff.Mode.SRC_ATOP);
        }

    }

    public final void setRatingBarValue(float rating) {
        if (null != ratingBar) ratingBar.setRating(rating);
    }

}

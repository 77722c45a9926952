/*
 * Each bind reads the Review at the row's position and fills the row's five views. The holder is
 * static, has no link back to the adapter and depends only on the review it is given. The user
 * picture is loaded through Glide with a circle crop and a placeholder.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydenix.persistance.entities.Review;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

import java.util.List;

/**
 * Reviews of a dealer: author, picture, stars, date and text. It shows the caller's own list
 * instance, which the caller refills in place and then notifies.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    public Context mContext;
    public List<Review> mReviews;

    public ReviewAdapter(Context context, List<Review> reviews) {
        mContext = context;
        mReviews = reviews;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_item, parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        holder.bindData(mReviews.get(position));
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        public TextView txtUserName;
        public ImageView imgUser;
        public RatingBar ratingBar;
        public TextView txtDate;
        public TextView txtText;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            txtUserName = itemView.findViewById(R.id.txtReviewUserName);
            imgUser = itemView.findViewById(R.id.imgReviewUser);
            ratingBar = itemView.findViewById(R.id.ratingBarReview);
            txtDate = itemView.findViewById(R.id.txtReviewDate);
            txtText = itemView.findViewById(R.id.txtReviewText);
        }

        public void bindData(Review review) {
            txtUserName.setText(review.getUserName());
            // Glide.with(itemView) ties the load to the view's lifecycle, and into(imgUser)
            // replaces any load still pending on this recycled view, so an earlier review's
            // picture cannot arrive late.
            Glide.with(itemView)
                    .load(review.getUserImageUrl())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.img_placeholder))
                    .into(imgUser);
            ratingBar.setRating(review.getRating());
            // A review without a date clears the view, so a recycled row does not keep the date of
            // the review it showed before.
            txtDate.setText(review.getDateMillis() != null ? DateFormatter.returnRightDateString(review.getDateMillis()) : null);
            txtText.setText(review.getText());
        }
    }
}

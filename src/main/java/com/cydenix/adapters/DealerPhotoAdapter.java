/*
 * Feeds a paged list of Image entities into a photo grid and loads each one with Glide, tied to
 * the fragment. The DiffUtil callback matches items by id and treats them as unchanged while their
 * URL is equal. The click handler is set once per holder and reads the adapter position when the
 * tap happens. The loading listener receives the bound position after each request finishes,
 * whether it succeeds or fails.
 */
package com.cydenix.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cydenix.persistance.entities.Image;
import com.cydenix.photoGallery.ImageLoadingListener;
import com.cydenix.photoGallery.OnGalleryItemClickListener;
import com.cydenix.stadel.clientapp.R;

import java.util.Objects;

/**
 * Paged grid of a dealer's photos. Each image view is named after its image URL for the shared
 * element transition into the gallery; a tap reports the position and the image view, and every
 * finished or failed load reports its position.
 */
public class DealerPhotoAdapter extends PagedListAdapter<Image, DealerPhotoAdapter.PhotoViewHolder> {

    /**
     * Identity is by id and content by URL, so a new URL for the same id rebinds that row in
     * place, while changes to other fields are not noticed.
     */
    public static final DiffUtil.ItemCallback<Image> DIFF_CALLBACK = new DiffUtil.ItemCallback<Image>() {
        @Override
        public boolean areItemsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            return Objects.equals(oldItem.getURL(), newItem.getURL());
        }
    };

    /**
     * Glide requests are started with this fragment, so they follow its lifecycle.
     */
    public Fragment mFragment;
    public OnGalleryItemClickListener mGalleryItemClickListener;
    public ImageLoadingListener mImageLoadingListener;

    public DealerPhotoAdapter(Fragment fragment, OnGalleryItemClickListener galleryItemClickListener,
                              ImageLoadingListener imageLoadingListener) {
        super(DIFF_CALLBACK);
        mFragment = fragment;
        mGalleryItemClickListener = galleryItemClickListener;
        mImageLoadingListener = imageLoadingListener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dealer_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        // The listener is set once per holder, not on every bind, and it reads the adapter
        // position at tap time, so it stays correct after items move.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mGalleryItemClickListener.onGalleryItemClickListener(position, holder.imgPhoto);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        Image image = getItem(position);
        // A placeholder row of the paged list has no image yet.
        if (image == null) {
            // Clearing both the transition name and any pending Glide request keeps a recycled
            // holder from showing, or animating as, the image it held before.
            ViewCompat.setTransitionName(holder.imgPhoto, null);
            Glide.with(mFragment).clear(holder.imgPhoto);
            return;
        }
        // The URL doubles as the transition name, so two rows with the same URL would carry the
        // same name.
        ViewCompat.setTransitionName(holder.imgPhoto, image.getURL());
        Glide.with(mFragment)
                .load(image.getURL())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.img_placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failures are reported as completed too, so the listener hears once for
                        // each finished request. The position is the one captured at bind time,
                        // not the current adapter position.
                        mImageLoadingListener.onLoadCompleted(position);
                        // Returning false lets Glide go on to handle the target itself, showing
                        // the loaded drawable or its failure state.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mImageLoadingListener.onLoadCompleted(position);
                        return false;
                    }
                })
                .into(holder.imgPhoto);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgPhoto;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so binds do not search the view tree.
            imgPhoto = itemView.findViewById(R.id.imgPhoto);
        }
    }
}

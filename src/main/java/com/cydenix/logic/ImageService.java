/*
 * Loads remote images into ImageView widgets with Glide, wrapping the URL and, when a contract is
 * given, an access token taken from ApplicationController into an ImageRequest model. Both loaders
 * show a placeholder while the load runs and keep the decoded resource in Glide's disk cache. One
 * installs its own listener, which applies a scale type and sets the bitmap itself; the other
 * passes the caller's listener through and leaves the scale type alone.
 */
package com.cydenix.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cydenix.model.ImageRequest;
import com.cydenix.persistance.entities.Contract;

import timber.log.Timber;

public class ImageService {

    public static ImageService mInstance;

    /**
     * Creates the service on the first call and returns the same object afterwards.
     */
    public static ImageService getInstance(){
        if (mInstance == null ){
            mInstance = new ImageService();
        }
        return mInstance;
    }

    public void loadImage( final Context context, final String url, final Contract contract, final ImageView holder, final int placeHolderId, final ImageView.ScaleType scaleType){

        // Without a contract the request carries a null token.
        ImageRequest imageRequest = new ImageRequest(url, (contract != null ? ApplicationController.getInstance().getContractAccessToken(contract) : null));

        // The placeholder id falls back to the default drawable when it is zero or negative; for
        // example, 0 shows img_placeholder. RESOURCE caches the decoded, transformed image rather
        // than the source data.
        Glide.with(context)
                .asBitmap()
                .load(imageRequest)
                .apply(new RequestOptions().placeholder(placeHolderId <= 0 ? com.cydenix.stadel.clientapp.R.drawable.img_placeholder : placeHolderId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Timber.e("Error fetching image", e != null ? e.getMessage() : "");
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        setImageScaleType(holder, scaleType);

                        holder.setImageBitmap(resource);
                        // Returning true tells Glide the listener has handled the result, so the
                        // bitmap is set here explicitly after the scale type.
                        return true;
                    }
                })
                .into(holder);
    }

    public void loadImage( final Context context, final String url, final Contract contract, final ImageView holder, final int placeHolderId, final ImageView.ScaleType scaleType,
                           @NonNull final RequestListener<Bitmap> listener){

        // Unlike the overload above, this one does not apply any scale type.
        ImageRequest imageRequest = new ImageRequest(url, (contract != null ? ApplicationController.getInstance().getContractAccessToken(contract) : null));

        Glide.with(context)
                .asBitmap()
                .load(imageRequest)
                .apply(new RequestOptions().placeholder(placeHolderId <= 0 ? com.cydenix.stadel.clientapp.R.drawable.img_placeholder : placeHolderId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(listener)
                .into(holder);

    }

    /**
     * A null holder is ignored, and a null scale type falls back to FIT_CENTER.
     */
    public final void setImageScaleType (final ImageView holder, final ImageView.ScaleType scaleType) {
        if (holder == null){
            return;
        }

        if (scaleType != null) {
            holder.setScaleType(scaleType);
        } else {
            holder.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}

/*
 * Opens a paged photo gallery for one dealer. It reads the dealer id and a starting image position
 * from the extras and hands the id to PhotoGalleryViewModel. When the paged image list emits, it
 * releases the postponed enter transition and adds GalleryPagerFragment once, found again by its
 * class-name tag. start() builds the matching intent and can attach a shared-element scene
 * animation.
 */
package com.cydenix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.cydenix.persistance.entities.Image;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.PhotoGalleryViewModel;

public class PhotoGalleryActivity extends BasicActivity {

    public static final String DEALER_IMAGE_POSITION = "dealer_gallery_image_position";

    public ImageView imageView;
    public int dealerId;
    public int imagePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_image_pager);
        // The enter transition waits for the first emission of paged images, which calls
        // startPostponedEnterTransition.
        postponeEnterTransition();

        PhotoGalleryViewModel model = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PhotoGalleryViewModel.class);


        // Both values default to 0; with no extras at all, setDealerId is never called.
        if (getIntent().getExtras() != null) {
            dealerId = getIntent().getExtras().getInt("dealer", 0);
            imagePosition = getIntent().getExtras().getInt(DEALER_IMAGE_POSITION, 0);
            model.setDealerId(dealerId);
        }

        model.getPagedImages().observe(this, new Observer<PagedList<Image>>() {
            @Override
            public void onChanged(PagedList<Image> images) {
                // The transition is released on every emission, before the duplicate check, so the
                // first emission always releases it.
                startPostponedEnterTransition();
                // The tag lookup keeps a single pager fragment: later emissions, or a pager
                // restored by the fragment manager, cause no second add.
                if (getSupportFragmentManager().findFragmentByTag(GalleryPagerFragment.class.getSimpleName()) != null)
                    return;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.idFragmentContainer,
                                new GalleryPagerFragment(), GalleryPagerFragment.class.getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }


    /**
     * ctx is used directly, so it must be non-null. A non-null transition view without a
     * transition name throws IllegalArgumentException.
     */
    public static void start(Activity ctx, View transitionViewImage, int carDealerId, int imagePosition) {
        Intent intent = new Intent(ctx, PhotoGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("dealer", carDealerId);
        bundle.putInt(DEALER_IMAGE_POSITION, imagePosition);
        intent.putExtras(bundle);

        if (transitionViewImage != null) {
            String transitionName = ViewCompat.getTransitionName(transitionViewImage);
            if (transitionName == null)
                throw new IllegalArgumentException("Transition name is not set for transitionView !");

            ctx.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, transitionViewImage, transitionName).toBundle());
        } else {
            ctx.startActivity(intent);
        }
    }
}

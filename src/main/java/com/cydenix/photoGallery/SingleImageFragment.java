/*
 * Shows one gallery image as a zoomable PhotoView page, normally inside GalleryPagerFragment, with
 * an overlay holding the long description and the date. The image comes from the arguments and is
 * loaded through ImageService, and either load outcome releases the postponed shared-element enter
 * transition. A fresh copy fetched from DealerRepository replaces the argument version and fills
 * the overlay. Tapping the photo flips GalleryPagerFragment.sShowToolbar and reapplies toolbar
 * visibility, and the info menu item fades the overlay in or out.
 */
package com.cydenix.photoGallery;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.cydenix.activities.BasicActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.Image;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

public class SingleImageFragment extends BasicFragment {
    public View rootView;
    public View viewImageDescription;
    public PhotoView photoView;

    public Image mImage;
    /**
     * True when the image's type equals "service_book_images"; stays false when no image was
     * passed.
     */
    public boolean isServiceBookImage;

    public static SingleImageFragment newInstance(Image image) {
        Bundle args = new Bundle();
        args.putParcelable("image", image);
        SingleImageFragment singleImageFragment = new SingleImageFragment();
        singleImageFragment.setArguments(args);

        return singleImageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each page contributes the info item through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
        if (getArguments() != null) {
            mImage = getArguments().getParcelable("image");
            if (mImage != null) {
                isServiceBookImage = mImage.getType().equals("service_book_images");
            }
        }

        // Applies the current shared toolbar flag as soon as the page is created, so a newly
        // swiped-in page matches the toolbar state.
        toggleToolbarVisibility();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_image, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_image_info:
                // Shows the overlay when it is not VISIBLE, which includes GONE after a fade-out,
                // and hides it otherwise.
                toggleImageDescriptionVisibility(viewImageDescription.getVisibility() != View.VISIBLE);
                return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_image_detail, container, false);

        viewImageDescription = rootView.findViewById(R.id.viewImageDescriptionHolder);
        photoView = rootView.findViewById(R.id.photoView);
        // The URL is the transition name that the pager's shared-element callback looks up through
        // R.id.photoView.
        ViewCompat.setTransitionName(photoView, mImage.getURL());

        // The callback can arrive after the view is destroyed, so the getView() check skips it
        // then; only this fetched copy fills the description overlay.
        DealerRepository.getInstance().getImage(mImage.getId(), image -> {
            if (image != null && getView() != null) {
                mImage = image;
                setImageDescription();
            }
        });

        // Loads from the argument image; the later fetched copy does not trigger a reload.
        loadImage();
        setActions();

        return rootView;
    }

    public final void loadImage() {
        if (mImage == null) return;
        String url = mImage.getURL();
        ImageService.getInstance().loadImage(getContext(), url, null, photoView, R.drawable.img_placeholder, ImageView.ScaleType.CENTER_CROP,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Inside the pager, the postponed transition belongs to the parent that
                        // postponed it; a standalone page starts its own. Returning false lets
                        // Glide go on with its default handling of the target.
                        if (getParentFragment() != null) {
                            getParentFragment().startPostponedEnterTransition();
                        } else {
                            startPostponedEnterTransition();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (getParentFragment() != null) {
                            getParentFragment().startPostponedEnterTransition();
                        } else {
                            startPostponedEnterTransition();
                        }
                        return false;
                    }
                });
    }

    public void setActions() {
        photoView.setOnClickListener(view -> {
            // Flips the shared flag so that other pages created later pick up the new state in
            // onCreate.
            GalleryPagerFragment.sShowToolbar = !GalleryPagerFragment.sShowToolbar;
            toggleToolbarVisibility();
        });
    }

    public final void toggleToolbarVisibility() {
        BasicActivity activity = (BasicActivity) getActivity();
        if (activity != null) {
            // Hiding the toolbar also fades out the overlay, so the image is shown alone; the
            // subtitle is reset to this image's short description either way.
            if (GalleryPagerFragment.sShowToolbar) {
                activity.setToolbarVisibility(true);
            } else {
                activity.setToolbarVisibility(false);
                toggleImageDescriptionVisibility(false);
            }
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setSubtitle(mImage.getShortDescription());
            }
        }
    }

    public final void setImageDescription() {
        // The overlay starts hidden until the user opens it through the info menu item.
        toggleImageDescriptionVisibility(false);

        AppCompatTextView txtImageLongDesc = viewImageDescription.findViewById(R.id.txtImageLongDescription);
        AppCompatTextView txtImageDate = viewImageDescription.findViewById(R.id.txtImageDate);
        txtImageLongDesc.setText(mImage.getLongDescription());

        if (mImage.getDate() != null) {
            // The date text is set only when a date exists; otherwise the layout's default stays.
            txtImageDate.setText(DateFormatter.returnRightDateString(mImage.getDate().getTime()));
        }
    }

    @Override
    public String getTitle() {
        if (mImage != null) {
            return mImage.getTitle();
        } else {
            return null;
        }
    }

    public final void toggleImageDescriptionVisibility(boolean visibility) {
        // Can run from onCreate through toggleToolbarVisibility, before onCreateView has inflated
        // the overlay.
        if (viewImageDescription == null) {
            return;
        }
        if (visibility) {
            // The view is made VISIBLE before fading in, because a fade-out ends with it GONE.
            viewImageDescription.setVisibility(View.VISIBLE);
            viewImageDescription.animate().alpha(1f);
        } else {
            // The view is set to GONE only once the fade to 0 has finished.
            viewImageDescription.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) { }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // only hide if the view was not faded in again meanwhile
                    if (viewImageDescription != null && viewImageDescription.getAlpha() == 0f) {
                        viewImageDescription.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) { }

                @Override
                public void onAnimationRepeat(Animator animator) { }
            });
        }
    }
}

/*
 * Shows a swipeable full-screen image gallery: a ViewPager whose adapter reads the shared mImages
 * list, with the activity-scoped PhotoGalleryViewModel holding the image list and the selected
 * position. A page swipe writes the position into the view model, and its position observer then
 * moves the pager, updates the action bar title and subtitle, and installs the shared-element
 * callback. Images come from the arguments, which are mirrored into the view model's repair
 * images, or, when none were passed, from its paged images. Reaching the last page asks the view
 * model for more. The host's app bar or toolbar is collapsed on attach and restored on destroy.
 */
package com.cydenix.photoGallery;

import android.content.Context;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.persistance.entities.Image;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.PhotoGalleryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GalleryPagerFragment extends BasicFragment {
    public static final String TAG = GalleryPagerFragment.class.getSimpleName();

    /**
     * Flag, if the ToolBar should be shown.
     * Toggled by the SingleImageFragment when the photo is tapped.
     */
    public static boolean sShowToolbar = false;

    public ViewPager viewPagerPhoto;
    public PhotoGalleryViewModel photoGalleryViewModel;
    public PhotoGalleryAdapter photoAdapter;
    /**
     * PhotoGalleryAdapter is built over this same list instance in setData, so setImages refills
     * it in place instead of replacing it, and the adapter keeps seeing current data.
     */
    public ArrayList<Image> mImages = new ArrayList<>();
    public View rootView;
    /**
     * Follows the view model's position; getTitle and setImages use it to keep the same index
     * after the data reloads.
     */
    public int currentImagePosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One inflated transition serves both the entering and the returning shared element.
        Transition transition = TransitionInflater.from(getContext())
                .inflateTransition(R.transition.image_shared_element_transition);
        setSharedElementEnterTransition(transition);
        setSharedElementReturnTransition(transition);
        // Scoped to the activity, so the position and image lists are shared with other fragments
        // of that activity.
        photoGalleryViewModel = ViewModelProviders.of(getActivity()).get(PhotoGalleryViewModel.class);
        if (getArguments() != null) {
            mImages = getArguments().getParcelableArrayList("image");
            // Passes a copy, so the view model's list is a separate object from mImages, which
            // setImages later clears and refills.
            photoGalleryViewModel.setRepairImages(new ArrayList<>(mImages));
        }
    }

    public static GalleryPagerFragment newInstance(List<Image> images) {
        Bundle args = new Bundle();
        // Bundle needs an ArrayList here; the key "image" must match what onCreate reads.
        args.putParcelableArrayList("image", new ArrayList<>(images));
        GalleryPagerFragment galleryPagerFragment = new GalleryPagerFragment();
        galleryPagerFragment.setArguments(args);

        return galleryPagerFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DealerDetailActivity collapses its app bar, while any other BasicActivity just hides its
        // toolbar; onDestroy reverses the same choice.
        if (context instanceof DealerDetailActivity) {
            ((DealerDetailActivity) context).setAppBarExpanded(false);
        } else if (context instanceof BasicActivity) {
            ((BasicActivity) context).setToolbarVisibility(false);
        }
    }


    @Override
    public String getTitle() {
        // Returns null for an empty list or a position past the loaded images, e.g. position 3
        // with 2 images.
        if (mImages != null && mImages.size() > currentImagePosition) {
            return mImages.get(currentImagePosition).getTitle();
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_photo_gallery, container, false);

        viewPagerPhoto = rootView.findViewById(R.id.vpPhotoGallery);

        // The enter transition waits until the page's bitmap finishes loading, because
        // SingleImageFragment calls startPostponedEnterTransition on this parent; it is postponed
        // only on first creation, not on restore.
        if (savedInstanceState == null)
            postponeEnterTransition();
        // Must run before the observers below, which use photoAdapter and viewPagerPhoto.
        setData();
        photoGalleryViewModel.getCurrentPosition().observe(getViewLifecycleOwner(), position -> {
            currentImagePosition = position;
            viewPagerPhoto.setCurrentItem(position);
            setToolbarTitleAndSubtitle(position);

            // A new callback is installed for each position change, so the shared element returned
            // always belongs to the page now shown.
            setEnterSharedElementCallback(new SharedElementCallback() {
                public boolean initialized = false;

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // The initialized flag maps only once per installed callback; instantiateItem
                    // yields the page fragment for the current position, and the mapping is
                    // skipped when its view does not exist yet.
                    if (!initialized && mImages.size() > 0) {
                        initialized = true;
                        SingleImageFragment imageFragment = (SingleImageFragment) photoAdapter.instantiateItem(viewPagerPhoto, position);
                        View view = imageFragment.getView();
                        if (view == null) {
                            return;
                        }
                        // Maps the first requested transition name to that page's photoView, whose
                        // transition name SingleImageFragment sets to the image URL.
                        sharedElements.put(names.get(0), view.findViewById(R.id.photoView));
                    }
                }

            });
        });
        // No images in the arguments means paged mode, where images come from getPagedImages;
        // otherwise the passed list is observed back through getRepairImages.
        if (mImages.size() == 0) {
            //fetch paged images
            photoGalleryViewModel.getPagedImages().observe(getViewLifecycleOwner(), images -> setImages(images));
        } else {
            //just observe
            photoGalleryViewModel.getRepairImages().observe(getViewLifecycleOwner(), images -> setImages(images));
        }

        return rootView;
    }

    /**
     * Refills the shared list, notifies the adapter, then reapplies the title and page for
     * currentImagePosition, so a reload keeps the user on the same index.
     */
    public final void setImages(List<Image> images) {
        mImages.clear();
        mImages.addAll(images);
        photoAdapter.notifyDataSetChanged();
        setToolbarTitleAndSubtitle(currentImagePosition);
        viewPagerPhoto.setCurrentItem(currentImagePosition);
    }

    public final void setData() {
        photoAdapter = new PhotoGalleryAdapter(getChildFragmentManager(), mImages);
        viewPagerPhoto.setAdapter(photoAdapter);

        viewPagerPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The observer in onCreateView reacts to this and updates currentImagePosition and
                // the toolbar.
                photoGalleryViewModel.setCurrentPosition(position);
                // With 10 pages, selecting position 9 calls fetchNewImages; the new list then
                // reaches setImages through the observer.
                if (photoAdapter.getCount() - 1 == position) {
                    //page selected is last -> fetch new
                    photoGalleryViewModel.fetchNewImages();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    public final void setToolbarTitleAndSubtitle(int position) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Does nothing before data arrives, e.g. position 0 on an empty list. Title and subtitle
        // are only overwritten when non-null, so a missing value keeps the previous image's text.
        if (activity != null && activity.getSupportActionBar() != null && mImages != null && mImages.size() > position) {
            if (mImages.get(position) != null && mImages.get(position).getTitle() != null) {
                activity.getSupportActionBar().setTitle(mImages.get(position).getTitle());
            }

            if (mImages.get(position) != null && mImages.get(position).getShortDescription() != null) {
                activity.getSupportActionBar().setSubtitle(mImages.get(position).getShortDescription());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //restore the toolbar of the hosting activity
        BasicActivity activity = (BasicActivity) getActivity();
        if (activity != null) {
            if (activity instanceof DealerDetailActivity) {
                ((DealerDetailActivity) activity).setAppBarExpanded(true);
            } else {
                // The per-image subtitle is cleared and the action bar shown again.
                activity.setToolbarVisibility(true);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setSubtitle(null);
                    activity.getSupportActionBar().show();
                }
            }
            sShowToolbar = false;
        }
    }
}

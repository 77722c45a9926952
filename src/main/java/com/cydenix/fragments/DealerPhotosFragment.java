package com.cydenix.fragments;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.DealerPhotoAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.dealerView.DealerDetailFragment2;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.photoGallery.ImageLoadingListener;
import com.cydenix.photoGallery.OnGalleryItemClickListener;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.PhotoGalleryViewModel;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Grid of a dealer's photos. A click opens GalleryPagerFragment with the tapped image as the
 * shared element, and the parent fragment's transitions are driven from here.
 */
public class DealerPhotosFragment extends BasicFragment implements OnGalleryItemClickListener, ImageLoadingListener {
    public static final int NUM_COLUMNS = 2;
    /**
     * Index of the photo last opened. It is kept in sync from the shared view model so the grid
     * and the gallery agree on which image to return to.
     */
    public int currentPosition = 0;
    /*
    Dealer id passed in the fragment arguments
     */
    public int mDealerId;
    public RecyclerView rvPhotos;
    public DealerPhotoAdapter dealerPhotoAdapter;
    public GridLayoutManager layoutManager;
    public TextView txtNoPhotosMessage;
    public PhotoGalleryViewModel photoGalleryViewModel;

    public DealerPhotosFragment() {
    }

    public static DealerPhotosFragment newInstance(int dealerId) {
        Bundle args = new Bundle();
        args.putInt("dealer", dealerId);
        DealerPhotosFragment fragment = new DealerPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to -1 when the "dealer" key is missing; if there are no arguments at all
            // the field stays 0.
            mDealerId = getArguments().getInt("dealer", -1);
        }
    }

    @Override
    public String getTitle() {
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsPhotoFragmentTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dealer_photos, container, false);
        rvPhotos = view.findViewById(R.id.rvDealerPhotos);
        txtNoPhotosMessage = view.findViewById(R.id.txtPhotosFragmentEmpty);

        //setting the exit transition before accessing item, and exit transition shouldn't be null when requested
        // so it is set in the beginning itself
        setParentExitTransition();

        // Must run before the observers below, since they use dealerPhotoAdapter and LiveData can
        // deliver a held value as soon as observe is called.
        setData();
        // Scoped to the activity so the gallery pager reads and writes the same dealer images and
        // current position.
        photoGalleryViewModel = ViewModelProviders.of(getActivity()).get(PhotoGalleryViewModel.class);
        photoGalleryViewModel.setDealerId(mDealerId);
        photoGalleryViewModel.getPagedImages().observe(getViewLifecycleOwner(), pagedImages -> {
            if (pagedImages == null)
                return;
            dealerPhotoAdapter.submitList(pagedImages);
            txtNoPhotosMessage.setVisibility(pagedImages.isEmpty() ? View.VISIBLE : View.GONE);
            if (pagedImages.isEmpty() && getParentFragment() != null)
                getParentFragment().startPostponedEnterTransition();
        });
        photoGalleryViewModel.getCurrentPosition().observe(getViewLifecycleOwner(), position -> {
            currentPosition = position;

        });

        return view;
    }

    public final void setData() {
        layoutManager = new GridLayoutManager(getContext(), NUM_COLUMNS);
        rvPhotos.setLayoutManager(layoutManager);
        rvPhotos.setHasFixedSize(true);
        dealerPhotoAdapter = new DealerPhotoAdapter(this, this, this);
        rvPhotos.setAdapter(dealerPhotoAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the position this fragment instance has kept, so coming back from the gallery
        // scrolls to the photo that was last viewed.
        scrollToPosition(currentPosition);

    }

    /**
     * Used for scrolling to a position once the list has been laid out. The scroll is
     * posted to the RecyclerView so it runs after the current layout pass.
     *
     * @param currentPosition position of item required to be displayed
     */
    public final void scrollToPosition(int currentPosition) {
        rvPhotos.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed at once so the scroll happens only after the first layout, not on every
                // later one.
                rvPhotos.removeOnLayoutChangeListener(this);
                final RecyclerView.LayoutManager layoutManager = rvPhotos.getLayoutManager();
                View viewAtPosition = layoutManager.findViewByPosition(currentPosition);
                // Scroll to position if the view for the current position is null (not
                // currently part of layout manager children), or it is at least partially
                // visible
                if (viewAtPosition == null || layoutManager.isViewPartiallyVisible(viewAtPosition, false, true)) {
                    rvPhotos.post(() -> {
                        layoutManager.smoothScrollToPosition(rvPhotos, new RecyclerView.State(), currentPosition);
                    });
                }
            }
        });
    }

    @Override
    public void onGalleryItemClickListener(int position, ImageView imageView) {
        // Stored before the transaction so the exit callback maps the view at this position.
        photoGalleryViewModel.setCurrentPosition(position);

        DealerDetailActivity dealerDetailActivity = (DealerDetailActivity) getActivity();
        // Open the full screen gallery, using the clicked image as shared element
        if (getParentFragment() != null && getParentFragment().getFragmentManager() != null) {
            getParentFragment().getParentFragmentManager()
                    .beginTransaction()
                    .addSharedElement(imageView, ViewCompat.getTransitionName(imageView))
                    .replace(R.id.idFragmentContainer, new GalleryPagerFragment(), GalleryPagerFragment.class.getSimpleName())
                    .addToBackStack(null)
                    .commit();
        }


    }

    public void setParentExitTransition() {
        if (getParentFragment() != null) {
            // The parent's enter transition stays postponed until onLoadCompleted reports that the
            // image at currentPosition has loaded, or the dealer turns out to have no photos.
            getParentFragment().postponeEnterTransition();
            // Inflate transitions to apply
            getParentFragment().setExitTransition(
                    TransitionInflater.from(getContext()).inflateTransition(R.transition.grid_exit_transition));
            getParentFragment().setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    Timber.d("Shared element photos called");
                    // Locate the ViewHolder for the clicked position.
                    RecyclerView.ViewHolder selectedViewHolder = rvPhotos
                            .findViewHolderForAdapterPosition(currentPosition);
                    // If no holder is bound for currentPosition, no shared element is mapped.
                    if (selectedViewHolder == null || selectedViewHolder.itemView == null)
                        return;

                    if (getParentFragment() instanceof DealerDetailFragment2) {
                        ((DealerDetailFragment2) getParentFragment()).scrollToSavedPosition();
                    }


                    // Map the first shared element name to the child ImageView.
                    if (names.size() > 0)
                        sharedElements.put(names.get(0), selectedViewHolder.itemView.findViewById(R.id.imgPhoto));
                }
            });
        }
    }

    @Override
    public void onLoadCompleted(int position) {
        // Among loaded images, only the one at currentPosition restarts the postponed transition.
        if (position == currentPosition && getParentFragment() != null)
            getParentFragment().startPostponedEnterTransition();
        // Fetch more images when the third last item has been loaded
        if (position == rvPhotos.getAdapter().getItemCount() - 3) {
            // With 20 items, loading position 17 triggers this. Lists of fewer than 3 items never
            // match.
            photoGalleryViewModel.fetchNewImages();
        }
    }
}

/*
 * Supplies a dealer's gallery images to a view: a paged list read from DealerRepository for the
 * current dealer id, a separate list of repair images, and the selected position. setDealerId
 * resolves the main dealer id on the disk executor, publishes it and, when it differs from the
 * previous id, resets paging and fetches page 1 on the main thread. fetchNewImages then requests
 * one following page at a time while no request is pending. Fetched lists are not stored here;
 * only the loading and limit flags change.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.ImageCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.Image;

import java.util.List;

public class PhotoGalleryViewModel extends ViewModel {

    public MutableLiveData<Integer> currentPositionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Image>> repairImagesLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> dealerIdLiveData = new MutableLiveData<>();
    public final LiveData<PagedList<Image>> imageList;
    /**
     * One-based number of the last page requested from the web.
     */
    public int imagePageNumber = 1;
    /**
     * isLoading blocks fetchNewImages while a request is pending; imagesLimitReached is set when a
     * page comes back empty and stops every fetch until the dealer changes.
     */
    public boolean isLoading, imagesLimitReached;

    public PhotoGalleryViewModel() {
        // switchMap replaces the paged source whenever a new dealer id is published.
        imageList = Transformations.switchMap(dealerIdLiveData, id -> DealerRepository.getInstance().getGalleryImagesPaged(10, id));
    }

    // position
    public LiveData<Integer> getCurrentPosition() {
        return currentPositionLiveData;
    }

    public void setCurrentPosition(int currentPosition) {
        currentPositionLiveData.setValue(currentPosition);
    }

    // images
    public LiveData<PagedList<Image>> getPagedImages() {
        return imageList;
    }

    public void setRepairImages(List<Image> images) {
        repairImagesLiveData.setValue(images);
    }

    public LiveData<List<Image>> getRepairImages() {
        return repairImagesLiveData;
    }

    public final void fetchImagesFromWeb(int currentPage) {
        if (imagesLimitReached) return;
        // Without a dealer id no request is made and isLoading stays false.
        if (dealerIdLiveData.getValue() != null) {
            isLoading = true;
            DealerRepository.getInstance().getGalleryImages(dealerIdLiveData.getValue(), currentPage, new ImageCallback() {
                @Override
                public void onSuccess(List<Image> imageList) {
                    isLoading = false;
                    // An empty page marks the end of the gallery.
                    if (imageList.isEmpty()) imagesLimitReached = true;
                }

                @Override
                public void onError() {
                    // The page counter is not rolled back here, so the next fetchNewImages asks
                    // for the following page.
                    isLoading = false;
                }
            });
        }
    }

    public void setDealerId(final int dealerId) {
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            // Runs on the disk executor; 0 stands for no id set yet. First call resolving to 42: 0
            // differs from 42, so paging resets and page 1 is fetched; a later call resolving to
            // 42 again fetches nothing.
            int oldDealerId = dealerIdLiveData.getValue() != null ? dealerIdLiveData.getValue() : 0;
            int newDealerId = (int) DealerRepository.getInstance().getMainDealerId(dealerId);
            dealerIdLiveData.postValue(newDealerId);
            // The stored id is compared with the resolved main dealer id. On a change, paging restarts
            // at page 1.
            if (oldDealerId != newDealerId) {
                imagesLimitReached = false;
                imagePageNumber = 1;
                // Queued behind the posted id, so fetchImagesFromWeb reads the new id.
                CydeNixApplication.getAppExecutors().mainThread().execute(() -> fetchImagesFromWeb(imagePageNumber));
            }
        });
    }

    /**
     * Example: with page 1 loaded and nothing pending, the counter becomes 2 and page 2 is
     * requested.
     */
    public void fetchNewImages() {
        if (!isLoading) {
            imagePageNumber++;
            fetchImagesFromWeb(imagePageNumber);
        }
    }
}

/*
 * Provides one access point for car dealer data, combining a network service with DAOs for
 * dealers, addresses, images, dealer-image links and working days. Network results arrive through
 * getDealersFromNetwork and are written by insertAllDealers, which rebuilds the dealer table while
 * keeping the favorite flag and review dates. They are read back through getCarDealers, or through
 * LiveData pipelines that attach address, images and work days on the disk executor. Disk work
 * runs on appExecutors.diskIO(), network work on networkIO() or the service's enqueue, and most
 * callbacks are handed back through mainThread(). The @WorkerThread methods that call the DAOs
 * inline must run off the main thread; the others schedule their own work.
 */
package com.cydenix.logic;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.DealerCallback;
import com.cydenix.callbacks.ImageCallback;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.callbacks.SingleImageCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.model.helpers.GalleryImageRequest;
import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.ReviewTime;
import com.cydenix.persistance.entities.WorkDay;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Shared through getInstance, but the constructor is public, so callers such as tests can build
 * their own instance from any Context.
 */
public class DealerRepository
{
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed repository.
     */
    public static volatile DealerRepository mInstance;
    /**
     * Holds the selected dealer id. Each new value makes currentCarDealerLiveData switch to a
     * fresh getDealer(int) pipeline for that id.
     */
    public MutableLiveData<Integer> currentCarDealerId = new MutableLiveData<>();

    public AppExecutors appExecutors;
    public ImageDao imageDao;
    public AddressDao adressDao;
    public Service service;
    public CarDealerDao carDealerDao;
    public CarDealerImagesDao carDealerImagesDao;
    public WorkingDayDao workingDayDao;
    /**
     * Assigned by getFavoriteDealerLiveData, and every call replaces it with a new switchMap
     * chain.
     */
    public LiveData<CarDealer> favoriteDealer;
    public LiveData<CarDealer> currentCarDealerLiveData;

    /**
     * Takes each DAO from the application database, and the executors and service from the
     * application object. The switchMap is built here so that currentCarDealerLiveData exists
     * before setCurrentCarDealer first writes an id.
     */
    public DealerRepository(Context context)
    {
        adressDao = AppDatabase.getApplicationDatabase(context).addressDao();
        imageDao = AppDatabase.getApplicationDatabase(context).imageDao();
        carDealerDao = AppDatabase.getApplicationDatabase(context).carDealerDao();
        carDealerImagesDao = AppDatabase.getApplicationDatabase(context).carDealerImagesDao();
        workingDayDao = AppDatabase.getApplicationDatabase(context).workingDayDao();
        appExecutors = CydeNixApplication.getAppExecutors();
        service = CydeNixApplication.getService();
        currentCarDealerLiveData = Transformations.switchMap(currentCarDealerId, this::getDealer);
    }

    /**
     * Lazily creates the shared repository with the application context. The second null check
     * inside the lock stops two threads that both saw null from each building an instance.
     */
    public static DealerRepository getInstance()
    {
        if (mInstance == null)
        {
            synchronized (DealerRepository.class)
            {
                if (mInstance == null)
                {
                    mInstance = new DealerRepository(CydeNixApplication.getContext());
                }
            }
        }

        return mInstance;
    }

    /**
     * Loads from the network first. On success the fresh list replaces the stored dealers, and the
     * caller gets the database view, with contract dealers filtered out and relations attached. On
     * a transport failure it falls back to stored data. On an HTTP error it passes the response
     * through without touching the database.
     */
    public final void getDealers(final DealerCallback callback){
        getDealersFromNetwork(new DealerCallback()
        {
            @Override
            public void onSuccess(List<CarDealer> carDealers) {
                // getDealersFromDatabase runs from the completion listener, which fires on the
                // disk thread after the last dealer's images are linked, so the read sees the new
                // rows.
                insertAllDealers(carDealers, () -> getDealersFromDatabase(callback));
            }

            @Override
            public void onError(Response response) {
                if (callback != null)
                    callback.onError(response);
            }

            @Override
            public void onFailure() {
                // With no callback there is nobody to serve, so the database read is skipped.
                if (callback != null)
                    getDealersFromDatabase(callback);
            }
        });
    }

    /**
     * Reloads without a caller: the network list is written to the database with no listener, so
     * observers of the DAO-backed LiveData pipelines pick up the change. Errors and failures are
     * only logged.
     */
    public void refreshDealers() {
        getDealersFromNetwork(new DealerCallback()
        {
            @Override
            public void onSuccess(List<CarDealer> carDealers) {
                Timber.d("Success Refreshing dealers");
                insertAllDealers(carDealers, null);
            }

            @Override
            public void onError(Response response) {
                Timber.e("Error reloading dealers");
            }

            @Override
            public void onFailure() {
                Timber.e("Failed on reloading dealers");
            }
        });
    }

    /**
     * Skips the network and returns the stored non-contract dealers on the main thread.
     */
    public void getLocalDealers(DealerCallback callback) {
        getDealersFromDatabase(callback);
    }

    /**
     * Updates the local flag first and sends the favorite request only once the database write has
     * finished. The local change stays even if the network call later fails.
     */
    public void setFavoriteShop(CarDealer carDealer, boolean isFavorite, FavoriteShopParams favoriteShopParams, Callback callback){
        setFavoriteShopInDatabase(carDealer.getDealerId(), isFavorite, () -> setFavoriteShopCall(favoriteShopParams, callback));
    }

    public void getFavoriteShop(SingleDealerCallback callback){
        getFavoriteShopFromDatabase(callback);
    }

    /**
     * Unlike getFavoriteShop, reports onError when no favorite is stored instead of falling back
     * to another dealer.
     */
    public void getFavoriteShopIfExists(SingleDealerCallback callback) {
        appExecutors.diskIO().execute(() -> {
            CarDealer favoriteDealer = getFavoriteDealer();
            if (favoriteDealer != null) {
                if (callback != null)
                    appExecutors.mainThread().execute(() -> callback.onSuccess(favoriteDealer));
            } else {
                if (callback != null)
                    appExecutors.mainThread().execute(() -> callback.onError());
            }
        });
    }

    /**
     * Fetches one page of gallery images at IMMEDIATE priority, with a request built from the
     * dealer id and all tokens from ApplicationController. It caches the images and their links to
     * the dealer, then hands the same list to the callback on the main thread.
     */
    public void getGalleryImages(int dealerId, int page, ImageCallback callback) {
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                GalleryImageRequest request = new GalleryImageRequest(dealerId, ApplicationController.getInstance().getAllTokens());
                Call<List<Image>> call = service.getGalleryImages(request, page);
                try {
                    Response<List<Image>> response = call.execute();
                    if (response.isSuccessful()) {
                        // A successful response with no body is treated as an empty page, so
                        // nothing is linked and the callback still gets a non-null list.
                        List<Image> images = response.body() != null ? response.body() : Collections.emptyList();
                        // insertImages runs on this network thread and calls its listener
                        // synchronously, so the callback is posted only after the rows are
                        // written.
                        insertImages(dealerId, images, () -> {
                            if (callback != null)
                                appExecutors.mainThread().execute(() ->callback.onSuccess(images));
                        });
                    } else {
                        if (callback != null)
                            appExecutors.mainThread().execute(callback::onError);
                    }
                } catch (IOException e) {
                    // A NoConnectivityException serves cached rows. Any other IOException
                    // is reported to the callback as an error.
                    if (e instanceof NoConnectivityException) {
                        // The offline path returns every stored gallery image for the dealer, not
                        // just the requested page.
                        List<Image> images = getGalleryImages((long) dealerId);
                        if (callback != null)
                            appExecutors.mainThread().execute(() -> callback.onSuccess(images));
                    } else if (callback != null) {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }
            }
        });
    }

    /**
     * Loads the dealer's slider images from the disk thread. When the dealer has none, it falls
     * back to the full set returned by the parameterless slider query.
     */
    public void getSliderImagesForDealer(int dealerId, ImageCallback imageCallback){
        appExecutors.diskIO().execute(() -> {
            // Only this weak reference reaches the main-thread task. Once the disk task ends, a
            // callback that has been garbage collected is skipped rather than kept alive.
            final WeakReference<ImageCallback> weakReference = new WeakReference<>(imageCallback);
            List<Image> imageList = carDealerImagesDao.getSliderImages(dealerId);
            if(imageList.isEmpty()){
                imageList = carDealerImagesDao.getSliderImages();
            }

            final List<Image> finalImageList = imageList;
            appExecutors.mainThread().execute(() -> {
                if(weakReference.get() != null){
                    weakReference.get().onSuccess(finalImageList);

                }
            });
        });
    }

    /**
     * Builds paged LiveData from the DAO's data source factory, with size as the page size. Pages
     * load as the list is observed and scrolled.
     */
    public LiveData<PagedList<Image>> getGalleryImagesPaged(int size, long dealerId){
        return new LivePagedListBuilder<>(carDealerImagesDao.getGalleryImagesPaged(dealerId), size).build();
    }

    /**
     * Synchronous read of all stored gallery images for a dealer; getGalleryImages uses it for its
     * offline fallback.
     */
    @WorkerThread
    public final List<Image> getGalleryImages(long dealerId){
        return carDealerImagesDao.getGalleryImages(dealerId);
    }

    /**
     * Reads one image on the disk thread and delivers whatever the DAO returns to the callback on
     * the main thread.
     */
    @MainThread
    public void getImage(long imageId, SingleImageCallback callback){
        appExecutors.diskIO().execute(() -> {
            Image image = imageDao.getImage(imageId);
            appExecutors.mainThread().execute(() ->{
                if(callback != null)
                    callback.onSuccess(image);
            });
        });
    }

    /**
     * Replaces the whole dealer table with the given list on the disk thread. The current favorite
     * and the review-time map are read before deleteAll, because the delete would lose them, then
     * reapplied to the incoming dealers. Addresses are reused by zip and street, so dealers at the
     * same place share one address row. The listener fires on the disk thread, from inside
     * insertImages for the last dealer.
     */
    public final void insertAllDealers(List<CarDealer> carDealers, TaskListener callback){
        appExecutors.diskIO().execute(() -> {

            final CarDealer favoriteDealer = getFavoriteDealer();
            final HashMap<Integer, Long> reviewedDealers = getReviewedDealers();
            carDealerDao.deleteAll();
            // With no dealers no image insert would report completion
            if (carDealers.isEmpty() && callback != null)
            {
                callback.onTaskFinished();
            }
            for (CarDealer carDealer : carDealers)
            {
                if (favoriteDealer != null)
                {
                    // A reloaded dealer becomes favorite when it equals the stored favorite under
                    // CarDealer.equals. Dealers that match nothing stay unflagged.
                    if (favoriteDealer.equals(carDealer))
                    {
                        carDealer.setFavorite(true);
                    }
                }
                // Review times are keyed by dealer number, so a dealer's last review survives the
                // delete. A dealer with no entry gets the map's null.
                carDealer.setLastReviewDate(reviewedDealers.get(carDealer.getDealerNumber()));
                // Reuses an existing address row with the same zip and street, and inserts a new
                // one only when none is found.
                Address address = adressDao.getAddress(carDealer.getAddress().getZip(), carDealer.getAddress().getStreet());
                if(address != null)carDealer.setAddressId(address.getAddressId());
                else
                {
                    carDealer.setAddressId(adressDao.insertAddress(carDealer.getAddress()));
                }
                // The id returned by the insert is written back before work days and image links
                // are stored, since both key on getDealerId().
                carDealer.setDealerId((int) carDealerDao.insertDealer(carDealer));

                List<Image> carDealerImages = new ArrayList<>();
                insertWorkingHours(carDealer);
                // Images without a URL are dropped, because insertImages matches stored images by
                // URL.
                for (Image image : carDealer.getImages())
                {
                    if (image.getURL() != null)
                    {
                        carDealerImages.add(image);
                    }
                }

                insertImages(carDealer.getDealerId(), carDealerImages, () -> {
                    // indexOf returns the first equal element, and the listener fires when that
                    // index is size minus one. For a list of three dealers it fires only while
                    // handling the third, at index 2.
                    if(carDealers.indexOf(carDealer) == (carDealers.size()-1)){
                        if(callback != null)callback.onTaskFinished();
                    }
                });
            }

        });
    }

    /**
     * Test helper that always inserts a new address row, without the zip and street lookup. It
     * passes the listener straight to insertImages, so it runs on the disk thread once the links
     * are written.
     */
    @VisibleForTesting
    public void insertDealer(CarDealer carDealer, TaskListener callback){
        appExecutors.diskIO().execute(() -> {
            carDealer.setAddressId(adressDao.insertAddress(carDealer.getAddress()));
            carDealer.setDealerId((int) carDealerDao.insertDealer(carDealer));
            insertWorkingHours(carDealer);
            insertImages(carDealer.getDealerId(), carDealer.getImages(), callback);
        });
    }

    /**
     * Stores a dealer that came with a contract number, matching on that number. An existing row
     * keeps its id and is updated in place. Otherwise a new id one above the current maximum is
     * used: stored ids 3 and 7 give 8, and an empty table gives 1. Both paths mark the dealer
     * from-contract, which hides it from getCarDealers, and link its images. Returns the stored id
     * or the id the insert reports.
     */
    @WorkerThread
    public long insertOrUpdateDealerFromContract(final CarDealer carDealer){
        final Address address = adressDao.getAddress(carDealer.getAddress().getZip(), carDealer.getAddress().getStreet());
        // Inserting address or reusing existing one
        carDealer.setAddressId(address == null ? adressDao.insertAddress(carDealer.getAddress()) : address.getAddressId());
        long carDealerId = 0;
        // Requires a non-null contract number, since intValue() is called on it directly.
        final CarDealer existingDealer = carDealerDao.getDealerForContract(carDealer.getContractNumber().intValue());
        if (existingDealer != null){
            carDealerId = existingDealer.getDealerId();
            carDealer.setDealerId((int) carDealerId);
            carDealer.setFromContract(true);
            carDealerDao.updateDealer(carDealer);
            insertImages(carDealerId, carDealer.getImages(), null);
        } else {
            int maxDealerId = 0;
            for (CarDealer dealer : carDealerDao.getAllDealers())
                maxDealerId = Math.max(maxDealerId, dealer.getDealerId());
            carDealer.setDealerId(maxDealerId + 1);
            carDealer.setFromContract(true);
            carDealerId = carDealerDao.insertDealer(carDealer);
            insertImages(carDealerId, carDealer.getImages(), null);
        }
        // Work days are stored after both branches, so their shop id is the dealer id just
        // assigned.
        insertWorkingHours(carDealer);

        return carDealerId;
    }

    /**
     * Writes the dealer on the disk thread and reports completion to the listener on the main
     * thread.
     */
    public void updateDealer(CarDealer carDealer, TaskListener callback){
        appExecutors.diskIO().execute(() -> {
            carDealerDao.updateDealer(carDealer);
            appExecutors.mainThread().execute(() -> {
                if(callback!= null)callback.onTaskFinished();
            });
        });
    }

    /**
     * Synchronous lookup that attaches the first address linked to the dealer's address id. Unlike
     * getCarDealers, it expects that list to be non-empty whenever the dealer exists.
     */
    @WorkerThread
    public CarDealer getDealerWithId(int carDealerId){
        CarDealer carDealer;
        carDealer = carDealerDao.getDealer(carDealerId);
        if(carDealer != null)
            carDealer.setAddress(adressDao.getAddressForDealer(carDealer.getAddressId()).get(0));
        return carDealer;
    }

    /**
     * This should be executed asynchronously
     * @param dealerId
     * @param dealerImages
     */
    @WorkerThread
    public final void insertImages(final long dealerId, @Nullable List<Image> dealerImages, @Nullable TaskListener listener){
        // Collects one id per input image. An image whose URL is already stored reuses that row's
        // id and has the row updated from the new copy; otherwise it is inserted and the returned
        // id is kept. A null list links nothing but still reaches the listener.
        List<Long> imageIds = new ArrayList<>();
        if(dealerImages != null)
        {
            for(Image image : dealerImages){
                Image storedImage = imageDao.getImageWithUrl(image.getURL());
                if(storedImage != null) {
                    imageIds.add(storedImage.getId());
                    imageDao.updateImage(image);
                } else
                    imageIds.add(imageDao.insertImage(image));
            }
        }
        // Each collected id gets one dealer-image link row. The listener then runs synchronously
        // on the calling thread.
        for(long imageId : imageIds){
            CarDealerWithImages carDealerWithImages = new CarDealerWithImages((int) dealerId, imageId);
            carDealerImagesDao.insert(carDealerWithImages);
        }

        if(listener != null)listener.onTaskFinished();
    }

    /**
     * Reads the dealer before the delete so its address id is still known afterwards. The address
     * is removed only when no remaining dealer points to it, which keeps addresses shared through
     * insertAllDealers intact.
     */
    @WorkerThread
    public void deleteDealer(int dealerId){
        appExecutors.diskIO().execute(() -> {
            CarDealer carDealer = carDealerDao.getDealer(dealerId);
            carDealerDao.deleteDealer(dealerId);
            if(carDealer != null){
                if(carDealerDao.getDealersCountOnAddress(carDealer.getAddressId()) == 0)
                    adressDao.deleteAddressesForDealer(carDealer.getAddressId());
            }

        });

    }

    /**
     * Tags each work day with the dealer's current id and inserts them in one batch. A null dealer
     * or a null work-day list writes nothing. It must run after the dealer id is assigned.
     */
    @WorkerThread
    public final void insertWorkingHours(final CarDealer carDealer)
    {
        List<WorkDay> workdayList = new ArrayList<>();
        if (carDealer != null && carDealer.getWorkDays() != null)
        {
            for (WorkDay workDay : carDealer.getWorkDays())
            {
                workDay.setShopId(carDealer.getDealerId());
                workdayList.add(workDay);
            }
            workingDayDao.insertDayList(workdayList);
        }
    }

    /**
     * Keeps at most one favorite through this path: a different stored favorite is cleared before
     * the target's flag is set to isFavorite. Passing the current favorite with false just clears
     * it. An unknown id changes nothing, and the listener still runs on the main thread.
     */
    public final void setFavoriteShopInDatabase(final long itemId, final boolean isFavorite, TaskListener listener)
    {
        appExecutors.diskIO().execute(() -> {
            final CarDealer favoriteDealer = getFavoriteDealer();

            if (favoriteDealer != null && favoriteDealer.getDealerId() != itemId)
            {
                favoriteDealer.setFavorite(false);
                carDealerDao.updateDealer(favoriteDealer);
            }

            CarDealer newFavoriteDealer = carDealerDao.getDealer(itemId);
            if (newFavoriteDealer != null)
            {
                newFavoriteDealer.setFavorite(isFavorite);
                carDealerDao.updateDealer(newFavoriteDealer);
            }

            if (listener != null)
            {
                appExecutors.mainThread().execute(() -> {
                    listener.onTaskFinished();
                });
            }
        });
    }

    /**
     * Sends the favorite request. A non-successful response goes to onError with the response, and
     * a transport failure goes to onFailure.
     */
    public final void setFavoriteShopCall(FavoriteShopParams params, Callback callback) {
        service.setFavoriteShop(params).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    if (callback != null)
                        callback.onSuccess();
                } else {
                    if (callback != null)
                        callback.onError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null)
                    callback.onFailure();
            }
        });
    }

    /**
     * Picks a dealer to show as favorite, in this order: the stored favorite, then the first
     * stored non-contract dealer, then the first dealer from a network load through getDealers. An
     * empty or failed load reports onError on the main thread.
     */
    public final void getFavoriteShopFromDatabase(SingleDealerCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final CarDealer favoriteDealer = getFavoriteDealer();
            // The local list is read up front on the same disk pass, so the fallback needs no
            // second read.
            List<CarDealer> dealers = getDealersFromDatabase();
            if (favoriteDealer != null)
            {
                if (callback != null)
                    appExecutors.mainThread().execute(() -> callback.onSuccess(favoriteDealer));
            }
            else
            {
                if (dealers.isEmpty())
                {
                    // getDealers also falls back to the database on transport failure, so
                    // onSuccess here may carry an empty local list, which is reported as onError.
                    this.getDealers(new DealerCallback() {
                        @Override
                        public void onSuccess(List<CarDealer> carDealers) {
                            if (!carDealers.isEmpty()) {
                                if (callback != null)
                                    appExecutors.mainThread().execute(() -> callback.onSuccess(carDealers.get(0)));
                            } else {
                                if (callback != null)
                                    appExecutors.mainThread().execute(() ->callback.onError());
                            }
                        }

                        @Override
                        public void onError(Response response) {
                            if (callback != null)
                                appExecutors.mainThread().execute(() ->callback.onError());
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null)
                                appExecutors.mainThread().execute(() ->callback.onError());
                        }
                    });
                } else {
                    if (callback != null)
                        appExecutors.mainThread().execute(() -> callback.onSuccess(dealers.get(0)));
                }
            }
        });
    }

    /**
     * Thin wrapper over the service call. The response body is passed to onSuccess unchecked.
     */
    public final void getDealersFromNetwork(final DealerCallback callback)
    {
        service.getCarDealers().enqueue(new retrofit2.Callback<List<CarDealer>>()
        {
            @Override
            public void onResponse(Call<List<CarDealer>> call, Response<List<CarDealer>> response) {
                if (response.isSuccessful()) {
                    if (callback != null)
                        callback.onSuccess(response.body());
                } else {
                    if (callback != null)
                        callback.onError(response);
                }
            }

            @Override
            public void onFailure(Call<List<CarDealer>> call, Throwable t) {
                if (callback != null)
                    callback.onFailure();
            }
        });
    }

    /**
     * Runs getCarDealers on the disk thread and posts the result, which may be empty, to the
     * callback on the main thread.
     */
    public final void getDealersFromDatabase(final DealerCallback callback)
    {
        appExecutors.diskIO().execute(() -> {
            final List<CarDealer> carDealers = getCarDealers();
            if (callback != null)
            {
                appExecutors.mainThread().execute(() -> callback.onSuccess(carDealers));
            }
        });
    }

    /**
     * Returns the dealer's own work days. If it has none, it borrows those of the dealer found by
     * the same dealer number and partner id, counting a missing dealer number or an unparsable
     * partner id as 0. For example, a contract dealer with no hours and dealer number 12 takes the
     * hours of the stored dealer 12 with the same partner.
     */
    @WorkerThread
    public final List<WorkDay> getWorkdaysForDealer(final CarDealer carDealer){
        List<WorkDay> workDays = new ArrayList<>(workingDayDao.getShopWorkingDays(carDealer.getDealerId()));
        if(workDays.isEmpty()){
            long shopNumber = carDealer.getDealerNumber() == null ? 0 : carDealer.getDealerNumber();
            long partnerId = 0;
            try
            {
                // Long.valueOf throws NumberFormatException for null as well as for non-numeric
                // text, so both leave partnerId at 0.
                partnerId = Long.valueOf(carDealer.getPartnerId());
            } catch (NumberFormatException e)
            {
                Timber.d(e.getMessage());
            }

            CarDealer finalCarDealer = carDealerDao.getDealer(shopNumber, partnerId);
            if(finalCarDealer != null){
                workDays.addAll(workingDayDao.getShopWorkingDays(finalCarDealer.getDealerId()));
            }
        }
        return workDays;
    }

    /**
     * Assembles a dealer with address, work days and images on the disk thread, and invokes the
     * callback directly on that thread rather than the main thread. The address lookup expects at
     * least one row.
     */
    public void getDealer(long dealerId, SingleDealerCallback callback){
        appExecutors.diskIO().execute(() -> {
            CarDealer carDealer = carDealerDao.getDealer(dealerId);
            if(carDealer != null){
                carDealer.setAddress(adressDao.getAddressForDealer(carDealer.getAddressId()).get(0));
                List<WorkDay> workDays = workingDayDao.getShopWorkingDays(carDealer.getDealerId());
                List<Image> images = carDealerImagesDao.getImagesForDealer(carDealer.getDealerId());
                carDealer.setWorkDays(workDays);
                carDealer.setImages(images);
                if(callback != null){
                    callback.onSuccess(carDealer);
                }
            } else {
                if(callback != null){
                    callback.onError();
                }
            }
        });
    }


    /**
     * Each DAO emission is enriched with images, address and work days on the disk thread and
     * posted into a fresh holder, which switchMap swaps in. The mediator then drops repeats that
     * equals reports as unchanged.
     */
    public LiveData<CarDealer> getFavoriteDealerLiveData()
    {
        final MediatorLiveData<CarDealer> distinctLiveData = new MediatorLiveData<>();

        favoriteDealer = Transformations.switchMap(carDealerDao.getFavoriteDealerAsLiveData(), dealer -> {
            MutableLiveData<CarDealer> carDealerMutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (dealer != null)
                {
                    dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                    dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                    dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                }
                carDealerMutableLiveData.postValue(dealer);
            });
            return carDealerMutableLiveData;
        });

        distinctLiveData.addSource(favoriteDealer, new Observer<CarDealer>()
        {
            public boolean initialized = false;
            public CarDealer lastObj;

            @Override
            public void onChanged(final CarDealer dealer)
            {
                // The first value always passes, even when it is null, so observers get an initial
                // state.
                if (!initialized)
                {
                    initialized = true;
                    lastObj = dealer;
                    distinctLiveData.postValue(dealer);
                    return;
                }
                // After that, a change from null to a dealer, or from a dealer to anything it does
                // not equal, is forwarded. Null after null is dropped.
                if ((dealer != null && lastObj == null) || (lastObj != null && !lastObj.equals(dealer)))
                {
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = dealer;
                    distinctLiveData.postValue(dealer);
                }
            }
        });

        return distinctLiveData;
    }

    /**
     * Same enrich-and-filter pattern as getFavoriteDealerLiveData, applied to the DAO's first main
     * dealer. distinctUntilChanged on the raw DAO stream stops equal rows from triggering another
     * disk load.
     */
    public LiveData<CarDealer> getFirstDealerLiveData() {
        final MediatorLiveData<CarDealer> carDealerMediatorLiveData = new MediatorLiveData<>();

        carDealerMediatorLiveData.addSource(Transformations.switchMap(Transformations.distinctUntilChanged(carDealerDao.getFirstMainDealer()), dealer -> {
            MutableLiveData<CarDealer> carDealerMutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (dealer != null)
                {
                    dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                    dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                    dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                }
                carDealerMutableLiveData.postValue(dealer);
            });
            return carDealerMutableLiveData;
        }),new Observer<CarDealer>()
        {
            public boolean initialized = false;
            public CarDealer lastObj;

            @Override
            public void onChanged(@Nullable CarDealer dealer) {
                if (!initialized)
                {
                    initialized = true;
                    lastObj = dealer;
                    carDealerMediatorLiveData.postValue(dealer);
                    return;
                }
                if ((dealer != null && lastObj == null) || (lastObj != null && !lastObj.equals(dealer)))
                {
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = dealer;
                    carDealerMediatorLiveData.postValue(dealer);
                }
            }
        });

        return carDealerMediatorLiveData;
    }

    /**
     * Backs currentCarDealerLiveData. Work days come from getWorkdaysForDealer, so a dealer
     * without its own hours shows those of the dealer matched by dealer number and partner id.
     */
    public LiveData<CarDealer> getDealer(int dealerId) {
        final MediatorLiveData<CarDealer> distinctDealerNotifier = new MediatorLiveData<>();

        distinctDealerNotifier.addSource(Transformations.switchMap(carDealerDao.getDealerLiveData(dealerId), dealer -> {
            MutableLiveData<CarDealer> carDealerMutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (dealer != null)
                {
                    dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                    dealer.setWorkDays(getWorkdaysForDealer(dealer));
                    dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                }
                carDealerMutableLiveData.postValue(dealer);
            });
            return carDealerMutableLiveData;
        }), new Observer<CarDealer>() {
            public boolean initialized = false;
            public CarDealer lastObj;

            @Override
            public void onChanged(final CarDealer dealer) {

                // When the LiveData value is first set, pass it on
                if (!initialized) {
                    initialized = true;
                    lastObj = dealer;
                    distinctDealerNotifier.postValue(dealer);
                    return;
                }
                // Besides the equals test, repeated nulls pass, and a change in review date or
                // favorite flag passes even when equals reports the dealers equal. The equals
                // clause comes first, so a null arriving after a dealer is forwarded before any
                // getter is called on it.
                if ((dealer == null && lastObj == null)
                        || (dealer != null && lastObj == null)
                        || (lastObj != null && !lastObj.equals(dealer))
                        || (lastObj != null && lastObj.getLastReviewDate() != dealer.getLastReviewDate())
                        || (lastObj != null && lastObj.getFavorite() != dealer.getFavorite())) {
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = dealer;
                    distinctDealerNotifier.postValue(dealer);
                }

            }
        });

        return distinctDealerNotifier;
    }

    /**
     * Watches the dealer stored for a contract number and enriches it the way getDealer(int) does.
     * The filter forwards repeated nulls and changes seen by equals, but not changes that only
     * touch fields equals ignores.
     */
    public LiveData<CarDealer> getDealerFromContract(int contractNumber) {
        final MediatorLiveData<CarDealer> liveDataDistinct = new MediatorLiveData<>();

        liveDataDistinct.addSource(Transformations.switchMap(carDealerDao.getDealerForContractLiveData(contractNumber), dealer -> {
            MutableLiveData<CarDealer> carDealerMutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (dealer != null)
                {
                    dealer.setWorkDays(getWorkdaysForDealer(dealer));
                    dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                    dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                }
                carDealerMutableLiveData.postValue(dealer);
            });
            return carDealerMutableLiveData;
        }), new Observer<CarDealer>() {
            public boolean initialized = false;
            public CarDealer lastObj;
            @Override
            public void onChanged(@Nullable CarDealer dealer) {
                // When LiveData value is first set, pass it on
                if (!initialized)
                {
                    initialized = true;
                    lastObj = dealer;
                    liveDataDistinct.postValue(dealer);
                    return;
                }
                if ((dealer == null && lastObj == null)
                    || (dealer != null && lastObj == null)
                    || (lastObj != null && !lastObj.equals(dealer)))
                {
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = dealer;
                    liveDataDistinct.postValue(dealer);
                }
            }
        });

        return liveDataDistinct;
    }

    /**
     * One holder is created with the function and reused for every emission, so each enriched list
     * is posted into the same LiveData. Every dealer is expected to have at least one address row.
     */
    public LiveData<List<CarDealer>> getAllDealers() {
        return Transformations.switchMap(carDealerDao.getAllDealersAsLiveData(), new Function<List<CarDealer>, LiveData<List<CarDealer>>>() {
            public MutableLiveData<List<CarDealer>> carDealerMutableLiveData = new MutableLiveData<>();


            @Override
            public LiveData<List<CarDealer>> apply(List<CarDealer> input) {
                appExecutors.diskIO().execute(() -> {
                    for (CarDealer dealer : input){
                        dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                        dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                        dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                    }
                    carDealerMutableLiveData.postValue(input);
                });

                return carDealerMutableLiveData;
            }
        });
    }

    /**
     * Same pattern as getAllDealers, applied to the DAO's main-dealer stream.
     */
    public LiveData<List<CarDealer>> getAllMainDealers(){
        return Transformations.switchMap(carDealerDao.getAllMainDealersAsLiveData(), new Function<List<CarDealer>, LiveData<List<CarDealer>>>() {
            public MutableLiveData<List<CarDealer>> carDealerMutableLiveData = new MutableLiveData<>();

            @Override
            public LiveData<List<CarDealer>> apply(List<CarDealer> input) {
                appExecutors.diskIO().execute(() -> {
                    for(CarDealer dealer : input){
                        dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                        dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                        dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                    }

                    carDealerMutableLiveData.postValue(input);
                });
                return carDealerMutableLiveData;
            }
        });
    }

    /**
     * Synchronous alias for getCarDealers, used by getFavoriteShopFromDatabase on the disk thread.
     */
    @WorkerThread
    public List<CarDealer> getDealersFromDatabase(){
        return getCarDealers();
    }

    @WorkerThread
    public Integer getMainDealersCount() {
        return carDealerDao.getMainDealerCount();
    }

    /**
     * Returns only dealers not marked from-contract, each with its first address if one exists,
     * plus its work days and images. Contract dealers are skipped entirely.
     */
    @NonNull
    public final List<CarDealer> getCarDealers() {
        ArrayList<CarDealer> finalList = new ArrayList<>();
        List<CarDealer> list = carDealerDao.getAllDealers();
        for(CarDealer carDealer : list)
        {
            if(!carDealer.getFromContract())
            {
                List<Address> addresses = adressDao.getAddressForDealer(carDealer.getAddressId());
                if(addresses != null && !addresses.isEmpty())
                    carDealer.setAddress(addresses.get(0));
                List<WorkDay> workDays = workingDayDao.getShopWorkingDays(carDealer.getDealerId());
                List<Image> images = carDealerImagesDao.getImagesForDealer(carDealer.getDealerId());
                carDealer.setWorkDays(workDays);
                carDealer.setImages(images);
                finalList.add(carDealer);
            }
        }
        // Clears the DAO list after the kept dealers have been copied into finalList, so the
        // returned list is unaffected.
        list.clear();
        return finalList;
    }

    /**
     * Maps a dealer id to the id of the dealer with the same dealer number and partner id. For
     * example, id 40 with number 12 and partner 5 becomes the id of the stored dealer matching 12
     * and 5. If either the dealer or the match is missing, the input id comes back unchanged.
     */
    @WorkerThread
    public long getMainDealerId(long firstDealerId) {
        CarDealer firstDealer = carDealerDao.getDealer(firstDealerId);
        long dealerNumber = 0;
        long partnerId = 0;
        if (firstDealer != null)
        {
            dealerNumber = firstDealer.getDealerNumber() != null ? firstDealer.getDealerNumber() : 0;
            try
            {
                // A null or non-numeric partner id throws NumberFormatException and leaves
                // partnerId at 0.
                partnerId = Long.valueOf(firstDealer.getPartnerId());
            } catch (NumberFormatException e)
            {

            }

            CarDealer mainDealer = carDealerDao.getDealer(dealerNumber, partnerId);
            if (mainDealer != null)
            {
                firstDealerId = mainDealer.getDealerId();
            }
        }

        return firstDealerId;
    }

    /**
     * Synchronous read of the flagged favorite with address, work days and images attached, or
     * null when the DAO finds none. insertAllDealers and setFavoriteShopInDatabase read it before
     * they change rows.
     */
    @Nullable
    @WorkerThread
    public CarDealer getFavoriteDealer() {
        CarDealer favoriteDealer = carDealerDao.getFavoriteDealer();

        if (favoriteDealer != null)
        {
            List<Address> addresses = adressDao.getAddressForDealer(favoriteDealer.getAddressId());
            if (addresses != null && !addresses.isEmpty())
                favoriteDealer.setAddress(addresses.get(0));
            List<WorkDay> workDays = workingDayDao.getShopWorkingDays(favoriteDealer.getDealerId());
            List<Image> images = carDealerImagesDao.getImagesForDealer(favoriteDealer.getDealerId());
            favoriteDealer.setWorkDays(workDays);
            favoriteDealer.setImages(images);
        }

        return favoriteDealer;
    }

    /**
     * Builds a map from dealer number to review time. If two rows share a dealer number, the later
     * row wins.
     */
    @WorkerThread
    public final HashMap<Integer, Long> getReviewedDealers() {
        HashMap<Integer, Long> map = new HashMap<>();
        List<ReviewTime> reviewTimes = carDealerDao.getReviewedDealers();
        for (ReviewTime rt : reviewTimes)
        {
            map.put(rt.getDealerNumber(), rt.getReviewTime());
        }
        return map;
    }

    public LiveData<CarDealer> getCurrentCarDealerLiveData() {
        return currentCarDealerLiveData;
    }

    /**
     * Reads the switchMap output's current value, which stays null until that LiveData has had an
     * active observer to pull a value through.
     */
    public CarDealer getCurrentCarDealer() {
        return currentCarDealerLiveData.getValue();
    }

    /**
     * Writes the id only when it differs from the current dealer's, which avoids reloading the
     * same dealer. setValue requires the main thread.
     */
    public void setCurrentCarDealer(CarDealer currentCarDealer) {
        if (getCurrentCarDealer() == null || getCurrentCarDealer().getDealerId() != currentCarDealer.getDealerId()) {
            Timber.d("set current Dealer");
            currentCarDealerId.setValue(currentCarDealer.getDealerId());
        }
    }
}

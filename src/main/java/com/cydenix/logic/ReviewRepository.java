/*
 * Keeps a dealer's reviews in the local database in step with the web service.
 * getReviewsAsLiveData returns a MediatorLiveData that first posts a loading state and then
 * mirrors the DAO's LiveData for that dealer as success. Meanwhile a network task fetches the
 * reviews and passes them to insertReviewsIntoDatabase, so fresh data reaches observers through
 * the database rather than directly. insertReviewsIntoDatabase upserts on the disk executor and
 * then calls cleanupDatabase on the same thread to drop stored reviews missing from the fetched
 * list. getReviewsFromDatabase is a one-shot read that answers on the main thread.
 */
package com.cydenix.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Review;
import com.cydenix.service.NoConnectivityException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ReviewRepository {

    public static ReviewRepository mInstance = null;
    public ReviewDao reviewDao;
    public AppExecutors appExecutors;
    public CarDealerDao carDealerDao;

    /**
     * Creates the shared instance on first call, under the class lock, from the application
     * context.
     */
    public static ReviewRepository getInstance() {
        synchronized (ReviewRepository.class){
            if(mInstance==null){
                mInstance=new ReviewRepository(CydeNixApplication.getContext());
            }
        }
        return mInstance;
    }

    public ReviewRepository(Context context){
        reviewDao= AppDatabase.getApplicationDatabase(context).reviewDao();
        appExecutors= CydeNixApplication.getAppExecutors();
        carDealerDao = AppDatabase.getApplicationDatabase(context).carDealerDao();
    }

    /**
     * Runs on the disk executor. A null list is copied as an empty one, so cleanupDatabase then
     * deletes every stored review of an existing dealer. If the dealer row is missing, nothing is
     * written or deleted.
     */
    public final void insertReviewsIntoDatabase(final int carDealerId, final List<Review> reviewListToInsert){
        appExecutors.diskIO().execute(()->{
            ArrayList<Review> reviews = new ArrayList<>();
            if(reviewListToInsert!=null){
                reviews.addAll(reviewListToInsert);
            }
            if(carDealerDao.getDealer(carDealerId) == null){
                return;
            }
            // Upserts by id: a review with no stored row of that id is inserted, otherwise
            // updated. Both paths stamp the dealer id, so the stored review is owned by
            // carDealerId whatever the server sent.
            for(Review review:reviews){
                if(reviewDao.getReviewById(review.getId())==null){
                    review.setDealerId(carDealerId);
                    reviewDao.insertReview(review);
                }else{
                    review.setDealerId(carDealerId);
                    reviewDao.updateReview(review);
                }
            }
            // Runs after the upsert loop, so the stored rows it compares against already include
            // the reviews just written.
            cleanupDatabase(carDealerId, reviews);
        });
    }

    public LiveData<Resource<List<Review>>> getReviewsAsLiveData(final int dealerId){
        MediatorLiveData<Resource<List<Review>>> resourceMediatorLiveData = new MediatorLiveData<>();

        LiveData<List<Review>> dbSource = reviewDao.getAllReviewsForDealerLiveData(dealerId);
        // Each change to the dealer's stored rows, including the first load, is re-posted as
        // success.
        resourceMediatorLiveData.addSource(dbSource,reviewList->{
            resourceMediatorLiveData.postValue(Resource.success(reviewList));
        });

        // Posted with no data so observers can show progress until the database source or the
        // network path posts.
        resourceMediatorLiveData.postValue(Resource.loading(null));

        // The fetch runs at HIGH priority on the network executor. An unsuccessful response or a
        // null body posts nothing further, and observers keep whatever the database source emits.
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                Call<List<Review>> getReviewsCall = CydeNixApplication.getService().getReviewsForShop(dealerId);
                try {
                    Response<List<Review>> response = getReviewsCall.execute();
                    List<Review> reviewList = response.body();
                    if(response.isSuccessful() && reviewList != null){
                        insertReviewsIntoDatabase(dealerId,reviewList);
                    }
                } catch (IOException e) {
                    // Only NoConnectivityException becomes an error (code 500). Any other
                    // IOException posts an empty success, and the stored reviews stay untouched.
                    if(e instanceof NoConnectivityException){
                        resourceMediatorLiveData.postValue(Resource.error(new ErrorMessage(500, "No connectivity"), null));
                    } else {
                        resourceMediatorLiveData.postValue(Resource.success(Collections.<Review>emptyList()));
                    }
                }
            }
        });
        return resourceMediatorLiveData;
    }

    /**
     * One-shot read on the disk executor. The result is handed to the callback on the main thread,
     * and a null callback is skipped.
     */
    public final void getReviewsFromDatabase(int carDealerId, ReviewCallback callback){
        appExecutors.diskIO().execute(()->{
            List<Review> reviews = reviewDao.getAllReviewsForDealer(carDealerId);
            appExecutors.mainThread().execute(()->{
                if(callback!=null){
                    callback.onReviewsLoaded(reviews);
                }
            });
        });
    }

    /**
     * Must run off the main thread; the DAO calls are synchronous. Membership uses List.contains,
     * so it depends on Review.equals. Example: if stored A, B and C are compared with a latest
     * list holding A and C, then B is deleted.
     */
    public final void cleanupDatabase(int carDealerId, List<Review> latestReviewList) {
        List<Review> alreadyExistingReviews = reviewDao.getAllReviewsForDealer(carDealerId);

        for(Review savedReview : alreadyExistingReviews){
            if(!latestReviewList.contains(savedReview)){
                Timber.d("Delete old review:"+savedReview.getText());
                reviewDao.deleteReview(savedReview);
            }
        }

    }
}

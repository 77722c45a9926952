/*
 * Declares the Room operations on the reviews table: lookup by id, one dealer's reviews as a list
 * or as LiveData, and single-review insert, update and delete.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Review;

import java.util.List;

@Dao
public interface ReviewDao {
    @Query("SELECT * FROM reviews WHERE id=:id")
    Review getReviewById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReview(Review review);

    /**
     * Aborts on a constraint conflict instead of replacing; a review whose id matches no row is
     * not stored.
     */
    @Update
    void updateReview(Review review);

    @Query("SELECT * FROM reviews WHERE dealerId=:dealerId")
    LiveData<List<Review>> getAllReviewsForDealerLiveData(int dealerId);

    @Query("SELECT * FROM reviews WHERE dealerId=:dealerId")
    List<Review> getAllReviewsForDealer(int dealerId);

    @Delete
    void deleteReview(Review review);
}

/*
 * Declares the image queries over the car_dealer_images link table. The inner join drops any image
 * that has no link row for the given dealer. The type filters paste the Image constants into the
 * SQL text, which Java allows only because they are compile-time constants. The two gallery
 * queries share one SQL string, so the plain list and the paged source return the same order.
 */
package com.cydenix.persistance.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Image;

import java.util.List;

/**
 * Images reached through the dealer links in car_dealer_images. Slider and gallery pictures are
 * told apart by Image.type.
 */
@Dao
public interface CarDealerImagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CarDealerWithImages carDealerWithImages);

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=:dealerId")
    List<Image> getImagesForDealer(int dealerId);

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=:dealerId AND images.type = '" + Image.TYPE_SLIDER + "'")
    List<Image> getSliderImages(int dealerId);

    /**
     * The slider pictures of every dealer.
     */
    @Query("SELECT * FROM images WHERE type = '" + Image.TYPE_SLIDER + "'")
    List<Image> getSliderImages();

    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=:dealerId AND images.type = '" + Image.TYPE_GALLERY + "' ORDER BY images.id")
    List<Image> getGalleryImages(long dealerId);

    /**
     * Ordering by images.id keeps page boundaries stable between loads.
     */
    @Query("SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=:dealerId AND images.type = '" + Image.TYPE_GALLERY + "' ORDER BY images.id")
    DataSource.Factory<Integer, Image> getGalleryImagesPaged(long dealerId);
}

package com.cydenix.persistance.entities;

import androidx.room.Entity;

/**
 * Room table "car_dealer_images": links a dealer (car_dealers.id) to one of its images
 * (images.id). An image shared by several dealers has one row per dealer.
 */
@Entity(tableName = "car_dealer_images", primaryKeys = {"dealerId", "imageId"})
public class CarDealerWithImages {

    public int dealerId;
    public long imageId;

    public CarDealerWithImages(int dealerId, long imageId) {
        this.dealerId = dealerId;
        this.imageId = imageId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public long getImageId() {
        return imageId;
    }
}

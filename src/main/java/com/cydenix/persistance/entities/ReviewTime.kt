package com.cydenix.persistance.entities

import androidx.room.ColumnInfo

/**
 * Receives the dealerNumber and lastReviewDate columns selected by
 * CarDealerDao.getReviewedDealers.
 */
data class ReviewTime(val dealerNumber: Int = 0,@ColumnInfo(name = "lastReviewDate")  var reviewTime: Long = 0L)

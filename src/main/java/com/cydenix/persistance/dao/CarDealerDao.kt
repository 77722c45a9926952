/*
 * Declares Room queries and writes over the car_dealers table, and Room generates the
 * implementation. Rows with isFromContract=0 are the main dealers: the main-dealer lookups, the
 * count and deleteAll touch only those rows, while the other queries cover every row. Methods that
 * return LiveData deliver a new result whenever the table changes. The others run once,
 * synchronously, on the calling thread.
 */
package com.cydenix.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.ReviewTime

@Dao
interface CarDealerDao {

    /**
     * Returns every row, both main dealers and rows with isFromContract set.
     */
    @Query("SELECT * FROM car_dealers")
   abstract fun getAllDealers():List<CarDealer>?

    @Query("SELECT * FROM car_dealers")
    abstract fun getAllDealersAsLiveData():LiveData<List<CarDealer>>?

    @Query("SELECT * FROM car_dealers WHERE isFromContract=0")
    abstract fun getAllMainDealersAsLiveData():LiveData<List<CarDealer>>?

    @Query("SELECT * FROM car_dealers WHERE id=:dealerNumber LIMIT 1")
   abstract fun getDealer(dealerNumber:Long):CarDealer?

    @Query("SELECT * FROM car_dealers WHERE dealerNumber=:dealerNumber AND partner_id=:partnerId AND isFromContract=0 LIMIT 1")
   abstract fun getDealer(dealerNumber:Long,partnerId:Long):CarDealer?

    @Query("SELECT * FROM car_dealers WHERE contractNumber=:contractNumber LIMIT 1")
   abstract fun getDealerForContract(contractNumber:Long):CarDealer?

    @Query("SELECT * FROM car_dealers WHERE contractNumber=:contractNumber LIMIT 1")
    abstract fun getDealerForContractLiveData(contractNumber:Long):LiveData<CarDealer>?

    @Query("SELECT COUNT(*) FROM car_dealers WHERE address_id=:addressId")
    abstract fun getDealersCountOnAddress(addressId:Long):Int

    /**
     * A row that conflicts on a key is removed and the new one is stored, so inserting a list
     * again overwrites the old rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllDealers(dealerList: List<CarDealer>?)

    /**
     * Despite the name, rows whose isFromContract is not 0 are kept.
     */
    @Query("DELETE FROM car_dealers WHERE isFromContract = 0")
   abstract fun deleteAll()

    /**
     * Returns how many rows were removed, or 0 when no id matches.
     */
    @Query("DELETE FROM car_dealers WHERE id=:dealerId")
    abstract fun deleteDealer(dealerId: Int): Int

    @Delete
    abstract fun deleteDealer(dealer: CarDealer?)

    /**
     * Returns the SQLite rowId of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDealer(dealer: CarDealer?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateDealer(dealer: CarDealer?): Int

    @Query("SELECT COUNT(*) FROM car_dealers WHERE isFromContract = 0")
    abstract fun getMainDealerCount():Int

    /**
     * Fills each ReviewTime from only these two columns. Rows whose lastReviewDate is 0 or less,
     * such as dealers never reviewed, are left out.
     */
    @Query("SELECT dealerNumber,lastReviewDate FROM car_dealers WHERE lastReviewDate>0")
    abstract fun getReviewedDealers():List<ReviewTime>?

    @Query("SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1")
    abstract fun getFavoriteDealer(): CarDealer?

    @Query("SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1")
    abstract fun getFavoriteDealerAsLiveData(): LiveData<CarDealer>?

    @Query("SELECT * FROM car_dealers WHERE id=:dealerId")
    abstract fun getDealerLiveData(dealerId:Int): LiveData<CarDealer>?

    @Query("SELECT * FROM car_dealers WHERE isFromContract=0  ORDER BY id LIMIT 1")
    abstract fun getFirstMainDealer(): LiveData<CarDealer?>?

}

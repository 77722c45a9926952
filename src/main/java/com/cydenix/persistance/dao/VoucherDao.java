package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Voucher;

import java.util.List;

/**
 * The token lists of the vouchers read here are left null; VoucherRepository fills them from
 * TokenVoucherDao.
 */
@Dao
public interface VoucherDao {
    @Query("SELECT * FROM Voucher WHERE contractId=:contractId")
    LiveData<List<Voucher>> getVouchersForContractLiveData(int contractId);

    @Query("SELECT * FROM Voucher WHERE id=:id")
    Voucher getVoucher(long id);

    /**
     * Also used to store a changed voucher: the stored row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVoucher(Voucher voucher);

    @Update
    void updateVoucher(Voucher voucher);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Voucher> vouchers);

    @Delete
    void deleteVoucher(Voucher voucher);

    @Delete
    void deleteVoucherList(List<Voucher> vouchers);

    @Query("DELETE FROM Voucher WHERE contractId=:contractId")
    void deleteAllVouchersForContract(int contractId);

    @Query("SELECT * FROM Voucher WHERE contractId=:contractId")
    List<Voucher> getAllVouchers(int contractId);

    @Query("SELECT * FROM Voucher")
    List<Voucher> getAllVouchers();
}

/*
 * Adds, counts, lists, looks up and removes VoucherPending rows through Room; each row ties a
 * pending entry to a voucherId, and several rows may share one voucherId.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.VoucherPending;

import java.util.List;

@Dao
public interface VoucherPendingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPendingVoucher(VoucherPending voucherPending);

    /**
     * Counts rows, not distinct vouchers.
     */
    @Query("SELECT COUNT(*) FROM VoucherPending")
    int getPendingVoucherCount();

    /**
     * Removes every pending redemption of the voucher.
     */
    @Query("DELETE FROM VoucherPending WHERE voucherId=:voucherId")
    void deletePendingVoucherById(long voucherId);

    @Query("SELECT * FROM VoucherPending")
    List<VoucherPending> getPendingVouchers();

    /**
     * LIMIT 1 returns one of the voucher's rows, or null when it has none.
     */
    @Query("SELECT * FROM VoucherPending WHERE voucherId=:voucherId LIMIT 1")
    VoucherPending getPendingVoucherById(long voucherId);
}

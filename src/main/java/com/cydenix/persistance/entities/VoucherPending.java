package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "VoucherPending": one row per redemption made offline that still has to be sent.
 * A voucher redeemed twice offline has two rows.
 */
@Entity
public class VoucherPending {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public long voucherId;

    public VoucherPending() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}

package com.cydenix.persistance.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room table "TokenVoucher": the many-to-many link between Token and Voucher. One row per pair.
 */
@Entity(primaryKeys = {"token_id", "voucher_id"})
public class TokenVoucher {

    @ColumnInfo(name = "token_id")
    public long tokenId;
    @ColumnInfo(name = "voucher_id")
    public long voucherId;

    public TokenVoucher() {
    }

    public long getTokenId() {
        return tokenId;
    }

    public void setTokenId(long tokenId) {
        this.tokenId = tokenId;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}

package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "Token": a QR code that redeems vouchers, keyed by the server's id. Vouchers are
 * linked to their tokens through TokenVoucher.
 */
@Entity
public class Token {

    @PrimaryKey
    public Long id;
    public String qrCode;
    public String dilerUser;

    public Token() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getDilerUser() {
        return dilerUser;
    }

    public void setDilerUser(String dilerUser) {
        this.dilerUser = dilerUser;
    }
}

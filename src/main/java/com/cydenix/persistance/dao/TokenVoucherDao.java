/*
 * Keeps the tokenvoucher link table that pairs token_id with voucher_id: links are added one at a
 * time, removed per voucher, and a voucher's tokens are read through a join with token.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;

import java.util.List;

@Dao
public interface TokenVoucherDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTokenVoucher(TokenVoucher tokenVoucher);

    @Query("DELETE FROM tokenvoucher where voucher_id=:id")
    void deleteAll(long id);

    @Query("select * from token inner join tokenvoucher on token.id = tokenvoucher.token_id where tokenvoucher.voucher_id = :voucherId")
    List<Token> getVoucherTokens(long voucherId);

    /**
     * LIMIT 1 with no ORDER BY: when a token has several links, which one comes back is not fixed.
     */
    @Query("SELECT * FROM tokenvoucher where token_id=:tokenId LIMIT 1 ")
    TokenVoucher getToken(long tokenId);
}

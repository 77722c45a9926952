/*
 * Writes Token rows through Room singly, as varargs or as a list, replacing rows with the same key
 * on insert, and deletes or updates them by key; it offers no reads.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.cydenix.persistance.entities.Token;

import java.util.List;

@Dao
public interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToken(Token... tokens);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTokens(List<Token> tokenList);

    @Delete
    void deleteToken(Token token);

    @Delete
    void deleteTokenList(List<Token> tokenList);

    @Update
    void updateToken(Token token);
}

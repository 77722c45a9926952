/*
 * Writes Token rows to the Token table through Room and has no read methods. The constructor
 * builds three adapters that hold the insert, delete and update SQL. Each public method opens a
 * transaction, passes one token or a batch to an adapter, and commits only if the call returns
 * normally, so a batch is stored either in full or not at all.
 */
package com.cydenix.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Token;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Token> __insertionAdapterOfToken;

  public final EntityDeletionOrUpdateAdapter<Token> __deletionAdapterOfToken;

  public final EntityDeletionOrUpdateAdapter<Token> __updateAdapterOfToken;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToken = new EntityInsertionAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Token` (`id`,`qrCode`,`dilerUser`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        // id is a nullable Long, so a token without an id binds SQL NULL for the key.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQrCode());
        }
        if (value.getDilerUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDilerUser());
        }
      }
    };
    // Rows are matched by id only; a token whose id is null binds NULL, and id = NULL matches no
    // row, so nothing is deleted.
    this.__deletionAdapterOfToken = new EntityDeletionOrUpdateAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfToken = new EntityDeletionOrUpdateAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws, and because setTransactionSuccessful is
        // then skipped the transaction is rolled back.
        return "UPDATE OR ABORT `Token` SET `id` = ?,`qrCode` = ?,`dilerUser` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQrCode());
        }
        if (value.getDilerUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDilerUser());
        }
        // The fourth parameter is the WHERE key, bound from the same id as the first, so a token
        // keeps its id across an update.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public void insertToken(final Token... tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs tokens are inserted in one transaction; an empty call inserts nothing and
      // still commits.
      __insertionAdapterOfToken.insert(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTokens(final List<Token> tokenList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertToken but for a List; rows with existing ids are replaced because of INSERT
      // OR REPLACE.
      __insertionAdapterOfToken.insert(tokenList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToken(final Token token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTokenList(final List<Token> tokenList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per token, all within this single transaction.
      __deletionAdapterOfToken.handleMultiple(tokenList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateToken(final Token token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Tokens need no type converters; every field binds as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Manages the TokenVoucher link table that joins tokens to vouchers, and reads tokens back through
 * it. Links are inserted one at a time and removed per voucher with a shared prepared statement.
 * They are queried either as the full Token rows for a voucher, through an inner join with the
 * token table, or as the first link row for a token. Writes run in their own transactions, and
 * reads close their cursor and release their query in finally blocks.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenVoucherDao_Impl implements TokenVoucherDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TokenVoucher> __insertionAdapterOfTokenVoucher;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenVoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenVoucher = new EntityInsertionAdapter<TokenVoucher>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a link that conflicts with an existing one on a constraint
        // overwrite it instead of throwing.
        return "INSERT OR REPLACE INTO `TokenVoucher` (`token_id`,`voucher_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenVoucher value) {
        stmt.bindLong(1, value.tokenId);
        stmt.bindLong(2, value.voucherId);
      }
    };
    // The lower-case table name still matches the TokenVoucher table, since SQLite table names are
    // case-insensitive.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tokenvoucher where voucher_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertTokenVoucher(final TokenVoucher tokenVoucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenVoucher.insert(tokenVoucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long id) {
    __db.assertNotSuspendingTransaction();
    // Despite the parameter name, id is matched against voucher_id: deleteAll(5) removes every
    // link for voucher 5 and leaves the tokens themselves untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement can be reused even if the
      // delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Token> getVoucherTokens(final long voucherId) {
    // SELECT * returns the columns of both tables; only id, qrCode and dilerUser are read, and the
    // link table has none of these names, so the lookups by name are unambiguous.
    final String _sql = "select * from token inner join tokenvoucher on token.id = tokenvoucher.token_id where tokenvoucher.voucher_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voucherId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfDilerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "dilerUser");
      final List<Token> _result = new ArrayList<Token>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Token _item;
        _item = new Token();
        final Long _tmpId;
        // Each column is null-checked so that a NULL id stays null in the Long rather than
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        _item.setQrCode(_tmpQrCode);
        final String _tmpDilerUser;
        if (_cursor.isNull(_cursorIndexOfDilerUser)) {
          _tmpDilerUser = null;
        } else {
          _tmpDilerUser = _cursor.getString(_cursorIndexOfDilerUser);
        }
        _item.setDilerUser(_tmpDilerUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TokenVoucher getToken(final long tokenId) {
    // Returns a link row, not a Token: the first row whose token_id matches, or null when the
    // token is linked to no voucher. Without an ORDER BY, LIMIT 1 picks an arbitrary row if a
    // token has several links.
    final String _sql = "SELECT * FROM tokenvoucher where token_id=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final TokenVoucher _result;
      if(_cursor.moveToFirst()) {
        _result = new TokenVoucher();
        _result.tokenId = _cursor.getLong(_cursorIndexOfTokenId);
        _result.voucherId = _cursor.getLong(_cursorIndexOfVoucherId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; both link columns are plain longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

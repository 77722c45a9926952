/*
 * Carries out VoucherPendingDao on the VoucherPending table of the RoomDatabase handed to the
 * constructor. The insert adapter and the delete-by-voucher statement are built once and reused,
 * and each write runs in its own transaction. Both row reads share __query, which maps the id and
 * voucherId columns into VoucherPending objects and then frees the cursor and statement.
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

import com.cydenix.persistance.entities.VoucherPending;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherPendingDao_Impl implements VoucherPendingDao {
  public final RoomDatabase __db;

  // INSERT OR REPLACE: a row bound with a non-zero id that is already stored is overwritten.
  public final EntityInsertionAdapter<VoucherPending> __insertionAdapterOfVoucherPending;

  // Reused for each delete; it must be released after every acquire so the next call can have it.
  public final SharedSQLiteStatement __preparedStmtOfDeletePendingVoucherById;

  public VoucherPendingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucherPending = new EntityInsertionAdapter<VoucherPending>(__db) {
      @Override
      public String createQuery() {
        // A new row (id 0) gets the next key, so every offline redemption is kept.
        return "INSERT OR REPLACE INTO `VoucherPending` (`id`,`voucherId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherPending value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVoucherId());
      }
    };
    this.__preparedStmtOfDeletePendingVoucherById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VoucherPending WHERE voucherId=?";
        return _query;
      }
    };
  }

  // If the insert throws, the transaction ends without being marked successful and is rolled back.
  @Override
  public void insertPendingVoucher(final VoucherPending voucherPending) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherPending.insert(voucherPending);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the voucher in one statement; the statement is released in finally after
  // the transaction ends, so it is returned even on failure.
  @Override
  public void deletePendingVoucherById(final long voucherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingVoucherById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, voucherId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingVoucherById.release(_stmt);
    }
  }

  // COUNT(*) counts every pending row, not distinct vouchers: two rows for voucher 5 and one for
  // voucher 7 give 3.
  @Override
  public int getPendingVoucherCount() {
    final String _sql = "SELECT COUNT(*) FROM VoucherPending";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback covers a cursor that holds no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VoucherPending> getPendingVouchers() {
    final String _sql = "SELECT * FROM VoucherPending";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  // Returns one of the voucher's rows or null; with several rows and no ORDER BY, which one comes
  // back is not fixed.
  @Override
  public VoucherPending getPendingVoucherById(final long voucherId) {
    final String _sql = "SELECT * FROM VoucherPending WHERE voucherId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voucherId);
    final List<VoucherPending> _rows = __query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Both row reads pass through here; the statement is released after one use, so each caller
  // acquires its own.
  private List<VoucherPending> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
      final List<VoucherPending> _result = new ArrayList<VoucherPending>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoucherPending _item;
        _item = new VoucherPending();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVoucherId(_cursor.getLong(_cursorIndexOfVoucherId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, since every column here is bound and read as a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Carries out VoucherDao's operations on SQLite through the RoomDatabase handed to the
 * constructor. Writes go through three entity adapters and one shared delete statement, all built
 * once in the constructor and each run inside its own transaction. __bindVoucher gives the insert
 * and update statements one shared column order. Reads bind their arguments to a freshly acquired
 * query; the one-off reads and the LiveData callable both turn cursor rows into Voucher objects
 * through __convertRows.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Voucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VoucherDao on the Voucher table. redeemDates is stored as Converters' JSON text; the
 * token list is not a column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherDao_Impl implements VoucherDao {
  // Database every statement runs on; its transaction calls wrap each write and its invalidation
  // tracker drives the LiveData query.
  public final RoomDatabase __db;

  // Built once and reused; INSERT OR REPLACE means a voucher whose id is already stored overwrites
  // that row instead of failing.
  public final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

  // Matches on id only, so the other fields of the passed voucher play no part in what is deleted.
  public final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapterOfVoucher;

  // UPDATE OR ABORT: a constraint conflict aborts the statement, and the exception then keeps the
  // surrounding transaction from being marked successful, undoing the whole call.
  public final EntityDeletionOrUpdateAdapter<Voucher> __updateAdapterOfVoucher;

  // Shared statement for deleting by contract; every acquire must be paired with a release so the
  // compiled statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVouchersForContract;

  public VoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders are filled by __bindVoucher in exactly this column order.
        return "INSERT OR REPLACE INTO `Voucher` (`id`,`contractId`,`title`,`description`,`validUntil`,`price`,`regularPrice`,`discount`,`maxUsage`,`usageNum`,`perpetual`,`activated`,`valid`,`expired`,`pending`,`usedTokenId`,`redeemDates`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        __bindVoucher(stmt, value);
      }
    };
    this.__deletionAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Voucher` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        // Only the key is bound, matching the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Voucher` SET `id` = ?,`contractId` = ?,`title` = ?,`description` = ?,`validUntil` = ?,`price` = ?,`regularPrice` = ?,`discount` = ?,`maxUsage` = ?,`usageNum` = ?,`perpetual` = ?,`activated` = ?,`valid` = ?,`expired` = ?,`pending` = ?,`usedTokenId` = ?,`redeemDates` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        // Positions 1 to 17 fill the SET list; position 18 is the WHERE id, so a voucher is found
        // by its current id and that id is written back unchanged.
        __bindVoucher(stmt, value);
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllVouchersForContract = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Voucher WHERE contractId=?";
        return _query;
      }
    };
  }

  /**
   * Binds the seventeen columns in the order of the insert and update statements.
   */
  static void __bindVoucher(SupportSQLiteStatement stmt, Voucher value) {
    // The id is bound as given, with no nullif, so a voucher carrying id 0 is stored under key 0
    // rather than receiving a new key.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getContractId());
    // Nullable text fields are bound as SQL NULL rather than an empty string, so __convertRows can
    // give null back.
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getValidUntil() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getValidUntil());
    }
    if (value.getPrice() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getPrice());
    }
    if (value.getRegularPrice() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getRegularPrice());
    }
    if (value.getDiscount() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDiscount());
    }
    stmt.bindLong(9, value.getMaxUsage());
    // usageNum is nullable, so a missing count stays NULL and distinct from a count of 0.
    if (value.getUsageNum() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getUsageNum());
    }
    // Booleans are stored as 1 or 0; __convertRows reads any non-zero value as true.
    stmt.bindLong(11, value.getPerpetual() ? 1 : 0);
    stmt.bindLong(12, value.getActivated() ? 1 : 0);
    stmt.bindLong(13, value.getValid() ? 1 : 0);
    stmt.bindLong(14, value.getExpired() ? 1 : 0);
    stmt.bindLong(15, value.isPending() ? 1 : 0);
    stmt.bindLong(16, value.getUsedTokenId());
    // redeemDates is turned into text by Converters; a null result from it is stored as NULL.
    final String _tmp = Converters.dateListToString(value.getRedeemDates());
    if (_tmp == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmp);
    }
  }

  // The insert runs in its own transaction: if it throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the change back.
  @Override
  public void insertVoucher(final Voucher voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes into one transaction, so a failure on any voucher leaves none of them
  // stored; an empty list writes nothing.
  @Override
  public void insertAll(final List<Voucher> vouchers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(vouchers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A voucher whose id is not stored changes no rows and raises no error; the affected-row count
  // from handle is dropped.
  @Override
  public void updateVoucher(final Voucher voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVoucher.handle(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the voucher's id; no matching row is not an error.
  @Override
  public void deleteVoucher(final Voucher voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoucher.handle(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so they take effect together or not at all.
  @Override
  public void deleteVoucherList(final List<Voucher> vouchers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoucher.handleMultiple(vouchers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is bound before the transaction starts and released in finally after it
  // ends, so it is returned even when the delete throws.
  @Override
  public void deleteAllVouchersForContract(final int contractId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVouchersForContract.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contractId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVouchersForContract.release(_stmt);
    }
  }

  // The argument is bound once up front; the returned LiveData re-runs the query whenever the
  // Voucher table is invalidated while it is observed.
  @Override
  public LiveData<List<Voucher>> getVouchersForContractLiveData(final int contractId) {
    final String _sql = "SELECT * FROM Voucher WHERE contractId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractId);
    // The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Voucher"}, false, new Callable<List<Voucher>>() {
      @Override
      public List<Voucher> call() throws Exception {
        // Each run opens and closes its own cursor but keeps _statement, because later runs reuse
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __convertRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, since every refresh needs
      // it still bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no row has this id; with several matches the first row the cursor yields
  // wins.
  @Override
  public Voucher getVoucher(final long id) {
    final String _sql = "SELECT * FROM Voucher WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final List<Voucher> _rows = __query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<Voucher> getAllVouchers(final int contractId) {
    final String _sql = "SELECT * FROM Voucher WHERE contractId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractId);
    // An unknown contractId gives an empty list, not null.
    return __query(_statement);
  }

  @Override
  public List<Voucher> getAllVouchers() {
    final String _sql = "SELECT * FROM Voucher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  // Runs a one-off read: the cursor is closed and the statement released in finally, so the
  // statement cannot serve a second run and each caller acquires a fresh one.
  private List<Voucher> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __convertRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column positions are looked up by name once per cursor; a missing column throws instead of
  // letting values land in the wrong fields.
  private static List<Voucher> __convertRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
    final int _cursorIndexOfMaxUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsage");
    final int _cursorIndexOfUsageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "usageNum");
    final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
    final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
    final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
    final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
    final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
    final int _cursorIndexOfUsedTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTokenId");
    final int _cursorIndexOfRedeemDates = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDates");
    // Sized to the row count, so three matching vouchers give a list of capacity 3, filled in
    // cursor order.
    final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Voucher _item;
      _item = new Voucher();
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      _item.setContractId(_cursor.getInt(_cursorIndexOfContractId));
      _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
      _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      _item.setValidUntil(_cursor.isNull(_cursorIndexOfValidUntil) ? null : _cursor.getString(_cursorIndexOfValidUntil));
      _item.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
      _item.setRegularPrice(_cursor.isNull(_cursorIndexOfRegularPrice) ? null : _cursor.getString(_cursorIndexOfRegularPrice));
      _item.setDiscount(_cursor.isNull(_cursorIndexOfDiscount) ? null : _cursor.getString(_cursorIndexOfDiscount));
      _item.setMaxUsage(_cursor.getInt(_cursorIndexOfMaxUsage));
      // isNull is checked first so a stored NULL comes back as null rather than 0.
      _item.setUsageNum(_cursor.isNull(_cursorIndexOfUsageNum) ? null : _cursor.getInt(_cursorIndexOfUsageNum));
      // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
      _item.setPerpetual(_cursor.getInt(_cursorIndexOfPerpetual) != 0);
      _item.setActivated(_cursor.getInt(_cursorIndexOfActivated) != 0);
      _item.setValid(_cursor.getInt(_cursorIndexOfValid) != 0);
      _item.setExpired(_cursor.getInt(_cursorIndexOfExpired) != 0);
      _item.setPending(_cursor.getInt(_cursorIndexOfPending) != 0);
      _item.setUsedTokenId(_cursor.getLong(_cursorIndexOfUsedTokenId));
      // A NULL column passes null to Converters.dateListFromString, which decides the resulting
      // list.
      final String _tmp = _cursor.isNull(_cursorIndexOfRedeemDates) ? null : _cursor.getString(_cursorIndexOfRedeemDates);
      _item.setRedeemDates(Converters.dateListFromString(_tmp));
      _result.add(_item);
    }
    return _result;
  }

  // Returns no classes: Converters is reached only through its static methods here, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements AddressDao on a Room database. Each write runs in its own transaction, which is
 * committed only after the statement succeeds. Each read binds its arguments, runs the query, maps
 * the rows by looking up column names, and closes the cursor and releases the statement in a
 * finally block. The insert adapter and the delete statement are built once in the constructor and
 * reused on every call.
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

import com.cydenix.persistance.entities.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // One compiled DELETE shared by all calls; it is acquired before binding and released
  // afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAddressesForDealer;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new address gets the next key.
        return "INSERT OR REPLACE INTO `addresses` (`id`,`street`,`zip`,`city`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        stmt.bindLong(1, value.getAddressId());
        // bindString takes no null, so each nullable text column is checked and bound as SQL NULL
        // instead.
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getZip() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZip());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
      }
    };
    this.__preparedStmtOfDeleteAddressesForDealer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM addresses WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertAddress(final Address address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      final long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
      // Marks the work for commit; if the insert throws, this line is skipped and endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddressesForDealer(final long addressId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressesForDealer.acquire();
    int _argIndex = 1;
    // Deleting an id that has no row changes nothing and raises no error.
    _stmt.bindLong(_argIndex, addressId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next call.
      __preparedStmtOfDeleteAddressesForDealer.release(_stmt);
    }
  }

  @Override
  public Address getAddress(final String zip, final String street) {
    final String _sql = "SELECT * FROM addresses WHERE zip=? AND street=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and zip = NULL is never true in SQL, so such a lookup
    // returns null.
    if (zip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zip);
    }
    _argIndex = 2;
    if (street == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, street);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final Address _result;
      // LIMIT 1 together with moveToFirst gives the first matching row, or null when the cursor is
      // empty.
      if(_cursor.moveToFirst()) {
        _result = new Address();
        // id is read as a primitive long without a null check, while the text columns keep SQL
        // NULL as null.
        _result.setAddressId(_cursor.getLong(_cursorIndexOfAddressId));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Address> getAddressForDealer(final long addressId) {
    final String _sql = "SELECT * FROM addresses WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      // The list is sized by the cursor's row count; when no row matches, the result is an empty
      // list, never null.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Address _item;
        _item = new Address();
        _item.setAddressId(_cursor.getLong(_cursorIndexOfAddressId));
        _item.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _item.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: every column maps to a long or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

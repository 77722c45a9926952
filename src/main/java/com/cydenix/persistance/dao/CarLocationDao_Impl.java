/*
 * Stores and reads car location rows in the car_location table through a shared RoomDatabase. The
 * constructor prepares one reusable statement object for each kind of write. Each write method
 * wraps its statement in a transaction, which commits only if the statement returns without
 * throwing. Each read runs a query, copies the cursor columns into new CarLocation objects and
 * closes the cursor. Reads come in three forms: one row for a vehicle, a one-shot list of all
 * rows, and a LiveData list that queries again whenever the table changes.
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

import com.cydenix.persistance.entities.CarLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLocationDao_Impl implements CarLocationDao {
  // Database that every adapter and query in this class runs against; writes open and end their
  // transactions on it.
  public final RoomDatabase __db;

  // Reusable insert statement; the compiled statement is reused across calls whenever it is free.
  public final EntityInsertionAdapter<CarLocation> __insertionAdapterOfCarLocation;

  // Delete keyed on id alone, so an object whose id matches no row deletes nothing and reports 0.
  public final EntityDeletionOrUpdateAdapter<CarLocation> __deletionAdapterOfCarLocation;

  // Update that rewrites every column of the row whose id matches the object's id.
  public final EntityDeletionOrUpdateAdapter<CarLocation> __updateAdapterOfCarLocation;

  // Bulk delete by vehicle; it must be acquired and released around each use so the compiled
  // statement can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCarLocation;

  public CarLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarLocation = new EntityInsertionAdapter<CarLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an object not yet given an id is not
        // written under id 0. With OR REPLACE, an insert that collides with an existing row on a
        // unique key removes that row first.
        return "INSERT OR REPLACE INTO `car_location` (`id`,`vehicleId`,`mLatitude`,`mLongitude`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLocation value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text, so the two must change
        // together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfCarLocation = new EntityDeletionOrUpdateAdapter<CarLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCarLocation = new EntityDeletionOrUpdateAdapter<CarLocation>(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE and is bound to the same value at positions 1 and
        // 6, so the row keeps its id. OR REPLACE means a change that collides with another row's
        // unique key removes that other row.
        return "UPDATE OR REPLACE `car_location` SET `id` = ?,`vehicleId` = ?,`mLatitude` = ?,`mLongitude` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCarLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose vehicleId matches the argument, not just one row.
        final String _query = "DELETE FROM car_location where vehicleId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertCarLocation(final CarLocation carLocation) {
    // Checks that the call is not made from inside a suspending transaction before opening a
    // blocking one. If the insert throws, setTransactionSuccessful is skipped and endTransaction
    // in finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the inserted row.
      final long _result = __insertionAdapterOfCarLocation.insertAndReturnId(carLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCarLocation(final CarLocation carLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, which is 0 when no row has the
      // object's id. The sum starts at 0, so the result is exactly that count.
      _total +=__deletionAdapterOfCarLocation.handle(carLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCarLocation(final CarLocation carLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Count of rows updated, which is 0 when no row has this id.
      _total +=__updateAdapterOfCarLocation.handle(carLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCarLocation(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally after
    // endTransaction, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed: three stored locations for vehicle
      // 7 give 3, and none give 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCarLocation.release(_stmt);
    }
  }

  @Override
  public CarLocation getLocation(final int vehicleId) {
    // No LIMIT is used, so when several rows share the vehicleId only the first row the cursor
    // returns is mapped and the rest are ignored.
    final String _sql = "SELECT * from car_location WHERE vehicleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and throw if the result lacks a column, so a
      // table missing one of these five columns fails here instead of filling the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final CarLocation _result;
      if(_cursor.moveToFirst()) {
        _result = new CarLocation();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        // No matching row yields null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query object
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CarLocation>> getAllVehicleLocationsLiveData() {
    final String _sql = "SELECT * FROM car_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the car_location table and reruns the Callable each time a write
    // invalidates that table. Observers therefore get a fresh full list after every insert, update
    // or delete.
    return __db.getInvalidationTracker().createLiveData(new String[] {"car_location"}, false, new Callable<List<CarLocation>>() {
      @Override
      public List<CarLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity is set to the row count so the list does not grow while it fills; an empty
          // table gives an empty list, never null.
          final List<CarLocation> _result = new ArrayList<CarLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLocation _item;
            _item = new CarLocation();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CarLocation> getAllCarLocations() {
    // Same query as the LiveData form, but run once on the calling thread; with no ORDER BY, rows
    // come in whatever order SQLite returns.
    final String _sql = "SELECT * FROM car_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<CarLocation> _result = new ArrayList<CarLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarLocation _item;
        _item = new CarLocation();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is a primitive bound directly, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

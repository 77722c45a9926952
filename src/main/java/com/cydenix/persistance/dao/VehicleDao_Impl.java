/*
 * Maps Vehicle objects to and from rows of the vehicles table through the shared RoomDatabase. The
 * constructor builds the write helpers once. Each pairs a fixed SQL statement with a bind method
 * that copies Vehicle getters into numbered placeholders. Every write method runs its helper
 * inside its own transaction. The blocking reads acquire a pooled query, bind the argument, walk
 * the cursor and rebuild Vehicle objects column by column, releasing cursor and query in finally
 * blocks. getVehicle instead hands its query to the invalidation tracker, which reruns it whenever
 * the vehicles table changes.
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

import com.cydenix.persistance.entities.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Every adapter, statement and method uses this one database for transactions, queries and
  // change tracking.
  public final RoomDatabase __db;

  // Used only by insertVehicle; it holds the INSERT OR REPLACE statement and its binding.
  public final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  // Used only by deleteVehicle(Vehicle); it deletes by the object's id alone.
  public final EntityDeletionOrUpdateAdapter<Vehicle> __deletionAdapterOfVehicle;

  // Used only by updateVehicle; it rewrites every column of the row whose id matches the object's
  // id.
  public final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  // Used only by deleteVehicle(int); it must be acquired before use and released afterwards so
  // later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  // The anonymous subclasses only supply SQL text and binding code. Nothing is executed until a
  // DAO method calls them.
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Vehicle with id 0 is not stored under
        // key 0. For an integer primary key, SQLite then assigns the key. OR REPLACE makes an
        // insert that conflicts with an existing row replace that row instead of failing.
        return "INSERT OR REPLACE INTO `vehicles` (`id`,`manufacturer`,`model`,`power`,`kba`,`capacity`,`cylinder`,`vinNumber`,`registrationNumber`,`registrationDate`,`mileage`,`nextMot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // Placeholder numbers follow the column list in the INSERT text: 1 is id, 12 is nextMot.
        // Reordering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // String getters are checked first, so a null value is bound as SQL NULL rather than being
        // passed to bindString.
        if (value.getManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        // Numeric fields are bound with bindLong and have no null branch. Whatever the getter
        // returns, including 0, is stored.
        stmt.bindLong(4, value.getPower());
        if (value.getKba() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKba());
        }
        stmt.bindLong(6, value.getCapacity());
        stmt.bindLong(7, value.getCylinder());
        // The identificationNumber property is stored in the vinNumber column, placeholder 8.
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentificationNumber());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistrationNumber());
        }
        stmt.bindLong(10, value.getRegistrationDate());
        stmt.bindLong(11, value.getMileage());
        stmt.bindLong(12, value.getNextMot());
      }
    };
    this.__deletionAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so a Vehicle whose other fields are stale still deletes the
        // stored row.
        return "DELETE FROM `vehicles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // The id is written in SET and also matched in WHERE. The row keeps its key unless the
        // object's id changes between binding 1 and 13, and both come from the same getter. OR
        // REPLACE resolves a constraint conflict by removing the conflicting row.
        return "UPDATE OR REPLACE `vehicles` SET `id` = ?,`manufacturer` = ?,`model` = ?,`power` = ?,`kba` = ?,`capacity` = ?,`cylinder` = ?,`vinNumber` = ?,`registrationNumber` = ?,`registrationDate` = ?,`mileage` = ?,`nextMot` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // Placeholders 1 to 12 mirror the insert binding. Only placeholder 13 differs.
        stmt.bindLong(1, value.getId());
        if (value.getManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        stmt.bindLong(4, value.getPower());
        if (value.getKba() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKba());
        }
        stmt.bindLong(6, value.getCapacity());
        stmt.bindLong(7, value.getCylinder());
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentificationNumber());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistrationNumber());
        }
        stmt.bindLong(10, value.getRegistrationDate());
        stmt.bindLong(11, value.getMileage());
        stmt.bindLong(12, value.getNextMot());
        // Placeholder 13 feeds the WHERE clause. If no row has this id, the update touches nothing
        // and handle returns 0.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare int, so callers need no Vehicle
        // object.
        final String _query = "DELETE FROM vehicles WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertVehicle(final Vehicle vehicle) {
    // Fails fast if called from inside a suspending transaction, before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid of the written row. For a Vehicle with id 0, that
      // is the key SQLite chose.
      long _result = __insertionAdapterOfVehicle.insertAndReturnId(vehicle);
      // Marking success before endTransaction commits the write. An exception before this line
      // leaves it unmarked, and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when the adapter throws.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when the id exists, 0 when it does not.
      _total +=__deletionAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, so 0 tells the caller that no row had this id.
      _total +=__updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVehicle(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its holder and bound before the transaction starts.
    // Binding 1 is the only placeholder, the id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, 0 when vehicleId matches nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteVehicle(int) call can reuse the statement.
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  @Override
  public Vehicle getVehicleById(final int id) {
    final String _sql = "SELECT * FROM vehicles WHERE id=?";
    // Takes a pooled query sized for one argument. It goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A column missing from the table
      // makes this throw instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      // The vinNumber column fills the identificationNumber property, mirroring the write side.
      final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      final Vehicle _result;
      // Only the first row is read. With no matching id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        // id, power, capacity, cylinder and mileage are read as int, while registrationDate and
        // nextMot are read as long. This matches the setters used.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setManufacturer(_cursor.isNull(_cursorIndexOfManufacturer) ? null : _cursor.getString(_cursorIndexOfManufacturer));
        _result.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _result.setPower(_cursor.getInt(_cursorIndexOfPower));
        _result.setKba(_cursor.isNull(_cursorIndexOfKba) ? null : _cursor.getString(_cursorIndexOfKba));
        _result.setCapacity(_cursor.getInt(_cursorIndexOfCapacity));
        _result.setCylinder(_cursor.getInt(_cursorIndexOfCylinder));
        _result.setIdentificationNumber(_cursor.isNull(_cursorIndexOfIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfIdentificationNumber));
        _result.setRegistrationNumber(_cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber));
        _result.setRegistrationDate(_cursor.getLong(_cursorIndexOfRegistrationDate));
        _result.setMileage(_cursor.getInt(_cursorIndexOfMileage));
        _result.setNextMot(_cursor.getLong(_cursorIndexOfNextMot));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Vehicle> getVehicle(final int id) {
    final String _sql = "SELECT * FROM vehicles WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The tracker watches the vehicles table. Any change there reruns the callable and pushes a
    // fresh Vehicle, or null, to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        // A new cursor is opened on every rerun and closed in finally. The bound query itself
        // stays alive across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
          final Vehicle _result;
          // As in getVehicleById, a missing id yields null, which observers receive as the current
          // value.
          if(_cursor.moveToFirst()) {
            _result = new Vehicle();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setManufacturer(_cursor.isNull(_cursorIndexOfManufacturer) ? null : _cursor.getString(_cursorIndexOfManufacturer));
            _result.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
            _result.setPower(_cursor.getInt(_cursorIndexOfPower));
            _result.setKba(_cursor.isNull(_cursorIndexOfKba) ? null : _cursor.getString(_cursorIndexOfKba));
            _result.setCapacity(_cursor.getInt(_cursorIndexOfCapacity));
            _result.setCylinder(_cursor.getInt(_cursorIndexOfCylinder));
            _result.setIdentificationNumber(_cursor.isNull(_cursorIndexOfIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfIdentificationNumber));
            _result.setRegistrationNumber(_cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber));
            _result.setRegistrationDate(_cursor.getLong(_cursorIndexOfRegistrationDate));
            _result.setMileage(_cursor.getInt(_cursorIndexOfMileage));
            _result.setNextMot(_cursor.getLong(_cursorIndexOfNextMot));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released only here, not after each run, because every rerun of call needs
        // the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Vehicle> getAllVehicles() {
    final String _sql = "SELECT * FROM vehicles";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      // Sized from the cursor's row count. An empty table yields an empty list, never null.
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final Vehicle _item;
        _item = new Vehicle();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setManufacturer(_cursor.isNull(_cursorIndexOfManufacturer) ? null : _cursor.getString(_cursorIndexOfManufacturer));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setPower(_cursor.getInt(_cursorIndexOfPower));
        _item.setKba(_cursor.isNull(_cursorIndexOfKba) ? null : _cursor.getString(_cursorIndexOfKba));
        _item.setCapacity(_cursor.getInt(_cursorIndexOfCapacity));
        _item.setCylinder(_cursor.getInt(_cursorIndexOfCylinder));
        _item.setIdentificationNumber(_cursor.isNull(_cursorIndexOfIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfIdentificationNumber));
        _item.setRegistrationNumber(_cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber));
        _item.setRegistrationDate(_cursor.getLong(_cursorIndexOfRegistrationDate));
        _item.setMileage(_cursor.getInt(_cursorIndexOfMileage));
        _item.setNextMot(_cursor.getLong(_cursorIndexOfNextMot));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Vehicle getVehicleByVin(final String vinNumber) {
    final String _sql = "SELECT * FROM vehicles WHERE vinNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null VIN binds SQL NULL. Because vinNumber=NULL is never true in SQL, such a call returns
    // null even when rows have no VIN.
    if (vinNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      final Vehicle _result;
      // If several rows share a VIN, only the first row the cursor returns is used. The query sets
      // no order.
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setManufacturer(_cursor.isNull(_cursorIndexOfManufacturer) ? null : _cursor.getString(_cursorIndexOfManufacturer));
        _result.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _result.setPower(_cursor.getInt(_cursorIndexOfPower));
        _result.setKba(_cursor.isNull(_cursorIndexOfKba) ? null : _cursor.getString(_cursorIndexOfKba));
        _result.setCapacity(_cursor.getInt(_cursorIndexOfCapacity));
        _result.setCylinder(_cursor.getInt(_cursorIndexOfCylinder));
        _result.setIdentificationNumber(_cursor.isNull(_cursorIndexOfIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfIdentificationNumber));
        _result.setRegistrationNumber(_cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber));
        _result.setRegistrationDate(_cursor.getLong(_cursorIndexOfRegistrationDate));
        _result.setMileage(_cursor.getInt(_cursorIndexOfMileage));
        _result.setNextMot(_cursor.getLong(_cursorIndexOfNextMot));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list records that this DAO's mapping needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

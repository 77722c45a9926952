/*
 * Stores UserVehicle rows in the Room table user_vehicle and reads them back, either once or as
 * LiveData that re-runs its query whenever that table changes. The constructor builds three
 * statement adapters over one shared database: an insert that replaces on conflict, and a delete
 * and an update that both match rows by identification_number. Each write method wraps a single
 * adapter call in its own transaction. The read methods map cursor rows to UserVehicle objects
 * column by column, turning SQL NULL into Java null, and all thirteen columns are bound and read
 * as strings.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.UserVehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserVehicleDao against the database passed to the constructor. The adapters hold
 * their compiled statements, so one instance should be kept per database rather than rebuilt for
 * each call.
 */
public final class UserVehicleDao_Impl implements UserVehicleDao {
  /**
   * Shared by every adapter and query here; it supplies the transactions for the write methods and
   * the invalidation tracker that drives the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built in the constructor; insertVehicle uses it to write a whole entity and get
   * back its row id.
   */
  public final EntityInsertionAdapter<UserVehicle> __insertionAdapterOfUserVehicle;

  /**
   * Delete adapter that matches only on identification_number, so every other field of the entity
   * passed in is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<UserVehicle> __deletionAdapterOfUserVehicle;

  /**
   * Update adapter that overwrites all thirteen columns of the row whose identification_number
   * matches the entity's.
   */
  public final EntityDeletionOrUpdateAdapter<UserVehicle> __updateAdapterOfUserVehicle;

  public UserVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, an insert that hits a uniqueness conflict first deletes the conflicting row
    // and then inserts the new one, so calling it twice with the same key leaves one row holding
    // the latest values instead of failing.
    this.__insertionAdapterOfUserVehicle = new EntityInsertionAdapter<UserVehicle>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders line up by position with the bind indices 1 to 13 below, so a
        // column added or moved here must be added or moved in bind as well.
        return "INSERT OR REPLACE INTO `user_vehicle` (`documentId`,`registration_number`,`registration_date`,`identification_number`,`model`,`power`,`manufacturer`,`capacity`,`front_tire`,`back_tire`,`first_name`,`last_name`,`address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVehicle value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getRegistration_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegistration_number());
        }
        if (value.getRegistration_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistration_date());
        }
        if (value.getIdentification_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdentification_number());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getPower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPower());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManufacturer());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCapacity());
        }
        if (value.getFront_tire() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFront_tire());
        }
        if (value.getBack_tire() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBack_tire());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
      }
    };
    // Removes rows by identification_number alone. If the entity's identification_number is null,
    // the clause becomes `= NULL`, which SQL never treats as true, so nothing is deleted and
    // deleteVehicle returns 0.
    this.__deletionAdapterOfUserVehicle = new EntityDeletionOrUpdateAdapter<UserVehicle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_vehicle` WHERE `identification_number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVehicle value) {
        // The only placeholder here is the WHERE key, at index 1.
        if (value.getIdentification_number() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentification_number());
        }
      }
    };
    // Fourteen placeholders: indices 1 to 13 are the SET values, in the same order as the insert,
    // and index 14 is the WHERE key. OR REPLACE means that if the new values clash with another
    // row on a unique constraint, SQLite deletes the other row instead of failing the update.
    this.__updateAdapterOfUserVehicle = new EntityDeletionOrUpdateAdapter<UserVehicle>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user_vehicle` SET `documentId` = ?,`registration_number` = ?,`registration_date` = ?,`identification_number` = ?,`model` = ?,`power` = ?,`manufacturer` = ?,`capacity` = ?,`front_tire` = ?,`back_tire` = ?,`first_name` = ?,`last_name` = ?,`address` = ? WHERE `identification_number` = ?";
      }

      // Fills the same thirteen SET positions the insert adapter binds, then binds the match key
      // last.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserVehicle value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getRegistration_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegistration_number());
        }
        if (value.getRegistration_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistration_date());
        }
        // identification_number is written back into its own column here (index 4) and also used
        // to find the row (index 14). Both come from the same getter, so this statement can never
        // give a row a different identification_number.
        if (value.getIdentification_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdentification_number());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getPower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPower());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManufacturer());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCapacity());
        }
        if (value.getFront_tire() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFront_tire());
        }
        if (value.getBack_tire() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBack_tire());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        // Index 14 feeds the WHERE clause. A null key matches no row, so updateVehicle returns 0.
        if (value.getIdentification_number() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdentification_number());
        }
      }
    };
  }

  /**
   * Returns the row id produced by the insert. With OR REPLACE this is the id of the newly
   * inserted row, even when an older conflicting row was removed to make room for it.
   */
  @Override
  public long insertVehicle(final UserVehicle userVehicle) {
    // Checked before the transaction opens, so that a call made from the wrong context inside a
    // suspending Room transaction fails at once rather than blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserVehicle.insertAndReturnId(userVehicle);
      // The transaction is marked successful only after the insert has returned. If the insert
      // throws, this line is skipped and the endTransaction in the finally block rolls the write
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed,
      // committed if it was marked successful and rolled back if not.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted: 1 when a row with that identification_number existed and 0
   * when none did, and the database is left unchanged in that case.
   */
  @Override
  public int deleteVehicle(final UserVehicle userVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the bound DELETE and returns how many rows it affected. Adding to a total that
      // starts at 0 yields that same count.
      _total +=__deletionAdapterOfUserVehicle.handle(userVehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed. A result of 0 means no row carried the entity's
   * identification_number, and in that case nothing is inserted in its place.
   */
  @Override
  public int updateVehicle(final UserVehicle userVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds all fourteen values from the one entity and returns the affected-row count.
      _total +=__updateAdapterOfUserVehicle.handle(userVehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding the first row whose identification_number equals the argument, or
   * null when no row matches. The statement is acquired and bound only once, so every re-run for
   * the life of this LiveData queries the same key.
   */
  @Override
  public LiveData<UserVehicle> getVehicle(final String identificationNumber) {
    final String _sql = "SELECT * FROM user_vehicle WHERE identification_number=?";
    // Takes a pooled query with one argument slot, sized to the single `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `= NULL` never matches, so the LiveData then always
    // emits null.
    if (identificationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identificationNumber);
    }
    // The table-name array tells the invalidation tracker which table to watch, so any committed
    // write to user_vehicle re-runs call(). The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_vehicle"}, false, new Callable<UserVehicle>() {
      @Override
      public UserVehicle call() throws Exception {
        // Runs on the background thread chosen by the LiveData, not on the caller's thread. It
        // returns the cursor as is, without copying it, and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query uses SELECT *, each column's position is looked up by name. That
          // keeps the mapping correct whatever order the table's columns are in, and a missing
          // column throws before any row is read.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
          final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final UserVehicle _result;
          // Only the first row is read. If several rows share the key, the rest are ignored, and
          // if none match, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpDocumentId;
            // isNull is checked before getString so that a stored SQL NULL reaches the entity as
            // Java null.
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpRegistration_number;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistration_number = null;
            } else {
              _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            final String _tmpRegistration_date;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistration_date = null;
            } else {
              _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpIdentification_number;
            if (_cursor.isNull(_cursorIndexOfIdentificationNumber)) {
              _tmpIdentification_number = null;
            } else {
              _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
              _tmpPower = null;
            } else {
              _tmpPower = _cursor.getString(_cursorIndexOfPower);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpFront_tire;
            if (_cursor.isNull(_cursorIndexOfFrontTire)) {
              _tmpFront_tire = null;
            } else {
              _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
            }
            final String _tmpBack_tire;
            if (_cursor.isNull(_cursorIndexOfBackTire)) {
              _tmpBack_tire = null;
            } else {
              _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // The arguments follow the table's column order and must match the parameter order of
            // the UserVehicle constructor; they are all Strings, so swapping two would still
            // compile.
            _result = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open so the next
          // invalidation can run it again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized, because the
      // LiveData may run the query any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData holding every row of user_vehicle, re-queried whenever that table changes. An
   * empty table gives an empty list, never null.
   */
  @Override
  public LiveData<List<UserVehicle>> getAllVehicles() {
    final String _sql = "SELECT * FROM user_vehicle";
    // Zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_vehicle"}, false, new Callable<List<UserVehicle>>() {
      @Override
      public List<UserVehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
          final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Pre-sized to the row count, so adding every row never grows the list.
          final List<UserVehicle> _result = new ArrayList<UserVehicle>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. With no
          // ORDER BY, the list order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final UserVehicle _item;
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpRegistration_number;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistration_number = null;
            } else {
              _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            final String _tmpRegistration_date;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistration_date = null;
            } else {
              _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpIdentification_number;
            if (_cursor.isNull(_cursorIndexOfIdentificationNumber)) {
              _tmpIdentification_number = null;
            } else {
              _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
              _tmpPower = null;
            } else {
              _tmpPower = _cursor.getString(_cursorIndexOfPower);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpFront_tire;
            if (_cursor.isNull(_cursorIndexOfFrontTire)) {
              _tmpFront_tire = null;
            } else {
              _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
            }
            final String _tmpBack_tire;
            if (_cursor.isNull(_cursorIndexOfBackTire)) {
              _tmpBack_tire = null;
            } else {
              _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Each row becomes a new UserVehicle in the same constructor order used for the
            // single-row reads.
            _item = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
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

  /**
   * A blocking version of getVehicle: it runs the query on the calling thread and returns the
   * first matching row, or null if there is none.
   */
  @Override
  public UserVehicle getUserVehicle(final String identificationNumber) {
    final String _sql = "SELECT * FROM user_vehicle WHERE identification_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identificationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identificationNumber);
    }
    // The check comes after the binding and before the query, so the statement is already bound by
    // the time the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
      final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final UserVehicle _result;
      // As with the LiveData version, only the first matching row is mapped into a UserVehicle,
      // and no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpRegistration_number;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistration_number = null;
        } else {
          _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        final String _tmpRegistration_date;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmpRegistration_date = null;
        } else {
          _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
        }
        final String _tmpIdentification_number;
        if (_cursor.isNull(_cursorIndexOfIdentificationNumber)) {
          _tmpIdentification_number = null;
        } else {
          _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final String _tmpFront_tire;
        if (_cursor.isNull(_cursorIndexOfFrontTire)) {
          _tmpFront_tire = null;
        } else {
          _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
        }
        final String _tmpBack_tire;
        if (_cursor.isNull(_cursorIndexOfBackTire)) {
          _tmpBack_tire = null;
        } else {
          _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLast_name;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLast_name = null;
        } else {
          _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor was produced by
      // that statement.
      _cursor.close();
      // Here the statement is released right away, unlike the LiveData reads, because it runs
      // exactly once and nothing else holds it.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is stored as a plain string, so no type converters
   * are needed for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists device settings rows in the device_settings table through a shared RoomDatabase. The
 * constructor prepares three statements: a reusable insert, a delete keyed on the pair of contract
 * number and id, and a bulk delete by contract number. Each write runs in its own transaction,
 * which commits only when the statement returns normally. Reads map each cursor row into a
 * DeviceSettings object, turning stored integers back into booleans and keeping NULL text columns
 * as null. Insert binds booleans as 1 or 0 and null strings as SQL NULL, so the write and read
 * paths must agree on these encodings.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.DeviceSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceSettingsDao_Impl implements DeviceSettingsDao {
  // Database that all statements and queries here run on; transactions are begun and ended on it.
  public final RoomDatabase __db;

  // Insert adapter whose ten bind positions must line up with the column list in its INSERT text.
  public final EntityInsertionAdapter<DeviceSettings> __insertionAdapterOfDeviceSettings;

  // Deletes by the pair of contractNumber and id, so both values of the passed object must match a
  // stored row.
  public final EntityDeletionOrUpdateAdapter<DeviceSettings> __deletionAdapterOfDeviceSettings;

  // Bulk delete by contract number only; it is acquired and released on each call so its compiled
  // form is reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteDeviceSettings;

  public DeviceSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSettings = new EntityInsertionAdapter<DeviceSettings>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so an id of 0 is written as 0 rather than left
        // to the database. OR REPLACE overwrites any row that collides on a unique key with the
        // new values.
        return "INSERT OR REPLACE INTO `device_settings` (`motNotificationEnabled`,`phoneType`,`workingLocale`,`contractNumber`,`contractExpiredNotificationEnabled`,`firebaseToken`,`privacyPolicyDocId`,`id`,`privacyPolicyAccepted`,`privacyPolicyAcceptedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettings value) {
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type, and the readers map
        // any nonzero value back to true.
        _tmp = value.getMotNotificationEnabled() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getPhoneType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneType());
        }
        if (value.getWorkingLocale() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkingLocale());
        }
        // contractNumber and the other numeric fields are bound with no null check.
        stmt.bindLong(4, value.getContractNumber());
        final int _tmp_1;
        _tmp_1 = value.getContractExpiredNotificationEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getFirebaseToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirebaseToken());
        }
        stmt.bindLong(7, value.getPrivacyPolicyDocId());
        // Position 8 is id, following the column order in the INSERT text rather than any field
        // order.
        stmt.bindLong(8, value.getId());
        final int _tmp_2;
        _tmp_2 = value.getPrivacyPolicyAccepted() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The accepted date is stored as a plain long, with no conversion applied.
        stmt.bindLong(10, value.getPrivacyPolicyAcceptedDate());
      }
    };
    this.__deletionAdapterOfDeviceSettings = new EntityDeletionOrUpdateAdapter<DeviceSettings>(__db) {
      @Override
      public String createQuery() {
        // Both key parts must match, so a settings object with the right id but a different
        // contract number deletes nothing.
        return "DELETE FROM `device_settings` WHERE `contractNumber` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettings value) {
        stmt.bindLong(1, value.getContractNumber());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDeviceSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given contract number, whatever its id. For example, two rows
        // for contract 12 with ids 1 and 2 are both deleted, and 2 is returned.
        final String _query = "DELETE FROM device_settings WHERE contractNumber=?";
        return _query;
      }
    };
  }

  @Override
  public long insertDeviceSettings(final DeviceSettings deviceSettings) {
    // Asserts that the call is not inside a suspending transaction, then commits the insert only
    // if insertAndReturnId returns. An exception skips setTransactionSuccessful, and the finally
    // block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      final long _result = __insertionAdapterOfDeviceSettings.insertAndReturnId(deviceSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDeviceSettings(final DeviceSettings deviceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle gives the number of rows removed, which is 0 when no row matched the contract
      // number and id pair.
      _total +=__deletionAdapterOfDeviceSettings.handle(deviceSettings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDeviceSettings(final int contractNo) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally after
    // endTransaction, so it goes back for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceSettings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contractNo);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, which is 0 when the contract
      // number has no settings.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceSettings.release(_stmt);
    }
  }

  @Override
  public DeviceSettings getDeviceSettingsByContractNumber(final int contractNo) {
    // LIMIT 1 keeps only the first matching row when several rows share a contract number, for
    // example the same contract stored under two ids.
    final String _sql = "SELECT * FROM device_settings WHERE contractNumber=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name once and throws if the column is missing. A schema
      // lacking any of these ten columns therefore fails here instead of producing a half-filled
      // object.
      final int _cursorIndexOfMotNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "motNotificationEnabled");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfWorkingLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "workingLocale");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractExpiredNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "contractExpiredNotificationEnabled");
      final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseToken");
      final int _cursorIndexOfPrivacyPolicyDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyDocId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAccepted");
      final int _cursorIndexOfPrivacyPolicyAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAcceptedDate");
      final DeviceSettings _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceSettings();
        final boolean _tmpMotNotificationEnabled;
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, matching the
        // 1 or 0 written by the insert adapter.
        _tmpMotNotificationEnabled = _cursor.getInt(_cursorIndexOfMotNotificationEnabled) != 0;
        _result.setMotNotificationEnabled(_tmpMotNotificationEnabled);
        final String _tmpPhoneType;
        // A NULL column is mapped to null explicitly, so the object gets back the null that the
        // insert wrote with bindNull.
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _tmpPhoneType = null;
        } else {
          _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        _result.setPhoneType(_tmpPhoneType);
        final String _tmpWorkingLocale;
        if (_cursor.isNull(_cursorIndexOfWorkingLocale)) {
          _tmpWorkingLocale = null;
        } else {
          _tmpWorkingLocale = _cursor.getString(_cursorIndexOfWorkingLocale);
        }
        _result.setWorkingLocale(_tmpWorkingLocale);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _result.setContractNumber(_tmpContractNumber);
        final boolean _tmpContractExpiredNotificationEnabled;
        _tmpContractExpiredNotificationEnabled = _cursor.getInt(_cursorIndexOfContractExpiredNotificationEnabled) != 0;
        _result.setContractExpiredNotificationEnabled(_tmpContractExpiredNotificationEnabled);
        final String _tmpFirebaseToken;
        if (_cursor.isNull(_cursorIndexOfFirebaseToken)) {
          _tmpFirebaseToken = null;
        } else {
          _tmpFirebaseToken = _cursor.getString(_cursorIndexOfFirebaseToken);
        }
        _result.setFirebaseToken(_tmpFirebaseToken);
        final int _tmpPrivacyPolicyDocId;
        _tmpPrivacyPolicyDocId = _cursor.getInt(_cursorIndexOfPrivacyPolicyDocId);
        _result.setPrivacyPolicyDocId(_tmpPrivacyPolicyDocId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpPrivacyPolicyAccepted;
        _tmpPrivacyPolicyAccepted = _cursor.getInt(_cursorIndexOfPrivacyPolicyAccepted) != 0;
        _result.setPrivacyPolicyAccepted(_tmpPrivacyPolicyAccepted);
        final long _tmpPrivacyPolicyAcceptedDate;
        _tmpPrivacyPolicyAcceptedDate = _cursor.getLong(_cursorIndexOfPrivacyPolicyAcceptedDate);
        _result.setPrivacyPolicyAcceptedDate(_tmpPrivacyPolicyAcceptedDate);
      } else {
        // No row for the contract number returns null, so callers must handle a missing settings
        // row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in finally, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceSettings> getAllDeviceSettings() {
    // Returns every row with no filter or ORDER BY, so order is whatever SQLite yields, and an
    // empty table gives an empty list rather than null.
    final String _sql = "SELECT * FROM device_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMotNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "motNotificationEnabled");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfWorkingLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "workingLocale");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractExpiredNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "contractExpiredNotificationEnabled");
      final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseToken");
      final int _cursorIndexOfPrivacyPolicyDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyDocId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAccepted");
      final int _cursorIndexOfPrivacyPolicyAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAcceptedDate");
      // Sizing the list to the cursor count avoids regrowth while rows are copied.
      final List<DeviceSettings> _result = new ArrayList<DeviceSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceSettings _item;
        _item = new DeviceSettings();
        final boolean _tmpMotNotificationEnabled;
        // Same decoding as the single-row read: nonzero means true and NULL text stays null.
        _tmpMotNotificationEnabled = _cursor.getInt(_cursorIndexOfMotNotificationEnabled) != 0;
        _item.setMotNotificationEnabled(_tmpMotNotificationEnabled);
        final String _tmpPhoneType;
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _tmpPhoneType = null;
        } else {
          _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        _item.setPhoneType(_tmpPhoneType);
        final String _tmpWorkingLocale;
        if (_cursor.isNull(_cursorIndexOfWorkingLocale)) {
          _tmpWorkingLocale = null;
        } else {
          _tmpWorkingLocale = _cursor.getString(_cursorIndexOfWorkingLocale);
        }
        _item.setWorkingLocale(_tmpWorkingLocale);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final boolean _tmpContractExpiredNotificationEnabled;
        _tmpContractExpiredNotificationEnabled = _cursor.getInt(_cursorIndexOfContractExpiredNotificationEnabled) != 0;
        _item.setContractExpiredNotificationEnabled(_tmpContractExpiredNotificationEnabled);
        final String _tmpFirebaseToken;
        if (_cursor.isNull(_cursorIndexOfFirebaseToken)) {
          _tmpFirebaseToken = null;
        } else {
          _tmpFirebaseToken = _cursor.getString(_cursorIndexOfFirebaseToken);
        }
        _item.setFirebaseToken(_tmpFirebaseToken);
        final int _tmpPrivacyPolicyDocId;
        _tmpPrivacyPolicyDocId = _cursor.getInt(_cursorIndexOfPrivacyPolicyDocId);
        _item.setPrivacyPolicyDocId(_tmpPrivacyPolicyDocId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpPrivacyPolicyAccepted;
        _tmpPrivacyPolicyAccepted = _cursor.getInt(_cursorIndexOfPrivacyPolicyAccepted) != 0;
        _item.setPrivacyPolicyAccepted(_tmpPrivacyPolicyAccepted);
        final long _tmpPrivacyPolicyAcceptedDate;
        _tmpPrivacyPolicyAcceptedDate = _cursor.getLong(_cursorIndexOfPrivacyPolicyAcceptedDate);
        _item.setPrivacyPolicyAcceptedDate(_tmpPrivacyPolicyAcceptedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because booleans and strings are converted inline by the bind and read code, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads service book rows through the RoomDatabase given to the constructor. Inserts go
 * through one insertion adapter, built once, inside a transaction of their own. The per-vehicle
 * read is wrapped in a Flow that reruns its query each time the official_service_book table is
 * reported changed. Dates cross Converters on both the write and the read path.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.CydenixServiceBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CydenixServiceBookDao on the official_service_book table. occurrenceDate is stored
 * as Converters' text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CydenixServiceBookDao_Impl implements CydenixServiceBookDao {
  // Database that every statement and transaction here runs against.
  public final RoomDatabase __db;

  // Built once and reused by every insertServiceBookItem call.
  public final EntityInsertionAdapter<CydenixServiceBookItem> __insertionAdapterOfCydenixServiceBookItem;

  public CydenixServiceBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCydenixServiceBookItem = new EntityInsertionAdapter<CydenixServiceBookItem>(__db) {
      @Override
      public String createQuery() {
        // A new item (id 0) gets the next key; OR REPLACE lets it take the place of a stored row
        // with the same vehicle, mileage, type and date (unique index).
        return "INSERT OR REPLACE INTO `official_service_book` (`id`,`vehicleId`,`mileage`,`type`,`occurrenceDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Positions follow the column list of the insert statement; type and the converted date are
      // bound as NULL when absent, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CydenixServiceBookItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getMileage());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // A null result from Converters is stored as NULL rather than as text.
        final String _tmp = Converters.dateToString(value.getOccurrenceDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insertServiceBookItem(final CydenixServiceBookItem item) {
    // Throws if the thread is inside a suspending transaction, which this blocking call must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCydenixServiceBookItem.insert(item);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back
      // and no row is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CydenixServiceBookItem>> getRepairsForVehicle(final int vehicleId) {
    final String _sql = "SELECT * FROM official_service_book WHERE vehicleId=?";
    // The pooled query is released only in finalize below, since the Flow reruns the same bound
    // statement on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    // false runs the query outside a transaction; the table list tells the invalidation tracker
    // which changes cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"official_service_book"}, new Callable<List<CydenixServiceBookItem>>() {
      @Override
      public List<CydenixServiceBookItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on column order; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOccurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrenceDate");
          // Sized from the row count; a vehicle with no repairs yields an empty list, not null.
          final List<CydenixServiceBookItem> _result = new ArrayList<CydenixServiceBookItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CydenixServiceBookItem _item;
            _item = new CydenixServiceBookItem();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
            _item.setMileage(_cursor.getInt(_cursorIndexOfMileage));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final String _tmp = _cursor.isNull(_cursorIndexOfOccurrenceDate) ? null : _cursor.getString(_cursorIndexOfOccurrenceDate);
            // Stored text goes back through Converters; a NULL column passes null in.
            _item.setOccurrenceDate(Converters.stringToDate(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once the callable is discarded, as the Flow may run it again
      // until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads a shop's weekly opening hours in the working_days table through Room. The
 * constructor builds one insertion adapter on the given database. insertDayList runs that adapter
 * over a whole list inside a single transaction. getShopWorkingDays selects every row for one
 * shopId and maps each row back to a WorkDay. startTime and endTime pass through as nullable text
 * in both directions, while shopId and week_day are plain integers.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.WorkDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkingDayDao_Impl implements WorkingDayDao {
  // Database that every transaction and query in this class goes through; AppDatabase_Impl passes
  // itself in here.
  public final RoomDatabase __db;

  // Built once in the constructor and reused for every insert: createQuery supplies the statement
  // text and bind fills it for each entity.
  public final EntityInsertionAdapter<WorkDay> __insertionAdapterOfWorkDay;

  public WorkingDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkDay = new EntityInsertionAdapter<WorkDay>(__db) {
      @Override
      public String createQuery() {
        // The key is (shopId, week_day), so a day stored again replaces that day's hours.
        return "INSERT OR REPLACE INTO `working_days` (`shopId`,`week_day`,`startTime`,`endTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkDay value) {
        // Parameter indexes 1 to 4 follow the column order in createQuery; changing the order on
        // one side without the other would put values into the wrong columns.
        stmt.bindLong(1, value.getShopId());
        stmt.bindLong(2, value.getWeek_day());
        // A null time is bound as SQL NULL rather than as text, and getShopWorkingDays turns it
        // back into null.
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
      }
    };
  }

  @Override
  public void insertDayList(final List<WorkDay> workDays) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so a week is saved completely or not at
    // all. An empty list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkDay.insert(workDays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WorkDay> getShopWorkingDays(final int shopId) {
    // Gives an empty list, not null, when the shop has no rows. Rows come in whatever order SQLite
    // returns them, since there is no ORDER BY.
    final String _sql = "SELECT * FROM working_days WHERE shopId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of them.
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<WorkDay> _result = new ArrayList<WorkDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkDay _item;
        _item = new WorkDay();
        _item.setShopId(_cursor.getInt(_cursorIndexOfShopId));
        _item.setWeek_day(_cursor.getInt(_cursorIndexOfWeekDay));
        _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. release hands the query object back to Room's pool, so it
      // must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to an int or a String; AppDatabase_Impl collects this
  // list per DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

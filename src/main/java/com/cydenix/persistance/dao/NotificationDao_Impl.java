/*
 * Reads and writes the notifications table through the given RoomDatabase. Writes go through three
 * objects built once in the constructor: an insertion adapter, an update adapter and a shared
 * delete statement, each used inside its own transaction. Insert and update share one binding
 * helper for their first ten positions. List reads and count reads each funnel through one private
 * helper that runs the statement, maps the cursor and releases the pooled query, while the unread
 * count is also offered as LiveData that reruns on any change to the table.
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

import com.cydenix.persistance.entities.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao on the notifications table. Booleans are stored as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Compiled DELETE reused by every deleteAllForContract call; each acquire must be matched by a
  // release so the next caller can take it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllForContract;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Unlike the images and service book inserts, id goes in as given with no nullif, so only
        // a null id, not 0, is stored as NULL.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`notification_id`,`firebaseMessageId`,`contract_id`,`message`,`dateSent`,`sent`,`dateMillis`,`seen`,`notification_pending`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        __bindNotification(stmt, value);
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement; the exception then skips
        // setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`notification_id` = ?,`firebaseMessageId` = ?,`contract_id` = ?,`message` = ?,`dateSent` = ?,`sent` = ?,`dateMillis` = ?,`seen` = ?,`notification_pending` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        __bindNotification(stmt, value);
        // Position 11 is the WHERE id; a null id binds NULL, and id = NULL matches no row, so such
        // a notification is never updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForContract = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE contract_id=?";
        return _query;
      }
    };
  }

  /**
   * Binds the ten columns in the order of the insert and update statements.
   */
  static void __bindNotification(SupportSQLiteStatement stmt, Notification value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getNotificationId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNotificationId());
    }
    if (value.getFirebaseMessageId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFirebaseMessageId());
    }
    if (value.getContractId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getContractId());
    }
    if (value.getMessage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getMessage());
    }
    if (value.getDateSent() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getDateSent());
    }
    // Boxed flags become 1 for true, 0 for false and NULL for null; a row with a null seen flag is
    // therefore missed by both seen = 0 and any other flag test, so it never counts as unread.
    final Integer _tmp = value.getSent() == null ? null : (value.getSent() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp);
    }
    // dateMillis is bound directly, the only column here with no NULL branch.
    stmt.bindLong(8, value.getDateMillis());
    final Integer _tmp_1 = value.getSeen() == null ? null : (value.getSeen() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp_1);
    }
    final Integer _tmp_2 = value.getPending() == null ? null : (value.getPending() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_2);
    }
  }

  @Override
  public void insertAllNotifications(final List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notifications share one transaction: if any insert throws, none of the list is kept,
      // and within the list a later entry with a clashing key replaces an earlier one.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is not returned; a notification with no matching id changes nothing
      // and raises no error.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForContract(final long contractNumber) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction starts and handed back in finally even when the
    // delete throws, so the shared statement is never left held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForContract.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contractNumber);
    __db.beginTransaction();
    try {
      // Removes every row of the contract, pending ones included, whether or not their seen state
      // was already sent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForContract.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getNotificationUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE seen = 0";
    // Held for the LiveData's lifetime and released only in finalize, because every table change
    // reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table list is what makes the LiveData
    // refresh after inserts, updates and deletes on notifications.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, so an empty table yields 0 here
          // rather than null.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> getAllNotifications(final int contractNumber) {
    final String _sql = "SELECT * FROM notifications WHERE contract_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int contract number is widened to long for binding.
    _statement.bindLong(_argIndex, contractNumber);
    return __queryNotifications(_statement);
  }

  @Override
  public List<Notification> getPendingNotifications() {
    final String _sql = "SELECT * FROM notifications WHERE notification_pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryNotifications(_statement);
  }

  @Override
  public int getPendingNotificationsSize() {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE notification_pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryCount(_statement);
  }

  @Override
  public int getUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryCount(_statement);
  }

  @Override
  public int getUnreadCountForContract(final long contractNumber) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE seen = 0 AND contract_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    return __queryCount(_statement);
  }

  // Shared by the three count methods: reads column 0 of the first row, gives 0 if no row comes
  // back, and always closes the cursor and releases the pooled query, so callers must not touch
  // the statement afterwards.
  private int __queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Shared by the two list reads; consumes and releases the statement like __queryCount and
  // returns an empty list when nothing matches.
  private List<Notification> __queryNotifications(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfFirebaseMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseMessageId");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pending");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setNotificationId(_cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId));
        _item.setFirebaseMessageId(_cursor.isNull(_cursorIndexOfFirebaseMessageId) ? null : _cursor.getString(_cursorIndexOfFirebaseMessageId));
        _item.setContractId(_cursor.isNull(_cursorIndexOfContractId) ? null : _cursor.getInt(_cursorIndexOfContractId));
        _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
        _item.setDateSent(_cursor.isNull(_cursorIndexOfDateSent) ? null : _cursor.getLong(_cursorIndexOfDateSent));
        // Any non-zero value reads back as true and NULL as null, the reverse of how
        // __bindNotification writes the flags.
        _item.setSent(_cursor.isNull(_cursorIndexOfSent) ? null : _cursor.getInt(_cursorIndexOfSent) != 0);
        // Read with no NULL branch, matching the bind side.
        _item.setDateMillis(_cursor.getLong(_cursorIndexOfDateMillis));
        _item.setSeen(_cursor.isNull(_cursorIndexOfSeen) ? null : _cursor.getInt(_cursorIndexOfSeen) != 0);
        _item.setPending(_cursor.isNull(_cursorIndexOfPending) ? null : _cursor.getInt(_cursorIndexOfPending) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

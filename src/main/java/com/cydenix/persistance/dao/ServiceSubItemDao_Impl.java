/*
 * Maps ServiceBookSubItem objects to rows of the service_sub_items table through Room. The
 * constructor builds an insert adapter, a delete adapter, an update adapter and a shared
 * delete-by-parent statement, all bound to the same RoomDatabase. Each write method runs one of
 * them inside its own transaction, which commits only if no exception escapes. The two read
 * methods bind an id, run a SELECT * through DBUtil.query and copy each row's five columns into a
 * new ServiceBookSubItem, closing the cursor and releasing the query whether or not the mapping
 * succeeds.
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

import com.cydenix.persistance.entities.ServiceBookSubItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceSubItemDao_Impl implements ServiceSubItemDao {
  // Database that every adapter and query in this class runs against; also used to begin, mark and
  // end the transactions.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ServiceBookSubItem> __insertionAdapterOfServiceBookSubItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookSubItem> __deletionAdapterOfServiceBookSubItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookSubItem> __updateAdapterOfServiceBookSubItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSubItems;

  public ServiceSubItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a sub-item whose id already exists overwrites that row
    // instead of failing.
    this.__insertionAdapterOfServiceBookSubItem = new EntityInsertionAdapter<ServiceBookSubItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_sub_items` (`id`,`serviceItemId`,`description`,`isoCurrency`,`cost`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookSubItem value) {
        // Bind positions must follow the column list above: id, serviceItemId, description,
        // isoCurrency, cost.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServiceItemId());
        // Nullable text columns are bound as SQL NULL rather than passing a null string to
        // bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIsoCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoCurrency());
        }
        stmt.bindDouble(5, value.getCost());
      }
    };
    // Deletes by id alone; the other fields of the passed object are ignored.
    this.__deletionAdapterOfServiceBookSubItem = new EntityDeletionOrUpdateAdapter<ServiceBookSubItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_sub_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookSubItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR REPLACE: if the new values collide with another row on a uniqueness constraint,
    // that row is removed so the update can go ahead instead of failing.
    this.__updateAdapterOfServiceBookSubItem = new EntityDeletionOrUpdateAdapter<ServiceBookSubItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `service_sub_items` SET `id` = ?,`serviceItemId` = ?,`description` = ?,`isoCurrency` = ?,`cost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookSubItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServiceItemId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIsoCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoCurrency());
        }
        stmt.bindDouble(5, value.getCost());
        // The id is bound twice, as the new value and as the WHERE key, so the row keeps its id: a
        // sub-item with id 7 yields SET id = 7 ... WHERE id = 7.
        stmt.bindLong(6, value.getId());
      }
    };
    // One compiled statement reused across calls to deleteAllSubItems; each acquire must be paired
    // with a release.
    this.__preparedStmtOfDeleteAllSubItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_sub_items WHERE serviceItemId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceBookSubItem subItem) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached;
    // an exception from the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceBookSubItem.insert(subItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceBookSubItem subItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here; deleting a sub-item
      // whose id is absent changes nothing and does not throw.
      __deletionAdapterOfServiceBookSubItem.handle(subItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ServiceBookSubItem subItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServiceBookSubItem.handle(subItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubItems(final int itemId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and release sits in the finally block so
    // the shared statement is returned even when the delete throws. For example, itemId 3 removes
    // every sub-item whose serviceItemId is 3, and nothing if there are none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubItems.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubItems.release(_stmt);
    }
  }

  @Override
  public ServiceBookSubItem getServiceSubitem(final int subItemId) {
    final String _sql = "SELECT * FROM service_sub_items WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subItemId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceItemId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final ServiceBookSubItem _result;
      // Only the first row is read; when no row has this id the method returns null, so callers
      // must handle a missing sub-item.
      if(_cursor.moveToFirst()) {
        _result = new ServiceBookSubItem();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setServiceItemId(_cursor.getInt(_cursorIndexOfServiceItemId));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _result.setIsoCurrency(_tmpIsoCurrency);
        _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups run whether the mapping returns or throws; release hands the query object
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceBookSubItem> getAllSubitemsForServiceItem(final int serviceItemId) {
    final String _sql = "SELECT * FROM service_sub_items WHERE serviceItemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceItemId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      // Presizing to the row count avoids regrowth; with no matching rows the loop never runs and
      // an empty list, not null, is returned.
      final List<ServiceBookSubItem> _result = new ArrayList<ServiceBookSubItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceBookSubItem _item;
        _item = new ServiceBookSubItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setServiceItemId(_cursor.getInt(_cursorIndexOfServiceItemId));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _item.setIsoCurrency(_tmpIsoCurrency);
        _item.setCost(_cursor.getDouble(_cursorIndexOfCost));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps straight to an int, String or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

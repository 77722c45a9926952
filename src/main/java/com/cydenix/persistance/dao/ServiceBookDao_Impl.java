/*
 * Stores and reads service_book rows for ServiceBookItem objects through Room on SQLite. The
 * constructor builds three statement adapters for insert, delete and update, all bound to the one
 * shared RoomDatabase. The write methods run their adapter inside a transaction on that database.
 * The read methods bind a VIN or id to a pooled RoomSQLiteQuery, open a cursor and copy each row
 * into a fresh ServiceBookItem column by column. The Flow variant repeats that read each time Room
 * reports the service_book table as changed.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceBookDao_Impl implements ServiceBookDao {
  // Shared by every adapter and query below: all statements compile against it, and the write
  // methods open and close their transactions on it.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an item whose id already exists overwrites that row
  // instead of failing.
  public final EntityInsertionAdapter<ServiceBookItem> __insertionAdapterOfServiceBookItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookItem> __deletionAdapterOfServiceBookItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookItem> __updateAdapterOfServiceBookItem;

  public ServiceBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceBookItem = new EntityInsertionAdapter<ServiceBookItem>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder positions that bind() fills. Adding
        // or moving a column means renumbering every bindX call to match.
        return "INSERT OR REPLACE INTO `service_book` (`id`,`vinNumber`,`contractNumber`,`dealerId`,`dealerName`,`title`,`isoCurrency`,`mileageKm`,`date`,`note`,`totalCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookItem value) {
        // Placeholders are 1-based. Columns read through nullable getters (VIN, dealer id and
        // name, title, currency, date, note) get an explicit bindNull, because a null cannot be
        // bound as a string or long. Id, contract number, mileage and totalCost come from getters
        // that are bound directly with no null check.
        stmt.bindLong(1, value.getId());
        if (value.getVinNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinNumber());
        }
        stmt.bindLong(3, value.getContractNumber());
        if (value.getDealerId() == null) {
          stmt.bindNull(4);
        } else {
          // Although dealerId can be null, a present value is unboxed and stored as a SQLite
          // integer.
          stmt.bindLong(4, value.getDealerId());
        }
        if (value.getDealerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDealerName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getIsoCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsoCurrency());
        }
        stmt.bindLong(8, value.getMileageKm());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        // Cost is stored as a SQLite REAL double, so amounts follow floating-point rounding.
        stmt.bindDouble(11, value.getTotalCost());
      }
    };
    // Matches rows by id only. Every other field of the passed item is ignored, so an item
    // carrying only the right id still deletes the stored row.
    this.__deletionAdapterOfServiceBookItem = new EntityDeletionOrUpdateAdapter<ServiceBookItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_book` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceBookItem = new EntityDeletionOrUpdateAdapter<ServiceBookItem>(__db) {
      @Override
      public String createQuery() {
        // Has twelve placeholders: positions 1 to 11 set the columns in the same order as the
        // insert, and position 12 is the WHERE id. OR REPLACE means a uniqueness conflict caused
        // by the new values removes the conflicting row rather than aborting.
        return "UPDATE OR REPLACE `service_book` SET `id` = ?,`vinNumber` = ?,`contractNumber` = ?,`dealerId` = ?,`dealerName` = ?,`title` = ?,`isoCurrency` = ?,`mileageKm` = ?,`date` = ?,`note` = ?,`totalCost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceBookItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getVinNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinNumber());
        }
        stmt.bindLong(3, value.getContractNumber());
        if (value.getDealerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDealerId());
        }
        if (value.getDealerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDealerName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getIsoCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsoCurrency());
        }
        stmt.bindLong(8, value.getMileageKm());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        stmt.bindDouble(11, value.getTotalCost());
        // The WHERE key is the item's own id, the same value bound at position 1. The update
        // therefore targets the row with that id and leaves its id unchanged.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insertServiceItem(final ServiceBookItem item) {
    // Guards against running this blocking call inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Android's executeInsert reports -1 when no row was
      // inserted.
      long _result = __insertionAdapterOfServiceBookItem.insertAndReturnId(item);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and the finally block ends the transaction without success, which rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceItem(final ServiceBookItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded. Deleting an id that is not stored changes
      // nothing and raises no error.
      __deletionAdapterOfServiceBookItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateServiceItem(final ServiceBookItem item) {
    __db.assertNotSuspendingTransaction();
    // Counts rows changed: 0 when no row has the item's id, otherwise the rows the single UPDATE
    // touched. Callers can test for 0 to detect a missing row.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfServiceBookItem.handle(item);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is ended after the
      // count is captured.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServiceBookItem> getAllRepairsForVehicle(final String vehicleVinNumber) {
    // A null VIN is bound as NULL, and in SQL "vinNumber = NULL" is never true. So null yields an
    // empty list, not the rows whose VIN is null.
    final String _sql = "SELECT * FROM service_book WHERE vinNumber=?";
    // Takes a statement from Room's shared pool sized for one argument. It must be released in the
    // finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleVinNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleVinNumber);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copy of the cursor and no cancellation signal. Rows
    // are read straight from the live cursor, which the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query, not per row. getColumnIndexOrThrow throws
      // if the table no longer has a column with that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      // Sizes the list from the row count up front. With no matching rows the method returns an
      // empty list, never null.
      final List<ServiceBookItem> _result = new ArrayList<ServiceBookItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceBookItem _item;
        _item = new ServiceBookItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVinNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpVinNumber = null;
        } else {
          _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        _item.setVinNumber(_tmpVinNumber);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final Integer _tmpDealerId;
        // isNull is checked first because getInt cannot tell a stored NULL apart from a stored
        // value. This keeps a missing dealer as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final String _tmpDealerName;
        if (_cursor.isNull(_cursorIndexOfDealerName)) {
          _tmpDealerName = null;
        } else {
          _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
        }
        _item.setDealerName(_tmpDealerName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _item.setIsoCurrency(_tmpIsoCurrency);
        final int _tmpMileageKm;
        // Mileage, contract number and id are read as primitives with no null check.
        _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
        _item.setMileageKm(_tmpMileageKm);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final double _tmpTotalCost;
        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        _item.setTotalCost(_tmpTotalCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ServiceBookItem>> getAllRepairsForVehicleFlow(final String vehicleVinNumber) {
    final String _sql = "SELECT * FROM service_book WHERE vinNumber=?";
    // Unlike the blocking query, this statement is bound once and reused for every re-run of the
    // flow. For that reason it is not released at the end of each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleVinNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleVinNumber);
    }
    // Room runs the Callable when the flow is collected and again each time the service_book table
    // is invalidated by a write. Each run emits a fresh list. The false argument means the query
    // runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"service_book"}, new Callable<List<ServiceBookItem>>() {
      @Override
      public List<ServiceBookItem> call() throws Exception {
        // Each run opens and closes its own cursor over the shared, already bound statement. The
        // statement itself stays acquired between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
          final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final List<ServiceBookItem> _result = new ArrayList<ServiceBookItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceBookItem _item;
            _item = new ServiceBookItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVinNumber;
            if (_cursor.isNull(_cursorIndexOfVinNumber)) {
              _tmpVinNumber = null;
            } else {
              _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
            }
            _item.setVinNumber(_tmpVinNumber);
            final int _tmpContractNumber;
            _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            _item.setContractNumber(_tmpContractNumber);
            final Integer _tmpDealerId;
            if (_cursor.isNull(_cursorIndexOfDealerId)) {
              _tmpDealerId = null;
            } else {
              _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            }
            _item.setDealerId(_tmpDealerId);
            final String _tmpDealerName;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealerName = null;
            } else {
              _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
            }
            _item.setDealerName(_tmpDealerName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpIsoCurrency;
            if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
              _tmpIsoCurrency = null;
            } else {
              _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
            }
            _item.setIsoCurrency(_tmpIsoCurrency);
            final int _tmpMileageKm;
            _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
            _item.setMileageKm(_tmpMileageKm);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final double _tmpTotalCost;
            _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            _item.setTotalCost(_tmpTotalCost);
            _result.add(_item);
          }
          // Each emission is a new list of new ServiceBookItem objects, so a collector never sees
          // earlier emissions change.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is finalized by the garbage
      // collector, since the flow may re-run the query at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ServiceBookItem getServiceItem(final int id) {
    // Matches the id used as the key by the update and delete statements. Only the first row is
    // read, so any further matches are ignored.
    final String _sql = "SELECT * FROM service_book WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final ServiceBookItem _result;
      // moveToFirst is false when no row matched. In that case the method returns null rather than
      // throwing, so callers must handle a null item.
      if(_cursor.moveToFirst()) {
        _result = new ServiceBookItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVinNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpVinNumber = null;
        } else {
          _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        _result.setVinNumber(_tmpVinNumber);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _result.setContractNumber(_tmpContractNumber);
        final Integer _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        }
        _result.setDealerId(_tmpDealerId);
        final String _tmpDealerName;
        if (_cursor.isNull(_cursorIndexOfDealerName)) {
          _tmpDealerName = null;
        } else {
          _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
        }
        _result.setDealerName(_tmpDealerName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _result.setIsoCurrency(_tmpIsoCurrency);
        final int _tmpMileageKm;
        _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
        _result.setMileageKm(_tmpMileageKm);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final double _tmpTotalCost;
        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        _result.setTotalCost(_tmpTotalCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool after the cursor is closed. This happens whether a row
      // was found or not.
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a SQLite integer, text or real
  // value, so Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes the reviews table through the given RoomDatabase. Three adapters built in the
 * constructor handle insert, delete and update, each run in its own transaction, and insert and
 * update bind through one shared helper. All three reads map rows through one static converter,
 * and the by-id lookup takes the first mapped row or null. One dealer's reviews come both as a
 * one-off list and as LiveData that reruns on every change to the table.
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

import com.cydenix.persistance.entities.Review;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReviewDao on the reviews table. Every review must name a stored dealer (foreign key
 * on dealerId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  // Deletes by id alone; the other fields of the passed review play no part.
  public final EntityDeletionOrUpdateAdapter<Review> __deletionAdapterOfReview;

  public final EntityDeletionOrUpdateAdapter<Review> __updateAdapterOfReview;

  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given with no nullif, so a review with id 0 is stored under key 0 and
        // replaces any row already there.
        return "INSERT OR REPLACE INTO `reviews` (`id`,`dealerId`,`rating`,`userName`,`userImageUrl`,`dateMillis`,`text`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        __bindReview(stmt, value);
      }
    };
    this.__deletionAdapterOfReview = new EntityDeletionOrUpdateAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reviews` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReview = new EntityDeletionOrUpdateAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reviews` SET `id` = ?,`dealerId` = ?,`rating` = ?,`userName` = ?,`userImageUrl` = ?,`dateMillis` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        __bindReview(stmt, value);
        // Position 8 is the WHERE id and repeats position 1, so the row keeps its key.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Binds the seven columns in the order of the insert and update statements.
   */
  static void __bindReview(SupportSQLiteStatement stmt, Review value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDealerId());
    // Rating is widened to double when bound but read back with getFloat, so it round-trips only
    // at float precision.
    stmt.bindDouble(3, value.getRating());
    if (value.getUserName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getUserName());
    }
    if (value.getUserImageUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUserImageUrl());
    }
    // A null dateMillis is stored as NULL and read back as null.
    if (value.getDateMillis() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getDateMillis());
    }
    if (value.getText() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getText());
    }
  }

  @Override
  public void insertReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception from the insert, such as a constraint failure, skips
      // setTransactionSuccessful, so endTransaction rolls the transaction back.
      __insertionAdapterOfReview.insert(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A review whose id matches no row changes nothing and raises no error.
      __updateAdapterOfReview.handle(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A review whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfReview.handle(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Review getReviewById(final int id) {
    final String _sql = "SELECT * FROM reviews WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All matching rows are mapped before choosing; an empty result gives null, and with several
      // rows only the first is returned.
      final List<Review> _rows = __convertRows(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Review>> getAllReviewsForDealerLiveData(final int dealerId) {
    final String _sql = "SELECT * FROM reviews WHERE dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    // false runs the query outside a transaction; only changes to the reviews table cause the
    // LiveData to refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reviews"}, false, new Callable<List<Review>>() {
      @Override
      public List<Review> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor is closed after each run, but the pooled statement stays bound until
          // finalize because the LiveData may rerun it.
          return __convertRows(_cursor);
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
  public List<Review> getAllReviewsForDealer(final int dealerId) {
    final String _sql = "SELECT * FROM reviews WHERE dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    // Throws if the thread is inside a suspending transaction, which this blocking read must not
    // join.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __convertRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Walks the cursor from its current position to the end, so callers must pass a fresh cursor
  // positioned before the first row; it does not close the cursor, which stays the caller's job.
  private static List<Review> __convertRows(final Cursor _cursor) {
    // Columns are found by name, so any column order works; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
    final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Review _item;
      _item = new Review();
      // id, dealerId and rating are read with no NULL branch, unlike the other columns.
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
      _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
      _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
      _item.setUserImageUrl(_cursor.isNull(_cursorIndexOfUserImageUrl) ? null : _cursor.getString(_cursorIndexOfUserImageUrl));
      _item.setDateMillis(_cursor.isNull(_cursorIndexOfDateMillis) ? null : _cursor.getLong(_cursorIndexOfDateMillis));
      _item.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

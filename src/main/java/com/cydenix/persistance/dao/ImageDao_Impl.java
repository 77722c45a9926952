/*
 * Reads and writes rows of the images table through the given RoomDatabase. Inserts and updates
 * run through adapters built once in the constructor, each inside its own transaction. The lookups
 * by id and by url share one cursor-to-Image mapping and return null when no row matches. Both
 * write paths bind the same seven values in the same order, and the update adds the id again for
 * its WHERE clause.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Image;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements ImageDao on the images table. The date column holds Converters' text form.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  public final RoomDatabase __db;

  // Compiled once and reused by insertImage.
  public final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  // Used by updateImage; its statement finds the row by the entity's current id.
  public final EntityDeletionOrUpdateAdapter<Image> __updateAdapterOfImage;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        // An image from the server keeps its id; an id of 0 becomes NULL and the database picks
        // the key.
        return "INSERT OR REPLACE INTO `images` (`id`,`url`,`type`,`title`,`shortDescription`,`longDescription`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Order must match the column list: id, url, type, title, short and long description, date.
      // Each nullable string is bound as NULL when absent, because bindString rejects null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        stmt.bindLong(1, value.getId());
        if (value.getURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getURL());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        // A null result from Converters is written as NULL.
        final String _tmp = Converters.dateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    // OR REPLACE here means that if the new values clash with a uniqueness constraint on another
    // row, that row is deleted and the update goes ahead instead of failing.
    this.__updateAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `images` SET `id` = ?,`url` = ?,`type` = ?,`title` = ?,`shortDescription` = ?,`longDescription` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        stmt.bindLong(1, value.getId());
        if (value.getURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getURL());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        final String _tmp = Converters.dateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Position 8 is the WHERE id and repeats position 1, so the row keeps its key; an image
        // whose id matches no row is left unstored, since an update never inserts.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the written row; for an id of 0 that is the key the
  // database chose.
  @Override
  public long insertImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only after the insert returns; an exception skips setTransactionSuccessful, so
      // endTransaction rolls back and the exception propagates.
      final long _result = __insertionAdapterOfImage.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle yields the number of changed rows, which this method does not pass on, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Image getImage(final long imageId) {
    final String _sql = "SELECT * FROM images WHERE id=?";
    // Taken from a shared pool and released in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    __db.assertNotSuspendingTransaction();
    // false runs the read without wrapping it in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comCydenixPersistanceEntitiesImage(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Image getImageWithUrl(final String url) {
    // LIMIT 1 means that when several images share a url, only one comes back, and the query does
    // not fix which.
    final String _sql = "SELECT * FROM images WHERE url=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url = NULL is never true in SQL, so a null url finds no image and
    // returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comCydenixPersistanceEntitiesImage(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the current row to an Image, looking the columns up by name.
   */
  static Image __entityCursorConverter_comCydenixPersistanceEntitiesImage(Cursor cursor) {
    // Indexes are looked up on each call, so any column order from SELECT * works; a missing
    // column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
    final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(cursor, "longDescription");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final Image _entity = new Image();
    _entity.setId(cursor.getLong(_cursorIndexOfId));
    _entity.setURL(cursor.isNull(_cursorIndexOfUrl) ? null : cursor.getString(_cursorIndexOfUrl));
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    _entity.setShortDescription(cursor.isNull(_cursorIndexOfShortDescription) ? null : cursor.getString(_cursorIndexOfShortDescription));
    _entity.setLongDescription(cursor.isNull(_cursorIndexOfLongDescription) ? null : cursor.getString(_cursorIndexOfLongDescription));
    final String _tmp = cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate);
    // The stored date text goes back through Converters; a NULL column passes null in.
    final Date _tmpDate = Converters.stringToDate(_tmp);
    _entity.setDate(_tmpDate);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the user image data access methods against a Room database, storing rows in the
 * user_images table keyed by imageId and grouped by serviceBookId. The constructor builds an
 * insert adapter, a delete adapter, an update adapter and a shared delete-by-book statement, all
 * on the same database. Each write method runs its adapter or statement inside its own
 * transaction, which commits only if no exception escapes. The read method maps each cursor row
 * into a fresh UserImage, keeping nulls in the two text columns, and each DAO method first asserts
 * it is not inside a suspending transaction.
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

import com.cydenix.persistance.entities.UserImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserImageDao_Impl implements UserImageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UserImage> __insertionAdapterOfUserImage;

    public final EntityDeletionOrUpdateAdapter<UserImage> __deletionAdapterOfUserImage;

    public final EntityDeletionOrUpdateAdapter<UserImage> __updateAdapterOfUserImage;

    public final SharedSQLiteStatement __preparedStmtOfDeleteImages;

    public UserImageDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The imageId is written as held by the object, and OR REPLACE makes a conflicting row get
        // replaced instead of aborting the insert.
        this.__insertionAdapterOfUserImage = new EntityInsertionAdapter<UserImage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_images` (`imageId`,`serviceBookId`,`imageUri`,`checkSum`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserImage value) {
                stmt.bindLong(1, value.getImageId());
                stmt.bindLong(2, value.getServiceBookId());
                // Null strings go through bindNull so the column stores SQL NULL, and the mapping
                // in getImages turns that back into null.
                if (value.getImageUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUri());
                }
                if (value.getCheckSum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCheckSum());
                }
            }
        };
        // Only imageId is bound, so the other fields of the passed object have no effect on which
        // row is removed.
        this.__deletionAdapterOfUserImage = new EntityDeletionOrUpdateAdapter<UserImage>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_images` WHERE `imageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserImage value) {
                stmt.bindLong(1, value.getImageId());
            }
        };
        // OR REPLACE means a unique conflict caused by the new values deletes the conflicting row
        // rather than failing the update.
        this.__updateAdapterOfUserImage = new EntityDeletionOrUpdateAdapter<UserImage>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `user_images` SET `imageId` = ?,`serviceBookId` = ?,`imageUri` = ?,`checkSum` = ? WHERE `imageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserImage value) {
                stmt.bindLong(1, value.getImageId());
                stmt.bindLong(2, value.getServiceBookId());
                if (value.getImageUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUri());
                }
                if (value.getCheckSum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCheckSum());
                }
                // The fifth parameter is the WHERE key and reuses the same imageId as the first,
                // so this update can never move a row to a different id.
                stmt.bindLong(5, value.getImageId());
            }
        };
        this.__preparedStmtOfDeleteImages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_images WHERE serviceBookId=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final UserImage userImage) {
        // The transaction wraps a single statement. An exception skips setTransactionSuccessful,
        // so endTransaction rolls the write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row.
            final long _result = __insertionAdapterOfUserImage.insertAndReturnId(userImage);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final UserImage userImage) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, so this is 0 when no row has that
            // imageId.
            _total +=__deletionAdapterOfUserImage.handle(userImage);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final UserImage userImage) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfUserImage.handle(userImage);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteImages(final int bookId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused. The release in the finally block hands
        // it back, so a later call does not have to compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        __db.beginTransaction();
        try {
            // Returns how many images the book had, or 0 if it had none.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteImages.release(_stmt);
        }
    }

    @Override
    public List<UserImage> getImages(final int bookId) {
        final String _sql = "SELECT * FROM user_images WHERE serviceBookId=?";
        // Takes a pooled query sized for one bound argument, which is returned to the pool at the
        // end of the method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, and a missing column throws before any
            // row is read.
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfServiceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBookId");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSum");
            // The list is sized to the row count, so a book with no images yields an empty list,
            // never null.
            final List<UserImage> _result = new ArrayList<UserImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserImage _item;
                _item = new UserImage();
                final int _tmpImageId;
                // Ids are read back as int even though they are bound as long on write.
                _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
                _item.setImageId(_tmpImageId);
                final int _tmpServiceBookId;
                _tmpServiceBookId = _cursor.getInt(_cursorIndexOfServiceBookId);
                _item.setServiceBookId(_tmpServiceBookId);
                final String _tmpImageUri;
                // The isNull check keeps a stored NULL as null instead of whatever getString would
                // give.
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                _item.setImageUri(_tmpImageUri);
                final String _tmpCheckSum;
                if (_cursor.isNull(_cursorIndexOfCheckSum)) {
                    _tmpCheckSum = null;
                } else {
                    _tmpCheckSum = _cursor.getString(_cursorIndexOfCheckSum);
                }
                _item.setCheckSum(_tmpCheckSum);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // An empty list states that this DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Each list query binds its dealer id into a freshly acquired statement and hands it to
 * __queryImages, which runs it, maps the rows and releases it, so every read follows the same
 * cursor life cycle. The link insert runs in its own transaction. The paged gallery query returns
 * a factory whose data sources are all built from one statement bound at call time.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CarDealerImagesDao over car_dealer_images joined to images. Rows are mapped by
 * ImageDao_Impl's converter, so both read the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDealerImagesDao_Impl implements CarDealerImagesDao {
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert.
  public final EntityInsertionAdapter<CarDealerWithImages> __insertionAdapterOfCarDealerWithImages;

  public CarDealerImagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarDealerWithImages = new EntityInsertionAdapter<CarDealerWithImages>(__db) {
      @Override
      public String createQuery() {
        // Linking a pair again replaces the stored link, so each pair exists once.
        return "INSERT OR REPLACE INTO `car_dealer_images` (`dealerId`,`imageId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarDealerWithImages value) {
        // Bind positions 1 and 2 follow the column list dealerId, imageId in the query above.
        stmt.bindLong(1, value.getDealerId());
        stmt.bindLong(2, value.getImageId());
      }
    };
  }

  @Override
  public void insert(final CarDealerWithImages carDealerWithImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // work back.
      __insertionAdapterOfCarDealerWithImages.insert(carDealerWithImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every linked image regardless of type, in no set order.
  @Override
  public List<Image> getImagesForDealer(final int dealerId) {
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to the long that bindLong takes.
    _statement.bindLong(_argIndex, dealerId);
    // The helper takes over the statement and releases it.
    return __queryImages(_statement);
  }

  @Override
  public List<Image> getSliderImages(final int dealerId) {
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=? AND images.type = '" + Image.TYPE_SLIDER + "'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    return __queryImages(_statement);
  }

  // Does not use the link table, so slider images linked to no dealer are included too.
  @Override
  public List<Image> getSliderImages() {
    final String _sql = "SELECT * FROM images WHERE type = '" + Image.TYPE_SLIDER + "'";
    // Zero arguments: the type filter is literal text in the SQL, not a bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryImages(_statement);
  }

  @Override
  public List<Image> getGalleryImages(final long dealerId) {
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=? AND images.type = '" + Image.TYPE_GALLERY + "' ORDER BY images.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    return __queryImages(_statement);
  }

  @Override
  public DataSource.Factory<Integer, Image> getGalleryImagesPaged(final long dealerId) {
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images ON images.id = car_dealer_images.imageId WHERE car_dealer_images.dealerId=? AND images.type = '" + Image.TYPE_GALLERY + "' ORDER BY images.id";
    // Acquired once here and shared by every data source the factory creates, so each reload
    // queries the same dealer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    // Each data source re-runs the query page by page (LIMIT/OFFSET) and is invalidated when
    // either table changes.
    return new DataSource.Factory<Integer, Image>() {
      @Override
      public LimitOffsetDataSource<Image> create() {
        return new LimitOffsetDataSource<Image>(__db, _statement, false, true, "images", "car_dealer_images") {
          @Override
          protected List<Image> convertRows(final Cursor cursor) {
            // Called with the cursor of one page; each row maps through the same converter the
            // non-paged queries use.
            final List<Image> _res = new ArrayList<Image>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(ImageDao_Impl.__entityCursorConverter_comCydenixPersistanceEntitiesImage(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Runs the query and maps every row; an empty result gives an empty list.
   */
  private List<Image> __queryImages(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(ImageDao_Impl.__entityCursorConverter_comCydenixPersistanceEntitiesImage(_cursor));
      }
      return _result;
    } finally {
      // Closing and releasing in finally means a failed mapping still frees the cursor and returns
      // the pooled query; the statement must not be used after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

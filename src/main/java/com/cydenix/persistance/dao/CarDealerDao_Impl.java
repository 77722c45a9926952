/*
 * Maps CarDealer objects to and from rows of the car_dealers SQLite table using Room's runtime
 * classes. Writes go through three entity adapters (insert-or-replace, delete by id,
 * update-or-replace by id) and two shared delete statements. Each write runs in its own
 * transaction on the single RoomDatabase held in __db. Blocking reads bind their arguments into a
 * pooled RoomSQLiteQuery, open a cursor and resolve every column index by name. They then copy
 * each row into a new CarDealer, rebuilding the embedded Rating from its two columns, and release
 * the cursor and query before returning. LiveData reads keep their query for the lifetime of the
 * LiveData and rerun it whenever the car_dealers table is invalidated.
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

import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Rating;
import com.cydenix.persistance.entities.ReviewTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so an instance carries no per-call state.
 * Each method acquires its own statement, query or cursor and gives it back before returning,
 * except the LiveData methods, which hold their query until the returned LiveData is collected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDealerDao_Impl implements CarDealerDao {
  // The one database handle behind every adapter, shared statement and query in this class. It
  // also provides the beginTransaction and endTransaction calls used by the write methods, and the
  // invalidation tracker that drives the LiveData readers.
  public final RoomDatabase __db;

  // Writes a whole CarDealer, all 32 columns, with INSERT OR REPLACE. Inserting a dealer whose id
  // already exists replaces the stored row instead of raising a constraint error.
  public final EntityInsertionAdapter<CarDealer> __insertionAdapterOfCarDealer;

  // Removes a row by its id only. Every other field of the CarDealer passed in is ignored.
  public final EntityDeletionOrUpdateAdapter<CarDealer> __deletionAdapterOfCarDealer;

  // Rewrites every column of the row whose id equals the dealer's dealerId. It returns the number
  // of rows changed, so a missing id yields 0 and nothing is inserted.
  public final EntityDeletionOrUpdateAdapter<CarDealer> __updateAdapterOfCarDealer;

  // Compiled delete-by-id statement that is reused across calls. It backs deleteDealer(int), which
  // takes a bare id instead of an entity.
  public final SharedSQLiteStatement __preparedStmtOfDeleteDealer;

  // Compiled statement behind deleteAll. Despite that name, its SQL removes only rows whose
  // isFromContract is 0.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects. Their SQL is compiled when a statement is first
  // acquired, so constructing the DAO does not touch the database.
  public CarDealerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarDealer = new EntityInsertionAdapter<CarDealer>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind positions in bind(): the n-th column is
        // placeholder n. Adding, removing or moving a column means renumbering every bind call
        // after it, and the update adapter and the readers must change to match. OR REPLACE
        // resolves a conflict on id (or any other unique constraint) by deleting the old row and
        // inserting this one.
        return "INSERT OR REPLACE INTO `car_dealers` (`id`,`isFavorite`,`isFromContract`,`lastReviewDate`,`contractNumber`,`image`,`companyNumber`,`tenantId`,`name`,`logo`,`telephone`,`partner_id`,`dealerNumber`,`telefax`,`email`,`facebookUrl`,`facebookPageId`,`instagramUrl`,`autoscoutUrl`,`teamUrl`,`lang`,`webUrl`,`instagramUserName`,`accidentNumber`,`appointmentLink`,`appointmentEmail`,`saleMarketUrl`,`usedCarSalesUrl`,`ebayUrl`,`address_id`,`averageValue`,`numberOfRatings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarDealer value) {
        // dealerId is a plain field bound with no null check. Its value decides which existing
        // row, if any, OR REPLACE overwrites.
        stmt.bindLong(1, value.dealerId);
        final Integer _tmp;
        // Booleans are stored as integers with three states. getFavorite() true binds 1, false
        // binds 0 and null binds NULL. The readers reverse this exactly, so null survives a round
        // trip and does not turn into false.
        _tmp = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // Same three-state encoding for the contract flag. This column drives most filters below:
        // isFromContract = 0 selects main dealers, while rows holding 1 or NULL are excluded from
        // those queries and from deleteAll.
        _tmp_1 = value.getFromContract() == null ? null : (value.getFromContract() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // A null review date is stored as NULL. getReviewedDealers then skips the row, because
        // NULL > 0 is not true in SQL.
        if (value.getLastReviewDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastReviewDate());
        }
        // Numeric fields such as contractNumber, companyNumber, tenantId and dealerNumber are
        // widened to long by bindLong. The readers take them back with getInt, so only values that
        // fit in an int return unchanged.
        if (value.getContractNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContractNumber());
        }
        // Text fields all follow one pattern: null becomes NULL, anything else is bound with
        // bindString unchanged. An empty string is stored as an empty string, not as NULL.
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCompanyNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyNumber());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        // partner_id is the one column whose name differs from its getter. The getter returns
        // text, which is stored with bindString.
        if (value.getPartnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerId());
        }
        if (value.getDealerNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDealerNumber());
        }
        if (value.getTelefax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFacebookUrl());
        }
        if (value.getFacebookPageId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacebookPageId());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstagramUrl());
        }
        if (value.getAutoscoutUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAutoscoutUrl());
        }
        if (value.getTeamUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeamUrl());
        }
        if (value.getLang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLang());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebUrl());
        }
        if (value.getInstagramUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramUserName());
        }
        if (value.getAccidentNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccidentNumber());
        }
        if (value.getAppointmentLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppointmentLink());
        }
        if (value.getAppointmentEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppointmentEmail());
        }
        if (value.getSaleMarketUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSaleMarketUrl());
        }
        if (value.getUsedCarSalesUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUsedCarSalesUrl());
        }
        if (value.getEbayUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbayUrl());
        }
        // addressId has no null path and is always written. A dealer therefore always carries some
        // address_id value, and getDealersCountOnAddress counts on that column.
        stmt.bindLong(30, value.addressId);
        // The embedded Rating is flattened into the last two columns. A dealer with no Rating
        // writes NULL to both, which is exactly the state the readers turn back into a null
        // Rating.
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getAverageValue() == null) {
            stmt.bindNull(31);
          } else {
            // averageValue is widened to double for storage, and the readers narrow it back with
            // getFloat. A value written from a float therefore reads back as the same float.
            stmt.bindDouble(31, _tmpRating.getAverageValue());
          }
          // numberOfRatings is bound without a null check. Any present Rating writes a number
          // here, even 0, so a row with a Rating always has a non-null count.
          stmt.bindLong(32, _tmpRating.getNumberOfRatings());
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    this.__deletionAdapterOfCarDealer = new EntityDeletionOrUpdateAdapter<CarDealer>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so at most the rows sharing that id are removed.
        return "DELETE FROM `car_dealers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarDealer value) {
        // Only the key is read from the entity; a stale or partly filled CarDealer still deletes
        // the right row as long as dealerId is correct.
        stmt.bindLong(1, value.dealerId);
      }
    };
    this.__updateAdapterOfCarDealer = new EntityDeletionOrUpdateAdapter<CarDealer>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, and picks the row by the id bound at position 33. OR
        // REPLACE here means that if the new values clash with a unique constraint on another row,
        // that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `car_dealers` SET `id` = ?,`isFavorite` = ?,`isFromContract` = ?,`lastReviewDate` = ?,`contractNumber` = ?,`image` = ?,`companyNumber` = ?,`tenantId` = ?,`name` = ?,`logo` = ?,`telephone` = ?,`partner_id` = ?,`dealerNumber` = ?,`telefax` = ?,`email` = ?,`facebookUrl` = ?,`facebookPageId` = ?,`instagramUrl` = ?,`autoscoutUrl` = ?,`teamUrl` = ?,`lang` = ?,`webUrl` = ?,`instagramUserName` = ?,`accidentNumber` = ?,`appointmentLink` = ?,`appointmentEmail` = ?,`saleMarketUrl` = ?,`usedCarSalesUrl` = ?,`ebayUrl` = ?,`address_id` = ?,`averageValue` = ?,`numberOfRatings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarDealer value) {
        // Positions 1 to 32 repeat the insert binding exactly. Any column change must be made in
        // both bind methods and in the column lists of both SQL strings.
        stmt.bindLong(1, value.dealerId);
        final Integer _tmp;
        _tmp = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFromContract() == null ? null : (value.getFromContract() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getLastReviewDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastReviewDate());
        }
        if (value.getContractNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContractNumber());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCompanyNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyNumber());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerId());
        }
        if (value.getDealerNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDealerNumber());
        }
        if (value.getTelefax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFacebookUrl());
        }
        if (value.getFacebookPageId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacebookPageId());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstagramUrl());
        }
        if (value.getAutoscoutUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAutoscoutUrl());
        }
        if (value.getTeamUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeamUrl());
        }
        if (value.getLang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLang());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebUrl());
        }
        if (value.getInstagramUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramUserName());
        }
        if (value.getAccidentNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccidentNumber());
        }
        if (value.getAppointmentLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppointmentLink());
        }
        if (value.getAppointmentEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppointmentEmail());
        }
        if (value.getSaleMarketUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSaleMarketUrl());
        }
        if (value.getUsedCarSalesUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUsedCarSalesUrl());
        }
        if (value.getEbayUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbayUrl());
        }
        stmt.bindLong(30, value.addressId);
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getAverageValue() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _tmpRating.getAverageValue());
          }
          stmt.bindLong(32, _tmpRating.getNumberOfRatings());
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The WHERE id = ? key. Because the same dealerId also fills position 1, this update never
        // changes a row's id; it can only overwrite the row that already has it.
        stmt.bindLong(33, value.dealerId);
      }
    };
    this.__preparedStmtOfDeleteDealer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the entity delete adapter, but it takes a bare id and lets
        // deleteDealer(int) return the number of rows removed.
        final String _query = "DELETE FROM car_dealers WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose isFromContract is exactly 0 are removed. Rows holding 1 survive, and so
        // do rows holding NULL, since NULL = 0 is not true in SQL. For example, flags 0, 1 and
        // NULL leave two rows behind.
        final String _query = "DELETE FROM car_dealers WHERE isFromContract = 0";
        return _query;
      }
    };
  }

  @Override
  public long insertDealer(final CarDealer dealer) {
    // Fails fast when called from inside a coroutine-based Room transaction, which this blocking
    // method does not join. Every blocking method below makes the same check before it touches the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured inside the try, but it is only returned if endTransaction in the
      // finally block completes without throwing.
      final long _result = __insertionAdapterOfCarDealer.insertAndReturnId(dealer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDealers(final List<? extends CarDealer> dealerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list in order, reusing one compiled statement and rebinding it
      // for each element.
      __insertionAdapterOfCarDealer.insert(dealerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDealer(final CarDealer dealer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarDealer.handle(dealer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDealer(final CarDealer dealer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Accumulator for handle()'s row count. It starts at 0 so that a miss reports 0.
      int _total = 0;
      _total += __updateAdapterOfCarDealer.handle(dealer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDealer(final int dealerId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free. It must be returned with
    // release, done in the finally block, or later calls cannot reuse it and compile a fresh one
    // instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealer.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins. Binding only sets the parameter and does not
    // touch the database.
    _stmt.bindLong(_argIndex, dealerId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, which is passed
      // straight back to the caller after the commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs whether or not the delete threw, so the shared statement is always returned and its
      // bound value is cleared for the next caller.
      __preparedStmtOfDeleteDealer.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is computed but discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even when the delete failed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CarDealer getDealer(final long dealerNumber) {
    // LIMIT 1 caps the result at one row, so the single moveToFirst below reads the whole result.
    final String _sql = "SELECT * FROM car_dealers WHERE id=? LIMIT 1";
    // Takes a query object from Room's shared pool, sized for one argument. _statement.release()
    // in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder. The long argument is bound as-is, without narrowing to
    // the int range that dealerId is read back in.
    _statement.bindLong(_argIndex, dealerNumber);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied and null passes no cancellation signal. The cursor
    // therefore reads the database directly and must be closed before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, once per query, rather than assumed from the
      // SELECT * order. getColumnIndexOrThrow throws when a column is missing, so a renamed or
      // dropped column fails here with a clear error instead of returning shifted data.
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // moveToFirst returns false on an empty result, which becomes the null return in the else
      // branch below.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // A Rating is built unless both of its columns are NULL. With averageValue 4.5 and
        // numberOfRatings 12 you get Rating(4.5, 12). With averageValue NULL and numberOfRatings 3
        // you get a Rating whose average is null and whose count is 3. With both NULL you get no
        // Rating at all, matching what bind() writes for a missing Rating.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          final int _tmpNumberOfRatings;
          // The count is read without its own null check. This line only runs when at least one of
          // the two rating columns is non-null, which bind() guarantees by always writing a count
          // alongside a Rating.
          _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
          _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
        } else {
          _tmpRating = null;
        }
        // The Rating is prepared before the CarDealer exists and attached as the last step, after
        // every scalar field.
        _result = new CarDealer();
        // Read with getInt although written with bindLong, so ids must fit in 32 bits to read back
        // unchanged.
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Integer _tmpIsFavorite;
        // Reverses the 1/0 encoding. NULL gives null, 0 gives false and any other integer gives
        // true, so a stored 2 reads back as true.
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
        final Integer _tmpIsFromContract;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmpIsFromContract = null;
        } else {
          _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
        }
        _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
        final Long _tmpLastReviewDate;
        // lastReviewDate is a nullable Long. NULL stays null here instead of becoming 0, which
        // keeps "never reviewed" distinct from a stored zero.
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        // Stored as a long but read with getInt into a nullable Integer. A NULL column becomes
        // null and is not collapsed to 0.
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        // Every text column follows this shape. isNull is checked first so that a NULL column
        // gives a Java null explicitly, and getString is only called on stored text.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        // Read with getLong and no null check, mirroring the unconditional bind of this primitive
        // field.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        // Attached last. The value is null exactly when both rating columns were NULL.
        _result.setRating(_tmpRating);
      } else {
        // No matching row. Callers of this method must handle a null dealer.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the order the library expects: the
      // query object may be recycled and rebound by another caller as soon as it is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CarDealer getDealer(final long dealerNumber, final long partnerId) {
    final String _sql = "SELECT * FROM car_dealers WHERE dealerNumber=? AND partner_id=? AND isFromContract=0 LIMIT 1";
    // Pooled query sized for two arguments. The count must equal the number of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerNumber);
    // _argIndex is reassigned rather than incremented. Position 1 holds dealerNumber and position
    // 2 holds partnerId, matching the left-to-right order of ? in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, partnerId);
    __db.assertNotSuspendingTransaction();
    // A cursor over the live database, closed in the finally block below together with the release
    // of the two-argument query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // At most one row, because of LIMIT 1. An empty result goes to the null branch.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // Same two-column rule for the embedded Rating as in getDealer(long). A row with a count
        // but no average still produces a Rating.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          final int _tmpNumberOfRatings;
          _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
          _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
        } else {
          _tmpRating = null;
        }
        // Every CarDealer field is copied from the same named columns as in getDealer(long). Only
        // the WHERE clause differs between these readers, so a new column must be added to each
        // mapping block in this class.
        _result = new CarDealer();
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Integer _tmpIsFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // NULL, 0 and non-zero map to null, false and true. This keeps favourite status
        // three-valued on the Java side.
        _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
        final Integer _tmpIsFromContract;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmpIsFromContract = null;
        } else {
          _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
        }
        // Because the query filters on isFromContract=0, the dealer returned here always reads
        // this flag back as false.
        _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          // dealerNumber was one of the WHERE terms, so for a returned row it equals the first
          // argument, narrowed to int by getInt.
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        // The address link is copied unconditionally. getDealersCountOnAddress counts rows by this
        // same value.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        // Null only when both rating columns in this row were NULL.
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      // Either the single matching dealer or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CarDealer getDealerForContract(final long contractNumber) {
    final String _sql = "SELECT * FROM car_dealers WHERE contractNumber=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument is bound unchanged. The row is then read back through getInt, which is
    // safe for contract numbers within the int range.
    _statement.bindLong(_argIndex, contractNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // An empty result, meaning no dealer with this contract number, leads to the null return
      // below.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          final int _tmpNumberOfRatings;
          _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
          _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
        } else {
          _tmpRating = null;
        }
        _result = new CarDealer();
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Integer _tmpIsFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
        final Integer _tmpIsFromContract;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmpIsFromContract = null;
        } else {
          _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
        }
        _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          // For the returned row this equals the argument, since contractNumber was the match
          // column.
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        // Copied like every other reader in this class; the primitive address link is never null
        // on the Java side.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CarDealer> getDealerForContractLiveData(final long contractNumber) {
    final String _sql = "SELECT * FROM car_dealers WHERE contractNumber=? LIMIT 1";
    // Acquired and bound once for the lifetime of the LiveData. Every rerun reuses this bound
    // query, and it is only released from finalize below, never after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    // Watching car_dealers means any insert, update or delete on that table triggers a fresh query
    // and a new emission, even when the change concerns another dealer. false means the callable
    // is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      // Executed by Room's background executor for each refresh, not on the caller's thread. That
      // is why this method, unlike the blocking readers, makes no assertNotSuspendingTransaction
      // check.
      @Override
      public CarDealer call() throws Exception {
        // Opens a new cursor over the shared bound query on every refresh, so each emission
        // reflects the table as it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // One row at most, because of LIMIT 1. An empty result emits null, for example after the
          // contract's dealer has been deleted.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            // A fresh CarDealer is built on every refresh. Observers receive a new object each
            // time, even if nothing in the row changed.
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The value returned here becomes the next LiveData emission.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object must stay bound and usable for the
          // next refresh.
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
  public List<CarDealer> getAllDealers() {
    final String _sql = "SELECT * FROM car_dealers";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      // Pre-sizing from getCount avoids growing the list while copying. getCount makes the cursor
      // count every row up front.
      final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends when no rows remain, and an empty result never enters it.
      while(_cursor.moveToNext()) {
        final CarDealer _item;
        final Rating _tmpRating;
        // The Rating rule is applied per row. In one list, some dealers can have a Rating and
        // others a null Rating.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          final int _tmpNumberOfRatings;
          _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
          _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
        } else {
          _tmpRating = null;
        }
        // Each row gets a new CarDealer and a new Rating, so no objects are shared between entries
        // of the list.
        _item = new CarDealer();
        // Ids are read through getInt in every row, the same narrowing as the single-row readers.
        _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Integer _tmpIsFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _item.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
        final Integer _tmpIsFromContract;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmpIsFromContract = null;
        } else {
          _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
        }
        _item.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _item.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _item.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _item.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _item.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _item.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _item.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _item.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _item.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _item.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _item.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _item.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _item.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _item.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _item.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _item.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _item.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _item.setEbayUrl(_tmpEbayUrl);
        _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _item.setRating(_tmpRating);
        // Appended in cursor order. The list order is whatever order SQLite returned the rows in.
        _result.add(_item);
      }
      // Returned after the loop. The finally block still closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CarDealer>> getAllDealersAsLiveData() {
    final String _sql = "SELECT * FROM car_dealers";
    // Held for the lifetime of the LiveData and released in finalize, like the other LiveData
    // readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole table, so changing a single dealer re-reads and re-emits every
    // row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<List<CarDealer>>() {
      @Override
      public List<CarDealer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          // Sized from this run's row count. Each refresh builds its own list.
          final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarDealer _item;
            final Rating _tmpRating;
            // Rows whose two rating columns are both NULL get a null Rating. Observers displaying
            // ratings must expect that.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            _item = new CarDealer();
            _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _item.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _item.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _item.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _item.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _item.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _item.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _item.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _item.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _item.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _item.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _item.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _item.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _item.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _item.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _item.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _item.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _item.setEbayUrl(_tmpEbayUrl);
            _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _item.setRating(_tmpRating);
            // Collects rows one by one. The completed list is emitted only after the loop, so
            // observers never see a partly filled list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The bound query stays open for later refreshes; only this run's cursor is closed.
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
  public LiveData<List<CarDealer>> getAllMainDealersAsLiveData() {
    // Compares against 0 with no parameter, so there is nothing to bind.
    final String _sql = "SELECT * FROM car_dealers WHERE isFromContract=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Still tracks the whole car_dealers table. Writes to contract rows also trigger a re-query,
    // even though they cannot change this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<List<CarDealer>>() {
      @Override
      public List<CarDealer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          // Each refresh allocates a list sized to this run's matches.
          final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
          // An empty result, meaning no main dealers, emits an empty list and not null.
          while(_cursor.moveToNext()) {
            final CarDealer _item;
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            _item = new CarDealer();
            _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            // Always false for rows in this list, since the query keeps only rows with the flag at
            // 0.
            _item.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _item.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _item.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _item.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _item.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _item.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _item.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _item.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _item.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _item.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _item.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _item.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _item.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _item.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _item.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _item.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _item.setEbayUrl(_tmpEbayUrl);
            _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _item.setRating(_tmpRating);
            // Appended in SQLite's row order. With no ORDER BY, the list order is not fixed by the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query only when this callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public CarDealer getFavoriteDealer() {
    final String _sql = "SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1";
    // No arguments; the flag value 1 is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // No favourite stored means an empty cursor and a null result.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          final int _tmpNumberOfRatings;
          _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
          _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
        } else {
          _tmpRating = null;
        }
        _result = new CarDealer();
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Integer _tmpIsFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // For the returned row this always reads back as true, since the query matched isFavorite
        // = 1.
        _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
        final Integer _tmpIsFromContract;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmpIsFromContract = null;
        } else {
          _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
        }
        _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        // The address link is read unconditionally, like every reader here.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      // Either the favourite dealer or null, never an exception for the empty case.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CarDealer> getFirstMainDealer() {
    // Sorting before LIMIT 1 is what makes the result the lowest id, not an arbitrary match. The
    // doubled space before ORDER BY has no effect on the SQL.
    final String _sql = "SELECT * FROM car_dealers WHERE isFromContract=0  ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the whole table, so inserting a contract dealer also triggers a re-query, which emits
    // the same first main dealer again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      public CarDealer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // Null is emitted when the table holds no row with isFromContract = 0.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            // Always false here, since only non-contract rows are selected.
            _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The lowest-id main dealer, or null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the held query only once this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int getMainDealerCount() {
    final String _sql = "SELECT COUNT(*) FROM car_dealers WHERE isFromContract = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so an empty table returns 0 through getInt. The
      // else branch only guards against a cursor without rows.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the SELECT, the count itself.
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

  @Override
  public LiveData<CarDealer> getFavoriteDealerAsLiveData() {
    final String _sql = "SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1";
    // The query is kept and reused for every refresh, then released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching car_dealers covers both setting and clearing the favourite flag, since both are
    // writes to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      public CarDealer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // At most one row, because of LIMIT 1. An empty result emits null, for example right
          // after the only favourite was unmarked.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Reads back as true for the emitted dealer, since the query only matches isFavorite =
            // 1.
            _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The current favourite, or null when none is marked.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CarDealer> getDealerLiveData(final int dealerId) {
    final String _sql = "SELECT * FROM car_dealers WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. It is read back with getInt, so the round trip is
    // exact.
    _statement.bindLong(_argIndex, dealerId);
    // Any write to car_dealers reruns this query, even when other rows changed, and each rerun
    // emits a freshly built CarDealer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      public CarDealer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // moveToFirst selects the first row the query returns. A missing id gives an empty
          // cursor and a null emission.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              final int _tmpNumberOfRatings;
              _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
              _tmpRating.setNumberOfRatings(_tmpNumberOfRatings);
            } else {
              _tmpRating = null;
            }
            _result = new CarDealer();
            // Equals the watched dealerId whenever a row is found.
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Integer _tmpIsFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _result.setFavorite(_tmpIsFavorite == null ? null : _tmpIsFavorite != 0);
            final Integer _tmpIsFromContract;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmpIsFromContract = null;
            } else {
              _tmpIsFromContract = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _result.setFromContract(_tmpIsFromContract == null ? null : _tmpIsFromContract != 0);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The current state of the watched dealer, or null once it no longer exists.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<ReviewTime> getReviewedDealers() {
    // Only two columns are selected, so none of the full-row mapping used elsewhere applies here.
    final String _sql = "SELECT dealerNumber,lastReviewDate FROM car_dealers WHERE lastReviewDate>0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized from the number of matching rows.
      final List<ReviewTime> _result = new ArrayList<ReviewTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReviewTime _item;
        final int _tmpDealerNumber;
        // Columns are read by position, not by name: 0 is dealerNumber and 1 is lastReviewDate, in
        // SELECT order. Reordering the SELECT list means swapping these indexes. dealerNumber is
        // read without a null check.
        _tmpDealerNumber = _cursor.getInt(0);
        final long _tmpLastReviewDate;
        // The WHERE clause already excludes NULL dates, so this primitive read always sees a
        // stored positive value.
        _tmpLastReviewDate = _cursor.getLong(1);
        // The constructor takes the dealer number first and the date second, matching the two
        // reads above.
        _item = new ReviewTime(_tmpDealerNumber,_tmpLastReviewDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor closed and pooled query released, even if building a ReviewTime threw.
      _statement.release();
    }
  }

  @Override
  public int getDealersCountOnAddress(final long addressId) {
    final String _sql = "SELECT COUNT(*) FROM car_dealers WHERE address_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared against the address_id value that every stored dealer carries,
    // since addressId is always bound on write.
    _statement.bindLong(_argIndex, addressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even with no matches, so a count of 0 normally arrives through
      // getInt.
      if (_cursor.moveToFirst()) {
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

  // Empty because every column here is read and written directly as a primitive, boxed primitive
  // or String. No type converter is registered for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores, updates, deletes and reads Contract rows in the SQLite table contracts through a Room
 * database. Writes go through adapters and shared statements built once in the constructor. Each
 * write runs in its own transaction, which commits only if the statement returns without throwing.
 * Reads bind their arguments into a pooled query, run it, and copy each cursor row field by field
 * into a new Contract, then close the cursor and return the query to the pool. The LiveData and
 * Flow variants defer the query and rerun it whenever the contracts table changes. The isDeleted
 * column, written as 0 or 1, marks soft-deleted rows, and only some of the queries filter on it.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Contract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ContractDao against a single RoomDatabase. Every statement it builds targets the
 * contracts table. All seventeen columns map one to one onto Contract properties, using long, int,
 * String and boolean values only, so no type converters are involved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractDao_Impl implements ContractDao {
  // Shared by every method for transactions, blocking queries and the invalidation tracker that
  // drives the observable reads. The adapters and statements below are bound to this same
  // instance, so it must not be swapped after construction.
  public final RoomDatabase __db;

  // Writes a whole Contract with INSERT OR REPLACE. If the new row conflicts with an existing one
  // on a uniqueness constraint, the old row is removed instead of the insert failing.
  public final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  // Deletes a Contract by matching only its contractNumber. Every other property of the passed
  // object is ignored when choosing which row goes.
  public final EntityDeletionOrUpdateAdapter<Contract> __deletionAdapterOfContract;

  // Rewrites all seventeen columns of the row whose contractNumber equals the entity's own
  // contractNumber.
  public final EntityDeletionOrUpdateAdapter<Contract> __updateAdapterOfContract;

  // Reusable DELETE keyed by a bare int. Callers can remove a row without building a Contract
  // first.
  public final SharedSQLiteStatement __preparedStmtOfDeleteContractById;

  // Reusable DELETE with no WHERE clause, shared by every call to deleteAllContracts.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllContracts;

  // Only wires the adapters and shared statements to the database and runs no SQL. Each statement
  // is compiled on first use through acquire, so constructing the DAO is cheap and works before
  // the schema is opened.
  public ContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list in order. Any column added or moved
        // here must be matched by the bind index used in bind below, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `contracts` (`contractNumber`,`contractCode`,`chassisNumber`,`term`,`validFrom`,`validTo`,`officer`,`dateOfSale`,`modificationDate`,`documentUrl`,`vehicleId`,`dealerId`,`productLogo`,`externalId`,`roadAssistance`,`hasPremiumClub`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17 from the entity in the same order as the column list. String
      // properties that are null become SQL NULL, and booleans become 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        // contractNumber is bound first as a long. Room widens the value, so an int such as 42 is
        // stored as the integer 42.
        stmt.bindLong(1, value.getContractNumber());
        // A null String cannot be passed to bindString, so each nullable text column checks first
        // and binds an explicit NULL. For example, a Contract with no contract code stores NULL,
        // not an empty string.
        if (value.getContractCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContractCode());
        }
        if (value.getChassisNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChassisNumber());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerm());
        }
        // validFrom and validTo are bound as raw long numbers with no conversion. Whatever scale
        // the entity uses is stored unchanged and read back unchanged with getLong.
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        if (value.getOfficer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfficer());
        }
        // dateOfSale and modificationDate are stored the same way as the validity bounds, as plain
        // longs in positions 8 and 9.
        stmt.bindLong(8, value.getDateOfSale());
        stmt.bindLong(9, value.getModificationDate());
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocumentUrl());
        }
        // vehicleId and dealerId are plain numbers. getContractsForVehicle and
        // getContractsContainingDealer later match on exactly these values.
        stmt.bindLong(11, value.getVehicleId());
        stmt.bindLong(12, value.getDealerId());
        if (value.getProductLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductLogo());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getRoadAssistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoadAssistance());
        }
        // The boolean is turned into an integer because the statement has no boolean binding. true
        // becomes 1 and false becomes 0. The reads turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isHasPremiumClub() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        // isDeleted is stored as 1 or 0. getAllContracts and getContracts keep rows equal to 0,
        // and getDeletedContracts keeps rows equal to 1.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    // Only the key is bound. Deleting a stale or partly filled Contract still removes the current
    // row with the same contractNumber.
    this.__deletionAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contracts` WHERE `contractNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        // The single placeholder is the WHERE value. A Contract whose number is 7 deletes the row
        // with contractNumber 7, or nothing if there is no such row.
        stmt.bindLong(1, value.getContractNumber());
      }
    };
    // Used by updateContract. It sets every column, so a null String on the entity overwrites any
    // text stored before with NULL.
    this.__updateAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE lets the update go through even when it would clash with another row's
        // uniqueness constraint. The clashing row is removed instead of the statement failing.
        return "UPDATE OR REPLACE `contracts` SET `contractNumber` = ?,`contractCode` = ?,`chassisNumber` = ?,`term` = ?,`validFrom` = ?,`validTo` = ?,`officer` = ?,`dateOfSale` = ?,`modificationDate` = ?,`documentUrl` = ?,`vehicleId` = ?,`dealerId` = ?,`productLogo` = ?,`externalId` = ?,`roadAssistance` = ?,`hasPremiumClub` = ?,`isDeleted` = ? WHERE `contractNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        // Positions 1 to 17 repeat the insert binding order exactly, because the SET list names
        // the columns in the same sequence.
        stmt.bindLong(1, value.getContractNumber());
        if (value.getContractCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContractCode());
        }
        if (value.getChassisNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChassisNumber());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerm());
        }
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        if (value.getOfficer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfficer());
        }
        stmt.bindLong(8, value.getDateOfSale());
        stmt.bindLong(9, value.getModificationDate());
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocumentUrl());
        }
        stmt.bindLong(11, value.getVehicleId());
        stmt.bindLong(12, value.getDealerId());
        if (value.getProductLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductLogo());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getRoadAssistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoadAssistance());
        }
        final int _tmp;
        _tmp = value.isHasPremiumClub() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // Position 18 is the WHERE value, and it is the same contractNumber bound in position 1.
        // The key is therefore rewritten to itself. For contract 42 the statement sets
        // contractNumber=42 WHERE contractNumber=42, and if no row 42 exists nothing changes and
        // the count is 0.
        stmt.bindLong(18, value.getContractNumber());
      }
    };
    // Shared so repeated calls reuse one compiled statement. deleteContractById acquires it, binds
    // the id, and releases it when finished.
    this.__preparedStmtOfDeleteContractById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same table and key column as the deletion adapter, but it takes a bare id instead of a
        // Contract.
        final String _query = "DELETE FROM contracts WHERE contractNumber=?";
        return _query;
      }
    };
    // Shared statement for clearing the table. Because it has no parameters, nothing is bound
    // between acquire and execute.
    this.__preparedStmtOfDeleteAllContracts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes soft-deleted and active rows alike. No isDeleted condition is applied.
        final String _query = "DELETE FROM contracts";
        return _query;
      }
    };
  }

  // Inserts or replaces one contract and returns the row id SQLite reports for the written row. It
  // blocks the calling thread until the transaction finishes.
  @Override
  public long insertContract(final Contract contract) {
    // Fails immediately if called from inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs in an explicit transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContract.insertAndReturnId(contract);
      // Marks the transaction for commit only after the insert returned. The actual commit happens
      // in endTransaction in the finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing on success or rolling back after an exception, so the database is
      // never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the contract's contractNumber and returns how many rows were removed.
  // That is 0 when no row has the number.
  @Override
  public int deleteContract(final Contract contract) {
    __db.assertNotSuspendingTransaction();
    // Starts the count at zero and adds the adapter's result, so a missing row yields 0 rather
    // than an error.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the contractNumber, executes the DELETE and returns the affected row count.
      _total +=__deletionAdapterOfContract.handle(contract);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same contractNumber and returns the number of rows
  // changed. The result is 0 if that contract is not in the table, because the update does not
  // insert it.
  @Override
  public int updateContract(final Contract contract) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all eighteen parameters through the update adapter and returns the number of
      // affected rows.
      _total +=__updateAdapterOfContract.handle(contract);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by contractNumber given as a plain int and returns the number of rows removed. For
  // example, deleteContractById(5) returns 0 when contract 5 does not exist.
  @Override
  public int deleteContractById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and must be given back. The release in the finally
    // block does this even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContractById.acquire();
    int _argIndex = 1;
    // The id is bound into the single placeholder before the transaction opens. Binding touches no
    // data, so no locking is needed for it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE removed. That count is passed
      // straight back to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteContractById.release(_stmt);
    }
  }

  // Empties the contracts table and returns the number of rows removed, which is 0 on an already
  // empty table.
  @Override
  public int deleteAllContracts() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE, which has no arguments to bind before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContracts.acquire();
    __db.beginTransaction();
    try {
      // The count includes rows flagged as deleted, because the statement removes rows regardless
      // of isDeleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to its owner after the transaction closes so the next call can reuse
      // it.
      __preparedStmtOfDeleteAllContracts.release(_stmt);
    }
  }

  // Blocking lookup of one contract by contractNumber. Rows flagged as deleted are also returned.
  // The result is null when no row matches.
  @Override
  public Contract getContract(final int contractNumber) {
    final String _sql = "SELECt * FROM contracts WHERE contractNumber=?";
    // Takes a pooled query with one argument slot. It has to be released in the finally block, or
    // the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound as a long into position 1, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, contractNumber);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal and no copy of the cursor.
    // The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in SELECT * does not matter. If a
      // column is missing, getColumnIndexOrThrow throws instead of reading the wrong field.
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final Contract _result;
      // Only the first row is read. Any further matches for the same contractNumber are ignored,
      // and an empty cursor leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Contract();
        final int _tmpContractNumber;
        // The key is read back with getInt, mirroring the int that getContract and
        // deleteContractById accept.
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        // NULL is checked explicitly so a stored NULL becomes a Java null. Stored text is copied
        // as is, with an empty string staying empty.
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _result.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _result.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _result.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        // The long columns need no null check here. They are read straight into primitives, and
        // each is set on the new Contract as it is read.
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _result.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _result.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _result.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _result.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _result.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _result.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _result.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _result.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _result.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _result.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        // Any stored non-zero value reads as true. For example, 1 gives true and 0 gives false,
        // matching how bind writes the flag.
        _tmpHasPremiumClub = _tmp != 0;
        _result.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // The deleted flag is copied onto the result but not used to reject the row. A
        // soft-deleted contract comes back with isDeleted set to true.
        _result.setDeleted(_tmpIsDeleted);
      } else {
        // No row with that contractNumber, so the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether or not mapping succeeded. For
      // example, a missing column exception still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getContract. The returned LiveData emits the contract, or null if it is
  // absent, and emits again whenever the contracts table is invalidated while observed.
  @Override
  public LiveData<Contract> getContractLiveData(final int contractNumber) {
    final String _sql = "SELECT * FROM contracts WHERE contractNumber=?";
    // The query is bound once here and kept for the life of the LiveData. Every recomputation
    // reuses the same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    // Watches only the contracts table. The false argument means the query is not wrapped in a
    // transaction. The Callable runs again after each change to that table, not just once.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<Contract>() {
      @Override
      public Contract call() throws Exception {
        // Runs when the LiveData recomputes, not at the moment getContractLiveData is called.
        // Creating the LiveData therefore does no database work.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final Contract _result;
          // As in getContract, only the first matching row becomes the emitted value.
          if(_cursor.moveToFirst()) {
            _result = new Contract();
            final int _tmpContractNumber;
            // Each recomputation builds a fresh Contract, so observers never see an earlier
            // emission changed in place.
            _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _result.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _result.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _result.setTerm(_tmpTerm);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _result.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _result.setValidTo(_tmpValidTo);
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _result.setOfficer(_tmpOfficer);
            final long _tmpDateOfSale;
            _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
            _result.setDateOfSale(_tmpDateOfSale);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _result.setDocumentUrl(_tmpDocumentUrl);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _result.setVehicleId(_tmpVehicleId);
            final int _tmpDealerId;
            _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            _result.setDealerId(_tmpDealerId);
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _result.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _result.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _result.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _result.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
          } else {
            // The observer receives null when the contract is absent or has been removed since the
            // last emission.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must survive for later reruns, so it is
          // released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is finalized, which happens only after the
      // LiveData holding it is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every contract whose externalId equals the given string, deleted ones included, in the
  // order SQLite yields them. When nothing matches, the result is an empty list and not null.
  @Override
  public List<Contract> getContractsWithExternalId(final String externalId) {
    final String _sql = "SELECT * FROM contracts WHERE externalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of calling bindString, which would reject a
    // null value.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query on the caller's thread. The cursor and pooled query are freed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Pre-sizes the list to the row count so the loop adds items without the list having to
      // grow.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      // moveToNext starts from before the first row, so an empty result skips the loop and returns
      // the empty list.
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        // validFrom and validTo are copied as raw longs, exactly as insertContract stored them.
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _item.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _item.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _item.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        // Each row becomes its own Contract, appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of all contracts whose isDeleted column is 0. The result is an empty list when
  // every row is flagged or the table is empty.
  @Override
  public List<Contract> getAllContracts() {
    // The filter keeps only rows stored as 0. Rows flagged 1 by bind are left to
    // getDeletedContracts.
    final String _sql = "SELECT * FROM contracts WHERE isDeleted == 0";
    // Zero argument slots because the SQL has no placeholders. The query is still pooled and
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      // Rows are appended in the order SQLite returns them. The SQL gives no ORDER BY, so no
      // particular order is guaranteed.
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _item.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _item.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _item.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // Every item in this list has isDeleted false, because of the WHERE clause.
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of getAllContracts. It emits the non-deleted contracts and emits a fresh list
  // after each change to the contracts table.
  @Override
  public LiveData<List<Contract>> getContracts() {
    final String _sql = "SELECT * FROM contracts WHERE isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the contracts table. Soft-deleting a contract through updateContract therefore
    // triggers a new emission without that contract.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<List<Contract>>() {
      @Override
      public List<Contract> call() throws Exception {
        // Executes on each recomputation. The statement has no parameters, so the same pooled
        // query serves every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // A new list is built on every run, so earlier emissions keep their contents after later
          // changes.
          final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contract _item;
            _item = new Contract();
            final int _tmpContractNumber;
            _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _item.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _item.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _item.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _item.setValidTo(_tmpValidTo);
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _item.setOfficer(_tmpOfficer);
            final long _tmpDateOfSale;
            _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
            _item.setDateOfSale(_tmpDateOfSale);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _item.setDocumentUrl(_tmpDocumentUrl);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final int _tmpDealerId;
            _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            _item.setDealerId(_tmpDealerId);
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _item.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _item.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _item.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, and the statement stays alive for the next recomputation.
          _cursor.close();
        }
      }

      // Returns the long-lived query to the pool once the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the contracts whose isDeleted column is 1, in other words the soft-deleted
  // ones.
  @Override
  public List<Contract> getDeletedContracts() {
    // Matches exactly 1, the value bind writes for true, so the result is the counterpart of
    // getAllContracts.
    final String _sql = "SELECT * FROM contracts WHERE isDeleted==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      // Starts before the first row, and an empty cursor yields an empty list.
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _item.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _item.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _item.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // Every item here has isDeleted true, because the WHERE clause kept only rows stored as 1.
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every contract whose vehicleId equals the argument. There is no isDeleted
  // filter, so soft-deleted contracts are included.
  @Override
  public List<Contract> getContractsForVehicle(final int id) {
    final String _sql = "SELECT * FROM contracts WHERE vehicleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The vehicle id is bound into the only placeholder. For example, id 3 returns all rows with
    // vehicleId 3, and an empty list if there are none.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _item.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _item.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        // vehicleId is copied back onto each item, so every element carries the requested id.
        _item.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _item.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow version of getContractsForVehicle. Each collection runs the query and emits a new list
  // whenever the contracts table changes, for as long as it is collected.
  @Override
  public Flow<List<Contract>> getContractsForVehicleFlow(final int id) {
    final String _sql = "SELECT * FROM contracts WHERE vehicleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so every emission of this Flow uses the same vehicle id.
    _statement.bindLong(_argIndex, id);
    // The false argument runs each query outside a transaction. Only invalidations of the
    // contracts table cause a re-query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"contracts"}, new Callable<List<Contract>>() {
      @Override
      public List<Contract> call() throws Exception {
        // Called for every emission. It opens its own cursor each time and closes it in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contract _item;
            _item = new Contract();
            final int _tmpContractNumber;
            _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _item.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _item.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _item.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _item.setValidTo(_tmpValidTo);
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _item.setOfficer(_tmpOfficer);
            final long _tmpDateOfSale;
            _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
            _item.setDateOfSale(_tmpDateOfSale);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _item.setDocumentUrl(_tmpDocumentUrl);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final int _tmpDealerId;
            _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            _item.setDealerId(_tmpDealerId);
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _item.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _item.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _item.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          // The returned list becomes one emission, and an empty list is emitted when the vehicle
          // has no contracts.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query only when the Callable is finalized, because every emission of the
      // Flow still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every contract whose dealerId equals the argument, soft-deleted rows
  // included. The result is an empty list when none match.
  @Override
  public List<Contract> getContractsContainingDealer(final int id) {
    final String _sql = "SELECT * FROM contracts WHERE dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The dealer id is bound into the single placeholder of the WHERE clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        final long _tmpDateOfSale;
        _tmpDateOfSale = _cursor.getLong(_cursorIndexOfDateOfSale);
        _item.setDateOfSale(_tmpDateOfSale);
        final long _tmpModificationDate;
        _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
        _item.setModificationDate(_tmpModificationDate);
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        // dealerId is copied back, so every returned item shows the requested dealer.
        _item.setDealerId(_tmpDealerId);
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row in the table, including soft-deleted ones. The number can therefore exceed
  // the size of getAllContracts.
  @Override
  public int getContractSize() {
    // COUNT(*) without GROUP BY yields exactly one row, so the first branch below is the one
    // taken.
    final String _sql = "SELECT COUNT(*) FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable row count that emits again after each change to the contracts table. Soft-deleted
  // rows are counted like active ones.
  @Override
  public LiveData<Integer> getContractSizeAsLiveData() {
    final String _sql = "SELECT COUNT(*) FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the contracts table is tracked, and each invalidation reruns the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The value is boxed, so a missing row or a NULL value would emit null instead of 0. For
          // this count query, the first branch produces the number.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor and keeps the statement for the next run.
          _cursor.close();
        }
      }

      // Gives the pooled query back once the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to long, int, String or an int-encoded
  // boolean. No type converter class has to be supplied to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

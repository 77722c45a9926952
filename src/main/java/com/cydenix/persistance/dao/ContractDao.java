/*
 * Declares the Room queries for the contracts table, and the database library builds the
 * implementation from them. Each method's SQL or annotation fixes what it reads or writes. Rows
 * carry an isDeleted flag that some list queries filter on, while the count and bulk delete
 * queries ignore it.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Contract;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ContractDao {
    /**
     * REPLACE makes an insert whose key already exists overwrite that row; the returned long is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertContract(Contract contract);

    @Query("SELECt * FROM contracts WHERE contractNumber=:contractNumber")
    Contract getContract(int contractNumber);

    @Query("SELECT * FROM contracts WHERE contractNumber=:contractNumber")
    LiveData<Contract> getContractLiveData(int contractNumber);

    @Delete
    int deleteContract(Contract contract);

    @Query("DELETE FROM contracts WHERE contractNumber=:id")
    int deleteContractById(int id);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateContract(Contract contract);

    /**
     * Lists only rows with isDeleted equal to 0, while getDeletedContracts returns rows equal to
     * 1.
     */
    @Query("SELECT * FROM contracts WHERE isDeleted == 0")
    LiveData<List<Contract>> getContracts();

    @Query("SELECT * FROM contracts WHERE isDeleted == 0")
    List<Contract> getAllContracts();

    @Query("SELECT * FROM contracts WHERE isDeleted==1")
    List<Contract> getDeletedContracts();

    @Query("DELETE FROM contracts")
    int deleteAllContracts();

    /**
     * Counts every row, including those flagged by isDeleted.
     */
    @Query("SELECT COUNT(*) FROM contracts")
    int getContractSize();

    @Query("SELECT COUNT(*) FROM contracts")
    LiveData<Integer> getContractSizeAsLiveData();

    @Query("SELECT * FROM contracts WHERE externalId=:externalId")
    List<Contract> getContractsWithExternalId(String externalId);

    @Query("SELECT * FROM contracts WHERE vehicleId=:id")
    List<Contract> getContractsForVehicle(int id);

    @Query("SELECT * FROM contracts WHERE dealerId=:id")
    List<Contract> getContractsContainingDealer(int id);

    /**
     * Flow form of getContractsForVehicle that emits a new list whenever the contracts table
     * changes.
     */
    @Query("SELECT * FROM contracts WHERE vehicleId=:id")
    Flow<List<Contract>> getContractsForVehicleFlow(int id);

}

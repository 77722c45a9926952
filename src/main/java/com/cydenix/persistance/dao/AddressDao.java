package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.Address;

import java.util.List;

@Dao
public interface AddressDao {
    /**
     * The address stored with this zip and street, or null. A null zip or street matches nothing.
     */
    @Query("SELECT * FROM addresses WHERE zip=:zip AND street=:street LIMIT 1")
    Address getAddress(String zip, String street);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAddress(Address address);

    /**
     * The row a dealer's address_id points at, as a list that is empty when the row is gone.
     */
    @Query("SELECT * FROM addresses WHERE id=:addressId")
    List<Address> getAddressForDealer(long addressId);

    @Query("DELETE FROM addresses WHERE id=:addressId")
    void deleteAddressesForDealer(long addressId);
}

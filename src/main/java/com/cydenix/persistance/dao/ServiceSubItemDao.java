/*
 * Reads and writes service_sub_items rows through Room; each row belongs to a service item through
 * serviceItemId, so single rows are handled by their own id while the whole group can be read or
 * deleted by the parent id.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.ServiceBookSubItem;

import java.util.List;

@Dao
public interface ServiceSubItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ServiceBookSubItem subItem);

    @Delete
    void delete(ServiceBookSubItem subItem);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ServiceBookSubItem subItem);

    /**
     * Removes every sub-item of one service item in a single statement; an id with no rows deletes
     * nothing and is not an error.
     */
    @Query("DELETE FROM service_sub_items WHERE serviceItemId=:itemId")
    void deleteAllSubItems(int itemId);

    @Query("SELECT * FROM service_sub_items WHERE id=:subItemId")
    ServiceBookSubItem getServiceSubitem(int subItemId);

    @Query("SELECT * FROM service_sub_items WHERE serviceItemId=:serviceItemId")
    List<ServiceBookSubItem> getAllSubitemsForServiceItem(int serviceItemId);
}

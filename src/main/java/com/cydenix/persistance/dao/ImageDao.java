/*
 * Room access to the images table: rows are looked up by id or by URL, inserted or updated,
 * replacing on conflict.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Image;

@Dao
public interface ImageDao {
    @Query("SELECT * FROM images WHERE id=:imageId")
    Image getImage(long imageId);

    /**
     * Gives null when no image has this URL; if several match, one of them is returned.
     */
    @Query("SELECT * FROM images WHERE url=:url LIMIT 1")
    Image getImageWithUrl(String url);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateImage(Image image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertImage(Image image);
}

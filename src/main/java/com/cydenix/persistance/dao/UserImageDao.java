/*
 * Reads and writes user_images rows attached to a service book by serviceBookId; the int results
 * count rows deleted or updated, and insert returns the row id.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.UserImage;

import java.util.List;

@Dao
public interface UserImageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UserImage userImage);

    @Delete
    int delete(UserImage userImage);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(UserImage userImage);

    /**
     * Removes all images of one book at once and returns how many rows went, 0 when it had none.
     */
    @Query("DELETE FROM user_images WHERE serviceBookId=:bookId")
    int deleteImages(int bookId);

    @Query("SELECT * FROM user_images WHERE serviceBookId=:bookId")
    List<UserImage> getImages(int bookId);
}

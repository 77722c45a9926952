/*
 * Declares the Room operations on the notifications table: reads and deletes per contract, a bulk
 * replacing insert, single updates, and counts of unread and pending rows, with the global unread
 * count offered both as a plain int and as LiveData.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Notification;

import java.util.List;

/**
 * Unread means seen = 0; pending means the seen state still has to be sent to the server.
 */
@Dao
public interface NotificationDao {
    /**
     * Counts across all contracts and emits again whenever the notifications table changes.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE seen = 0")
    LiveData<Integer> getNotificationUnreadCount();

    @Query("SELECT * FROM notifications WHERE contract_id=:contractNumber")
    List<Notification> getAllNotifications(int contractNumber);

    @Query("DELETE FROM notifications WHERE contract_id=:contractNumber")
    void deleteAllForContract(long contractNumber);

    /**
     * The whole list is written together; a stored row with a clashing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllNotifications(List<Notification> notifications);

    /**
     * Matches by id and aborts on a constraint conflict instead of replacing; a notification with
     * no matching row changes nothing.
     */
    @Update
    void updateNotification(Notification notification);

    @Query("SELECT * FROM notifications WHERE notification_pending = 1")
    List<Notification> getPendingNotifications();

    @Query("SELECT COUNT(*) FROM notifications WHERE notification_pending = 1")
    int getPendingNotificationsSize();

    @Query("SELECT COUNT(*) FROM notifications WHERE seen = 0")
    int getUnreadCount();

    @Query("SELECT COUNT(*) FROM notifications WHERE seen = 0 AND contract_id=:contractNumber")
    int getUnreadCountForContract(long contractNumber);
}

/*
 * Holds one notification as a row of the Room table notifications and as the JSON object that Gson
 * reads and writes, with SerializedName mapping each JSON key to a field. Two notifications are
 * equal when both id and notificationId match. The hash uses only id and is kept in a cached field
 * that Room does not store.
 */
package com.cydenix.persistance.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "notifications")
public class Notification implements Serializable {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public Integer id;

    @ColumnInfo(name = "notification_id")
    @Expose
    @SerializedName("notificationId")
    public String notificationId;

    /**
     * Without ColumnInfo, Room names this column firebaseMessageId after the field, while the JSON
     * key is firebaseId.
     */
    @Expose
    @SerializedName("firebaseId")
    public String firebaseMessageId;

    @ColumnInfo(name = "contract_id")
    @Expose
    @SerializedName("contractId")
    public Integer contractId;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("dateSent")
    public Long dateSent;

    @Expose
    @SerializedName("sent")
    public Boolean sent;

    /**
     * A primitive long, so when the JSON key dateSentMillis is absent the field keeps its default
     * of 0 instead of becoming null.
     */
    @Expose
    @SerializedName("dateSentMillis")
    public long dateMillis;

    @Expose
    @SerializedName("seen")
    public Boolean seen;

    /**
     * This is the only mapped field without Expose, so a Gson instance built to require Expose
     * skips it in both directions.
     */
    @ColumnInfo(name = "notification_pending")
    @SerializedName("pending")
    public Boolean pending;

    /**
     * Caches the result of hashCode. Ignore keeps it out of the table, volatile lets other threads
     * see a value once it is computed, and 0 means it has not been computed yet.
     */
    @Ignore
    public volatile int hashcode;

    public Integer getId() {
        return id;
    }

    /**
     * The ids are compared null-safely. Because of the short-circuit, notificationId is read only
     * when the ids match, and at that point this object's notificationId must be non-null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Notification) {
            Notification other = (Notification) o;
            return Objects.equals(this.id, other.id) && this.notificationId.equals(other.notificationId);
        } else {
            return false;
        }
    }

    /**
     * On the first call it computes 31 * 17 + id, so id 5 gives 527 + 5 = 532, and later calls
     * return that cached value. Because id is unboxed, it must be non-null here.
     */
    public int hashCode() {
        if (this.hashcode == 0) {
            int hash = 17;
            hash = 31 * hash + this.id;
            this.hashcode = hash;
        }

        return this.hashcode;
    }

    public int getHashcode() {
        return this.hashcode;
    }

    /**
     * Replaces the cached hash. Passing 0 makes the next hashCode call recompute it from the
     * current id, which is the only way a setId made after caching is reflected.
     */
    public void setHashcode(int hashcode) {
        this.hashcode = hashcode;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getFirebaseMessageId() {
        return firebaseMessageId;
    }

    public void setFirebaseMessageId(String firebaseMessageId) {
        this.firebaseMessageId = firebaseMessageId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getDateSent() {
        return dateSent;
    }

    public void setDateSent(Long dateSent) {
        this.dateSent = dateSent;
    }

    public Boolean getSent() {
        return sent;
    }

    public void setSent(Boolean sent) {
        this.sent = sent;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public Boolean getSeen() {
        return seen;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public Boolean getPending() {
        return pending;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }
}

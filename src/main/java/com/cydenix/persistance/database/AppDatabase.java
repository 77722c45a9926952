/*
 * Declares the app's Room database at schema version 1: the twenty entity classes whose tables it
 * holds, the Converters class for column types, and one abstract accessor per DAO. Callers obtain
 * the shared instance from getApplicationDatabase and reach the tables only through those
 * accessors. AppDatabase_Impl provides the accessors and builds the schema.
 */
package com.cydenix.persistance.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.CydenixServiceBookItem;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.persistance.entities.Review;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;
import com.cydenix.persistance.entities.UserImage;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.persistance.entities.WorkDay;

/**
 * The app's Room database. One instance per process, opened on first use and kept open; foreign
 * keys are enforced.
 */
@Database(entities = {
        Contract.class,
        Vehicle.class,
        CarLocation.class,
        Address.class,
        CarDealer.class,
        Image.class,
        CarDealerWithImages.class,
        WorkDay.class,
        Review.class,
        Notification.class,
        DeviceSettings.class,
        Token.class,
        TokenVoucher.class,
        Voucher.class,
        VoucherPending.class,
        ServiceBookItem.class,
        ServiceBookSubItem.class,
        UserImage.class,
        UserVehicle.class,
        CydenixServiceBookItem.class},
        version = 1,
        exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // File name under the app's database directory. Changing it makes Room open a new, empty file,
    // and the data in the old file is left where it is.
    public static final String DATABASE_NAME = "app_database";

    // volatile, so a thread that reads a non-null value also sees the database that was fully
    // built under the lock.
    private static volatile AppDatabase sInstance;

    // Double-checked locking: the unlocked test keeps later calls cheap, and the second test
    // inside the class lock stops two threads that both saw null from building two databases. Only
    // the first call's context is used. It is reduced to the application context, so the database
    // does not keep an Activity alive. A null context fails only on that first call, when
    // getApplicationContext is invoked on it.
    public static AppDatabase getApplicationDatabase(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The builder adds no migrations and does not allow main-thread queries, so
                    // DAO calls from the main thread throw. Raising version above 1 would need a
                    // Migration here, or Room fails when it opens the older file. build() does not
                    // open the file; that happens on the first read or write.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return sInstance;
    }

    // Each accessor is implemented in AppDatabase_Impl, which creates the DAO once per database
    // instance and returns that same object afterwards.
    public abstract ContractDao contractDao();

    public abstract VehicleDao vehicleDao();

    public abstract CarLocationDao carLocationDao();

    public abstract CarDealerDao carDealerDao();

    public abstract AddressDao addressDao();

    public abstract ImageDao imageDao();

    public abstract CarDealerImagesDao carDealerImagesDao();

    // Backed by WorkingDayDao_Impl, whose list insert and per-shop query use this database for
    // their transaction and cursor.
    public abstract WorkingDayDao workingDayDao();

    public abstract DeviceSettingsDao deviceSettingsDao();

    public abstract NotificationDao notificationDao();

    public abstract ReviewDao reviewDao();

    public abstract TokenDao tokenDao();

    public abstract VoucherDao voucherDao();

    public abstract TokenVoucherDao tokenVoucherDao();

    public abstract VoucherPendingDao voucherPendingDao();

    public abstract ServiceBookDao serviceBookDao();

    public abstract ServiceSubItemDao serviceSubItemDao();

    public abstract UserImageDao userImageDao();

    public abstract CydenixServiceBookDao cydenixServiceBookDao();

    public abstract UserVehicleDao userVehicleDao();
}

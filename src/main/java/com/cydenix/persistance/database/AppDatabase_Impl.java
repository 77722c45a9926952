/*
 * Implements AppDatabase for Room. createOpenHelper gives SQLite a callback with several jobs: it
 * creates every table and index in a new file, and it turns on foreign keys and starts change
 * tracking each time the file opens. It also checks, table by table, the schema found on disk
 * against the expected one. createInvalidationTracker names the tables whose writes are observed,
 * and clearAllTables empties them all in one transaction. The DAO getters build each DAO lazily
 * under this object's lock and pass this database to it.
 */
package com.cydenix.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.AddressDao_Impl;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerDao_Impl;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.CarDealerImagesDao_Impl;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.CarLocationDao_Impl;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.ContractDao_Impl;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao_Impl;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.dao.DeviceSettingsDao_Impl;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.ImageDao_Impl;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.dao.NotificationDao_Impl;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.dao.ReviewDao_Impl;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao_Impl;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.ServiceSubItemDao_Impl;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenDao_Impl;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.TokenVoucherDao_Impl;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserImageDao_Impl;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.persistance.dao.UserVehicleDao_Impl;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.dao.VehicleDao_Impl;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherDao_Impl;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.dao.VoucherPendingDao_Impl;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.dao.WorkingDayDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: the schema of all twenty tables (keys, foreign keys with
 * their actions, indices), the invalidation tracker and the DAO instances, each created once on
 * first use. Room.databaseBuilder finds this class by the name AppDatabase + "_Impl".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs. volatile lets the getter's unlocked
  // read see an object that another thread built completely.
  private volatile ContractDao _contractDao;

  private volatile VehicleDao _vehicleDao;

  private volatile CarLocationDao _carLocationDao;

  private volatile CarDealerDao _carDealerDao;

  private volatile AddressDao _addressDao;

  private volatile ImageDao _imageDao;

  private volatile CarDealerImagesDao _carDealerImagesDao;

  // Holds the WorkingDayDao_Impl built by workingDayDao; it is never replaced once set.
  private volatile WorkingDayDao _workingDayDao;

  private volatile DeviceSettingsDao _deviceSettingsDao;

  private volatile NotificationDao _notificationDao;

  private volatile ReviewDao _reviewDao;

  private volatile TokenDao _tokenDao;

  private volatile VoucherDao _voucherDao;

  private volatile TokenVoucherDao _tokenVoucherDao;

  private volatile VoucherPendingDao _voucherPendingDao;

  private volatile ServiceBookDao _serviceBookDao;

  private volatile ServiceSubItemDao _serviceSubItemDao;

  private volatile UserImageDao _userImageDao;

  private volatile CydenixServiceBookDao _cydenixServiceBookDao;

  private volatile UserVehicleDao _userVehicleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper receives the schema version 1, this delegate and the identity hash twice. It
    // decides which delegate methods run when SQLite creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // contractNumber is supplied by the app, not generated. Deleting a vehicle deletes its
        // contracts, and those deletes cascade on into device_settings, so one vehicle delete also
        // clears that contract's settings. dealerId has no foreign key, so it can name a dealer
        // that is not stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`contractNumber` INTEGER NOT NULL, `contractCode` TEXT, `chassisNumber` TEXT, `term` TEXT, `validFrom` INTEGER NOT NULL, `validTo` INTEGER NOT NULL, `officer` TEXT, `dateOfSale` INTEGER NOT NULL, `modificationDate` INTEGER NOT NULL, `documentUrl` TEXT, `vehicleId` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `productLogo` TEXT, `externalId` TEXT, `roadAssistance` TEXT, `hasPremiumClub` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`contractNumber`), FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // AUTOINCREMENT makes SQLite pick each id and never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manufacturer` TEXT, `model` TEXT, `power` INTEGER NOT NULL, `kba` TEXT, `capacity` INTEGER NOT NULL, `cylinder` INTEGER NOT NULL, `vinNumber` TEXT, `registrationNumber` TEXT, `registrationDate` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `nextMot` INTEGER NOT NULL)");
        // Unique on vinNumber, so a second vehicle with the same VIN is rejected, or replaces the
        // first under INSERT OR REPLACE. Any number of rows may have a null VIN, because SQLite
        // treats NULLs as distinct. The index is also what lets service_book reference
        // vehicles(vinNumber): SQLite requires a unique parent key for that foreign key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehicles_vinNumber` ON `vehicles` (`vinNumber`)");
        // vehicleId has no foreign key here, so removing a vehicle leaves its location row in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `mLatitude` REAL NOT NULL, `mLongitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL)");
        // A unique vehicleId keeps at most one location per vehicle. For example, a second
        // location for vehicle 7 fails, or overwrites the first under a REPLACE insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_car_location_vehicleId` ON `car_location` (`vehicleId`)");
        // Parent of car_dealers. Deleting address 3 deletes every dealer whose address_id is 3,
        // and through reviews' foreign key, every review of those dealers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `street` TEXT, `zip` TEXT, `city` TEXT)");
        // id is set by the app. address_id is NOT NULL and must match an addresses row at insert
        // time, so an address has to be written before its dealer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_dealers` (`id` INTEGER NOT NULL, `isFavorite` INTEGER, `isFromContract` INTEGER, `lastReviewDate` INTEGER, `contractNumber` INTEGER, `image` TEXT, `companyNumber` INTEGER, `tenantId` INTEGER, `name` TEXT, `logo` TEXT, `telephone` TEXT, `partner_id` TEXT, `dealerNumber` INTEGER, `telefax` TEXT, `email` TEXT, `facebookUrl` TEXT, `facebookPageId` TEXT, `instagramUrl` TEXT, `autoscoutUrl` TEXT, `teamUrl` TEXT, `lang` TEXT, `webUrl` TEXT, `instagramUserName` TEXT, `accidentNumber` TEXT, `appointmentLink` TEXT, `appointmentEmail` TEXT, `saleMarketUrl` TEXT, `usedCarSalesUrl` TEXT, `ebayUrl` TEXT, `address_id` INTEGER NOT NULL, `averageValue` REAL, `numberOfRatings` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`address_id`) REFERENCES `addresses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `type` TEXT, `title` TEXT, `shortDescription` TEXT, `longDescription` TEXT, `date` TEXT)");
        // Join rows keyed by the pair (dealerId, imageId) with no foreign keys. A pair can outlive
        // its dealer or image, and storing the same pair twice collides on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_dealer_images` (`dealerId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`dealerId`, `imageId`))");
        // No foreign key, so no cascade from another table ever reaches these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `working_days` (`shopId` INTEGER NOT NULL, `week_day` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, PRIMARY KEY(`shopId`, `week_day`))");
        // dealerId must match an existing car_dealers id on insert, and a dealer's id change is
        // copied here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `rating` REAL NOT NULL, `userName` TEXT, `userImageUrl` TEXT, `dateMillis` INTEGER, `text` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // dateMillis is the only NOT NULL column. id is a nullable INTEGER primary key, which
        // SQLite makes an alias of the rowid, so a row inserted with a null id gets a new number.
        // contract_id has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER, `notification_id` TEXT, `firebaseMessageId` TEXT, `contract_id` INTEGER, `message` TEXT, `dateSent` INTEGER, `sent` INTEGER, `dateMillis` INTEGER NOT NULL, `seen` INTEGER, `notification_pending` INTEGER, PRIMARY KEY(`id`))");
        // Composite key (contractNumber, id), with contractNumber also a foreign key. Settings
        // cannot be stored for an unknown contract, and they go away with their contract.
        // privacyPolicyAcceptedDate is the only column with a DEFAULT, and onValidateSchema
        // expects that same default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`motNotificationEnabled` INTEGER NOT NULL, `phoneType` TEXT, `workingLocale` TEXT, `contractNumber` INTEGER NOT NULL, `contractExpiredNotificationEnabled` INTEGER NOT NULL, `firebaseToken` TEXT, `privacyPolicyDocId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `privacyPolicyAccepted` INTEGER NOT NULL, `privacyPolicyAcceptedDate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`contractNumber`, `id`), FOREIGN KEY(`contractNumber`) REFERENCES `contracts`(`contractNumber`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Nullable INTEGER primary key, like notifications, so a null id is filled in by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Token` (`id` INTEGER, `qrCode` TEXT, `dilerUser` TEXT, PRIMARY KEY(`id`))");
        // Join rows between tokens and vouchers with no foreign keys; deleting either side leaves
        // the pair behind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TokenVoucher` (`token_id` INTEGER NOT NULL, `voucher_id` INTEGER NOT NULL, PRIMARY KEY(`token_id`, `voucher_id`))");
        // contractId is NOT NULL but has no foreign key, so a voucher is not removed when its
        // contract is. Prices, dates and redeemDates are stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Voucher` (`id` INTEGER NOT NULL, `contractId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `validUntil` TEXT, `price` TEXT, `regularPrice` TEXT, `discount` TEXT, `maxUsage` INTEGER NOT NULL, `usageNum` INTEGER, `perpetual` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `usedTokenId` INTEGER NOT NULL, `redeemDates` TEXT, PRIMARY KEY(`id`))");
        // voucherId is neither unique nor a foreign key, so the same voucher can be pending in
        // several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherPending` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `voucherId` INTEGER NOT NULL)");
        // Child of vehicles by VIN rather than by id, so changing a vehicle's vinNumber is copied
        // into its service_book rows. A row with a null vinNumber is not checked against vehicles
        // at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_book` (`id` INTEGER NOT NULL, `vinNumber` TEXT, `contractNumber` INTEGER NOT NULL, `dealerId` INTEGER, `dealerName` TEXT, `title` TEXT, `isoCurrency` TEXT, `mileageKm` INTEGER NOT NULL, `date` TEXT, `note` TEXT, `totalCost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`vinNumber`) REFERENCES `vehicles`(`vinNumber`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Deleting a service_book row removes its sub items, and a changed id is copied into
        // serviceItemId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_sub_items` (`id` INTEGER NOT NULL, `serviceItemId` INTEGER NOT NULL, `description` TEXT, `isoCurrency` TEXT, `cost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`serviceItemId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // imageId is set by the app. Each image must point at an existing service_book row and is
        // deleted along with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_images` (`imageId` INTEGER NOT NULL, `serviceBookId` INTEGER NOT NULL, `imageUri` TEXT, `checkSum` TEXT, PRIMARY KEY(`imageId`), FOREIGN KEY(`serviceBookId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Stops the same imageUri from being stored twice, though several rows may have a null
        // URI.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `user_image_url` ON `user_images` (`imageUri`)");
        // Keyed by a text identification_number that must not be null. Every other column is free
        // text, including power and capacity, which are integers in vehicles. There is no foreign
        // key to vehicles.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_vehicle` (`documentId` TEXT, `registration_number` TEXT, `registration_date` TEXT, `identification_number` TEXT NOT NULL, `model` TEXT, `power` TEXT, `manufacturer` TEXT, `capacity` TEXT, `front_tire` TEXT, `back_tire` TEXT, `first_name` TEXT, `last_name` TEXT, `address` TEXT, PRIMARY KEY(`identification_number`))");
        // Child of vehicles by id; a vehicle delete removes its rows here as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `official_service_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `type` TEXT, `occurrenceDate` TEXT, FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique over all four columns, so rows that differ in any one of them count as distinct.
        // Because NULLs are distinct, two entries with a null type or occurrenceDate are never
        // treated as duplicates.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_official_service_book_vehicleId_mileage_type_occurrenceDate` ON `official_service_book` (`vehicleId`, `mileage`, `type`, `occurrenceDate`)");
        // Holds the schema's identity hash. Room reads it back on every open and compares it with
        // the hash passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must carry the same hash as the two arguments after the delegate; if the strings drift
        // apart, Room refuses to open the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1f9737d28bf81e96e7d6ca530fc1d17')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Removes every table that createAllTables makes, so nothing from the old schema survives
        // a destructive rebuild. Registered callbacks are notified afterwards.
        db.execSQL("DROP TABLE IF EXISTS `contracts`");
        db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        db.execSQL("DROP TABLE IF EXISTS `car_location`");
        db.execSQL("DROP TABLE IF EXISTS `addresses`");
        db.execSQL("DROP TABLE IF EXISTS `car_dealers`");
        db.execSQL("DROP TABLE IF EXISTS `images`");
        db.execSQL("DROP TABLE IF EXISTS `car_dealer_images`");
        db.execSQL("DROP TABLE IF EXISTS `working_days`");
        db.execSQL("DROP TABLE IF EXISTS `reviews`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `device_settings`");
        db.execSQL("DROP TABLE IF EXISTS `Token`");
        db.execSQL("DROP TABLE IF EXISTS `TokenVoucher`");
        db.execSQL("DROP TABLE IF EXISTS `Voucher`");
        db.execSQL("DROP TABLE IF EXISTS `VoucherPending`");
        db.execSQL("DROP TABLE IF EXISTS `service_book`");
        db.execSQL("DROP TABLE IF EXISTS `service_sub_items`");
        db.execSQL("DROP TABLE IF EXISTS `user_images`");
        db.execSQL("DROP TABLE IF EXISTS `user_vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `official_service_book`");
        // mCallbacks is null when the builder registered no callbacks, hence the check. Reading
        // the field into a local reads it only once.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables; each registered
        // callback gets the new database once.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Foreign keys are off by default in SQLite; the cascades above depend on this.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. It comes before the callbacks, so any writes they make can
        // already be observed.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS sync triggers before any migration step; no table in this schema is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, since no FTS triggers are rebuilt.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, type, NOT NULL flag, position in the primary key and default
        // value as SQL text. Position 0 means no key, and 1 and 2 are the parts of a composite
        // key. The map is sized to the table's 17 columns.
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(17);
        _columnsContracts.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("contractCode", new TableInfo.Column("contractCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("chassisNumber", new TableInfo.Column("chassisNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validTo", new TableInfo.Column("validTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("officer", new TableInfo.Column("officer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("dateOfSale", new TableInfo.Column("dateOfSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("productLogo", new TableInfo.Column("productLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("roadAssistance", new TableInfo.Column("roadAssistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("hasPremiumClub", new TableInfo.Column("hasPremiumClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, delete action, update action, child columns and
        // parent columns. All of them must match what SQLite reports for the created table.
        _foreignKeysContracts.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vehicleId"), Arrays.asList("id")));
        // Empty index set: contracts has no index, and the file must not have one either.
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        // Reads the table as it exists in the file. A missing table reads back with no columns, so
        // it never equals the expected description.
        final TableInfo _existingContracts = TableInfo.read(db, "contracts");
        // equals compares name, columns, foreign keys and indices. Adding a column here without
        // changing the CREATE statement above, or the other way round, fails this check.
        if (!_infoContracts.equals(_existingContracts)) {
          // The message names the table, the entity class, and both descriptions, to show which
          // side differs.
          return new RoomOpenHelper.ValidationResult(false, "contracts(com.cydenix.persistance.entities.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        // id is NOT NULL and at key position 1. AUTOINCREMENT is not part of the comparison, since
        // the column description has no field for it.
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(12);
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("kba", new TableInfo.Column("kba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("cylinder", new TableInfo.Column("cylinder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("nextMot", new TableInfo.Column("nextMot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; the name must be exactly
        // the one used by CREATE UNIQUE INDEX above.
        _indicesVehicles.add(new TableInfo.Index("index_vehicles_vinNumber", true, Arrays.asList("vinNumber"), Arrays.asList("ASC")));
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final TableInfo _existingVehicles = TableInfo.read(db, "vehicles");
        if (!_infoVehicles.equals(_existingVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicles(com.cydenix.persistance.entities.Vehicle).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // Latitude and longitude are REAL NOT NULL, so a location is always stored with both
        // coordinates.
        final HashMap<String, TableInfo.Column> _columnsCarLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsCarLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("mLongitude", new TableInfo.Column("mLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarLocation = new HashSet<TableInfo.Index>(1);
        // Unique flag true matches the one-location-per-vehicle index created above.
        _indicesCarLocation.add(new TableInfo.Index("index_car_location_vehicleId", true, Arrays.asList("vehicleId"), Arrays.asList("ASC")));
        final TableInfo _infoCarLocation = new TableInfo("car_location", _columnsCarLocation, _foreignKeysCarLocation, _indicesCarLocation);
        final TableInfo _existingCarLocation = TableInfo.read(db, "car_location");
        if (!_infoCarLocation.equals(_existingCarLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "car_location(com.cydenix.persistance.entities.CarLocation).\n"
                  + " Expected:\n" + _infoCarLocation + "\n"
                  + " Found:\n" + _existingCarLocation);
        }
        // Only id is required; street, zip and city may all be null.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(4);
        _columnsAddresses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(db, "addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(com.cydenix.persistance.entities.Address).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // Of the 32 columns, only id and address_id are NOT NULL, so every other dealer field can
        // come back null.
        final HashMap<String, TableInfo.Column> _columnsCarDealers = new HashMap<String, TableInfo.Column>(32);
        _columnsCarDealers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("isFromContract", new TableInfo.Column("isFromContract", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("lastReviewDate", new TableInfo.Column("lastReviewDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("companyNumber", new TableInfo.Column("companyNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("dealerNumber", new TableInfo.Column("dealerNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("telefax", new TableInfo.Column("telefax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("facebookPageId", new TableInfo.Column("facebookPageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("autoscoutUrl", new TableInfo.Column("autoscoutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("teamUrl", new TableInfo.Column("teamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("instagramUserName", new TableInfo.Column("instagramUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("accidentNumber", new TableInfo.Column("accidentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("appointmentLink", new TableInfo.Column("appointmentLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("appointmentEmail", new TableInfo.Column("appointmentEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("saleMarketUrl", new TableInfo.Column("saleMarketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("usedCarSalesUrl", new TableInfo.Column("usedCarSalesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("ebayUrl", new TableInfo.Column("ebayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("averageValue", new TableInfo.Column("averageValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("numberOfRatings", new TableInfo.Column("numberOfRatings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarDealers = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE, matching the dealer table's link to addresses created above.
        _foreignKeysCarDealers.add(new TableInfo.ForeignKey("addresses", "CASCADE", "CASCADE", Arrays.asList("address_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCarDealers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarDealers = new TableInfo("car_dealers", _columnsCarDealers, _foreignKeysCarDealers, _indicesCarDealers);
        final TableInfo _existingCarDealers = TableInfo.read(db, "car_dealers");
        if (!_infoCarDealers.equals(_existingCarDealers)) {
          return new RoomOpenHelper.ValidationResult(false, "car_dealers(com.cydenix.persistance.entities.CarDealer).\n"
                  + " Expected:\n" + _infoCarDealers + "\n"
                  + " Found:\n" + _existingCarDealers);
        }
        // Only id is required, and date is kept as text rather than as an integer.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(7);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(com.cydenix.persistance.entities.Image).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // Key positions 1 and 2 match PRIMARY KEY(dealerId, imageId). Swapping the order in either
        // place fails the check.
        final HashMap<String, TableInfo.Column> _columnsCarDealerImages = new HashMap<String, TableInfo.Column>(2);
        _columnsCarDealerImages.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealerImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarDealerImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarDealerImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarDealerImages = new TableInfo("car_dealer_images", _columnsCarDealerImages, _foreignKeysCarDealerImages, _indicesCarDealerImages);
        final TableInfo _existingCarDealerImages = TableInfo.read(db, "car_dealer_images");
        if (!_infoCarDealerImages.equals(_existingCarDealerImages)) {
          return new RoomOpenHelper.ValidationResult(false, "car_dealer_images(com.cydenix.persistance.entities.CarDealerWithImages).\n"
                  + " Expected:\n" + _infoCarDealerImages + "\n"
                  + " Found:\n" + _existingCarDealerImages);
        }
        // shopId comes first in the key and week_day second. This is the conflict key that
        // WorkingDayDao_Impl's INSERT OR REPLACE relies on.
        final HashMap<String, TableInfo.Column> _columnsWorkingDays = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkingDays.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingDays.put("week_day", new TableInfo.Column("week_day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingDays.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingDays.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkingDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkingDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingDays = new TableInfo("working_days", _columnsWorkingDays, _foreignKeysWorkingDays, _indicesWorkingDays);
        final TableInfo _existingWorkingDays = TableInfo.read(db, "working_days");
        if (!_infoWorkingDays.equals(_existingWorkingDays)) {
          return new RoomOpenHelper.ValidationResult(false, "working_days(com.cydenix.persistance.entities.WorkDay).\n"
                  + " Expected:\n" + _infoWorkingDays + "\n"
                  + " Found:\n" + _existingWorkingDays);
        }
        // rating is REAL NOT NULL, while dateMillis, userName, userImageUrl and text may be null.
        final HashMap<String, TableInfo.Column> _columnsReviews = new HashMap<String, TableInfo.Column>(7);
        _columnsReviews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviews = new HashSet<TableInfo.ForeignKey>(1);
        // A review must point at a stored dealer and follows it on delete or id change.
        _foreignKeysReviews.add(new TableInfo.ForeignKey("car_dealers", "CASCADE", "CASCADE", Arrays.asList("dealerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviews = new TableInfo("reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final TableInfo _existingReviews = TableInfo.read(db, "reviews");
        if (!_infoReviews.equals(_existingReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews(com.cydenix.persistance.entities.Review).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        // id has NOT NULL false and key position 1; this matches the nullable INTEGER primary key
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(10);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("firebaseMessageId", new TableInfo.Column("firebaseMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("contract_id", new TableInfo.Column("contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("dateSent", new TableInfo.Column("dateSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notification_pending", new TableInfo.Column("notification_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.cydenix.persistance.entities.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Key positions follow the PRIMARY KEY clause, not the column order: contractNumber is 1
        // and id is 2, even though id is declared later.
        final HashMap<String, TableInfo.Column> _columnsDeviceSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceSettings.put("motNotificationEnabled", new TableInfo.Column("motNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("workingLocale", new TableInfo.Column("workingLocale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("contractExpiredNotificationEnabled", new TableInfo.Column("contractExpiredNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("firebaseToken", new TableInfo.Column("firebaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("privacyPolicyDocId", new TableInfo.Column("privacyPolicyDocId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("privacyPolicyAccepted", new TableInfo.Column("privacyPolicyAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with a default. The text "0" has to match DEFAULT 0 in the CREATE
        // statement, or validation fails.
        _columnsDeviceSettings.put("privacyPolicyAcceptedDate", new TableInfo.Column("privacyPolicyAcceptedDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSettings = new HashSet<TableInfo.ForeignKey>(1);
        // Parent and child column are both contractNumber, pointing at the contracts primary key.
        _foreignKeysDeviceSettings.add(new TableInfo.ForeignKey("contracts", "CASCADE", "CASCADE", Arrays.asList("contractNumber"), Arrays.asList("contractNumber")));
        final HashSet<TableInfo.Index> _indicesDeviceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSettings = new TableInfo("device_settings", _columnsDeviceSettings, _foreignKeysDeviceSettings, _indicesDeviceSettings);
        final TableInfo _existingDeviceSettings = TableInfo.read(db, "device_settings");
        if (!_infoDeviceSettings.equals(_existingDeviceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "device_settings(com.cydenix.persistance.entities.DeviceSettings).\n"
                  + " Expected:\n" + _infoDeviceSettings + "\n"
                  + " Found:\n" + _existingDeviceSettings);
        }
        // Like notifications, the key column is nullable.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(3);
        _columnsToken.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("dilerUser", new TableInfo.Column("dilerUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("Token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(db, "Token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "Token(com.cydenix.persistance.entities.Token).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // Two NOT NULL key columns at positions 1 and 2, matching PRIMARY KEY(token_id,
        // voucher_id).
        final HashMap<String, TableInfo.Column> _columnsTokenvoucher = new HashMap<String, TableInfo.Column>(2);
        _columnsTokenvoucher.put("token_id", new TableInfo.Column("token_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenvoucher.put("voucher_id", new TableInfo.Column("voucher_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenvoucher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenvoucher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenvoucher = new TableInfo("TokenVoucher", _columnsTokenvoucher, _foreignKeysTokenvoucher, _indicesTokenvoucher);
        final TableInfo _existingTokenvoucher = TableInfo.read(db, "TokenVoucher");
        if (!_infoTokenvoucher.equals(_existingTokenvoucher)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenVoucher(com.cydenix.persistance.entities.TokenVoucher).\n"
                  + " Expected:\n" + _infoTokenvoucher + "\n"
                  + " Found:\n" + _existingTokenvoucher);
        }
        // usageNum is the only nullable integer among the voucher counters and flags. maxUsage,
        // perpetual, activated, valid, expired, pending and usedTokenId are all required.
        final HashMap<String, TableInfo.Column> _columnsVoucher = new HashMap<String, TableInfo.Column>(17);
        _columnsVoucher.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("validUntil", new TableInfo.Column("validUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("regularPrice", new TableInfo.Column("regularPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("maxUsage", new TableInfo.Column("maxUsage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("usageNum", new TableInfo.Column("usageNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("perpetual", new TableInfo.Column("perpetual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("usedTokenId", new TableInfo.Column("usedTokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("redeemDates", new TableInfo.Column("redeemDates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucher = new TableInfo("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher);
        final TableInfo _existingVoucher = TableInfo.read(db, "Voucher");
        if (!_infoVoucher.equals(_existingVoucher)) {
          return new RoomOpenHelper.ValidationResult(false, "Voucher(com.cydenix.persistance.entities.Voucher).\n"
                  + " Expected:\n" + _infoVoucher + "\n"
                  + " Found:\n" + _existingVoucher);
        }
        // Two columns, with no foreign key or index on voucherId.
        final HashMap<String, TableInfo.Column> _columnsVoucherpending = new HashMap<String, TableInfo.Column>(2);
        _columnsVoucherpending.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucherpending.put("voucherId", new TableInfo.Column("voucherId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherpending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucherpending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucherpending = new TableInfo("VoucherPending", _columnsVoucherpending, _foreignKeysVoucherpending, _indicesVoucherpending);
        final TableInfo _existingVoucherpending = TableInfo.read(db, "VoucherPending");
        if (!_infoVoucherpending.equals(_existingVoucherpending)) {
          return new RoomOpenHelper.ValidationResult(false, "VoucherPending(com.cydenix.persistance.entities.VoucherPending).\n"
                  + " Expected:\n" + _infoVoucherpending + "\n"
                  + " Found:\n" + _existingVoucherpending);
        }
        // contractNumber and mileageKm are required integers; dealerId is optional and has no
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsServiceBook = new HashMap<String, TableInfo.Column>(11);
        _columnsServiceBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("isoCurrency", new TableInfo.Column("isoCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("mileageKm", new TableInfo.Column("mileageKm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("totalCost", new TableInfo.Column("totalCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceBook = new HashSet<TableInfo.ForeignKey>(1);
        // Child and parent columns are both vinNumber, relying on the unique index that vehicles
        // carries.
        _foreignKeysServiceBook.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vinNumber"), Arrays.asList("vinNumber")));
        final HashSet<TableInfo.Index> _indicesServiceBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceBook = new TableInfo("service_book", _columnsServiceBook, _foreignKeysServiceBook, _indicesServiceBook);
        final TableInfo _existingServiceBook = TableInfo.read(db, "service_book");
        if (!_infoServiceBook.equals(_existingServiceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "service_book(com.cydenix.persistance.entities.ServiceBookItem).\n"
                  + " Expected:\n" + _infoServiceBook + "\n"
                  + " Found:\n" + _existingServiceBook);
        }
        // cost is REAL NOT NULL; description and isoCurrency may be null.
        final HashMap<String, TableInfo.Column> _columnsServiceSubItems = new HashMap<String, TableInfo.Column>(5);
        _columnsServiceSubItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("serviceItemId", new TableInfo.Column("serviceItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("isoCurrency", new TableInfo.Column("isoCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceSubItems = new HashSet<TableInfo.ForeignKey>(1);
        // Links serviceItemId to service_book.id with cascade on both delete and update.
        _foreignKeysServiceSubItems.add(new TableInfo.ForeignKey("service_book", "CASCADE", "CASCADE", Arrays.asList("serviceItemId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServiceSubItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceSubItems = new TableInfo("service_sub_items", _columnsServiceSubItems, _foreignKeysServiceSubItems, _indicesServiceSubItems);
        final TableInfo _existingServiceSubItems = TableInfo.read(db, "service_sub_items");
        if (!_infoServiceSubItems.equals(_existingServiceSubItems)) {
          return new RoomOpenHelper.ValidationResult(false, "service_sub_items(com.cydenix.persistance.entities.ServiceBookSubItem).\n"
                  + " Expected:\n" + _infoServiceSubItems + "\n"
                  + " Found:\n" + _existingServiceSubItems);
        }
        // imageId is the key, and serviceBookId is required because of its foreign key.
        final HashMap<String, TableInfo.Column> _columnsUserImages = new HashMap<String, TableInfo.Column>(4);
        _columnsUserImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("serviceBookId", new TableInfo.Column("serviceBookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("checkSum", new TableInfo.Column("checkSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserImages.add(new TableInfo.ForeignKey("service_book", "CASCADE", "CASCADE", Arrays.asList("serviceBookId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserImages = new HashSet<TableInfo.Index>(1);
        // Unique index named user_image_url over imageUri, the name given in the CREATE statement
        // above.
        _indicesUserImages.add(new TableInfo.Index("user_image_url", true, Arrays.asList("imageUri"), Arrays.asList("ASC")));
        final TableInfo _infoUserImages = new TableInfo("user_images", _columnsUserImages, _foreignKeysUserImages, _indicesUserImages);
        final TableInfo _existingUserImages = TableInfo.read(db, "user_images");
        if (!_infoUserImages.equals(_existingUserImages)) {
          return new RoomOpenHelper.ValidationResult(false, "user_images(com.cydenix.persistance.entities.UserImage).\n"
                  + " Expected:\n" + _infoUserImages + "\n"
                  + " Found:\n" + _existingUserImages);
        }
        // identification_number is the only NOT NULL column and the sole key part; every column is
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserVehicle = new HashMap<String, TableInfo.Column>(13);
        _columnsUserVehicle.put("documentId", new TableInfo.Column("documentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("registration_number", new TableInfo.Column("registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("registration_date", new TableInfo.Column("registration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("identification_number", new TableInfo.Column("identification_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("front_tire", new TableInfo.Column("front_tire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("back_tire", new TableInfo.Column("back_tire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserVehicle = new TableInfo("user_vehicle", _columnsUserVehicle, _foreignKeysUserVehicle, _indicesUserVehicle);
        final TableInfo _existingUserVehicle = TableInfo.read(db, "user_vehicle");
        if (!_infoUserVehicle.equals(_existingUserVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "user_vehicle(com.cydenix.persistance.entities.UserVehicle).\n"
                  + " Expected:\n" + _infoUserVehicle + "\n"
                  + " Found:\n" + _existingUserVehicle);
        }
        // mileage is a required integer, while type and occurrenceDate are nullable text.
        final HashMap<String, TableInfo.Column> _columnsOfficialServiceBook = new HashMap<String, TableInfo.Column>(5);
        _columnsOfficialServiceBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficialServiceBook.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficialServiceBook.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficialServiceBook.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficialServiceBook.put("occurrenceDate", new TableInfo.Column("occurrenceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficialServiceBook = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOfficialServiceBook.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vehicleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOfficialServiceBook = new HashSet<TableInfo.Index>(1);
        // Four columns, each with an ASC sort order, listed in the same order as the CREATE INDEX
        // statement.
        _indicesOfficialServiceBook.add(new TableInfo.Index("index_official_service_book_vehicleId_mileage_type_occurrenceDate", true, Arrays.asList("vehicleId", "mileage", "type", "occurrenceDate"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoOfficialServiceBook = new TableInfo("official_service_book", _columnsOfficialServiceBook, _foreignKeysOfficialServiceBook, _indicesOfficialServiceBook);
        final TableInfo _existingOfficialServiceBook = TableInfo.read(db, "official_service_book");
        if (!_infoOfficialServiceBook.equals(_existingOfficialServiceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "official_service_book(com.cydenix.persistance.entities.CydenixServiceBookItem).\n"
                  + " Expected:\n" + _infoOfficialServiceBook + "\n"
                  + " Found:\n" + _existingOfficialServiceBook);
        }
        // Reached only when all twenty tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1f9737d28bf81e96e7d6ca530fc1d17", "e1f9737d28bf81e96e7d6ca530fc1d17");
    // Opens the file under config.name, the name given to the builder, with RoomOpenHelper as the
    // callback that drives the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration and creates the helper that actually opens
    // the SQLite file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names exactly as written in SQL, including the capitalised Token, TokenVoucher,
    // Voucher and VoucherPending. A table left out here would not notify observers of its writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contracts", "vehicles", "car_location", "addresses", "car_dealers", "images", "car_dealer_images", "working_days", "reviews", "notifications", "device_settings", "Token", "TokenVoucher", "Voucher", "VoucherPending", "service_book", "service_sub_items", "user_images", "user_vehicle", "official_service_book");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since emptying every table blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction; if any of them throws, none is committed.
      super.beginTransaction();
      // Deferred, so the order of the deletes does not matter to the foreign keys.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Cascades still fire while checks are deferred. Deleting contracts here already removes the
      // matching device_settings rows before that table's own DELETE runs.
      _db.execSQL("DELETE FROM `contracts`");
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `car_location`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `car_dealers`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `car_dealer_images`");
      _db.execSQL("DELETE FROM `working_days`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `device_settings`");
      _db.execSQL("DELETE FROM `Token`");
      _db.execSQL("DELETE FROM `TokenVoucher`");
      _db.execSQL("DELETE FROM `Voucher`");
      _db.execSQL("DELETE FROM `VoucherPending`");
      _db.execSQL("DELETE FROM `service_book`");
      _db.execSQL("DELETE FROM `service_sub_items`");
      _db.execSQL("DELETE FROM `user_images`");
      _db.execSQL("DELETE FROM `user_vehicle`");
      _db.execSQL("DELETE FROM `official_service_book`");
      // Marks the deletes for commit; endTransaction in the finally block commits them, or rolls
      // back if this line was never reached.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes failed. If the file uses write-ahead logging, the full
      // checkpoint moves logged pages into the main file. The cursor is closed at once because no
      // row is read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it rebuilds the file without the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface and filled from each implementation's getRequiredConverters.
    // WorkingDayDao_Impl, for example, contributes an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContractDao.class, ContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarLocationDao.class, CarLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDealerDao.class, CarDealerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDealerImagesDao.class, CarDealerImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkingDayDao.class, WorkingDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceSettingsDao.class, DeviceSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoucherDao.class, VoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenVoucherDao.class, TokenVoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoucherPendingDao.class, VoucherPendingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceBookDao.class, ServiceBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceSubItemDao.class, ServiceSubItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserImageDao.class, UserImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CydenixServiceBookDao.class, CydenixServiceBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserVehicleDao.class, UserVehicleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration spec is needed at schema version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations, matching the empty spec set above.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy creation on this object's lock. The first caller builds ContractDao_Impl, and later
  // callers take the unlocked branch and get the same instance.
  @Override
  public ContractDao contractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        // Second check under the lock: a thread that waited while another built the DAO finds it
        // set and does not build a second one.
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        // Returned inside the lock, so a caller that entered it gets the instance seen under the
        // monitor.
        return _contractDao;
      }
    }
  }

  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  @Override
  public CarLocationDao carLocationDao() {
    if (_carLocationDao != null) {
      return _carLocationDao;
    } else {
      synchronized(this) {
        if(_carLocationDao == null) {
          _carLocationDao = new CarLocationDao_Impl(this);
        }
        return _carLocationDao;
      }
    }
  }

  @Override
  public CarDealerDao carDealerDao() {
    if (_carDealerDao != null) {
      return _carDealerDao;
    } else {
      synchronized(this) {
        if(_carDealerDao == null) {
          _carDealerDao = new CarDealerDao_Impl(this);
        }
        return _carDealerDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public CarDealerImagesDao carDealerImagesDao() {
    if (_carDealerImagesDao != null) {
      return _carDealerImagesDao;
    } else {
      synchronized(this) {
        if(_carDealerImagesDao == null) {
          _carDealerImagesDao = new CarDealerImagesDao_Impl(this);
        }
        return _carDealerImagesDao;
      }
    }
  }

  // Returns a WorkingDayDao_Impl holding this database. Its list insert and per-shop query then
  // run their transaction and cursor through it.
  @Override
  public WorkingDayDao workingDayDao() {
    if (_workingDayDao != null) {
      return _workingDayDao;
    } else {
      synchronized(this) {
        if(_workingDayDao == null) {
          _workingDayDao = new WorkingDayDao_Impl(this);
        }
        return _workingDayDao;
      }
    }
  }

  @Override
  public DeviceSettingsDao deviceSettingsDao() {
    if (_deviceSettingsDao != null) {
      return _deviceSettingsDao;
    } else {
      synchronized(this) {
        if(_deviceSettingsDao == null) {
          _deviceSettingsDao = new DeviceSettingsDao_Impl(this);
        }
        return _deviceSettingsDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public VoucherDao voucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }

  @Override
  public TokenVoucherDao tokenVoucherDao() {
    if (_tokenVoucherDao != null) {
      return _tokenVoucherDao;
    } else {
      synchronized(this) {
        if(_tokenVoucherDao == null) {
          _tokenVoucherDao = new TokenVoucherDao_Impl(this);
        }
        return _tokenVoucherDao;
      }
    }
  }

  @Override
  public VoucherPendingDao voucherPendingDao() {
    if (_voucherPendingDao != null) {
      return _voucherPendingDao;
    } else {
      synchronized(this) {
        if(_voucherPendingDao == null) {
          _voucherPendingDao = new VoucherPendingDao_Impl(this);
        }
        return _voucherPendingDao;
      }
    }
  }

  @Override
  public ServiceBookDao serviceBookDao() {
    if (_serviceBookDao != null) {
      return _serviceBookDao;
    } else {
      synchronized(this) {
        if(_serviceBookDao == null) {
          _serviceBookDao = new ServiceBookDao_Impl(this);
        }
        return _serviceBookDao;
      }
    }
  }

  @Override
  public ServiceSubItemDao serviceSubItemDao() {
    if (_serviceSubItemDao != null) {
      return _serviceSubItemDao;
    } else {
      synchronized(this) {
        if(_serviceSubItemDao == null) {
          _serviceSubItemDao = new ServiceSubItemDao_Impl(this);
        }
        return _serviceSubItemDao;
      }
    }
  }

  @Override
  public UserImageDao userImageDao() {
    if (_userImageDao != null) {
      return _userImageDao;
    } else {
      synchronized(this) {
        if(_userImageDao == null) {
          _userImageDao = new UserImageDao_Impl(this);
        }
        return _userImageDao;
      }
    }
  }

  @Override
  public CydenixServiceBookDao cydenixServiceBookDao() {
    if (_cydenixServiceBookDao != null) {
      return _cydenixServiceBookDao;
    } else {
      synchronized(this) {
        if(_cydenixServiceBookDao == null) {
          _cydenixServiceBookDao = new CydenixServiceBookDao_Impl(this);
        }
        return _cydenixServiceBookDao;
      }
    }
  }

  // Last of the twenty getters; it follows the same once-only pattern, and nothing here resets the
  // field after it is set.
  @Override
  public UserVehicleDao userVehicleDao() {
    if (_userVehicleDao != null) {
      return _userVehicleDao;
    } else {
      synchronized(this) {
        if(_userVehicleDao == null) {
          _userVehicleDao = new UserVehicleDao_Impl(this);
        }
        return _userVehicleDao;
      }
    }
  }
}

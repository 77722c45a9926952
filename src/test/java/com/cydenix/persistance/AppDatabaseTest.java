/*
 * Checks storage rules on a fresh in-memory Room database built before each test and closed after
 * it, so no rows carry over between tests. The tests insert entities through the DAOs and read
 * them back. They cover what deleting a vehicle removes with it and what a second insert of the
 * same object replaces. They also cover voucher reads per contract and dealer images split into a
 * slider list and a paged gallery. storeVehicleWithContract links each contract to its vehicle
 * through the id the insert generates.
 */
package com.cydenix.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.DataSource;
import androidx.room.Room;
import androidx.room.paging.LimitOffsetDataSource;

import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.persistance.entities.UserImage;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.persistance.entities.Voucher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/**
 * The storage rules the jobs rest on, run through AppDatabase_Impl and the DAO _Impl classes on
 * Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        // The DAOs are called synchronously on the test thread, and Room would refuse main-thread
        // queries without allowMainThreadQueries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Uses the row id returned by the vehicle insert, narrowed to int, as the contract's vehicle
     * id, and returns it so tests can delete the vehicle.
     */
    private int storeVehicleWithContract(String vin, int contractNumber) {
        Vehicle vehicle = new Vehicle();
        vehicle.setIdentificationNumber(vin);
        int vehicleId = (int) db.vehicleDao().insertVehicle(vehicle);
        Contract contract = new Contract();
        contract.setContractNumber(contractNumber);
        contract.setVehicleId(vehicleId);
        db.contractDao().insertContract(contract);
        return vehicleId;
    }

    @Test
    public void deletingAVehicleDeletesItsContractsSettingsAndServiceBook() {
        int vehicleId = storeVehicleWithContract("VIN1", 100);
        // A second vehicle with contract 200 shows that only VIN1's rows are removed.
        storeVehicleWithContract("VIN2", 200);
        DeviceSettings settings = new DeviceSettings();
        settings.setContractNumber(100);
        db.deviceSettingsDao().insertDeviceSettings(settings);
        ServiceBookItem repair = new ServiceBookItem();
        repair.setId(7);
        repair.setVinNumber("VIN1");
        db.serviceBookDao().insertServiceItem(repair);
        ServiceBookSubItem line = new ServiceBookSubItem();
        line.setId(70);
        line.setServiceItemId(7);
        db.serviceSubItemDao().insert(line);
        UserImage receipt = new UserImage();
        receipt.setImageId(700);
        receipt.setServiceBookId(7);
        // The rows are chained: settings by contract number, repair by VIN, line and receipt by
        // repair id 7, so the deletion must reach each link.
        db.userImageDao().insert(receipt);

        // What ContractRepository.deleteContract does once the vehicle has no contract left.
        db.vehicleDao().deleteVehicle(vehicleId);

        assertNull(db.contractDao().getContract(100));
        assertNull(db.deviceSettingsDao().getDeviceSettingsByContractNumber(100));
        assertTrue(db.serviceBookDao().getAllRepairsForVehicle("VIN1").isEmpty());
        assertTrue(db.serviceSubItemDao().getAllSubitemsForServiceItem(7).isEmpty());
        assertTrue(db.userImageDao().getImages(7).isEmpty());
        // The other vehicle's contract survives.
        assertNotNull(db.contractDao().getContract(200));
    }

    @Test
    public void savingAVehicleLocationAgainReplacesTheOldOne() {
        int vehicleId = storeVehicleWithContract("VIN1", 100);
        CarLocation parked = new CarLocation();
        parked.setVehicleId(vehicleId);
        parked.setLatitude(48.1);
        db.carLocationDao().insertCarLocation(parked);

        // LocateCarViewModel saves the same unsaved (id 0) object again after the car moved.
        parked.setLatitude(52.5);
        db.carLocationDao().insertCarLocation(parked);

        // The second insert of the same object replaced the first row, leaving one location with
        // the newer latitude.
        assertEquals(1, db.carLocationDao().getAllCarLocations().size());
        assertEquals(52.5, db.carLocationDao().getLocation(vehicleId).getLatitude(), 0);
    }

    @Test
    public void aRedeemedVoucherStoredAgainReplacesTheRowAndOnlyItsContractSeesIt() {
        Voucher voucher = new Voucher();
        voucher.setId(5);
        voucher.setContractId(100);
        voucher.setUsageNum(0);
        // One voucher goes in through the list insert and the other through the single insert, for
        // a different contract.
        db.voucherDao().insertAll(java.util.Arrays.asList(voucher));
        Voucher other = new Voucher();
        other.setId(6);
        other.setContractId(200);
        db.voucherDao().insertVoucher(other);

        // VoucherController.useVoucher -> VoucherRepository.updateVoucher -> insertVoucher.
        voucher.setUsageNum(1);
        // The redeem date is added to the list the entity returns, so it must be stored with the
        // row; reading back finds one date and usage 1.
        voucher.getRedeemDates().add(0, new Date(1_700_000_000_000L));
        db.voucherDao().insertVoucher(voucher);

        List<Voucher> forContract = db.voucherDao().getAllVouchers(100);
        assertEquals(1, forContract.size());
        assertEquals(5, forContract.get(0).getId());
        assertEquals(Integer.valueOf(1), forContract.get(0).getUsageNum());
        assertEquals(1, forContract.get(0).getRedeemDates().size());
        // The filtered read returns only contract 100's single replaced row, and the unfiltered
        // read returns both vouchers.
        assertEquals(2, db.voucherDao().getAllVouchers().size());
    }

    @Test
    public void dealerImagesSplitIntoSliderAndPagedGallery() {
        long slider = storeImage("https://img/slider.jpg", Image.TYPE_SLIDER);
        long gallery1 = storeImage("https://img/g1.jpg", Image.TYPE_GALLERY);
        long gallery2 = storeImage("https://img/g2.jpg", Image.TYPE_GALLERY);
        long otherDealers = storeImage("https://img/other.jpg", Image.TYPE_GALLERY);
        db.carDealerImagesDao().insert(new CarDealerWithImages(1, slider));
        db.carDealerImagesDao().insert(new CarDealerWithImages(1, gallery1));
        db.carDealerImagesDao().insert(new CarDealerWithImages(1, gallery2));
        // Dealer 1 gets one slider and two gallery images, and dealer 2 gets one gallery image
        // that must not show up for dealer 1.
        db.carDealerImagesDao().insert(new CarDealerWithImages(2, otherDealers));

        List<Image> sliderImages = db.carDealerImagesDao().getSliderImages(1);
        assertEquals(1, sliderImages.size());
        assertEquals("https://img/slider.jpg", sliderImages.get(0).getURL());

        DataSource<Integer, Image> pages = db.carDealerImagesDao().getGalleryImagesPaged(1).create();
        // The paged factory's source is cast to LimitOffsetDataSource to load a range
        // synchronously, and a range of 10 covers both gallery rows in insertion order.
        List<Image> firstPage = ((LimitOffsetDataSource<Image>) pages).loadRange(0, 10);
        assertEquals(2, firstPage.size());
        assertEquals(gallery1, firstPage.get(0).getId());
        assertEquals(gallery2, firstPage.get(1).getId());
    }

    /**
     * Returns the id Room generated for the image, which the join rows refer to.
     */
    private long storeImage(String url, String type) {
        Image image = new Image();
        image.setURL(url);
        image.setType(type);
        return db.imageDao().insertImage(image);
    }
}

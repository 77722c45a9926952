/*
 * Holds the state of a screen that either shows a vehicle's stored location or records a new one.
 * A contract number pushed in through setContractNumberAndMode drives a switchMap that loads the
 * contract from ContractRepository, records its vehicle id and emits the vehicle's stored
 * CarLocation; in last-known-location mode that location is also turned into an address line. On
 * the other path, setCurrentLocation fills one reused CarLocation with fresh coordinates and a
 * timestamp, and saveLocation writes it under the recorded vehicle id. One-shot events tell the
 * view to save, cancel, enable the map or ask for a permission.
 */
package com.cydenix.viewModels;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ContractRepository;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.util.IntentUtils;
import com.cydenix.util.LocationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LocateCarViewModel extends ViewModel {

    /**
     * Request code for the location permission request; handlePermissionResult ignores results
     * that carry any other code.
     */
    public static final int REQUEST_LOCATION = 9003;

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * When true, a location loaded from the database is also resolved into an address line.
     */
    public boolean isLastKnownLocationMode;

    public MutableLiveData<Integer> contractNumberLiveData = new MutableLiveData<>();
    /**
     * A single instance reused by every setCurrentLocation call, so currentLocationLiveData always
     * emits this same object.
     */
    public CarLocation mCurrentLocation = new CarLocation();

    public MutableLiveData<CarLocation> currentLocationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> addressLineLiveData = new MutableLiveData<>();


    /**
     * Built in the constructor; it emits null when the contract's vehicle has no stored location.
     */
    public LiveData<CarLocation> carLocationLiveDataFromDatabase;

    /**
     * Set only as a side effect of the database mapping, so it keeps its default 0 until a
     * contract has been emitted.
     */
    public int vehicleId;

    public SingleLiveEvent<Boolean> enableMap = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> locationDisabledEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancelEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showLocationPermissionDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAppSettings = new SingleLiveEvent<>();

    public LocateCarViewModel() {
        // switchMap drops the previous repository source when a new contract number arrives; the
        // mapping runs only while carLocationFromDatabase is observed, so vehicleId and the
        // address line update only then.
        carLocationLiveDataFromDatabase = Transformations.switchMap(contractNumberLiveData,
                contractNumber -> Transformations.map(ContractRepository.getInstance().getContractAsLiveData(contractNumber),
                        contract -> {
                            vehicleId = contract.getVehicleId();
                            CarLocation carLocation = contract.getVehicle().getCarLocation();
                            if (carLocation != null && isLastKnownLocationMode) {
                                // The address arrives through a callback and is set on
                                // addressLineLiveData.
                                LocationUtils.getAddressFormattedFromLocation(CydeNixApplication.getContext(), carLocation.getLatitude(), carLocation.getLongitude(), s -> addressLineLiveData.setValue(s));
                            }
                            return contract.getVehicle().getCarLocation();
                        }));

    }

    /**
     * The mode flag is read inside the mapping when the contract emits, not at the moment the
     * number is set.
     */
    public void setContractNumberAndMode(int contractNumber, boolean isLastKnownLocation) {
        contractNumberLiveData.setValue(contractNumber);
        this.isLastKnownLocationMode = isLastKnownLocation;
    }

    public LiveData<CarLocation> carLocationFromDatabase() {
        return carLocationLiveDataFromDatabase;
    }

    public LiveData<CarLocation> currentCarLocation() {
        return currentLocationLiveData;
    }

    public final void saveCarLocation() {
        if (mCurrentLocation != null) {
            // Stamps the location with the vehicle id from the most recently emitted contract
            // before handing it to the repository.
            mCurrentLocation.setVehicleId(vehicleId);
            ContractRepository.getInstance().setVehicleLocation(mCurrentLocation);
        }
    }

    public void setCurrentLocation(double latitude, double longitude) {
        mCurrentLocation.setLatitude(latitude);
        mCurrentLocation.setLongitude(longitude);
        // Timestamp is the device clock in milliseconds at the moment the coordinates are set.
        mCurrentLocation.setTimestamp(Calendar.getInstance().getTimeInMillis());
        // The address is resolved through its own callback, independently of the location emission
        // below.
        LocationUtils.getAddressFormattedFromLocation(CydeNixApplication.getContext(), latitude, longitude, s -> addressLineLiveData.setValue(s));
        currentLocationLiveData.setValue(mCurrentLocation);
    }

    public void setLocationDisabled() {
        locationDisabledEvent.call();
    }

    public LiveData<Boolean> locationDisabledEvent() {
        return locationDisabledEvent;
    }

    public LiveData<Boolean> locationSaveEvent() {
        return saveLocationEvent;
    }

    public LiveData<Boolean> cancelEvent() {
        return cancelEvent;
    }

    /**
     * Writes first and only then fires the event, so the view reacts after the location was handed
     * to the repository.
     */
    public void saveLocation() {
        saveCarLocation();
        saveLocationEvent.call();
    }

    public void cancel() {
        cancelEvent.call();
    }

    public void openLocationInMaps(Context context) {
        // Does nothing while the database source has emitted nothing yet or the vehicle has no
        // stored location.
        if (carLocationLiveDataFromDatabase.getValue() != null)
            IntentUtils.openMaps(context, carLocationLiveDataFromDatabase.getValue().getLatitude(), carLocationLiveDataFromDatabase.getValue().getLongitude());
    }

    public LiveData<String> addressLine() {
        return addressLineLiveData;
    }

    public LiveData<String> showLocationPermissionDialogEvent() {
        return showLocationPermissionDialogEvent;
    }

    /**
     * Checks the live permission state rather than grantResults. For example, with permissions
     * holding only fine location and it still denied, the list becomes that one permission and, on
     * API 23 or later, its name goes to the dialog event; below API 23 nothing is emitted. When
     * nothing is missing, enableMap fires.
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions,
                                       @NonNull int[] grantResults) {
        List<String> toRequestPermission = new ArrayList<>();
        if (requestCode == REQUEST_LOCATION) {
            // Collect the location permissions that are still not granted
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(CydeNixApplication.getContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    toRequestPermission.add(permission);
                }
            }

            if (toRequestPermission.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first missing permission is reported to the view.
                    showLocationPermissionDialogEvent.setValue(toRequestPermission.get(0));
                }
            } else {
                enableMap.call();
            }
        }
    }

    public LiveData<Boolean> enableMapEvent() {
        return enableMap;
    }

    public void resetLocationPermissionEvent() {
        showLocationPermissionDialogEvent.setValue(null);
    }
}

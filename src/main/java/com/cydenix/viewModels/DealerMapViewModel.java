/*
 * Resolves dealer addresses to coordinates on a background executor and builds per-dealer distance
 * lists from a user position, publishing each result through LiveData. Each successful
 * getDealerAddress call adds to carDealerWithAddressList, and setCurrentLocation later reads that
 * list, so distances cover only the dealers that had resolved by the time its task runs.
 * getUserLocation turns a device Location into an Address and then feeds it into
 * setCurrentLocation. Address autocomplete reuses one LiveData, which first gets a loading state
 * and then a success or an error. Worker tasks publish with postValue, and
 * setCurrentSelectedDealer uses setValue, so it must be called on the main thread.
 */
package com.cydenix.viewModels;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.dealerView.CarDealerMapInfo;
import com.cydenix.dealerView.CarDealerWithAddress;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DealerMapViewModel extends AndroidViewModel {

    public AppExecutors mAppExecutors;
    public DealerRepository mDealerRepository;
    public LiveData<List<CarDealer>> carDealersLiveData;
    public MutableLiveData<List<CarDealerMapInfo>> carDealersWithDistanceLiveData;
    public MutableLiveData<Resource<ArrayList<Address>>> addressSugestionLiveData;
    public MutableLiveData<Address> userLocationLiveData;
    /**
     * Filled by getDealerAddress tasks and read by setCurrentLocation tasks on executor threads.
     * The CopyOnWriteArrayList created in the constructor lets a distance loop iterate over a
     * snapshot while new dealers are still being added.
     */
    public List<CarDealerWithAddress> carDealerWithAddressList;
    public MutableLiveData<CarDealer> currentSelectedDealer;


    public DealerMapViewModel(Application application) {
        super(application);
        mAppExecutors = CydeNixApplication.getAppExecutors();
        mDealerRepository = DealerRepository.getInstance();
        // Fetched once when the view model is created. getCarDealers always returns this same
        // instance.
        carDealersLiveData = mDealerRepository.getAllMainDealers();
        carDealersWithDistanceLiveData = new MutableLiveData<>();
        addressSugestionLiveData = new MutableLiveData<>();
        userLocationLiveData = new MutableLiveData<>();
        currentSelectedDealer = new MutableLiveData<>();
        carDealerWithAddressList = new CopyOnWriteArrayList<>();
    }

    /**
     * Get our car dealers
     *
     * @return - car dealer live data
     */
    public LiveData<List<CarDealer>> getCarDealers() {
        return carDealersLiveData;
    }

    /**
     * Resolve the address of a dealer
     */
    public LiveData<CarDealerWithAddress> getDealerAddress(Context context, CarDealer dealer) {

        // A new LiveData is made on each call. It never receives a value if geocoding returns
        // null.
        final MutableLiveData<CarDealerWithAddress> carDealerWithAddressesLiveData = new MutableLiveData<>();

        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {


            //Get address
            @Override
            public void run() {

                // Geocodes the dealer's address text. The call blocks, which is why it runs inside
                // the executor task and not on the caller's thread.
                Address address = LocationUtils.getLocationFromAddress(context, dealer.getAddress().toString());

                if (address != null) {

                    final CarDealerWithAddress carDealerWithAddress = new CarDealerWithAddress(dealer, address.getLatitude(), address.getLongitude());
                    carDealerWithAddressesLiveData.postValue(carDealerWithAddress);
                    // Appended on every successful call with no duplicate check. Resolving the
                    // same dealer twice therefore gives that dealer two entries in later distance
                    // lists.
                    carDealerWithAddressList.add(carDealerWithAddress);


                }


            }
        });

        return carDealerWithAddressesLiveData;
    }

    /**
     * Set current selected dealer
     */
    public void setCurrentSelectedDealer(CarDealer dealer) {
        currentSelectedDealer.setValue(dealer);
    }


    /**
     * Get current selected dealer
     */

    public LiveData<CarDealer> currentSelectedCarDealer() {
        return currentSelectedDealer;
    }

    /**
     * Set current location and get all dealer distances from this location
     */
    public void setCurrentLocation(Address sourceAddress) {

        //Calculate the distance between the source and the dealers in another thread
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {

                // When no dealer has resolved yet, nothing is posted and observers keep the
                // previous distance list.
                if (carDealerWithAddressList.isEmpty())
                    return;


                List<CarDealerMapInfo> carDealerMapInfoList = new ArrayList<>();

                for (CarDealerWithAddress carDealerWithAddress : carDealerWithAddressList) {

                    // Entries follow the list's insertion order, which is the order in which
                    // geocoding tasks finished, not the order of carDealersLiveData.
                    float distance = LocationUtils.getDistanceBetweenTwoPoints(sourceAddress.getLatitude(), sourceAddress.getLongitude(), carDealerWithAddress.getLat(), carDealerWithAddress.getLon());
                    CarDealerMapInfo carDealerMapInfo = new CarDealerMapInfo(carDealerWithAddress.getCarDealer(), distance);

                    carDealerMapInfoList.add(carDealerMapInfo);
                }

                carDealersWithDistanceLiveData.postValue(carDealerMapInfoList);

            }
        });

    }

    /**
     * Get address suggestion from autocompletion
     */

    public LiveData<Resource<ArrayList<Address>>> getAddress(Context context, String query) {

        //Resource loading
        addressSugestionLiveData.postValue(Resource.loading(null));

        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {

                // Runs a forward-geocode of the free-text query and passes a limit of 5 to
                // LocationUtils.
                ArrayList<Address> addressList = LocationUtils.getLocationFromAddress(context, query, 5);

                // A null result and an empty result are both reported as an error with code 404
                // and no data.
                if (addressList != null && !addressList.isEmpty())
                    addressSugestionLiveData.postValue(Resource.success(addressList));
                else
                    addressSugestionLiveData.postValue(Resource.error(new ErrorMessage(404, "Error loading"), null));
            }
        });


        // Every call returns the same shared LiveData, so one observer sees the results of
        // successive queries.
        return addressSugestionLiveData;
    }

    /**
     * Does nothing for a null location. Otherwise it reverse-geocodes off the main thread.
     */
    public void getUserLocation(Context context, @Nullable Location location) {

        if (location == null)
            return;


        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {

                final Address address = LocationUtils.getAddressFromLocation(context, location.getLatitude(), location.getLongitude());
                // Posted even when null, so observers must handle a missing address. Distances are
                // recalculated only for a non-null address, which submits a second task through
                // setCurrentLocation.
                userLocationLiveData.postValue(address);
                if (address != null)
                    setCurrentLocation(address);
            }
        });
    }

    /**
     * Get Car Dealers with distance from user specified location
     */

    public LiveData<List<CarDealerMapInfo>> getDealersWithDistanceFromUserSpecifiedLocation() {
        return carDealersWithDistanceLiveData;
    }

    public LiveData<Address> getUserLocation() {
        return userLocationLiveData;
    }

}

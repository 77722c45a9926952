/*
 * Shows car dealers as markers on a Google map and in a bottom-sheet list sorted by distance, with
 * an address search that offers hints and a locate-me button. onCreate wires the views and
 * subscribes to DealerMapViewModel streams: the dealer list feeds both the markers and the list,
 * distance results re-sort the list, the selected dealer fills a preview card, and the user
 * location places a pin. The map arrives later through onMapReady, so every map call waits on
 * mGoogleMap, and onMapReady replays dealer and pin placement for data that came first. Location
 * fixes flow from locateMe through requestLocationUpdate to the listener, which hands them to the
 * view model.
 */
package com.cydenix.dealerView;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AddressDistanceComparator;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.ComputationUtills;
import com.cydenix.viewModels.DealerMapViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Serves as map-ready callback, marker-click listener and handler for two kinds of click:
 * onClick(View) for the toolbar and map buttons, onClick(View, int) for dealer list rows and the
 * preview card.
 */
public class DealerMapActivity extends BasicActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, RecyclerViewClickListener {

    /**
     * Matched in onRequestPermissionsResult to tell this screen's location request apart from
     * others.
     */
    public static final int REQUEST_LOCATION = 9003;
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Zoom for centering on the first dealer marker; the user pin uses the closer zoom 10.
     */
    public static final float MAP_ZOOM_LEVEL = 6;

    /**
     * Same list instance the DealerMapListAdapter holds, so it is only changed in place and
     * followed by notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    public List<CarDealerMapInfo> carDealerMapInfoList;

    public MapView mapView;
    public SearchView searchView;
    public RecyclerView rvSearchHint;
    /**
     * Filled in place by getAddress and read by position when a hint row is tapped.
     */
    public List<Address> addressSuggestionList;
    public SearchHintAdapter searchHintAdapter;
    public ImageView imgBack;

    public ImageView imgToggleSelectedDealer, imgDealerResult, imgLocateMe;
    public RelativeLayout rlAddressLay;
    public NestedScrollView svBottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public RecyclerView rvDealerList;

    public RelativeLayout rlDealerPreview;

    public DealerMapViewModel dealerMapViewModel;
    public GoogleMap mGoogleMap;
    public List<CarDealer> carDealerList;
    /**
     * Becomes true once any dealer marker has been placed, which lets onMapReady skip a second
     * placement.
     */
    public boolean isMapInitialized;
    public DealerMapListAdapter dealerMapListAdapter;
    public CarDealer mCurrentCarDealer;
    /**
     * Holds the user's pin so setUserMarkerOnMap can remove earlier pins before adding a new one.
     */
    public List<Marker> userMarker;
    /**
     * The yellow marker of the selected dealer; it is kept apart from dealerMarkers and swapped
     * back to a plain marker when another dealer is picked.
     */
    public Marker currentSelectedDealerMarker;
    public LocationManager locationManager;
    public LocationListener locationListener;

    /**
     * Peek height from the layout, saved before the sheet is hidden and later raised when dealers
     * arrive.
     */
    public int peakHeight;

    private final List<Marker> dealerMarkers = new ArrayList<>();
    /**
     * Raised by each setDealersOnMap call; address replies compare it with the value they captured
     * and drop themselves if a newer call has started.
     */
    private int dealerMarkerGeneration;
    /**
     * Last query passed to getAddress; replies for any other query are ignored.
     */
    private String latestAddressQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dealer_map);

        // viewmodel
        dealerMapViewModel = ViewModelProviders.of(this).get(DealerMapViewModel.class);

        // Init views
        mapView = findViewById(R.id.mapViewDealer);
        searchView = findViewById(R.id.searchBarDealer);
        imgBack = findViewById(R.id.imgBack);
        imgToggleSelectedDealer = findViewById(R.id.imgToggleDealerToolTip);
        imgDealerResult = findViewById(R.id.imgDealerMapResult);
        imgLocateMe = findViewById(R.id.imgButtonLocateMe);
        rlAddressLay = findViewById(R.id.rlAddressLay);
        rvSearchHint = findViewById(R.id.rvSearchHint);
        rvDealerList = findViewById(R.id.rvDealerList);
        rlDealerPreview = findViewById(R.id.rlDealerPreviewHolder);

        // Bottom sheet dialog
        svBottomSheet = findViewById(R.id.svBottomSheetChargingLocationsList);
        // The sheet callback only rotates the result arrow: 90 degrees when expanded, -90 when
        // collapsed, with the rotation check sparing a restart when it is already at -90.
        bottomSheetBehavior = BottomSheetBehavior.from(svBottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    imgDealerResult.animate().rotation(90).setDuration(150);
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        && imgDealerResult.getRotation() != -90) {
                    imgDealerResult.animate().rotation(-90).setDuration(150);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Read before peek is set to 0, so the layout's value survives for the reveal once dealers
        // load.
        peakHeight = bottomSheetBehavior.getPeekHeight();
        // hide bottom sheet
        bottomSheetBehavior.setPeekHeight(0);

        carDealerList = new ArrayList<>();
        addressSuggestionList = new ArrayList<>();
        carDealerMapInfoList = new ArrayList<>();

        //List of dealers adapter and setup
        rvDealerList.setLayoutManager(new LinearLayoutManager(this));
        dealerMapListAdapter = new DealerMapListAdapter(this, carDealerMapInfoList, this);
        rvDealerList.setAdapter(dealerMapListAdapter);
        rvDealerList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        userMarker = new ArrayList<>();

        rvSearchHint.setLayoutManager(new LinearLayoutManager(this));
        searchHintAdapter = new SearchHintAdapter(addressSuggestionList, (view, position) -> {
            searchView.setQuery(addressSuggestionList.get(position).getAddressLine(0), true);
            // Replies to the query set above are not shown as hints.
            latestAddressQuery = null;
            setUserMarkerOnMap(userMarker, addressSuggestionList.get(position));
            dealerMapViewModel.setCurrentLocation(addressSuggestionList.get(position));
        });
        rvSearchHint.setAdapter(searchHintAdapter);

        // MapView must get the activity lifecycle calls forwarded; getMapAsync calls onMapReady
        // later, possibly after dealer data has arrived.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);


        // Get all the dealers
        dealerMapViewModel.getCarDealers().observe(this, dealerList -> {
            // Each emission replaces the dealer reference and redraws every marker, even when the
            // list below is already filled.
            carDealerList = dealerList;
            setDealersOnMap(carDealerList);

            // The list is seeded from dealers only once; after that it changes only through the
            // distance results observer.
            if (!carDealerMapInfoList.isEmpty()) {
                return;
            }

            // Each dealer starts with -1 as its second constructor value until distance results
            // replace the entries.
            for (CarDealer dealer : carDealerList) {
                carDealerMapInfoList.add(new CarDealerMapInfo(dealer, -1));
            }

            dealerMapListAdapter.notifyDataSetChanged();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Adds 32dp converted to pixels with the system density; at density 2.0 a saved peek
            // of 100 px becomes 164 px.
            peakHeight += (int) (32 * (Resources.getSystem().getDisplayMetrics().density));
            AnimationUtils.animateViewEnterBottom(svBottomSheet, 600, 0);
            // Set with animation after the sheet slides in from the bottom, so the list appears
            // once there are dealers to show.
            bottomSheetBehavior.setPeekHeight(peakHeight, true);
        });

        // Get the current selected car dealer
        dealerMapViewModel.currentSelectedCarDealer().observe(this, carDealer -> {
            // Null selections are ignored, so the preview keeps the last dealer shown.
            if (carDealer != null) {
                mCurrentCarDealer = carDealer;
                setDealerInfo(carDealer);
            }
        });

        dealerMapViewModel.getDealersWithDistanceFromUserSpecifiedLocation().observe(this, carDealerWithDistanceList -> {
            // Contents are replaced in place and sorted with AddressDistanceComparator, keeping
            // the adapter's shared list current.
            carDealerMapInfoList.clear();
            carDealerMapInfoList.addAll(carDealerWithDistanceList);
            Collections.sort(carDealerMapInfoList, new AddressDistanceComparator());
            dealerMapListAdapter.notifyDataSetChanged();
        });

        // Before the map is ready this does nothing; onMapReady then reads the latest value
        // itself.
        dealerMapViewModel.getUserLocation().observe(this, address -> setUserMarkerOnMap(userMarker, address));


        // Add Listener for action search ie. "enter, return, search" on keyboard
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only searches for two or more characters, while every text change
                // searches; returning false in both leaves the SearchView's default handling in
                // place.
                if (query.length() > 1) {
                    getAddress(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                getAddress(query);
                return false;
            }
        });
        // Each fix from LocationManager is passed to the view model together with the application
        // context.
        locationListener = (location) -> dealerMapViewModel.getUserLocation(CydeNixApplication.getContext(), location);

        imgLocateMe.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgToggleSelectedDealer.setOnClickListener(this);
        rlDealerPreview.setOnClickListener(this);
        imgDealerResult.setOnClickListener(this);
    }


    public final void setDealerInfo(CarDealer carDealer) {
        if (carDealer == null) {
            return;
        }
        View dealerPreview = findViewById(R.id.dealerPreview);

        // A fresh holder wraps the preview view on each selection; its click opens the details for
        // mCurrentCarDealer, which the selection observer sets before calling here.
        DealerMapViewHolder holder = new DealerMapViewHolder(dealerPreview, (view, pos) -> {
            ImageView imgDealer = dealerPreview.findViewById(R.id.imgDealer);
            // The image gets a transition name from the dealer id before it is passed to
            // DealerDetailActivity.start.
            imgDealer.setTransitionName(String.valueOf(carDealer.dealerId));
            DealerDetailActivity.start(this, imgDealer, mCurrentCarDealer.getDealerId());
        });

        // With no list entries yet the dealer is bound with -1; otherwise the entry with the same
        // dealer id is bound so the card matches its list row, and if no id matches nothing is
        // bound.
        if (carDealerMapInfoList.isEmpty()) {
            holder.bindData(this, new CarDealerMapInfo(carDealer, -1));
        } else {
            for (CarDealerMapInfo temp : carDealerMapInfoList) {
                if (temp.getDealerId() == carDealer.getDealerId()) {
                    holder.bindData(this, temp);
                    break;
                }
            }
        }
        // Fades the preview card in after it has been bound.
        AnimationUtils.animateAlpha(dealerPreview, 600, 0, false);
    }

    /**
     * Set the user marker on the view map and also animate the camera view
     *
     * @param userMarker marker to be added to the map
     * @param address    data needed to place the marker on the right coordinate
     */
    public final void setUserMarkerOnMap(List<Marker> userMarker, @Nullable Address address) {
        // Does nothing until the map is ready, so calls made earlier depend on onMapReady
        // replaying the stored location.
        if (address == null || mGoogleMap == null) return;

        // Earlier pins are taken off the map so only one user pin is shown.
        for (Marker marker : userMarker) {
            marker.remove();
        }

        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatitude(), address.getLongitude()), 10));
        userMarker.add(mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(address.getLatitude(), address.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_solid))));

        // Placing the pin closes the hint list and the dealer card so the map is not covered.
        rvSearchHint.setVisibility(View.GONE);
        if (rlAddressLay.getVisibility() == View.VISIBLE) {
            rlAddressLay.setVisibility(View.GONE);
            AnimationUtils.animateViewExitBottom(rlAddressLay, 300, 150);
        }
    }

    /**
     * Helper method use to change the vector drawable to Bitmap, required for some custom markers
     */
    public final BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // The drawable draws nothing useful until its bounds are set; its intrinsic size must be
        // positive, since Bitmap.createBitmap rejects zero or negative sizes.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView gets each lifecycle call forwarded so the map pauses, resumes and frees
        // resources with the activity.
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationManager != null) {
            // Detaches the listener that requestLocationUpdate registered, so no fixes reach a
            // destroyed activity.
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Sets the list of car dealers on the map
     */
    public final void setDealersOnMap(List<CarDealer> carDealers) {
        // An empty list or a map that isn't ready leaves the existing markers untouched.
        if (mGoogleMap == null || carDealers.isEmpty()) {
            return;
        }
        // Markers from an earlier call are taken off before the dealers are placed again.
        for (Marker marker : dealerMarkers) {
            marker.remove();
        }
        dealerMarkers.clear();
        if (currentSelectedDealerMarker != null) {
            currentSelectedDealerMarker.remove();
            currentSelectedDealerMarker = null;
        }
        // Example: a first call takes generation 1; if dealers change before its addresses arrive,
        // a second call takes 2 and every reply that captured 1 returns without adding a marker.
        final int generation = ++dealerMarkerGeneration;
        // A final holder lets the lambdas flip the flag; the camera centers on whichever dealer
        // address arrives first, not on the first dealer in the list.
        AtomicBoolean definedCenterPoint = new AtomicBoolean(false);
        for (CarDealer dealer : carDealers) {
            dealerMapViewModel.getDealerAddress(this, dealer).observe(this, address -> {
                if (generation != dealerMarkerGeneration) {
                    return;
                }
                LatLng latLng = new LatLng(address.getLat(), address.getLon());
                Marker dealerMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(latLng));
                // The dealer tag is what onMarkerClick checks to tell dealer markers from the user
                // pin.
                dealerMarker.setTag(dealer);
                dealerMarkers.add(dealerMarker);
                if (!definedCenterPoint.get()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL));
                    definedCenterPoint.set(true);
                }
                isMapInitialized = true;
            });
        }
        // Click handling and gestures are set on each call, even before any address has arrived.
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Dealers that arrived before the map was ready are placed now; if markers were already
        // placed this is skipped.
        if (!isMapInitialized) {
            setDealersOnMap(carDealerList);
        }
        setUserMarkerOnMap(userMarker, dealerMapViewModel.getUserLocation().getValue());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The user pin has no CarDealer tag, so tapping it does nothing more.
        if (marker.getTag() instanceof CarDealer) {
            if (rlAddressLay.getVisibility() != View.VISIBLE) {
                AnimationUtils.animateViewEnterBottom(rlAddressLay, 300, 150);
                // Reattaches the click handler so the toggle can hide the card again.
                imgToggleSelectedDealer.setOnClickListener(this);
            }
            dealerMapViewModel.setCurrentSelectedDealer((CarDealer) marker.getTag());

            setCurrentDealerMarker(marker);
        }
        // Returning true consumes every marker tap, so the map neither centers on the marker nor
        // opens an info window.
        return true;
    }

    public final void setCurrentDealerMarker(Marker marker) {
        // The tag is read before the tapped marker is removed and is copied onto the yellow
        // replacement.
        CarDealer dealer = (CarDealer) marker.getTag();
        marker.remove();
        if (mGoogleMap != null) {
            // Example: tap A and A turns yellow; tap B and A is re-added as a plain marker in
            // dealerMarkers while B turns yellow. Tapping the yellow marker itself skips the
            // restore and just replaces it.
            if (currentSelectedDealerMarker != null && currentSelectedDealerMarker != marker) {
                Marker restoredMarker = mGoogleMap.addMarker(new MarkerOptions().position(currentSelectedDealerMarker.getPosition()));
                restoredMarker.setTag(currentSelectedDealerMarker.getTag());
                dealerMarkers.add(restoredMarker);
                currentSelectedDealerMarker.remove();
            }
            currentSelectedDealerMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(marker.getPosition())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
            currentSelectedDealerMarker.setTag(dealer);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // Hides the dealer card at once, then runs the exit animation.
            case R.id.imgToggleDealerToolTip:
                rlAddressLay.setVisibility(View.GONE);
                AnimationUtils.animateViewExitBottom(rlAddressLay, 300, 150);
                break;
            case R.id.imgButtonLocateMe:
                locateMe();
                break;
            case R.id.imgDealerMapResult:
                // Toggles the sheet; the sheet callback turns the arrow to match the new state.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }


    /**
     * Retrieve the list of addresses matching the search query
     *
     * @param query user search query string
     */
    public final void getAddress(String query) {
        // Recorded before observing, so any earlier query's reply that comes in later fails the
        // check below.
        latestAddressQuery = query;
        final Observer<Resource<ArrayList<Address>>> autoCompleteObserver = resource -> {
            // After a hint was tapped (latestAddressQuery is then null) replies are not shown.
            if (!query.equals(latestAddressQuery)) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    // The hint list is rebuilt and shown only when the size differs or
                    // ComputationUtills.areListsTheSame reports a difference, so repeated
                    // identical replies cause no re-render.
                    if (addressSuggestionList.size() != resource.data.size() || !ComputationUtills.areListsTheSame(addressSuggestionList, resource.data)) {
                        addressSuggestionList.clear();
                        addressSuggestionList.addAll(resource.data);
                        searchHintAdapter.notifyDataSetChanged();
                        rvSearchHint.setVisibility(View.VISIBLE);
                    }
                    break;
                case ERROR:
                    Timber.d("Error loading places");
                    // An error clears the hints but leaves the hint list's visibility as it was.
                    addressSuggestionList.clear();
                    searchHintAdapter.notifyDataSetChanged();
                    break;
                // Any other status leaves the hints as they are.
                default:
                    break;
            }
        };
        // Retrieve auto complete suggestions; the one LiveData keeps only the latest observer.
        LiveData<Resource<ArrayList<Address>>> addressSuggestions = dealerMapViewModel.getAddress(CydeNixApplication.getContext(), query);
        addressSuggestions.removeObservers(this);
        addressSuggestions.observe(this, autoCompleteObserver);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION) {
            final List<String> permissionsThatWereNotGranted = new ArrayList<>();

            // Each requested permission is checked again with checkSelfPermission rather than read
            // from grantResults.
            for (final String permission : permissions) {
                if (ContextCompat.checkSelfPermission(CydeNixApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsThatWereNotGranted.add(permission);
                }
            }

            // When something is still denied, the request is repeated only where Android says a
            // rationale should be shown; otherwise nothing happens. When all are granted, locateMe
            // runs and checks the providers again.
            if (permissionsThatWereNotGranted.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(permissionsThatWereNotGranted.get(0))) {
                        requestLocationUpdate();
                    }
                }
            } else {
                locateMe();
            }
        }
    }

    @Override
    public void onClick(View view, int pos) {
        // pos indexes carDealerMapInfoList, the same list the dealer list adapter binds, so the
        // row and the opened dealer match.
        ImageView imgDealer = view.findViewById(R.id.imgDealer);
        imgDealer.setTransitionName(String.valueOf(carDealerMapInfoList.get(pos).getDealerId()));
        DealerDetailActivity.start(this, imgDealer, carDealerMapInfoList.get(pos).getDealerId());
    }

    /**
     * Request the user's location, or ask the user to enable location services if no provider is enabled
     */
    public final void locateMe() {
        // Kept in the field so onDestroy can remove the listener registered later.
        locationManager = (LocationManager) CydeNixApplication.getContext().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // Either GPS or network being enabled counts as a usable source; if neither is, the
            // settings dialog is offered instead.
            boolean isThereLocationProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // No location provider found
            if (!isThereLocationProvider) {
                // Let the user enable their location
                onLocationDisabled();
            } else {
                requestLocationUpdate();
            }
        }
    }

    public final void requestLocationUpdate() {
        // Minimum time interval between location updates, in milliseconds
        final int MIN_LOCATION_TIME_UPDATE = 5000;
        // Minimum distance between location updates, in meters
        final int MIN_LOCATION_DISTANCE_UPDATE = 10;
        // Permission is asked only when neither fine nor coarse location is granted, and only fine
        // is requested; below Android M permissions come from the install, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
                return;
            }
        }

        // Should look for user location
        if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    MIN_LOCATION_TIME_UPDATE, MIN_LOCATION_DISTANCE_UPDATE, locationListener);
        } else if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    MIN_LOCATION_TIME_UPDATE, MIN_LOCATION_DISTANCE_UPDATE, locationListener);
        }
    }

    public final void onLocationDisabled() {
        // The dialog cannot be dismissed by tapping outside; yes opens the system location
        // settings, no just cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.GpsDisabledDialogMessage)
                .setTitle(R.string.GpsDisabledDialogTitle)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.cancel());
        Dialog alertDialog = builder.create();

        // The dialog is not shown for an activity that is already finishing.
        if (isFinishing() == false) {
            alertDialog.show();
        }
    }


    @Override
    public int getFragmentContainerId() {
        // Container id this screen reports to BasicActivity through this override.
        return R.id.idFragmentContainer;
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();

        // Once the back stack has no more entries the sheet collapses; the null check covers calls
        // made while bottomSheetBehavior is still unset.
        if (!isMoreItemsOnBackStack()) {
            // Collapse the bottom sheet
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
}

/*
 * Shows a map where the user either views the car's stored location (last-known mode, with a
 * directions button) or fetches or taps a position to save. newInstance packs the contract number
 * and mode into arguments, and onCreate reads them back. onCreateView binds views and attaches
 * view-model observers, and onViewCreated starts the map, whose onMapReady callback sets it up
 * and, depending on mode and permission, shows the stored marker, asks for permission or starts
 * locating. Location fixes and map taps move a single marker and pass coordinates to the view
 * model; its save and cancel events close the screen through the activity's onBackPressed.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.ILocationCallBack;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.LocateCarViewModel;

import java.lang.ref.WeakReference;

/**
 * Registers itself as the map's ready, click and info-window listener, the click listener for the
 * buttons, and the target of location callbacks, so all these entry points share the same fields.
 */
public class LocateCarFragment extends BasicFragment implements OnMapReadyCallback, ILocationCallBack,
                                                     ActivityCompat.OnRequestPermissionsResultCallback,
                                                     View.OnClickListener, GoogleMap.OnMarkerClickListener,
                                                     GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener {
    public static final String TAG = LocateCarFragment.class.getSimpleName();
    /**
     * Bundle key for the boolean mode argument; the contract number uses the literal key
     * "contract" in both newInstance and onCreate.
     */
    public static final String LOCATE_MODE = "locate_mode";
    /**
     * Zoom used each time setMarkerOnMap animates the camera.
     */
    public static final float MAP_ZOOM_LEVEL = 17;
    /**
     * Static, so one GPS-disabled dialog is shared by every instance; it is dismissed and cleared
     * in onDestroyView.
     */
    public static AlertDialog alertDialog;
    public View rootView;
    public AppCompatTextView txtAddress;
    public AppCompatTextView txtSave;
    public AppCompatTextView txtCancel;
    public AppCompatTextView txtLocationStatus;
    public AppCompatTextView txtLocationDisabled;
    public FloatingActionButton fab_directions;
    public MapView mapView;
    /**
     * Set in onAttach; readers check get() for null before most uses.
     */
    public WeakReference<BasicActivity> mActivity;
    /**
     * True shows the stored car location read-only; false lets the user fetch or tap a new
     * position and save it.
     */
    public boolean isLastKnownLocationMode;
    /**
     * Replaced by both view-model observers and can become null if the stored location emits null.
     */
    public CarLocation mCarLocation = new CarLocation();
    public GoogleMap mGoogleMap;
    public Marker mMarker;
    public LocateCarViewModel locateCarViewModel;
    public LocationManager locationManager;
    /**
     * Built once on first need and then reused by showLocationPermissionDialog.
     */
    public AlertDialog permissionDialog;
    /**
     * Created in onCreate, registered in requestLocationUpdate, and removed in onPause and after
     * the first accepted fix.
     */
    public LocationListener mLocationListener;

    public Group buttonsGroup;
    public int mContractNumber;

    public static LocateCarFragment newInstance(int contractId, boolean isLastKnownLocationMode) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(LOCATE_MODE, isLastKnownLocationMode);
        arguments.putInt("contract", contractId);
        LocateCarFragment locateCarFragment = new LocateCarFragment();
        locateCarFragment.setArguments(arguments);
        return locateCarFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        // Without arguments the mode stays false (pick mode) and the contract number stays 0.
        if (getArguments() != null) {
            isLastKnownLocationMode = getArguments().getBoolean(LOCATE_MODE);
            mContractNumber = getArguments().getInt("contract");
        }
        // Forwards only non-null fixes to onLocationFetched; the status and provider callbacks are
        // left empty.
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (null != location) {
                    onLocationFetched(location.getLatitude(), location.getLongitude());
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BasicActivity.
        BasicActivity activity = (BasicActivity)context;
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the host lifecycle calls by hand; each one here forwards the
        // matching call.
        mapView.onResume();
        // In pick mode every resume starts a new lookup, and onPause removes the listener, so
        // updates run only while the screen is resumed.
        if (!isLastKnownLocationMode) {
            locateMe();
        }
    }

    @Override
    public void onPause() {
        mapView.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map with the view; the dialogs below are dismissed and cleared so a later
        // view does not hold on to them.
        mapView.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.car_locate_fragment, container, false);
        // linkUi must run first because init and setActions dereference the bound views, and init
        // must precede setActions because setActions uses locateCarViewModel.
        linkUi();
        init();
        setActions();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mapView.onCreate has to come before getMapAsync; onMapReady is then called later with
        // the ready map.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    public void linkUi() {
        txtAddress = rootView.findViewById(R.id.txt_location);
        txtSave = rootView.findViewById(R.id.txt_save_location);
        txtCancel = rootView.findViewById(R.id.txt_cancel);
        fab_directions = rootView.findViewById(R.id.fabDirections);
        mapView = rootView.findViewById(R.id.map_car_locate);
        buttonsGroup = rootView.findViewById(R.id.groupMapButtons);
        txtLocationStatus = rootView.findViewById(R.id.txtLocattionStatus);
        txtLocationDisabled = rootView.findViewById(R.id.txt_location_disabled);
    }

    public void init() {
        // The view model is scoped to this fragment, and it receives the contract number and mode
        // before any observer is attached.
        locateCarViewModel = ViewModelProviders.of(this).get(LocateCarViewModel.class);
        locateCarViewModel.setContractNumberAndMode(mContractNumber, isLastKnownLocationMode);
        // If the map is not ready yet, setMarkerOnMap does nothing, and onMapReady places the
        // marker later from the stored mCarLocation.
        locateCarViewModel.carLocationFromDatabase().observe(getViewLifecycleOwner(), mCarLocation -> {
            this.mCarLocation = mCarLocation;
            if (mCarLocation != null) {
                setMarkerOnMap(new LatLng(this.mCarLocation.getLatitude(), this.mCarLocation.getLongitude()));
            }
        });

        // The current location only replaces mCarLocation; the marker for it is placed by
        // onMapClick or onLocationFetched.
        locateCarViewModel.currentCarLocation().observe(getViewLifecycleOwner(), mCarLocation -> this.mCarLocation = mCarLocation);

        // Both cancel and save events end the screen the same way, by calling the activity's
        // onBackPressed.
        locateCarViewModel.cancelEvent().observe(getViewLifecycleOwner(), event -> {
            if (mActivity.get() != null) {
                mActivity.get().onBackPressed();
            }
        });

        locateCarViewModel.locationSaveEvent().observe(getViewLifecycleOwner(), event -> {
            if (mActivity.get() != null) {
                mActivity.get().onBackPressed();
            }
        });

        locateCarViewModel.addressLine().observe(getViewLifecycleOwner(), address -> txtAddress.setText(address));

        // The event carries a permission name. If Android says a rationale should be shown, the
        // rationale dialog replaces the permission dialog; otherwise the "location disabled" text
        // appears, and tapping it opens the app settings through onClick.
        locateCarViewModel.showLocationPermissionDialogEvent().observe(getViewLifecycleOwner(), permission -> {
            if (permission == null) {
                return;
            }
            if (this.shouldShowRequestPermissionRationale(permission)) {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                showLocationRationaleDialog();
            } else {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                txtLocationDisabled.setVisibility(View.VISIBLE);
            }
        });

        // Turns on the my-location layer after the view model reports access; the event is ignored
        // if the map is not ready yet.
        locateCarViewModel.enableMapEvent().observe(getViewLifecycleOwner(), event -> {
            if (mGoogleMap != null) {
                mGoogleMap.setMyLocationEnabled(true);
                txtLocationDisabled.setVisibility(View.GONE);
            }
        });

        // Save and cancel stay hidden until a map tap in pick mode makes them visible.
        buttonsGroup.setVisibility(View.GONE);

        txtCancel.setText(android.R.string.cancel);

        // Directions are only offered for a stored location; onMapReady hides them again if there
        // is none.
        fab_directions.setVisibility(isLastKnownLocationMode ? View.VISIBLE : View.GONE);
    }

    public void setActions() {
        txtSave.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        fab_directions.setOnClickListener(this);
        txtLocationDisabled.setOnClickListener(this);
        // Any earlier dialog is dismissed first, so only one is visible at a time. The new dialog
        // cannot be dismissed with back and is not shown while the activity is finishing; "yes"
        // opens the system location settings.
        locateCarViewModel.locationDisabledEvent().observe(getViewLifecycleOwner(), event -> {
            BasicActivity activity = (BasicActivity)getActivity();
            if (activity != null) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.GpsDisabledDialogMessage)
                        .setTitle(R.string.GpsDisabledDialogTitle)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.yes, (dialog, id) -> {
                            activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, (dialog, id) -> dialog.cancel());
                alertDialog = builder.create();
                if (!activity.isFinishing()) {
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.LocateFragmentTitle);
    }

    /**
     * Opens this app's details page in system settings by building a package URI from the
     * activity's package name. The permission event is reset afterwards; locateMe requests updates
     * only while that event holds no value.
     */
    public final void openAppSettings() {
        Intent applicationDetailsSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.get().getPackageName(), null));
        applicationDetailsSettings.addCategory(Intent.CATEGORY_DEFAULT);
        applicationDetailsSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.executeIntent(getContext(), applicationDetailsSettings);

        locateCarViewModel.resetLocationPermissionEvent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view model interprets the result and reports back through its events.
        locateCarViewModel.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // Uses the application context for the check, so it does not depend on the fragment still
        // being attached.
        int hasFineLocationAccess = ContextCompat.checkSelfPermission(CydeNixApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission, the my-location layer is enabled in both modes; without it, only
        // pick mode asks for it.
        if (hasFineLocationAccess == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        } else if (!isLastKnownLocationMode) {
            showLocationPermissionDialog();
        }

        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        // The stored location may already have arrived through the observer before the map was
        // ready; if it has not, there is nothing to route to, so directions are hidden.
        if (isLastKnownLocationMode) {
            if (mCarLocation != null) {
                setMarkerOnMap(new LatLng(mCarLocation.getLatitude(), mCarLocation.getLongitude()));
                // getInfoWindow returning null keeps the default frame and fills it from
                // getInfoContents, with a bold centred title above a grey snippet.
                mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        Context context = getContext();

                        LinearLayout info = new LinearLayout(getContext());
                        info.setOrientation(LinearLayout.VERTICAL);

                        TextView title = new TextView(context);
                        title.setTextColor(Color.BLACK);
                        title.setGravity(Gravity.CENTER);
                        title.setTypeface(null, Typeface.BOLD);
                        title.setText(marker.getTitle());

                        TextView snippet = new TextView(context);
                        snippet.setTextColor(Color.GRAY);
                        snippet.setText(marker.getSnippet());

                        info.addView(title);
                        info.addView(snippet);
                        return info;
                    }
                });
            } else {
                fab_directions.setVisibility(View.GONE);
            }
        } else {
            // onResume also calls locateMe; registering the same listener again replaces the
            // earlier request rather than adding a second one.
            locateMe();
        }
        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
    }

    /**
     * Builds the dialog only once and shows it only if it is not already showing. "OK" requests
     * the view model's location permissions through the hosting activity.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showLocationPermissionDialog() {
        if (null == permissionDialog) {
            if (mActivity.get() != null) {
                permissionDialog = new AlertDialog.Builder(mActivity.get())
                        .setMessage(R.string.PermissionLocationMessage)
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            mActivity.get().requestPermissions(LocateCarViewModel.LOCATION_PERMISSIONS, LocateCarViewModel.REQUEST_LOCATION);
                            dialog.dismiss();
                        })
                        .create();
            }
        }
        if (permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * Both buttons only dismiss. The dialog is built new on each call and is not kept in a field.
     */
    public void showLocationRationaleDialog() {
        if (mActivity.get() != null) {
            new AlertDialog.Builder(mActivity.get())
                    .setMessage(R.string.locationRationaleMessage)
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    /**
     * Clears the map first, so at most one marker exists, then animates to it at MAP_ZOOM_LEVEL.
     * Does nothing until onMapReady has stored the map.
     */
    public final void setMarkerOnMap(LatLng latLng) {
        LatLng position = new LatLng(latLng.latitude, latLng.longitude);

        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mMarker = mGoogleMap.addMarker(new MarkerOptions().position(position));
            if (mMarker != null) {
                mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_solid_park));
            }
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM_LEVEL));
            mGoogleMap.setOnMarkerClickListener(this);
        }
    }

    public final void locateMe() {
        // Acquire a reference to the system Location Manager
        locationManager = (LocationManager)getContext().getSystemService(Context.LOCATION_SERVICE);
        // When neither GPS nor network is enabled, onLocationDisabled asks the view model, whose
        // event opens the settings dialog from setActions.
        if (locationManager != null) {
            boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!(isGpsEnabled || isNetworkEnabled)) {
                onLocationDisabled();
            } else {
                // while a permission decision is pending, no updates are requested
                if (locateCarViewModel != null && locateCarViewModel.showLocationPermissionDialogEvent() != null &&
                        locateCarViewModel.showLocationPermissionDialogEvent().getValue() == null) {
                    requestLocation(mLocationListener);
                }
            }
        }
    }

    /**
     * From API 23 the permission is checked at run time, and a missing permission leads to the
     * permission dialog; older versions skip the check.
     */
    public final void requestLocation(LocationListener locationListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                noPermissionError();
            } else {
                requestLocationUpdate(locationListener);
            }
        } else {
            requestLocationUpdate(locationListener);
        }

    }

    /**
     * Registers the shared listener for each provider that exists on the device, every 5000 ms
     * with no minimum distance, so whichever provider answers first wins. The status text stays
     * visible until onLocationFetched hides it.
     */
    public final void requestLocationUpdate(LocationListener locationListener) {
        boolean isGpsEnabled = false;
        boolean isNetworkEnabled = false;
        if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            isGpsEnabled = true;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    5000, 0, locationListener);
        }
        if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
            isNetworkEnabled = true;
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    5000, 0, locationListener);
        }

        // show if at least one posibility for location update exists
        if (isGpsEnabled || isNetworkEnabled) {
            txtLocationStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the four views wired in setActions reach this method.
        switch (v.getId()) {
            case R.id.txt_save_location:
                locateCarViewModel.saveLocation();
                break;
            case R.id.txt_cancel:
                locateCarViewModel.cancel();
                break;
            case R.id.txt_location_disabled:
                openAppSettings();
                break;
            case R.id.fabDirections:
                locateCarViewModel.openLocationInMaps(mActivity.get());
                break;
            default:
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        buttonsGroup.setVisibility(isLastKnownLocationMode ? View.GONE : View.VISIBLE);
        if (!isLastKnownLocationMode) {
            setMarkerOnMap(latLng);
            locateCarViewModel.setCurrentLocation(latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public void onLocationFetched(double latitude, double longitude) {
        txtLocationStatus.setVisibility(View.GONE);
        if (latitude != 0 && longitude != 0) {
            setMarkerOnMap(new LatLng(latitude, longitude));
            locateCarViewModel.setCurrentLocation(latitude, longitude);
            locationManager.removeUpdates(mLocationListener);
        }
        txtLocationDisabled.setVisibility(View.GONE);
    }

    @Override
    public void noPermissionError() {
        showLocationPermissionDialog();
    }

    @Override
    public void onFailure() {
        Toast.makeText(getContext(), "No location found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationDisabled() {
        locateCarViewModel.setLocationDisabled();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}

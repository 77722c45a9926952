/*
 * Wraps a MapView so a screen can show one address as a marker. The host forwards its lifecycle
 * calls, sets the address and snippet text, and calls onCreate, which requests the map
 * asynchronously. When the map arrives, onMapReady configures the UI controls and a custom info
 * window, then hands the stored address to setMarkerOnMap. That method geocodes on a network
 * executor, adds the marker on the main thread and zooms to it. setLocation and
 * setmLocationInfoText must run before the map is ready, because onMapReady reads them only once.
 */
package com.cydenix.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.LocationUtils;

public class MapHelper implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Zoom passed to newLatLngZoom when the camera jumps to a newly placed marker.
     */
    public static final float MAP_ZOOM_LEVEL = 17;
    public Context mContext;
    public GoogleMap mGoogleMap;
    public Marker mMarker;

    public final MapView mapView;
    public String mLocation;
    public String mLocationInfoText;
    public GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
    /**
     * Set only by onCreate. Until then onResume, onPause and onDestroy skip the MapView, but
     * onLowMemory forwards regardless.
     */
    public boolean isInitialized = false;

    public AppExecutors appExecutors;

    /**
     * Only mapView is checked here. A null listener would fail later, when an info window is
     * clicked.
     */
    public MapHelper(Context context, MapView mapView, GoogleMap.OnInfoWindowClickListener infoWindowClickListener) {
        if (mapView == null) {
            throw new IllegalArgumentException("MapView is null. You must first inflate mapview");
        }

        this.mContext = context;
        this.mapView = mapView;
        this.infoWindowClickListener = infoWindowClickListener;
        this.appExecutors = CydeNixApplication.getAppExecutors();
    }

    public void onCreate(Bundle bundle) {
        mapView.onCreate(bundle);
        // getMapAsync calls onMapReady later, so mGoogleMap stays null until that callback runs.
        mapView.getMapAsync(this);
        isInitialized = true;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public void setmLocationInfoText(String locationName) {
        this.mLocationInfoText = locationName;
    }

    public void onDestroy() {
        if (isInitialized) {
            mapView.onDestroy();
        }
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onResume() {
        if (isInitialized) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (isInitialized) {
            mapView.onPause();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mGoogleMap = map;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        // Uses whatever location and snippet are stored at this moment. A later setLocation has no
        // effect unless setMarkerOnMap is called again.
        setMarkerOnMap(mLocation, mLocationInfoText);

        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Nullable
            @Override
            public View getInfoContents(Marker marker) {

                LinearLayout info = new LinearLayout(mContext);
                info.setOrientation(LinearLayout.VERTICAL);

                TextView title = new TextView(mContext);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());

                TextView snippet = new TextView(mContext);
                snippet.setTextColor(Color.GRAY);
                snippet.setText(marker.getSnippet());

                info.addView(title);
                info.addView(snippet);

                return info;
            }

            @Nullable
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });

        // Clicks are routed through this class to the listener given at construction.
        mGoogleMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        infoWindowClickListener.onInfoWindowClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click behaviour: it shows the info window
        // and moves the camera to the marker.
        return false;
    }

    public final void setMarkerOnMap(String locationAddress, String snippetInfo){
        // Geocode the address in the background, then place the marker on the main thread
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {

                // The geocoding lookup runs on this background thread, off the main thread.
                Address address = LocationUtils.getLocationFromAddress(mContext, locationAddress);

                if (address != null) {
                    LatLng pos = new LatLng(address.getLatitude(), address.getLongitude());
                    // The map is checked on the background thread. If it is not ready yet, nothing
                    // is placed and nothing retries.
                    if (mGoogleMap != null) {
                        appExecutors.mainThread().execute(() -> {
                            // Map changes happen on the main thread. Each call adds a new marker
                            // and overwrites mMarker, while earlier markers stay on the map.
                            mMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .position(pos)
                                    .title(mContext.getString(R.string.MapMarkerTitle))
                                    .snippet(snippetInfo));

                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, MAP_ZOOM_LEVEL));
                            mGoogleMap.setOnMarkerClickListener(MapHelper.this);
                        });
                    }
                }
            }
        });
    }
}

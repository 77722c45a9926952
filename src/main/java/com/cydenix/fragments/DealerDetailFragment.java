/*
 * Shows one car dealer's details: name, rating, image, today's opening hours with an open or
 * closed status, a map of the address and a tabbed pager. The dealer id comes from the arguments
 * bundle and goes to a view model. Each dealer the view model emits fills the header, picks
 * today's work day and, once the map is set up, sets the map location. One Handler runs two
 * delayed tasks: map setup 600 ms after the view is created, and a status refresh that first lands
 * on the next whole minute and then repeats every minute. Both tasks are removed in onDetach, and
 * the map lifecycle calls are passed on to MapHelper.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cydenix.adapters.DealerPagerAdapter;
import com.cydenix.helpers.MapHelper;
import com.cydenix.helpers.TimeHelper;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ImageService;
import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.DealerHomeViewModel;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * The fragment is its own listener for the map button and for taps on the marker's info window,
 * and both open the dealer's address through IntentUtils.
 */
@Deprecated
public class DealerDetailFragment extends BasicFragment implements View.OnClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Key under which the MapView writes its state in onSaveInstanceState and from which
     * onViewCreated reads it back.
     */
    public final static String MAPVIEW_BUNDLE_KEY = "mapViewBundleKey";
    /**
     * Milliseconds between onViewCreated and the run of mapInitRunnable, which is when
     * MapHelper.onCreate is called.
     */
    public final long MAP_LOADING_DELAY = 600;
    public final int UPDATE_TIME_MILLIS = 60 * 1000; //every minute


    /**
     * Read from the "dealer" argument, and left at 0 when there are no arguments.
     */
    public int carDealerId;
    public View rootView;
    public CarDealer carDealer;
    /**
     * Today's entry found by setShopTime and reused by every minute refresh; while it is null,
     * setTimeInfo returns without changing anything.
     */
    public WorkDayModel currentWorkDayModel;
    public DealerHomeViewModel dealerHomeViewModel;
    public FloatingActionButton fabEmail;

    public TextView txtDealerName;
    public TextView txtCurrentTime;
    public TextView txtTimeInfo;
    public TextView txtDealerRating;
    public TextView txtRecommendedBy;

    public ImageView imgClock;
    public ImageView imgShop;

    public MapView mapView;
    public Bundle mapViewBundle;
    public MapHelper mapHelper;

    public DealerPagerAdapter dealerPagerAdapter;

    /**
     * Created in onCreate and shared by updateTimeRunnable and mapInitRunnable, so removing both
     * callbacks from it stops all pending work.
     */
    public Handler updateTimeHandler;
    public NestedScrollView nestedScrollView;
    public AppBarLayout appToolbar;

    public ViewPager dealerViewPager;
    public TabLayout tabLayoutDealer;

    public AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    public boolean isRatingEnabled;
    /**
     * Snapshot of currentOffset taken in onPause and replayed by scrollToSavedPosition.
     */
    public int SCROLL_OFFSET = 0;
    public int currentOffset;
    /**
     * Stays false until mapInitRunnable has called mapHelper.onCreate, and the dealer observer
     * checks it so it never touches the map before that; it is reset on each new view.
     */
    private boolean mapInitialized;


    public static DealerDetailFragment newInstance(int carDealerId) {
        DealerDetailFragment fragment = new DealerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dealer", carDealerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            carDealerId = getArguments().getInt("dealer");
        }
        // App bar offsets are zero or negative as the bar collapses, so the absolute value is
        // stored; the listener is made once per instance and attached in onViewCreated.
        mOffsetChangedListener = (appBarLayout, offsetScrolled) -> {
            currentOffset = Math.abs(offsetScrolled);
            Timber.d("Offset:" + currentOffset);
        };
        updateTimeHandler = new Handler();
        // Read once per instance, so a config change made later does not affect a fragment that
        // already exists.
        isRatingEnabled = ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();
    }


    @Override
    public void onResume() {
        super.onResume();
        mapHelper.onResume();
    }

    @Override
    public void onPause() {
        mapHelper.onPause();
        // The offset is saved before super.onPause so it reflects the last scroll position the
        // user saw.
        SCROLL_OFFSET = currentOffset;
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dealer_detail, container, false);
        mapView = rootView.findViewById(R.id.map_view);

        fabEmail = rootView.findViewById(R.id.fabMapOpen);
        fabEmail.setOnClickListener(this);

        dealerViewPager = rootView.findViewById(R.id.vpDealer);
        tabLayoutDealer = rootView.findViewById(R.id.tabDealer);

        txtDealerName = rootView.findViewById(R.id.txtDealerName);
        imgShop = rootView.findViewById(R.id.imgShop);
        txtDealerRating = rootView.findViewById(R.id.txtShopRating);
        txtRecommendedBy = rootView.findViewById(R.id.txtRecomended);
        txtDealerRating.setVisibility(View.GONE);

        txtCurrentTime = rootView.findViewById(R.id.txtCurrentTime);
        txtTimeInfo = rootView.findViewById(R.id.txtTimeInfo);
        imgClock = rootView.findViewById(R.id.imgClock);

        nestedScrollView = rootView.findViewById(R.id.dealerDetailsNestedScroll);

        appToolbar = rootView.findViewById(R.id.mainAppbar);

        // The view model is scoped to the fragment, while the observer is bound to the view
        // lifecycle, so a recreated view gets a fresh observer on the same data.
        dealerHomeViewModel = ViewModelProviders.of(this).get(DealerHomeViewModel.class);
        dealerHomeViewModel.setDealerId(carDealerId);
        dealerHomeViewModel.getCarDealer().observe(getViewLifecycleOwner(), carDealer -> {
            DealerDetailFragment.this.carDealer = carDealer;
            setBasicShopDetails(carDealer);

            // A dealer that is null or already loaded may both arrive here; setBasicShopDetails
            // guards null itself, and the hours are parsed only for a real dealer.
            if (carDealer != null)
                setShopTime(WorkingDaysParser.getParsedWorkingDays(carDealer.getWorkDays()));
            // If the dealer arrives before map setup, mapInitRunnable applies the location
            // instead; if it arrives later, it is applied here.
            if (mapInitialized) {
                setMapLocation(mapHelper, carDealer);
                // A map that is already ready gets the dealer's marker here, not in onMapReady.
                if (mapHelper.mGoogleMap != null) {
                    if (mapHelper.mMarker != null) mapHelper.mMarker.remove();
                    mapHelper.setMarkerOnMap(mapHelper.mLocation, mapHelper.mLocationInfoText);
                }
            }

        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so a bundle from an earlier view is not handed to a new map.
        mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mapHelper = new MapHelper(getContext(), mapView, this);
        mapInitialized = false;

        setViewPager();
        initializeMapWIthDelay();
        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);
        // The first refresh is aligned to the next whole minute; at 10:15:42 the delay is (60 -
        // 42) * 1000 = 18,000 ms, and updateTimeRunnable then repeats every 60,000 ms.
        setTimeInfoUpdate((60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000);


    }

    public final void initializeMapWIthDelay() {
        updateTimeHandler.postDelayed(mapInitRunnable, MAP_LOADING_DELAY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.DealerScreen_Title);
    }


    public final void setTimeInfoUpdate(int delayMillis) {
        updateTimeHandler.postDelayed(updateTimeRunnable, delayMillis);
    }

    @Override
    public void onClick(View view) {
        // The dealer may still be loading, so the button does nothing until one has arrived.
        if (view.getId() == R.id.fabMapOpen && carDealer != null) {
            IntentUtils.openDealersLocationInMaps(getContext(), carDealer.getAddress());
        }
    }

    public final void setViewPager() {
        // The pager gets only the id, not the loaded dealer, so the tabs can be built before the
        // data arrives.
        dealerPagerAdapter = new DealerPagerAdapter(getChildFragmentManager(), carDealerId, isRatingEnabled, null);
        dealerViewPager.setAdapter(dealerPagerAdapter);
        tabLayoutDealer.setupWithViewPager(dealerViewPager);
    }


    public final void setBasicShopDetails(CarDealer carDealer) {
        if (carDealer == null) return;
        txtDealerName.setText(carDealer.getName());
        // Rating text starts GONE from onCreateView and only becomes visible here when a rating
        // exists and the feature is on.
        if (carDealer.getRating() != null && isRatingEnabled) {
            // Uses the default locale with one decimal, so an average of 4.26 shows as "4.3" in an
            // English locale; a null average would format as text, but the next lines hide the
            // view in that case.
            txtDealerRating.setText(String.format("%.1f", carDealer.getRating().getAverageValue()));
            txtRecommendedBy.setText(String.format(getContext().getString(R.string.RecomendedByText), String.valueOf(carDealer.getRating().getNumberOfRatings())));
            txtDealerRating.setVisibility(carDealer.getRating().getAverageValue() != null ? View.VISIBLE : View.GONE);
            txtRecommendedBy.setVisibility(carDealer.getRating().getNumberOfRatings() > 0 ? View.VISIBLE : View.GONE);
        }

        ImageService.getInstance().loadImage(getContext(),
                carDealer.getImage(), null,
                imgShop, R.drawable.img_placeholder, null);
    }


    /**
     * Matches Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) against each entry; if several entries
     * match, the last one wins, and if none match, the status and currentWorkDayModel keep their
     * earlier values.
     */
    public final void setShopTime(List<WorkDayModel> workingDays) {
        if (workingDays.isEmpty()) {
            imgClock.setVisibility(View.GONE);
        }
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (WorkDayModel workDay : workingDays) {
            if (today == workDay.getDAY_OF_WEEK()) {
                setTimeInfo(workDay);
                currentWorkDayModel = workDay;
            }
        }
    }

    /**
     * The hours text is written only on working days, while TimeHelper picks the status and calls
     * back exactly one of the four methods below.
     */
    public final void setTimeInfo(WorkDayModel workDay) {
        if (workDay == null) return;

        Calendar now = Calendar.getInstance();
        WorkTime startTime = workDay.getStartTime();
        WorkTime endTime = workDay.getEndTime();

        if (workDay.isWorkingDay()) {
            txtCurrentTime.setText(DateFormatter.getWorkingTimeString(startTime, endTime));
        }

        TimeHelper.getTimeEstimate(now, workDay, new CurentTimeEstimate() {
            @Override
            public void opened() {
                txtTimeInfo.setText(R.string.DealerOpenNow);
                txtTimeInfo.setTextColor(getContext().getResources().getColor(R.color.text_working_open));
            }

            @Override
            public void closed() {
                txtTimeInfo.setText(R.string.DealerClosedNow);
                txtTimeInfo.setTextColor(getContext().getResources().getColor(R.color.text_working_closed));
            }

            @Override
            public void openingSoon() {
                txtTimeInfo.setText(R.string.DealerOpeningSoon);
                txtTimeInfo.setTextColor(getContext().getResources().getColor(R.color.text_working_opening));
            }

            @Override
            public void closingSoon() {
                txtTimeInfo.setText(R.string.DealerClosingSoon);
                txtTimeInfo.setTextColor(getContext().getResources().getColor(R.color.text_working_closing));
            }
        });
    }

    public final void setMapLocation(MapHelper mapHelper, CarDealer carDealer) {
        if (mapHelper == null) return;
        if (carDealer == null || carDealer.getAddress() == null)
            return;
        // For zip "12345", street "Main St 1" and city "Springfield", the lookup string is "12345,
        // Main St 1 Springfield" and the info text is "Main St 1\n12345 Springfield".
        String addressString = String.format("%1$s, %2$s %3$s", carDealer.getAddress().getZip(), carDealer.getAddress().getStreet(), carDealer.getAddress().getCity());
        String infoString = carDealer.getAddress().getStreet() + "\n" + carDealer.getAddress().getZip() + " " + carDealer.getAddress().getCity();

        mapHelper.setLocation(addressString);
        mapHelper.setmLocationInfoText(infoString);
    }


    @Override
    public void onDestroy() {
        mapHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapHelper.onLowMemory();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        rootView = null;
        // Both tasks share this Handler, so they are removed here to keep them from running after
        // the fragment has left its activity.
        updateTimeHandler.removeCallbacks(updateTimeRunnable);
        updateTimeHandler.removeCallbacks(mapInitRunnable);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any bundle already under the key is reused; otherwise a new one is stored first, and
        // then the MapView writes its state into it.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        IntentUtils.openDealersLocationInMaps(getContext(), carDealer.getAddress());
    }

    public Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the work and stops the chain when the view or the activity is gone.
            if (rootView == null || isDetached() || getActivity() == null) return;
            setTimeInfo(currentWorkDayModel);
            Timber.d("Setting time info for dealer details");
            // The task reschedules itself, so the chain keeps running every minute until onDetach
            // removes it.
            updateTimeHandler.postDelayed(this, UPDATE_TIME_MILLIS);
        }
    };

    public Runnable mapInitRunnable = new Runnable() {
        @Override
        public void run() {
            // When the fragment is leaving or has no view, the map is not created and
            // mapInitialized stays false.
            if (getActivity() == null || isRemoving() || getView() == null) return;
            mapHelper.onCreate(mapViewBundle);
            // Set before the location is applied so that any later dealer emission takes the
            // marker path in the observer.
            mapInitialized = true;
            setMapLocation(mapHelper, carDealer);
            // The fragment's own onResume has normally already run by the time this task runs 600
            // ms later, so the helper is resumed directly here.
            mapHelper.onResume();
        }
    };

    /**
     * The listener is detached while the saved offset is replayed as a nested scroll, so the
     * replay does not overwrite currentOffset; it is then attached again.
     */
    public void scrollToSavedPosition() {
        appToolbar.removeOnOffsetChangedListener(mOffsetChangedListener);
        nestedScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        nestedScrollView.dispatchNestedPreScroll(0, SCROLL_OFFSET, null, null);
        nestedScrollView.dispatchNestedScroll(0, 0, 0, 0, new int[]{0, -SCROLL_OFFSET});
        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);
    }

}

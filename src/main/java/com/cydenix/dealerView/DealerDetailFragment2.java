/*
 * Shows a dealer's header inside DealerDetailActivity: the address, the rating, a favorite switch,
 * today's opening hours and an open or closed status, with a tabbed pager of further dealer pages
 * below. The dealer id comes from the argument bundle. The dealer itself comes from a
 * DealerHomeViewModel scoped to the activity, and its observer fills the header, picks today's
 * work day and builds the pager. A Handler refreshes the status once a minute, starting at the
 * next minute boundary, until the view is destroyed. The favorite switch writes back to the view
 * model.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.DealerPagerAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.TimeHelper;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.LocationUtils;
import com.cydenix.viewModels.DealerHomeViewModel;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class DealerDetailFragment2 extends BasicFragment{
    public View view;

    public CarDealer carDealer;
    public ViewPager dealerViewPager;
    public DealerPagerAdapter dealerPagerAdapter;
    public TabLayout tabLayoutDealer;

    public SwitchCompat switchFavorite;
    public TextView txtDealerRating;
    public TextView txtRecommendedBy;
    public TextView txtFavoriteSwitch;

    public TextView txtDealerAddress;

    public DealerHomeViewModel dealerHomeViewModel;

    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_DEALER_ID = "dealer";

    /**
     * Stays 0 when the fragment has no arguments. It is passed to the pager adapter.
     */
    public int carDealerId;
    /**
     * Captured from the activity in onPause. scrollToSavedPosition only logs it.
     */
    public int SCROLL_OFFSET = 0;

    /**
     * Puts the id in the arguments rather than a field, so the id survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    public static DealerDetailFragment2 newInstance(int dealerId) {
        DealerDetailFragment2 fragment = new DealerDetailFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_DEALER_ID, dealerId);
        fragment.setArguments(args);
        return fragment;
    }

    public DealerDetailFragment2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            carDealerId = getArguments().getInt(ARG_DEALER_ID);
        }
    }

    public WeakReference<DealerDetailActivity> dealerDetailActivityWeakReference;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Any other host is rejected at once, so onPause and scrollToSavedPosition can treat the
        // reference as a DealerDetailActivity.
        if (context instanceof DealerDetailActivity){
            dealerDetailActivityWeakReference = new WeakReference<>((DealerDetailActivity)context);
        }else {
            throw new IllegalArgumentException("Fragment must be attached to DealerDetailActivity");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.content_scrolling, container, false);

        // Created before init because init posts the first refresh to this handler.
        updateTimeHandler = new Handler();

        // Read once per view creation. It decides whether rating views are filled and is passed to
        // the pager adapter.
        isRatingEnabled = ApplicationController.getInstance().getAppConfig().getShopRating() != null && ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();

        init();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        SCROLL_OFFSET = dealerDetailActivityWeakReference.get().getCurrentOffset();
    }

    public ImageView imgClock;
    public TextView txtCurrentTime;
    public TextView txtTimeInfo;
    public final void init() {
        dealerViewPager = view.findViewById(R.id.vpDealer);
        tabLayoutDealer = view.findViewById(R.id.tabDealer);

        txtDealerRating = view.findViewById(R.id.txtShopRating);
        txtRecommendedBy = view.findViewById(R.id.txtRecomended);
        switchFavorite = view.findViewById(R.id.switchFavorite);
        txtFavoriteSwitch = view.findViewById(R.id.txtFavoriteSwitch);
        // Hidden until setBasicShopDetails finds a rating while ratings are enabled.
        txtDealerRating.setVisibility(View.GONE);

        txtDealerAddress = view.findViewById(R.id.txtDealerAddress);

        txtCurrentTime = view.findViewById(R.id.txtCurrentTime);
        txtTimeInfo = view.findViewById(R.id.txtTimeInfo);
        imgClock = view.findViewById(R.id.imgClock);

        // Scoped to the activity, so the activity and its other fragments share this instance and
        // its data.
        dealerHomeViewModel = new ViewModelProvider(getActivity()).get(DealerHomeViewModel.class);

        // Bound to the view lifecycle. setBasicShopDetails handles a null dealer itself, but the
        // schedule and the pager are built only for a non-null dealer, and each emission creates a
        // new adapter.
        dealerHomeViewModel.getCarDealer().observe(getViewLifecycleOwner(), carDealer -> {
            this.carDealer = carDealer;

            setBasicShopDetails(carDealer);
            if (this.carDealer != null) {
                setShopTime(WorkingDaysParser.getParsedWorkingDays(this.carDealer.getWorkDays()));
                setViewPager();
            }
        });

        // First refresh is aligned to the start of the next minute
        setTimeInfoUpdate((60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000);


        // Fires on user taps and also on the programmatic setChecked in setBasicShopDetails when
        // the state changes. Both cases forward the value to the view model.
        switchFavorite.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            dealerHomeViewModel.setFavoriteDealer(isChecked);
        });
    }

    public static final int UPDATE_TIME_MILLIS = 60000;
    public Handler updateTimeHandler;

    /**
     * Delay is in milliseconds. Called from init at second 45, it posts after (60 - 45) * 1000 =
     * 15000 ms, and after that the runnable re-posts itself every 60000 ms.
     */
    public final void setTimeInfoUpdate(int startDelay) {
        updateTimeHandler.postDelayed(updateTimeRunnable,startDelay);
    }

    public boolean isRatingEnabled;

    public final void setViewPager() {
        dealerPagerAdapter = new DealerPagerAdapter(getChildFragmentManager(), carDealerId, isRatingEnabled, carDealer.getTeamUrl());
        dealerViewPager.setAdapter(dealerPagerAdapter);
        // Keeps up to four pages on each side of the current tab alive instead of rebuilding them.
        dealerViewPager.setOffscreenPageLimit(4);

        tabLayoutDealer.setupWithViewPager(dealerViewPager);
    }

    public final void setBasicShopDetails(CarDealer carDealer) {
        if (carDealer == null) return;

        txtDealerAddress.setText(LocationUtils.getAddressFormatted(carDealer.getAddress()));

        // Rating views are changed only when both conditions hold. Otherwise the rating stays
        // hidden as set in init. An average of 4.25 formats as "4.3", with the decimal separator
        // of the default locale.
        if (carDealer.getRating() != null && isRatingEnabled) {
            txtDealerRating.setText(String.format("%.1f", carDealer.getRating().getAverageValue()));
            txtRecommendedBy.setText(String.format(getString(R.string.RecomendedByText), String.valueOf(carDealer.getRating().getNumberOfRatings())));
            txtDealerRating.setVisibility(carDealer.getRating().getAverageValue() != null ? View.VISIBLE : View.GONE);
            txtRecommendedBy.setVisibility(carDealer.getRating().getNumberOfRatings() > 0 ? View.VISIBLE : View.GONE);
        }

        switchFavorite.setChecked(carDealer.getFavorite());
    }

    public WorkDayModel currentWorkDayModel;

    /**
     * An empty list hides the clock, and the loop then matches nothing. Calendar counts Sunday as
     * 1 and Saturday as 7, and the model's day value is compared against that directly. If several
     * entries match, the last one is kept. If none match, currentWorkDayModel keeps its earlier
     * value, so the timed refresh skips a null model.
     */
    public final void setShopTime(List<WorkDayModel> workDayModelList) {
        if (workDayModelList.isEmpty()) {
            imgClock.setVisibility(View.GONE);
        }

        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        for (WorkDayModel workDayModel : workDayModelList) {
            if (dayOfWeek == workDayModel.getDAY_OF_WEEK()) {

                setTimeInfo(workDayModel);

                this.currentWorkDayModel = workDayModel;
            }
        }
    }

    /**
     * The hours text is written only for working days. The status text and colour come from
     * whichever callback TimeHelper invokes for the current time.
     */
    public final void setTimeInfo(WorkDayModel workDayModel) {

        if (workDayModel == null) return;

        Calendar calendar = Calendar.getInstance();
        WorkTime startTime = workDayModel.getStartTime();
        WorkTime endTime = workDayModel.getEndTime();

        if (workDayModel.isWorkingDay()) {
            txtCurrentTime.setText(DateFormatter.getWorkingTimeString(startTime, endTime));
        }

        TimeHelper.getTimeEstimate(calendar, workDayModel, new CurentTimeEstimate() {
            @Override
            public void opened() {
                txtTimeInfo.setText(R.string.DealerOpenNow);
                txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_open));
            }

            @Override
            public void closed() {
                txtTimeInfo.setText(R.string.DealerClosedNow);
                txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_closed));
            }

            @Override
            public void openingSoon() {
                txtTimeInfo.setText(R.string.DealerOpeningSoon);
                txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_opening));
            }

            @Override
            public void closingSoon() {
                txtTimeInfo.setText(R.string.DealerClosingSoon);
                txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_closing));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the pending refresh so the runnable does not touch views from the destroyed
        // layout.
        updateTimeHandler.removeCallbacks(updateTimeRunnable);
    }

    /**
     * Detaches the activity's offset listener, logs the saved offset, then attaches the listener
     * again.
     */
    public void scrollToSavedPosition(){

        dealerDetailActivityWeakReference.get().removeOffSetListener();

        Timber.d("Offset in fragment:" + SCROLL_OFFSET);

        dealerDetailActivityWeakReference.get().setOffSetListener();
    }

    /**
     * Stops the loop by not re-posting once the fragment is detached. Otherwise it recomputes the
     * status with a fresh Calendar against the stored work day and schedules the next run.
     */
    public Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {

            if (isDetached()) return;

            setTimeInfo(currentWorkDayModel);

            Timber.d("Setting time info for dealer details");

            updateTimeHandler.postDelayed(this, UPDATE_TIME_MILLIS);
        }
    };

    /**
     * Returns no title for this fragment.
     */
    @Override
    public String getTitle() {
        return null;
    }
}

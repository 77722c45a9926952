/*
 * Shows one car dealer: it reads the dealer id from the "dealer" extra, passes it to
 * DealerHomeViewModel, and fills the header image and collapsing-toolbar title from the dealer the
 * view model emits. It also pushes DealerDetailFragment2 onto the fragment back stack. The enter
 * shared-element transition is held back until the header image is about to draw, and it matches
 * on a transition name built from the dealer id. A listener records the app bar's scroll offset,
 * and public methods let other code detach it, reattach it or expand the bar. The map button opens
 * the dealer's address once a dealer has loaded.
 */
package com.cydenix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.dealerView.DealerDetailFragment2;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.DealerHomeViewModel;

import timber.log.Timber;

public class DealerDetailActivity extends BasicActivity implements View.OnClickListener {

    public DealerHomeViewModel dealerHomeViewModel;

    public int carDealerId;
    /**
     * Last dealer shown. It stays null until the first non-null emission, so the map button does
     * nothing before then; it also lets the observer skip repeated equal emissions.
     */
    public CarDealer carDealer;
    public FloatingActionButton fabEmail;

    public AppBarLayout appToolbar;
    public ImageView imgDealer;
    /**
     * Absolute vertical offset of the app bar. It is 0 when fully expanded and grows as the bar
     * collapses, because verticalOffset runs from 0 down to negative values.
     */
    public int currentOffset;
    public CollapsingToolbarLayout toolBarLayout;
    public AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The enter animation is postponed so the shared header image is laid out before it runs;
        // the pre-draw listener below releases it.
        supportPostponeEnterTransition();
        setSupportActionBar(toolbar);
        appToolbar = findViewById(R.id.app_bar);
        toolBarLayout = findViewById(R.id.toolbar_layout);
        toolBarLayout.setTitle(getTitle());

        imgDealer = findViewById(R.id.imgDealerImage);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        ((FloatingActionButton) findViewById(R.id.fabMapOpen)).setOnClickListener(this);

        // Without extras carDealerId stays 0, and that 0 is then used for the view model, the
        // transition name and the fragment.
        if (getIntent().getExtras() != null) {
            carDealerId = getIntent().getExtras().getInt("dealer");
        }

        mOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            currentOffset = Math.abs(verticalOffset);
            Timber.d("Offset:" + currentOffset);
        };

        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);

        // The transition name is the id as text, for example 42 gives "42". The view passed to
        // start() must carry the same name, or the shared element will not pair up.
        imgDealer.setTransitionName(String.valueOf(carDealerId));
        imgDealer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so the transition is released only
                        // once; returning true lets this frame draw.
                        imgDealer.getViewTreeObserver().removeOnPreDrawListener(this);
                        supportStartPostponedEnterTransition();
                        return true;
                    }
                });

        dealerHomeViewModel = ViewModelProviders.of(this).get(DealerHomeViewModel.class);
        dealerHomeViewModel.setDealerId(carDealerId);

        // Null emissions and emissions equal to the current dealer are ignored, so the header
        // image is not reloaded for the same data.
        dealerHomeViewModel.getCarDealer().observe(this, carDealer -> {
            if (carDealer == null)
                return;
            else if (this.carDealer != null && this.carDealer.equals(carDealer))
                return;

            this.carDealer = carDealer;
            ImageService.getInstance().loadImage(this, this.carDealer.getImage(), null, imgDealer,
                    0, ImageView.ScaleType.CENTER_CROP);

            if (this.carDealer != null)
                toolBarLayout.setTitle(this.carDealer.getName());

        });


        // The fragment goes on the back stack, so back presses pop it before the activity itself
        // finishes.
        replaceFragmentAndPushInBackStackWithTransition(DealerDetailFragment2.newInstance(carDealerId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // no more fragments on back stack, so finish this activity
        if (!isMoreItemsOnBackStack()) {
            // finishAfterTransition is used instead of finish so the shared image can animate back
            // to the calling screen.
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabMapOpen:
                if (carDealer != null)
                    IntentUtils.openDealersLocationInMaps(this, carDealer.getAddress());
                break;
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    /**
     * The offset listener is removed before expanding, so currentOffset keeps its last value
     * during the programmatic expand; call setOffSetListener to resume tracking.
     */
    public void setAppBarExpanded(boolean isExpand) {
        appToolbar.removeOnOffsetChangedListener(mOffsetChangedListener);
        appToolbar.setExpanded(isExpand);
    }

    /**
     * Returns the value last recorded by the listener, which stays fixed while the listener is
     * detached.
     */
    public int getCurrentOffset() {
        return currentOffset;
    }

    public void removeOffSetListener(){
        appToolbar.removeOnOffsetChangedListener(mOffsetChangedListener);
    }

    public void setOffSetListener(){
        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);
    }

    /**
     * A null ctx returns silently. With a transition view, that view must already have a
     * transition name or IllegalArgumentException is thrown; without one, the activity starts with
     * no scene animation.
     */
    public static void start(Activity ctx, View transitionViewImage, int carDealerId) {
        if (ctx == null)
            return;

        Intent intent = new Intent(ctx, DealerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("dealer", carDealerId);
        intent.putExtras(bundle);

        if (transitionViewImage != null) {
            String transitionName = ViewCompat.getTransitionName(transitionViewImage);
            if (transitionName == null)
                throw new IllegalArgumentException("Transition name is not set for transitionView !");

            ctx.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, transitionViewImage, transitionName).toBundle());
        } else {
            ctx.startActivity(intent);
        }
    }
}

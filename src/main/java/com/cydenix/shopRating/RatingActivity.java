/*
 * Hosts the two-step shop rating for the dealer id given at launch. onCreate adds RateShopFragment
 * on first creation, or expands the one already in the container. It then observes the
 * activity-scoped RatingViewModel: ratingSelected swaps in RatingReviewFragment, and
 * ratingFinished sends the rating. A failed send shows a toast, and a successful one switches the
 * review fragment to its thank-you state.
 */
package com.cydenix.shopRating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.RatingViewModel;

import timber.log.Timber;

public class RatingActivity extends BasicActivity {

    private static final String DEALER = "dealer";
    public int dealerId;

    /**
     * The dealer id travels as an int extra under DEALER; onCreate reads it back with 0 as the
     * default.
     */
    public static void start(Context ctx, int dealerId) {
        Intent intent = new Intent(ctx, RatingActivity.class);
        intent.putExtra(DEALER, dealerId);

        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d("Rating Start:");
        setContentView(R.layout.rating_activity);
        initToolbar();
        dealerId = getIntent().getIntExtra(DEALER, 0);

        // After recreation the fragment manager restores the container's fragment itself, so a new
        // one is added only when the container is empty.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment == null) {
            Timber.d("Rating:readying parcelable");

            addFragment(RateShopFragment.newInstance());
            invalidateToolbar();
        } else if (fragment instanceof RateShopFragment) {
            ((RateShopFragment) fragment).setExpanded();
        }

        RatingViewModel ratingViewModel = ViewModelProviders.of(RatingActivity.this).get(RatingViewModel.class);
        // The emitted value is ignored. Each emission calls sendRating and observes the LiveData
        // it returns, tied to this activity's lifecycle.
        ratingViewModel.ratingFinished().observe(RatingActivity.this, aBoolean -> {
            ratingViewModel.sendRating(CydeNixApplication.getService(), dealerId)
                    .observe(this, rating -> {
                        switch (rating.status) {
                            case ERROR:
                                Toast.makeText(this, R.string.DefaultErrorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            case SUCCESS:
                                // The thank-you state is applied only if the review fragment is
                                // the one currently shown.
                                if (getCurrentFragment() instanceof RatingReviewFragment)
                                    ((RatingReviewFragment)getCurrentFragment()).hideFeedbackLayout();
                                break;
                            default:
                                break;
                        }

                    });
        });

        // Hides the toolbar options through the three false flags and stacks the review fragment
        // over the rating fragment.
        ratingViewModel.ratingSelected().observe(RatingActivity.this, isRatingSelected -> {
            initToolbar(false, false, false);
            addFragment(new RatingReviewFragment());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.setBackgroundColor(getResources().getColor(R.color.background_color));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_review, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The close action finishes the whole flow, whichever step is shown.
            case R.id.action_close:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateToolbar() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BasicFragment) {
            setToolbarTitle(((BasicFragment) currentFragment).getTitle());
        }

        if (getSupportActionBar() != null && currentFragment instanceof RateShopFragment) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.frame_rating;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DEALER, dealerId);
    }
}

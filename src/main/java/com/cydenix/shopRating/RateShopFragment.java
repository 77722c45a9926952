/*
 * First step of the shop rating: a 4-star bar plus six category chips, with all chosen values kept
 * in the RatingViewModel scoped to the host activity and shared with RatingActivity and
 * RatingReviewFragment. onCreateView inflates the layout, runs linkUi and then setActions, and
 * observes currentRating, which shows and colours the bottom layout, and selectedCategories, which
 * re-selects chips. Star changes go to setCurrentRating, chip taps go to onCategorySelected as
 * fixed category keys, and Next calls onRatingSelected. linkUi must run before setActions and the
 * observers, because they use the view fields it assigns.
 */
package com.cydenix.shopRating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.eldroid.simpleChipView.OnChipSelectedListener;
import com.eldroid.simpleChipView.SimpleChipView;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.RatingViewModel;

public class RateShopFragment extends BasicFragment implements RatingBar.OnRatingBarChangeListener, OnChipSelectedListener {

    public static final int RATING_BAR_MAX = 4;
    public static final int INIT_RATING = 0;
    /**
     * Number of stars drawn by the bar, applied in linkUi.
     */
    public static final int RATING_BAR_STARS_COUNT = 4;

    public View rootView;
    public RatingBar ratingBar;
    public AppCompatButton btnNext;
    public ConstraintLayout mConstraintLayout;
    public LinearLayout ratingLayout;
    public RatingViewModel ratingViewModel;
    /**
     * -1 means no star has been picked in this instance yet; onRatingChanged sets it, and
     * initRatingLayout checks it.
     */
    public float mCurrentRating = -1;
    public AppCompatTextView txtTitle;

    // Lyout
    public SimpleChipView chipViewProfesionalism;
    public SimpleChipView chipViewCustomer;
    public SimpleChipView chipViewCompetence;
    public SimpleChipView chipViewReception;
    public SimpleChipView chipViewResposne;
    public SimpleChipView chipViewService;

    public static RateShopFragment newInstance() {
        return new RateShopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        // A retained instance survives configuration changes, so fields such as mCurrentRating
        // keep their values while the views are rebuilt here.
        setRetainInstance(true);
        mConstraintLayout = rootView.findViewById(R.id.cl_rating_wrapper);

        linkUi();
        setActions();
        // Scoped to the activity, so this fragment, the activity and the review fragment all get
        // the same ViewModel instance.
        ratingViewModel = ViewModelProviders.of(getActivity()).get(RatingViewModel.class);
        // LiveData hands a new observer the latest value, so a recreated view gets its colour and
        // visibility back from the stored rating.
        ratingViewModel.currentRating().observe(getViewLifecycleOwner(), currentRating -> {
            initRatingLayout(currentRating);
        });

        // Chips are only ever set to selected here, never cleared, and keys not matched below are
        // ignored. These strings must match the ones sent in onChipSelected.
        ratingViewModel.selectedCategories().observe(getViewLifecycleOwner(), selectedCategories -> {
            for (String category : selectedCategories) {
                switch (category) {
                    case "competence":
                        chipViewCompetence.setSelected(true);
                        chipViewCompetence.initBackgroundColor();
                        break;
                    case "reception":
                        chipViewReception.setSelected(true);
                        chipViewReception.initBackgroundColor();
                        break;
                    case "customer_friendliness":
                        chipViewCustomer.setSelected(true);
                        chipViewCustomer.initBackgroundColor();
                        break;
                    case "fast_response":
                        chipViewResposne.setSelected(true);
                        chipViewResposne.initBackgroundColor();
                        break;
                    case "professionalism":
                        chipViewProfesionalism.setSelected(true);
                        chipViewProfesionalism.initBackgroundColor();
                        break;
                    case "service_quality":
                        chipViewService.setSelected(true);
                        chipViewService.initBackgroundColor();
                        break;
                }
            }
        });

        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Binds views and starts with the rating layout and Next button hidden, until a star rating
     * arrives.
     */
    public final void linkUi() {
        ratingLayout = rootView.findViewById(R.id.cl_bottomLayout);
        txtTitle = rootView.findViewById(R.id.txt_ratingTitle);
        ratingBar = rootView.findViewById(R.id.ratingBarShop);
        btnNext = rootView.findViewById(R.id.btn_rating_next);

        // Hook up rating categories
        setChipValues();

        // A step size of 1 keeps ratings whole, so the int cast in onRatingChanged loses nothing.
        ratingBar.setRating(INIT_RATING);
        ratingBar.setStepSize(1);
        ratingBar.setNumStars(RATING_BAR_STARS_COUNT);
        ratingLayout.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
    }

    public final void setChipValues() {
        // Each row reuses the ids chipOne and chipTwo, so each lookup is scoped to its row layout;
        // a lookup on rootView would return the same first chip for all three rows.
        RelativeLayout rl_chipViewRowOne = rootView.findViewById(R.id.rl_chip_row_one);
        chipViewResposne = rl_chipViewRowOne.findViewById(R.id.chipOne);
        chipViewService = rl_chipViewRowOne.findViewById(R.id.chipTwo);
        chipViewResposne.setLabel(getString(R.string.ratingCategoryResponse));
        chipViewService.setLabel(getString(R.string.ratingService));


        RelativeLayout rl_chipViewRowTwo = rootView.findViewById(R.id.rl_chip_row_two);
        chipViewProfesionalism = rl_chipViewRowTwo.findViewById(R.id.chipOne);
        chipViewCustomer = rl_chipViewRowTwo.findViewById(R.id.chipTwo);
        chipViewProfesionalism.setLabel(getString(R.string.ratingCategoryProfessionalism));
        chipViewCustomer.setLabel(getString(R.string.ratingCategoryCustomer));


        RelativeLayout rl_chipViewRowThree = rootView.findViewById(R.id.rl_chip_row_three);
        chipViewCompetence = rl_chipViewRowThree.findViewById(R.id.chipOne);
        chipViewReception = rl_chipViewRowThree.findViewById(R.id.chipTwo);
        chipViewCompetence.setLabel(getString(R.string.ratingCategoryCompetence));
        chipViewReception.setLabel(getString(R.string.ratingReceptionCategory));

        chipViewReception.setOnChipSelectedListener(this);
        chipViewCompetence.setOnChipSelectedListener(this);
        chipViewCustomer.setOnChipSelectedListener(this);
        chipViewResposne.setOnChipSelectedListener(this);
        chipViewProfesionalism.setOnChipSelectedListener(this);
        chipViewService.setOnChipSelectedListener(this);
    }

    /**
     * Called by RatingActivity when it finds this fragment already in the container.
     */
    public void setExpanded() {
        animateRatingExpanded();
    }

    /**
     * Next only signals the ViewModel; moving to the review step is handled by RatingActivity's
     * ratingSelected observer.
     */
    public final void setActions() {
        ratingBar.setOnRatingBarChangeListener(this);
        btnNext.setOnClickListener(v -> {
           ratingViewModel.onRatingSelected();
        });
    }

    public final void animateRatingExpanded() {
        ratingLayout.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Any rating of 1 or less, including 0 from clearing the bar, is clamped to one star. For
     * example, 3.0 stores 3, and 0.0 resets the bar to 1 and stores 1. The ViewModel update then
     * reaches initRatingLayout through the currentRating observer.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating > 1) {
            ratingBar.setRating(rating);
            ratingViewModel.setCurrentRating((int) rating);
        } else {
            rating = 1;
            ratingBar.setRating(1);
            ratingViewModel.setCurrentRating(1);
        }
        mCurrentRating = rating;
    }

    /**
     * The parameter shadows the field: the first check reads this.mCurrentRating, the local choice
     * state, while the colour check reads the value delivered by the ViewModel.
     */
    public final void initRatingLayout(float mCurrentRating) {
        if (this.mCurrentRating < 0) {
            animateRatingExpanded();
        }

        if (ratingLayout.getVisibility() == View.GONE) {
            ratingLayout.setVisibility(View.VISIBLE);
        }

        if (btnNext.getVisibility() == View.GONE) {
            btnNext.setVisibility(View.VISIBLE);
        }

        // With 4 stars, 1 or 2 gives the red layout and the bad title, and 3 or 4 gives the green
        // layout and the good title.
        if (mCurrentRating <= 2) {
            ratingLayout.setBackgroundColor(getResources().getColor(R.color.rg_red));
            txtTitle.setText(R.string.ratingTitleBad);
        } else {
            ratingLayout.setBackgroundColor(getResources().getColor(R.color.green400));
            txtTitle.setText(getString(R.string.ratingTitleGood));
        }
    }

    /**
     * isSelected is not read: every tap sends the chip's key, found by comparing the tapped view
     * with each chip field, and the ViewModel decides what a repeated key means.
     */
    @Override
    public void onChipSelected(View view, boolean isSelected) {
        SimpleChipView selectedChip = (SimpleChipView) view;

        if (selectedChip == chipViewCompetence)
            ratingViewModel.onCategorySelected("competence");

        if (selectedChip == chipViewCustomer)
            ratingViewModel.onCategorySelected("customer_friendliness");

        if (selectedChip == chipViewProfesionalism)
            ratingViewModel.onCategorySelected("professionalism");

        if (selectedChip == chipViewReception)
            ratingViewModel.onCategorySelected("reception");

        if (selectedChip == chipViewResposne)
            ratingViewModel.onCategorySelected("fast_response");

        if (selectedChip == chipViewService)
            ratingViewModel.onCategorySelected("service_quality");
    }
}

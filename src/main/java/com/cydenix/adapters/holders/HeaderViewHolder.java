/*
 * Drives a dealer header above a list: a page-snapping horizontal carousel of dealers plus the
 * name, address, favorite icon and quick-link buttons of the dealer on screen. The dealer reached
 * by a finished swipe, a scroll button or a pick reported through onShopSelected is set as current
 * in DealerRepository and redrawn through setHeaderDecorationValues. Button taps become action
 * numbers forwarded, with the header's adapter position, to the ContractAdapter click listener.
 * Quick links show only when the dealer has matching data, and their horizontal order is rebuilt
 * with ConstraintSet on each redraw.
 */
package com.cydenix.adapters.holders;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.cydenix.adapters.ContractAdapter;
import com.cydenix.adapters.HorizontalDealerAdapter;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.ScrollDirection;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.view.DealerHorizontalLayoutManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, HorizontalDealerAdapter.ShopSelectedListener {

    /**
     * The outer list this header belongs to; its context builds the carousel's adapter and layout
     * manager and its resources supply the button margin, so it must be non-null.
     */
    public RecyclerView mRecyclerView;
    public ContractAdapter.RecyclerViewClickListener clickListener;
    public SingleDealerCallback favoriteShopListener;

    public AppCompatImageButton btnCall, btnWeb, btnLocation, btnEmail, btnFavorite, btnAppointment, btnMarket;
    public TextView txt_title;
    public TextView txt_street;
    public TextView txt_street_number;
    public AppCompatImageButton btnLeftScroll, btnRightScroll;
    public RecyclerView mDealerRecyclerView;
    /**
     * Must be a ConstraintLayout, since every method that moves an icon casts it and rewrites its
     * constraints.
     */
    public View rootView;
    public HorizontalDealerAdapter horizontalDealerAdapter;
    public DealerHorizontalLayoutManager dealerHorizontalLayoutManager;
    public boolean isRatingAllowed;
    public List<CarDealer> mCarDealers = new ArrayList<>();

    public HeaderViewHolder(RecyclerView recyclerView, View parent, boolean isRatingAllowed, ContractAdapter.RecyclerViewClickListener clickListener, SingleDealerCallback favoriteShopListener) {
        super(parent);
        this.clickListener = clickListener;
        this.favoriteShopListener = favoriteShopListener;
        this.mRecyclerView = recyclerView;
        rootView = parent;
        this.isRatingAllowed = isRatingAllowed;
        mDealerRecyclerView = parent.findViewById(R.id.rvDealer);
        if (null != mDealerRecyclerView) {
            // PagerSnapHelper makes each swipe settle on a single dealer page, which the
            // idle-state check below relies on.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mDealerRecyclerView);
            dealerHorizontalLayoutManager = new DealerHorizontalLayoutManager(mRecyclerView.getContext(), false);
            horizontalDealerAdapter = new HorizontalDealerAdapter(mRecyclerView.getContext(), mCarDealers, isRatingAllowed, this);
            dealerHorizontalLayoutManager.setScrollEnabled(true);
            mDealerRecyclerView.setLayoutManager(dealerHorizontalLayoutManager);
            mDealerRecyclerView.setAdapter(horizontalDealerAdapter);
            mDealerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once the snap settles, the completely visible item is the dealer on
                        // screen; the call returns -1 when no item is fully visible, which the
                        // check skips.
                        int currentPosition = dealerHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (currentPosition >= 0) {
                            // The repository, title, address, links and favorite icon follow the
                            // swipe.
                            DealerRepository.getInstance().setCurrentCarDealer(mCarDealers.get(currentPosition));
                            setHeaderDecorationValues(mCarDealers.get(currentPosition));
                        }

                    }
                }
            });
        }
        btnCall = parent.findViewById(R.id.btn_call);
        btnWeb = (AppCompatImageButton) parent.findViewById(R.id.btn_web);
        btnLocation = (AppCompatImageButton) parent.findViewById(R.id.btn_locate);
        btnEmail = (AppCompatImageButton) parent.findViewById(R.id.btn_email);
        btnFavorite = (AppCompatImageButton) parent.findViewById(R.id.btnFavorite);
        btnAppointment = (AppCompatImageButton) parent.findViewById(R.id.btn_schedule);
        btnMarket = (AppCompatImageButton) parent.findViewById(R.id.btn_market);
        btnLeftScroll = (AppCompatImageButton) parent.findViewById(R.id.btnleftScroll);
        btnRightScroll = (AppCompatImageButton) parent.findViewById(R.id.btnRightScroll);
        txt_title = (TextView) parent.findViewById(R.id.txt_company_name);
        txt_street = (TextView) parent.findViewById(R.id.txt_dealerStreet);
        txt_street_number = (TextView) parent.findViewById(R.id.txt_dealerStreetNumber);

        // These four buttons are used without a null check, so the layout must contain them; the
        // remaining buttons are only wired when found.
        btnLocation.setOnClickListener(this);
        btnEmail.setOnClickListener(this);
        btnWeb.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        // A tap on the header background matches no case and is reported with action 0;
        // onImageClicked reaches this path as well through performClick.
        parent.setOnClickListener(this);

        if (null != btnFavorite) {
            btnFavorite.setOnClickListener(this);
        }
        if (null != btnLeftScroll) {
            btnLeftScroll.setOnClickListener(this);
        }
        if (null != btnRightScroll) {
            btnRightScroll.setOnClickListener(this);
        }
        if (null != btnAppointment) {
            btnAppointment.setOnClickListener(this);
        }
        if (null != btnMarket) {
            btnMarket.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {

        // 0: click on the header itself, -1: handled here without a quick link action
        int actionUrl = 0;

        // Each quick-link button maps to its own action number; the scroll and favorite buttons
        // act locally first and still notify the listener, with -1.
        switch (view.getId()) {
            case R.id.btn_locate:
                actionUrl = 1;
                break;
            case R.id.btn_email:
                actionUrl = 2;
                break;
            case R.id.btn_call:
                actionUrl = 3;
                break;
            case R.id.btn_web:
                actionUrl = 4;
                break;
            case R.id.btnleftScroll:
                scrollDealer(ScrollDirection.LEFT);
                actionUrl = -1;
                break;
            case R.id.btnRightScroll:
                scrollDealer(ScrollDirection.RIGHT);
                actionUrl = -1;
                break;
            case R.id.btnFavorite:
                toggleEditMode();
                actionUrl = -1;
                break;
            case R.id.btn_schedule:
                actionUrl = 10;
                break;
            case R.id.btn_market:
                actionUrl = 11;
                break;
        }

        // Every click, local ones included, ends in one listener call, with 0 as the last
        // argument.
        clickListener.onClick(view, getAdapterPosition(), actionUrl, 0);
    }

    public void bindData(List<CarDealer> carDealers) {
        // Refills the existing list in place, because the adapter was built with this instance and
        // the scroll listener and toggleEditMode index into it by layout position;
        // notifyDataSetChanged then redraws the whole carousel.
        mCarDealers.clear();
        mCarDealers.addAll(carDealers);

        if (null != horizontalDealerAdapter) {
            horizontalDealerAdapter.notifyDataSetChanged();
        }
    }

    public void bindHeaderView(CarDealer carDealer) {
        if (null != carDealer) {
            setHeaderDecorationValues(carDealer);
        } else {
            Timber.d("Can't inflate header view,CarDealer is null");
        }
    }

    /**
     * Scrolls by one full screen width in pixels, e.g. -1080 for LEFT on a 1080 px wide screen,
     * and the snap helper then settles on the nearest page; other direction values do nothing.
     */
    public final void scrollDealer(@ScrollDirection.IScrollDirection final int scrollDirection) {
        switch (scrollDirection) {
            case ScrollDirection.LEFT:
                mDealerRecyclerView.smoothScrollBy(-getScreenWidth(), 0);
                break;
            case ScrollDirection.RIGHT:
                mDealerRecyclerView.smoothScrollBy(getScreenWidth(), 0);
                break;
        }
    }

    public final void setHeaderDecorationValues(CarDealer carDealer) {
        if (null != carDealer) {
            if (null != txt_title) {
                txt_title.setText(carDealer.getName());
            }
            // Same format as the carousel card: "12345 Town", or only the part that is present.
            StringBuilder address = new StringBuilder();
            if (null != carDealer.getAddress().getZip()) address.append(carDealer.getAddress().getZip());
            if (address.length() > 0) address.append(" ");
            if (null != carDealer.getAddress().getCity()) address.append(carDealer.getAddress().getCity());

            if (null != txt_street) {
                txt_street.setText(carDealer.getAddress().getStreet());
            }
            if (null != txt_street_number) {
                txt_street_number.setText(address.toString());
            }

            // Favorite visibility is set before its optional move to the left, then link
            // visibility and positions follow.
            setIsFavorite(carDealer);

            // The favorite icon is pinned left only when rating is not allowed; otherwise its
            // position stays as the layout defines it.
            if (!isRatingAllowed) {
                moveFavoriteIconToLeft();
            }

            setLinks(carDealer);

        }
    }

    public final void setIsFavorite(CarDealer carDealer) {
        if (null != btnFavorite) {
            // Only a favorite dealer shows the button, always with the active icon; for any other
            // dealer it is GONE rather than shown inactive.
            if (carDealer.getFavorite()) {
                btnFavorite.setVisibility(View.VISIBLE);
                btnFavorite.setImageResource(R.drawable.ic_fav_active);
            } else {
                btnFavorite.setVisibility(View.GONE);
            }
        }
    }

    public final void moveFavoriteIconToLeft() {
        if (null != btnFavorite) {
            // Each move clones the current constraints of every child of rootView, edits one view
            // and applies the set back, so a move persists until another move overrides it.
            ConstraintSet favoriteConstraint = new ConstraintSet();
            favoriteConstraint.clone((ConstraintLayout) rootView);

            favoriteConstraint.clear(btnFavorite.getId(), ConstraintSet.END);
            // Drops the end anchor and pins the start to the parent's start, inset by
            // button_margin.
            favoriteConstraint.connect(btnFavorite.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.button_margin));

            favoriteConstraint.applyTo((ConstraintLayout) rootView);
        }
    }

    public final void moveWebIconToRight() {
        if (null != btnWeb) {
            ConstraintSet webConstraint = new ConstraintSet();
            webConstraint.clone((ConstraintLayout) rootView);

            webConstraint.clear(btnWeb.getId(), ConstraintSet.END);
            // Pins the web button's end to the parent's end with no margin, unlike
            // moveLinkToParentRight.
            webConstraint.connect(btnWeb.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            webConstraint.applyTo((ConstraintLayout) rootView);
        }
    }

    public final void moveLinkToParentRight(AppCompatImageButton button) {
        if (null != button) {
            ConstraintSet webConstraint = new ConstraintSet();
            webConstraint.clone((ConstraintLayout) rootView);

            webConstraint.clear(button.getId(), ConstraintSet.END);
            // Both horizontal anchors are cleared so only the end-to-parent-end link, inset by
            // button_margin, places the button.
            webConstraint.clear(button.getId(), ConstraintSet.START);
            webConstraint.connect(button.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.button_margin));

            webConstraint.applyTo((ConstraintLayout) rootView);
        }
    }

    public final void moveWebIconToDefaultPosition() {

        ConstraintSet webConstraint = new ConstraintSet();
        webConstraint.clone((ConstraintLayout) rootView);
        // Places web between appointment and market; btnWeb, btnMarket and btnAppointment must all
        // exist, as none is null-checked.
        webConstraint.clear(btnWeb.getId(), ConstraintSet.END);
        webConstraint.clear(btnWeb.getId(), ConstraintSet.START);

        webConstraint.connect(btnWeb.getId(), ConstraintSet.END, btnMarket.getId(), ConstraintSet.START);
        webConstraint.connect(btnWeb.getId(), ConstraintSet.START, btnAppointment.getId(), ConstraintSet.END);


        webConstraint.applyTo((ConstraintLayout) rootView);
    }


    public final void moveAppointmentLinkToDefaultPosition() {

        ConstraintSet appointmentConstraint = new ConstraintSet();
        appointmentConstraint.clone((ConstraintLayout) rootView);
        // Places appointment between email and web; btnAppointment, btnWeb and btnEmail must all
        // exist.
        appointmentConstraint.clear(btnAppointment.getId(), ConstraintSet.END);
        appointmentConstraint.clear(btnAppointment.getId(), ConstraintSet.START);

        appointmentConstraint.connect(btnAppointment.getId(), ConstraintSet.END, btnWeb.getId(), ConstraintSet.START);
        appointmentConstraint.connect(btnAppointment.getId(), ConstraintSet.START, btnEmail.getId(), ConstraintSet.END);


        appointmentConstraint.applyTo((ConstraintLayout) rootView);
    }


    public final int getScreenWidth() {
        // Resources.getSystem gives the whole display's metrics, independent of this view's own
        // width.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public final void toggleEditMode() {
        CarDealer carDealer = null;

        Timber.d("Dealer selected on position" + dealerHorizontalLayoutManager.findFirstVisibleItemPosition());
        if (null != favoriteShopListener) {
            // Sends the dealer at the first visible position, which after a settled snap is the
            // dealer on screen; without a listener nothing happens.
            carDealer = mCarDealers.get(dealerHorizontalLayoutManager.findFirstVisibleItemPosition());
            favoriteShopListener.onSuccess(carDealer);
        }
    }

    @Override
    public void onShopSelected(CarDealer carDealer) {
        // A dealer picked in the carousel adapter updates the repository and header the same way a
        // finished swipe does.
        DealerRepository.getInstance().setCurrentCarDealer(carDealer);
        setHeaderDecorationValues(carDealer);
    }

    @Override
    public void onRatingSelected() {
        // The rating tap is reported for the header as a whole, with rootView as the view and
        // action 8.
        clickListener.onClick(rootView, getAdapterPosition(), 8, 0);
    }

    @Override
    public void onImageClicked() {
        // Forward the click to the header item view
        itemView.performClick();
    }

    public final void setLinks(CarDealer carDealer) {
        if (null == carDealer) {
            return;
        }

        // Call shortcut is shown for either the telephone or the accident number
        setShortcutVisibility(btnCall, (!TextUtils.isEmpty(carDealer.getTelephone()) || !TextUtils.isEmpty(carDealer.getAccidentNumber())));
        // A shortcut is visible when at least one of its backing fields is non-empty;
        // TextUtils.isEmpty treats null and "" alike.
        setShortcutVisibility(btnWeb, (!TextUtils.isEmpty(carDealer.getWebUrl())));
        setShortcutVisibility(btnAppointment, (!TextUtils.isEmpty(carDealer.getAppointmentLink()) || !TextUtils.isEmpty(carDealer.getAppointmentEmail())));
        setShortcutVisibility(btnMarket, (!TextUtils.isEmpty(carDealer.getSaleMarketUrl()) || !TextUtils.isEmpty(carDealer.getUsedCarSalesUrl())));

        // Visibility is set first because each move clones every child's visibility with its
        // constraints and applies it back, so cloning earlier would restore the old visibilities.
        setIconsConstraints(carDealer);
    }

    public final void setShortcutVisibility(@Nullable View shortcutButton, boolean condition) {
        if (null != shortcutButton) {
            shortcutButton.setVisibility(condition ? View.VISIBLE : View.GONE);
        }
    }

    public final void setIconsConstraints(CarDealer carDealer) {
        String saleMarketUrl = carDealer.getSaleMarketUrl();
        boolean hasMarket = saleMarketUrl != null && !carDealer.getSaleMarketUrl().isEmpty();
        boolean hasUsedSales = carDealer.getUsedCarSalesUrl() != null && !carDealer.getUsedCarSalesUrl().isEmpty();
        boolean showMarket = hasMarket || hasUsedSales;
        boolean anyAppointment = (carDealer.getAppointmentLink() != null && !carDealer.getAppointmentLink().isEmpty()) ||
                (carDealer.getAppointmentEmail() != null && !carDealer.getAppointmentEmail().isEmpty());
        boolean webUrl = carDealer.getWebUrl() != null && !carDealer.getWebUrl().isEmpty();

        // With a market link, web sits between appointment and market; without one, web is pinned
        // to the right edge.
        if (showMarket) { // with market
            moveWebIconToDefaultPosition();
        } else {
            moveLinkToParentRight(btnWeb);
        }

        // Trace: an appointment and a market but no web url first pins appointment right here,
        // then the check below matches through showMarket and puts it back between email and web;
        // an appointment with neither web nor market stays pinned right.
        if (anyAppointment && !webUrl) {
            moveLinkToParentRight(btnAppointment);
        } else {
            moveAppointmentLinkToDefaultPosition();
        }

        if ((anyAppointment && webUrl) || (anyAppointment && showMarket)) {
            moveAppointmentLinkToDefaultPosition();
        }
    }
}

package com.cydenix.adapters;

/**
 * Actions of the dealer header in the home list.
 */
public interface OnActionSelectedListener {

    void onInfoSelected();

    void onFavoriteShopSelected();

    void onLocationSelected();

    void onEmailSelected();

    void onCallSelected();

    void onWebSelected();

    void onShopRatingSelected();

    void onAppointmentSelected();

    void onSaleMarketSelected();
}

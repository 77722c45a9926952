/*
 * Supplies the seven pages of the payment flow to a ViewPager2 in a fixed order, creating a new
 * fragment for each position from 0 to 6, with PaymentFragment as the last page.
 */
package com.cydenix.payment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PaymentFragmentAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases in createFragment; any position outside 0 to 6 falls back to
     * VehicleCheckFragment.
     */
    public static final int NUM_PAGES = 7;

    public PaymentFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {

            case 0:
                return new VehicleCheckFragment();
            case 1:
                return new ProductInfoFragment();
            case 2:
                return new DataInputFragment();
            case 3:
                return new OfferSummaryFragment();
            case 4:
                return new PaymentPeriodFragment();
            case 5:
                return new DownloadOfferFragment();
            case 6:
                return new PaymentFragment();
            default:
                return new VehicleCheckFragment();
        }
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
}

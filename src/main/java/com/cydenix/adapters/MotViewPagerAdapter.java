package com.cydenix.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydenix.maintenance.MotCydenixFragment;
import com.cydenix.maintenance.MotPersonalFragment;
import com.cydenix.persistance.entities.Contract;

/**
 * The two service book tabs of the MOT screen: 0 the official history, 1 the user's own book for
 * the contract.
 */
public class MotViewPagerAdapter extends FragmentStateAdapter {

    public Contract mContract;

    public MotViewPagerAdapter(@NonNull Fragment fragment, Contract contract) {
        super(fragment);
        mContract = contract;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new MotCydenixFragment();
        }
        return MotPersonalFragment.newInstance(mContract);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}

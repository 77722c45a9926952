/*
 * Supplies the tab fragments for one dealer's pager. The order is home, then team (only when
 * teamUrl is non-empty), then reviews (only when showRating is true), then photos, which gives
 * between two and four pages. Page titles come from each fragment's getTitle.
 */
package com.cydenix.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.DealerHomeFragment;
import com.cydenix.fragments.DealerPhotosFragment;
import com.cydenix.fragments.DealerReviewFragment;
import com.cydenix.fragments.TeamFragment;

import java.util.ArrayList;
import java.util.List;

public class DealerPagerAdapter extends FragmentPagerAdapter {

    public List<BasicFragment> fragmentList = new ArrayList<>();

    public DealerPagerAdapter(FragmentManager fm, int dealerId, boolean showRating, @Nullable String teamUrl) {
        super(fm);
        DealerHomeFragment dealerHomeFragment = DealerHomeFragment.newInstance(dealerId);
        DealerReviewFragment dealerReviewFragment = DealerReviewFragment.newInstance(dealerId);
        DealerPhotosFragment dealerPhotosFragment = DealerPhotosFragment.newInstance(dealerId);
        // The team fragment is created even when it is not added, because teamUrl may be null or
        // empty.
        TeamFragment teamFragment = TeamFragment.Companion.newInstance(teamUrl);
        fragmentList.add(dealerHomeFragment);
        if (teamUrl != null && !teamUrl.isEmpty())
            fragmentList.add(teamFragment);
        if (showRating)
            fragmentList.add(dealerReviewFragment);
        fragmentList.add(dealerPhotosFragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the list returns an empty title instead of throwing.
        return position >= 0 && position < fragmentList.size() ? fragmentList.get(position).getTitle() : "";
    }
}

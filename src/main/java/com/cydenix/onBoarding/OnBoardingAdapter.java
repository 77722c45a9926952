/*
 * Supplies the onboarding pager with one page per title: getItem pairs the title and text at the
 * same index and flags the final index as last, and getCount takes its length from the title array
 * alone.
 */
package com.cydenix.onBoarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydenix.stadel.clientapp.R;

/**
 * The onboarding pages, one OnBoardingFragment per entry of PAGE_TITLES and PAGE_TEXTS. The last
 * page carries the button that completes onboarding.
 */
public class OnBoardingAdapter extends FragmentPagerAdapter {

    public static final int[] PAGE_TITLES = {
            R.string.OnBoardingScreen_Title1,
            R.string.OnBoardingScreen_Title2,
            R.string.OnBoardingScreen_Title3
    };

    public static final int[] PAGE_TEXTS = {
            R.string.OnBoardingScreen_Text1,
            R.string.OnBoardingScreen_Text2,
            R.string.OnBoardingScreen_Text3
    };

    public OnBoardingAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is moved to resumed; the others stay at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With three titles, only position 2 gets a true last flag; PAGE_TEXTS must be at least as
        // long as PAGE_TITLES or this index throws.
        return OnBoardingFragment.newInstance(PAGE_TITLES[position], PAGE_TEXTS[position], position == getCount() - 1);
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }
}

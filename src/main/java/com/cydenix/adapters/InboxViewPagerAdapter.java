/*
 * Supplies the inbox tab fragments and their titles to a ViewPager. The page count comes from the
 * title array, so any extra title would add a page that getItem builds as a messages list.
 */
package com.cydenix.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydenix.fragments.NotificationListFragment;
import com.cydenix.stadel.clientapp.R;

/**
 * The two inbox tabs: 0 messages, 1 notifications. The page titles are the tab texts.
 */
public class InboxViewPagerAdapter extends FragmentPagerAdapter {

    public static final int[] PAGE_TITLES = {
            R.string.inbox_tab_messages,
            R.string.inbox_tab_notifications
    };

    public Context mContext;

    public InboxViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behaviour only the visible page is resumed and the others stay started, so
        // work tied to onResume runs only on the tab that is shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Index 1 builds the notifications list, and every other index builds the messages list.
        return NotificationListFragment.newInstance(position == 1);
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(PAGE_TITLES[position]);
    }
}

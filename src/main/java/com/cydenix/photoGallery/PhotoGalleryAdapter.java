package com.cydenix.photoGallery;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cydenix.persistance.entities.Image;

import java.util.List;

/**
 * One SingleImageFragment page per image. The list is the caller's own instance, which it refills
 * in place before calling notifyDataSetChanged.
 */
public class PhotoGalleryAdapter extends FragmentStatePagerAdapter {

    public final List<Image> mImages;

    public PhotoGalleryAdapter(FragmentManager fragmentManager, List<Image> images) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mImages = images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SingleImageFragment.newInstance(mImages.get(position));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

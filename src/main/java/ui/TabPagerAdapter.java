/*
 * Feeds the business page's pager: getItem builds a fresh fragment for each position the pager
 * requests, and getCount returns the count fixed at construction, so the caller decides how many
 * tabs exist.
 */
package ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nornerio.fmstatussaver.Fragment.DownloadFragmentBusiness;
import com.nornerio.fmstatussaver.Fragment.ImagesFragmentBusiness;
import com.nornerio.fmstatussaver.Fragment.VideosFragmentBuisness;

/**
 * The business page's three pages: 0 images, 1 videos, 2 saved statuses.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public int count;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2, including ones past 2 when count is larger, falls back
        // to the images page.
        if (position == 1) {
            return new VideosFragmentBuisness();
        } else if (position == 2) {
            return new DownloadFragmentBusiness();
        }
        return new ImagesFragmentBusiness();
    }

    @Override
    public int getCount() {
        return count;
    }
}

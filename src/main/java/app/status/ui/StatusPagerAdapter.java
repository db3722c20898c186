/*
 * Backs a FragmentPagerAdapter: getItem builds a new fragment whenever the pager asks for a
 * position, and getCount reports the count fixed at construction. The caller's count alone decides
 * how many pages exist.
 */
package app.status.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nornerio.fmstatussaver.Fragment.DownloadFragment;
import com.nornerio.fmstatussaver.Fragment.ImagesFragment;
import com.nornerio.fmstatussaver.Fragment.VideosFragment;

/**
 * The WhatsApp page's three pages: 0 images, 1 videos, 2 saved statuses.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page count that getCount hands the pager; a value above 3 would show extra images pages,
     * since getItem falls back to them.
     */
    public int count;

    public StatusPagerAdapter(Context context, FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Only 1 and 2 get their own pages; 0 and every other position fall through to the images
        // page.
        if (position == 1) {
            return new VideosFragment();
        } else if (position == 2) {
            return new DownloadFragment();
        }
        return new ImagesFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}

/*
 * Backs the status screen's pager: getItem builds a new fragment for each position the pager asks
 * for, and getCount returns the count passed in.
 */
package ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nornerio.fmstatussaver.Fragment.BusinessFragment;
import com.nornerio.fmstatussaver.Fragment.WahtzupFragment;

/**
 * The status screen's two pages: 0 WhatsApp, 1 WhatsApp Business.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    public int count;

    public StatusPagerAdapter(Context context, FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 1 gives the business page; 0 and every other position give the WhatsApp
        // page.
        if (position == 1) {
            return new BusinessFragment();
        }
        return new WahtzupFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}

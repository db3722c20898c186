/*
 * Builds a three-tab screen: a ViewPager gets its pages from TabPagerAdapter, and each page has a
 * text label and an indicator view. Tapping a label only moves the pager. The page-change listener
 * then recolors the labels and shows the one matching indicator, so taps and swipes both end in
 * the same highlight code. The starting state set in onCreateView copies the page 0 case, because
 * the pager opens on page 0 before any page change has been reported.
 */
package com.nornerio.fmstatussaver.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornerio.fmstatussaver.R;

import ui.TabPagerAdapter;

public class BusinessFragment extends Fragment {
    public View rootView;
    public TextView imageTab, videoTab, downloadTab;
    public View imageIndicator, videoIndicator, downloadIndicator;
    public ViewPager pager;

    public static final int firstPageIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_business, container, false);

        imageTab = rootView.findViewById(R.id.tv_Image);
        videoTab = rootView.findViewById(R.id.tv_Video);
        downloadTab = rootView.findViewById(R.id.tv_Download);
        pager = rootView.findViewById(R.id.viewPager_business);
        downloadIndicator = rootView.findViewById(R.id.iv_d_view);
        imageIndicator = rootView.findViewById(R.id.iv_i_view);
        videoIndicator = rootView.findViewById(R.id.iv_v_view);

        //setting default tab & indicator
        imageTab.setTextColor(Color.BLACK);
        videoTab.setTextColor(Color.GRAY);
        downloadTab.setTextColor(Color.GRAY);
        imageIndicator.setVisibility(View.VISIBLE);
        downloadIndicator.setVisibility(View.GONE);
        videoIndicator.setVisibility(View.GONE);

        //Listeners
        imageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices 0, 1 and 2 must follow the page order of TabPagerAdapter. The label is
                // not recolored here; that happens in onPageSelected once the pager actually
                // changes page.
                pager.setCurrentItem(0);
            }
        });

        videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });

        downloadTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(2);
            }
        });

        // The third argument is the page count. It has to agree with the three labels and the
        // three positions handled in onPageSelected. The child fragment manager ties the page
        // fragments to this fragment's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getActivity(), getChildFragmentManager(), 3);
        pager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive at once, so switching tabs
        // does not destroy and rebuild the other pages' views.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }

            // Highlights the tab and indicator of the selected page
            @Override
            public void onPageSelected(final int position) {
                // Each branch sets all three labels and all three indicators, so the result never
                // depends on which page was shown before. A position outside 0 to 2 leaves the
                // display as it was.
                if (position == 0) {
                    downloadIndicator.setVisibility(View.GONE);
                    imageIndicator.setVisibility(View.VISIBLE);
                    videoIndicator.setVisibility(View.GONE);

                    imageTab.setTextColor(Color.BLACK);
                    videoTab.setTextColor(Color.GRAY);
                    downloadTab.setTextColor(Color.GRAY);

                } else if (position == 1) {
                    downloadIndicator.setVisibility(View.GONE);
                    imageIndicator.setVisibility(View.GONE);
                    videoIndicator.setVisibility(View.VISIBLE);

                    imageTab.setTextColor(Color.GRAY);
                    videoTab.setTextColor(Color.BLACK);
                    downloadTab.setTextColor(Color.GRAY);

                } else if (position == 2) {
                    downloadIndicator.setVisibility(View.VISIBLE);
                    imageIndicator.setVisibility(View.GONE);
                    videoIndicator.setVisibility(View.GONE);

                    imageTab.setTextColor(Color.GRAY);
                    videoTab.setTextColor(Color.GRAY);
                    downloadTab.setTextColor(Color.BLACK);

                }
            }
        });
        return rootView;
    }
}

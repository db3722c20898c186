/*
 * Hosts a three-page status pager with image, video and download tabs above it. Tapping a tab
 * moves the pager to page 0, 1 or 2. The page-change listener then recolors the tabs and shows the
 * matching indicator, so tab styling follows the pager's page rather than the taps themselves. The
 * starting styling is set by hand to match page 0.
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

import app.status.ui.StatusPagerAdapter;

public class WahtzupFragment extends Fragment {
  public View rootView;
  public ViewPager pager;
  public TextView imageTab, videoTab, downloadTab;
  public View  downloadIndicator, imageIndicator, videoIndicator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_wahtzup, container, false);
    imageTab = rootView.findViewById(R.id.tv_Image);
    videoTab = rootView.findViewById(R.id.tv_Video);
    downloadTab = rootView.findViewById(R.id.tv_Download);
    pager = rootView.findViewById(R.id.viewPagerWahtzup);
    downloadIndicator = rootView.findViewById(R.id.iv_d_view);
    imageIndicator =  rootView.findViewById(R.id.iv_i_view);
    videoIndicator =  rootView.findViewById(R.id.iv_v_view);

    // Matches page 0, the first page the pager shows.
    imageTab.setTextColor(Color.BLACK);
    videoTab.setTextColor(Color.GRAY);
    downloadTab.setTextColor(Color.GRAY);
    imageIndicator.setVisibility(View.VISIBLE);
    downloadIndicator.setVisibility(View.GONE);
    videoIndicator.setVisibility(View.GONE);
    // Each tab only changes the page; the styling is applied by onPageSelectedInt when the pager
    // reports the new page.
    imageTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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



    // The 3 is the page count passed to StatusPagerAdapter; the child fragment manager makes the
    // page fragments belong to this fragment.
    StatusPagerAdapter adapter = new StatusPagerAdapter(getContext(), getChildFragmentManager(), 3);
    pager.setAdapter(adapter);
    // A limit of 3 with three pages keeps every page alive once created, so switching tabs does
    // not destroy and rebuild the page fragments.
    pager.setOffscreenPageLimit(3);

    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Both swipes and tab taps arrive here, so this is the single place that styles the tabs.
        onPageSelectedInt(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    return rootView;
  }

  // Highlights the tab and indicator of the selected page
  private void onPageSelectedInt(int position) {
    // For positions 0 to 2, exactly one indicator is visible and one tab is black; any other
    // position leaves the styling unchanged.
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


}

/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem, and that
 * animates every page change over a fixed 350 ms. The fixed duration comes from replacing the
 * pager's private scroller by reflection in the constructor.
 */
package com.nornerio.fmstatussaver.Others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Swap the pager's internal scroller for one with a fixed scroll duration
    try {
      Field mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      // If the field is not found or cannot be set, the exception is printed and the default
      // scroller keeps its normal timing.
      mScroller.set(this, new FixedDurationScroller(getContext()));
    } catch (Exception e) {e.printStackTrace();}
  }



  public class FixedDurationScroller extends Scroller {


    public FixedDurationScroller(Context context) {
      super(context, new DecelerateInterpolator());
    }
    @Override
    public void startScroll(int x, int y, int dx, int dy, int duration) {

      // The requested duration is ignored, so every scroll, short or long, takes 350 ms.
      super.startScroll(x, y, dx, dy, 350);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning false from both touch methods means swipes are never intercepted or consumed, so
    // the user cannot drag between pages.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}

/*
 * Swaps the ViewPager's private mScroller field for a new ViewPagerScroller through reflection at
 * construction time. If reflection fails, the error is printed and the pager keeps its own
 * scroller, while getScroller still returns the new instance, which is not attached to the pager.
 */
package com.chuanglan.shanyan_sdk;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

//replace  mScroller  in viewPager
public class ViewPagerScrollerHelper {
  public ViewPager viewPager;
  public ViewPagerScroller scroller;

  public ViewPagerScrollerHelper(ViewPager viewPager) {
    this.viewPager = viewPager;
    initScroller();
  }

  public ViewPagerScroller getScroller(){
    return scroller;
  }

  public final void initScroller() {
    scroller = new ViewPagerScroller(viewPager.getContext());
    try {
      Field mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      mScroller.set(viewPager, scroller);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}

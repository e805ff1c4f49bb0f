/*
 * Builds a three-tab coupon screen. initView fills parallel title and fragment lists, hands both
 * to a pager adapter, links the sliding tab strip to the ViewPager and opens on the first tab.
 * initView uses the viewPager and tabLayout fields that bindViews sets, so bindViews has to run
 * first. A rule button opens a web page whose address is built from a base URL kept in app
 * preferences.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;

import java.util.ArrayList;
import java.util.List;

public class CouponIndexFragment extends BaseFragment2 {

  public SlidingTabLayout tabLayout;
  public ViewPager viewPager;
  public List<String> titles;
  public List<BaseFragment2> fragments;
  public TabPagerAdapter2 pagerAdapter;

  /**
   * The bundle is empty; the fragment takes no arguments and builds all its tabs in initTabData.
   */
  public static CouponIndexFragment newInstance() {
    Bundle bundle = new Bundle();
    CouponIndexFragment fragment = new CouponIndexFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void updateData(Object param) {

  }

  @Override
  public void bindViews() {
    viewPager = (ViewPager) findView(R.id.vp_fragment_index_display);
    tabLayout = (SlidingTabLayout) findView(R.id.tl_fragment_index_tab);

  }

  @Override
  public boolean isStatusBarEnabled() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_coupon_index;
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

  @Override
  public boolean isLazyLoad() {
    return false;
  }

  @Override
  public void initData() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initView(){

    // Has to run before the adapter is built, because setPagerData reads the titles and fragments
    // lists that this call creates.
    initTabData();

    pagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
    pagerAdapter.setPagerData(titles, fragments);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setViewPager(viewPager);
    // Tab 0 is the first list added, the unused coupons.
    tabLayout.setCurrentTab(0);
    findView(R.id.bn_rule).setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View view) {
        // When no base URL is stored, nothing opens, but the click is still reported to the
        // tracker below.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(url)) {
          WebPageUrlBuilder ub = new WebPageUrlBuilder(url);
          // Adds the "couponRules" path segment to the stored base URL before the page is opened.
          ub.appendPath("couponRules");
          startActivity(H5Activity.urlIntent(ub.toString()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
  }

  public final void initTabData() {
    titles = new ArrayList<>();
    fragments = new ArrayList<>();

    // The index goes up 0, 1, 2, so each list fragment gets the same position as its title: 0
    // unused, 1 used, 2 expired.
    int i = 0;
    titles.add("未使用");
    fragments.add(CouponListFragment2.newInstance(i++));//未使用

    titles.add("已使用");
    fragments.add(CouponListFragment2.newInstance(i++));//已使用

    titles.add("已过期");
    fragments.add(CouponListFragment2.newInstance(i++));//已过期
  }

}

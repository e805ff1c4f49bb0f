/*
 * Shows one meeting's bid account as two pages, bid records and winning records, each a fragment
 * built from the meeting id carried in the intent. createIntent packs the id and an optional
 * DepositInfo. onPageCreate reads both, builds the tab strip through initMagicIndicator, installs
 * the pager adapter and links tabs to pages with MagicIndicatorPagerBinder. The deposit button's
 * visibility is first set from the passed DepositInfo and then reset from a fresh reqDepositInfo
 * response. A click on that button opens FixedDepositActivity for the same id.
 */
package com.zentarex.yj.offlineLiveauction.account2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.d91;
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder;
import com.chuanglan.shanyan_sdk.AuctionRecordFragment;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import androidx.fragment.app.FragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.MeetingWinningRecordsFragment;
import com.chuanglan.shanyan_sdk.ActBidAcntBinding;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.config.AuctionService;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BidAccountActivity2 extends BaseVMActivity<AdapterItems, ActBidAcntBinding> {

    /**
     * Both extras are read back in onPageCreate under the same keys, "id" and "deposit". The
     * DepositInfo is read with getSerializableExtra, so it travels as a Serializable and may be
     * null, which onPageCreate tolerates.
     */
    public static Intent createIntent(int meetingId, DepositInfo depositInfo) {
        Intent intent = new Intent(BaseApplication.getInstance(), BidAccountActivity2.class);
        intent.putExtra("id", meetingId);
        intent.putExtra("deposit", depositInfo);
        return intent;
    }

    /**
     * Pager position i shows titles[i]: 0 is AuctionRecordFragment and 1 is
     * MeetingWinningRecordsFragment. getCount uses this length while the navigator's a() returns a
     * fixed 2, so adding a title means changing both.
     */
    public String[] titles = new String[]{"竞拍记录", "中拍记录"};
    /**
     * Holds the "id" extra, which is the meeting id given to createIntent, or 0 when absent. It
     * feeds both fragments, reqDepositInfo and FixedDepositActivity.
     */
    public int accountId;

    @Override
    public int getLayout() {
        return R.layout.act_bid_acnt;
    }

    public final void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the navigator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        d91 adapter = new d91() {
            @Override
            public int a() {
                return 2;
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed setLineWidth value rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getDimen(R.dimen.d20));
                indicator.setLineHeight(getDimen(R.dimen.d3));
                indicator.setRoundRadius(getDimen(R.dimen.d2));
                indicator.setColors(0xffb79b5b);
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(titles[index]);
                pagerTitleView.setNormalColor(0xff999999);
                pagerTitleView.setSelectedColor(0xff1d1d1d);
                // COMPLEX_UNIT_PX takes the size as raw pixels, so getDimen must return an already
                // scaled pixel value for s14.
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s14));
                // index is captured per title, so tapping the second title calls
                // setCurrentItem(1).
                pagerTitleView.setOnClickListener(view -> {
                    mView.c.setCurrentItem(index);
                });
                return pagerTitleView;
            }
        };
        navigator.setAdapter(adapter);
        mView.b.setNavigator(navigator);

    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        accountId = getIntent().getIntExtra("id", 0);
        DepositInfo depositInfo = (DepositInfo) getIntent().getSerializableExtra("deposit");
        initMagicIndicator();

        // Behavior flag 1 is FragmentPagerAdapter's resume-only-current mode: only the visible
        // page's fragment reaches the resumed state.
        mView.c.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return AuctionRecordFragment.newInstance(accountId);
                } else {
                    return MeetingWinningRecordsFragment.newInstance(accountId);
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        MagicIndicatorPagerBinder.bindPager(mView.b, mView.c);

        // With a passed DepositInfo the button state is set at once. Without one, the button keeps
        // its layout state until the request below answers.
        if (depositInfo != null) {
            setViewVisible(mView.a, !depositInfo.isNoDepositNeeded());
        }
        mView.a.setOnClickListener(this::onDepositClick);
        ServiceLocator.getService(AuctionService.class)
                .reqDepositInfo(accountId)
                .subscribe(new ResponseObserver<DepositInfo>() {
                    @Override
                    public void onResult(DepositInfo info, int status) {
                        // Only status 0 updates the button, so a failed request leaves whatever
                        // state the intent extra set.
                        if (status == 0) {
                            setViewVisible(mView.a, !info.isNoDepositNeeded());
                        }
                    }
                });
    }

    private void onDepositClick(View view) {
        startActivity(FixedDepositActivity.createIntent(accountId));
    }
}

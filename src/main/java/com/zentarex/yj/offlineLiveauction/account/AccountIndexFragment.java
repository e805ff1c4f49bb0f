/*
 * Shows a meeting's deposit account as two tabs, with tip texts above them. The first tab is the
 * recharge record; the second is either the auction record or, for entrusted meetings, a goods
 * list. initData reads the meeting id, ratio, deposit info and meeting type from the arguments,
 * fetches the deposit info when no ratio is known, then builds the pages and binds the TabLayout
 * to the ViewPager. The record fragments report counts back through OnNumUpdataListener, which
 * relabels their tabs. Clicks on the detail and recharge buttons require a logged-in user and open
 * other screens with the same meeting data.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.AccountRecordFragment;
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AuctionRecordFragment;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AuctionMeetingModes;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yang.mytab.TabLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.listener.OnNumUpdataListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.offlineLiveauction.delegate.GoodsListFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AccountIndexFragment extends BaseFragment2 implements View.OnClickListener, OnNumUpdataListener {

    public List<String> titles;
    public List<Fragment> fragments;

    public TextView amountTip;
    public TextView entrustTip;
    public TextView settlementTip;

    public TitledFragmentPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public AccountRecordFragment rechargeRecordFragment;

    public PayDepositActivity.RechargeInfo accountData;

    public TextView detailedListTv;
    public TextView rechargeTv;

    public Bundle args;
    /**
     * Multiple of the deposit granted as bid credit; 0 means unknown, which triggers the
     * deposit-info request in initData.
     */
    public int meetingId;
    public int ratio;
    public DepositInfo depositInfo;
    /**
     * Set from the meeting type; it picks the second tab and the tip texts, and hides the
     * detailed-list button when true.
     */
    public boolean entrusted;
    /** The deposit-info request of initData, disposed at onDestroy so no answer reaches a detached fragment. */
    public Disposable depositInfoRequest;

    public static AccountIndexFragment newInstance() {
        Bundle args = new Bundle();
        AccountIndexFragment fragment = new AccountIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_index;
    }



    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void initData() {

        args = getArguments();
        if (args != null) {

            depositInfo = (DepositInfo) args.getSerializable("deposit");
            meetingId = args.getInt("meetingId");
            ratio = args.getInt("ratio");
            int type = args.getInt("type", -1);
            // A missing type falls back to -1 before the mode check.
            entrusted = AuctionMeetingModes.INSTANCE.isEntrusted(type);

            // A deposit passed in the arguments overrides the separate ratio argument.
            if (depositInfo != null) {
                ratio = depositInfo.ratio;
            }
            // Example: ratio argument 0, no deposit, meetingId 12 sends the request; with
            // meetingId 0 no request is made and the tip keeps showing 0.
            if (ratio == 0 && meetingId > 0) {
                ServiceLocator.getService(AuctionService.class).reqDepositInfo(meetingId).doOnSubscribe(d -> depositInfoRequest = d).subscribe(new ResponseObserver<DepositInfo>() {
                    @Override
                    public void onResult(DepositInfo info, int status) {
                        // Only status 0 is handled; any other status leaves the ratio and texts as
                        // they were.
                        switch (status) {
                            case 0:
                                ratio = info.ratio;
                                amountTip.setText(String.format(getResources().getString(R.string.bidable_amount_str1), ratio + ""));
                                // The host may be another activity, so the credit description is
                                // written only when it is an AuctionAccountActivity.
                                if (getActivity() instanceof AuctionAccountActivity) {
                                    ((AuctionAccountActivity) getActivity()).bidAmountDescTv.setText("充值保证金后即可获得" + ratio + "倍保证金竞拍信用额度");
                                }
                                break;
                        }

                    }
                });
            }
            // Runs before the request can answer, so a requested ratio first shows as 0 and is
            // rewritten on success.
            amountTip.setText(String.format(getResources().getString(R.string.bidable_amount_str1), ratio + ""));
            if (entrusted) {
                entrustTip.setText("委托成功后可在【设置—我的委托】中查看委托结果。");
                settlementTip.setText("拍卖会结束后，委托并成交会生成订单。可前往【我的—待支付】进行支付。未成交自动退还保证金。");
            }


        }

        //交易记录隐藏
        setViewVisible(detailedListTv, !entrusted);


        // When the arguments are null, entrusted stays false, so the auction record tab is built
        // and the child fragments receive null arguments.
        initFragments();
        //设置适配器
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setPages(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        //与ViewPager绑定
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void initView() {

        // initData() writes to these views, so they must be bound before it runs.
        viewPager = (ViewPager) findView(R.id.vp_fragment_index_display);
        tabLayout = (TabLayout) findView(R.id.tl_fragment_index_tab);

        detailedListTv = (TextView) findView(R.id.id_detailedlist_tv);
        rechargeTv = (TextView) findView(R.id.id_cz_tv);

        initListeners();
        amountTip = (TextView) findView(R.id.tip);
        entrustTip = (TextView) findView(R.id.tv_tip2);
        settlementTip = (TextView) findView(R.id.tv_tip3);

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
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast: this fragment must be hosted by AuctionAccountActivity or this throws.
        accountData = ((AuctionAccountActivity) getActivity()).payArgs;
    }

    /**
     * Tab 0 is the recharge record and tab 1 the second page; setRechargeCount and setAuctionCount
     * rely on these positions.
     */
    public final void initFragments() {
        //添加Fragment
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        //充值记录
        titles.add(getString(R.string.recharge_record));
        rechargeRecordFragment = AccountRecordFragment.newInstance();
        rechargeRecordFragment.setArguments(args);
        rechargeRecordFragment.setListener(this);
        fragments.add(rechargeRecordFragment);
        //拍卖记录 or 委托记录
        if (entrusted) {
            titles.add("委托记录");

            // This page gets no listener, so it never calls back into onJpNum or onCzNum.
            Fragment rf = GoodsListFragment.GoodsListFragmentFactory.newInstance(meetingId, 0, -1);
            fragments.add(rf);
        } else {
            titles.add(getString(R.string.auction_record));
            AuctionRecordFragment auctionRecordFragment = AuctionRecordFragment.newInstance();
            auctionRecordFragment.setArguments(args);
            auctionRecordFragment.setListener(this);
            fragments.add(auctionRecordFragment);
        }


    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Counts of zero or less leave the title as it was. Example: count 3 sets the title to the
     * recharge_record string followed directly by 3, with no separator.
     */
    public void setRechargeCount(int count) {
        if (tabLayout != null && count > 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.setText(getString(R.string.recharge_record) + count);
            }
        }
    }

    /**
     * Same rules as setRechargeCount, applied to tab 1.
     */
    public void setAuctionCount(int count) {
        if (tabLayout != null && count > 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab != null) {
                tab.setText(getString(R.string.auction_record) + count);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when no request was started, for example when the ratio was already known or
        // the meeting id was not positive.
        if (depositInfoRequest != null) depositInfoRequest.dispose();
    }

    public final void initListeners() {
        detailedListTv.setOnClickListener(this);
        rechargeTv.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A logged-out click opens login instead of either screen, and is still tracked before
        // returning.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        //查看流水
        if (id == R.id.id_detailedlist_tv) {
            AuctionDetailedListActivity.start(getActivity(), args);
        } else if (id == R.id.id_cz_tv) {

            // Takes the deposit from the host activity's intent, not from the depositInfo field
            // read out of this fragment's arguments.
            DepositInfo info = (DepositInfo) getActivity().getIntent().getSerializableExtra("deposit");
            startActivity(RechargeDepositActivity.createIntent(meetingId, info));

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called back by the record fragments registered as listeners in initFragments.
     */
    @Override
    public void onJpNum(int count) {

        setAuctionCount(count);
    }

    @Override
    public void onCzNum(int count) {

        setRechargeCount(count);
    }
}

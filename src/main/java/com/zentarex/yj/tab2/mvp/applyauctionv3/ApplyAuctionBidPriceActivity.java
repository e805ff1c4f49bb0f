/*
 * Hosts two tabbed fragments for applying to list an item, one for bidding mode and one for
 * fixed-price mode, and checks the user's secure deposit. onPageCreate wires a tab navigator and a
 * ViewPager together, and switching pages clears what was entered on the other page through
 * ClearListener. loadBalance runs on every resume and stores the gap between the configured
 * required deposit and the current deposit, and showDepositDialog uses that gap to offer a
 * recharge. An event with code 102 closes the screen.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.TabBindingBase;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.d91;
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplyAuctionBean;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请上拍
 */
public class ApplyAuctionBidPriceActivity extends EmptyVMActivity<TabBindingBase> {


    /**
     * Page fragments indexed by page position; filled lazily by getItem, refreshed by
     * instantiateItem, and read by the page-change listener to clear the page left behind.
     */
    public final Fragment[] fragments = new Fragment[2];
    /**
     * Their length drives both the navigator count and the pager count, so adding a mode also
     * needs a fragment slot and a getItem branch.
     */
    public final String[] tabTitles = {"竞价模式", "一口价模式"};


    /**
     * Required deposit minus current deposit from the last successful balance request; zero or
     * below means no dialog.
     */
    public long shortfallAmount = 0L;
    /**
     * True after the last balance request came back with a nonzero error code, so
     * showDepositDialog knows to request again.
     */
    public boolean didCount = false;

    /**
     * Passes the inputs under string keys; any screen that reads these extras must use the same
     * keys.
     */
    public static void launch(Activity activity, ApplyAuctionBean data, int taskId, int appraisalType, AppraisalDetailBean appraisalDetailBean) {
        Intent intent = new Intent(activity, ApplyAuctionBidPriceActivity.class);
        intent.putExtra("ApplyAuctionBean", data);
        intent.putExtra("taskId", taskId);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("appraisalDetailBean", appraisalDetailBean);
        activity.startActivity(intent);
    }

    public final void loadBalance() {
        ServiceLocator.getService(AuctionService.class)
                .reqBalance(new ReqEntity<>())
                .subscribe(new ResponseObserver<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean balanceBean, int errCode) {
                        // Every response updates the retry flag; on failure shortfallAmount keeps
                        // its previous value.
                        didCount = errCode != 0;
                        // Example: a configured ApplySecureDeposit of 1000 and a secure deposit of
                        // 300 give a shortfall of 700; a deposit of 1200 gives -200, which
                        // suppresses the dialog.
                        if (errCode == 0) shortfallAmount = UserCache.getInstance().getConfigBean().ApplySecureDeposit-balanceBean.getSecureDeposit();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.act_apply_auc_bid_price;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts in to the event bus, which onEvent below depends on.
        return true;
    }

    /**
     * Returns true only when the recharge dialog was shown; it returns false when there is no
     * shortfall or the user's isExpertC2c flag is nonzero. callableCancel runs if the user taps
     * cancel, so it must not be null then.
     */
    public boolean showDepositDialog(Runnable callableCancel) {
        // Requests the balance again only after a failed request; the check below uses the
        // shortfall already stored.
        if (didCount) loadBalance();
        if (shortfallAmount <= 0 || UserCache.getInstance().getUserLoginInfo().isExpertC2c != 0)
            return false;
        String msg = String.format("再缴纳%s元消保金成为个人店铺\n上拍不再受限", AppCommonUtils.formatYuan(shortfallAmount));
        MessageDialog.newInstance()
                .setTitle("上拍无忧")
                .setMsg(msg)
                .setButton("取消", "去充值")
                .setOnCancelListener(new AuthClickListener() {
                    @Override
                    public void onClick2(View v) {
                        callableCancel.run();
                    }
                })
                .setOnClickListener(v -> startActivity(BondRechargeActivity.createIntent(101, shortfallAmount)))
                .show(getSupportFragmentManager(), "");
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventBusMessage message2) {
        // Only code 102 closes the screen; every other event is ignored.
        if (102 == message2.eventCode) {
            finish();
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("申请上拍");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the navigator width.
        commonNavigator.setAdjustMode(true);
        // The overrides supply the navigator with the tab count, the underline indicator and one
        // title view per tab.
        commonNavigator.setAdapter(new d91() {

            @Override
            public int a() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getDimen(R.dimen.d22));
                indicator.setLineHeight(getDimen(R.dimen.d4));
                indicator.setColors(0xffb79b5b);
                indicator.setRoundRadius(getDimen(R.dimen.d2));
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, int index) {
                ColorTransitionPagerTitleView ctpTitleView = new ColorTransitionPagerTitleView(context);
                ctpTitleView.setText(tabTitles[index]);
                ctpTitleView.setNormalColor(0xff999999);
                ctpTitleView.setSelectedColor(0xffb79b5b);
                ctpTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16));
                // Tapping a title selects the matching page in the pager.
                ctpTitleView.setOnClickListener(v -> mView.viewPager.setCurrentItem(index));
                return ctpTitleView;
            }
        });
        mView.magicIndicator.setNavigator(commonNavigator);
        // With this behavior only the visible fragment is resumed; the other one is held at
        // started.
        mView.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Creates each fragment once: position 0 gets the bidding form, any other position
                // the fixed-price form.
                if (fragments[position] == null) {
                    if (position == 0)
                        fragments[position] = new ApplyAuctionNextFragment();
                    else
                        fragments[position] = new FixedPriceFragment();
                }

                return fragments[position];
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a configuration change the adapter may return a fragment restored by the
                // FragmentManager without calling getItem, so the array is updated here to point
                // at the fragment actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }
        });
        mView.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Flips to the page just left: selecting 0 clears page 1 (fixed price), selecting
                // 1 clears page 0 (bidding).
                position = 1 - position;
                ShortToastHelper.o(String.format("%s模式信息已清空", tabTitles[position]));
                // The instanceof check skips slots that are still null and fragments that do not
                // implement ClearListener.
                if (fragments[position] instanceof ClearListener)
                    ((ClearListener) fragments[position]).clearContents();
            }
        });
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the shortfall each time the screen returns to the front, for example after the
        // recharge screen closes.
        loadBalance();
    }

    //切换模式时清空另一页已填写的内容
    public interface ClearListener {
        /**
         * Implemented by mode fragments that can wipe their entered data when the user switches to
         * the other mode.
         */
        void clearContents();
    }
}

/*
 * Shows a live-room viewer a bottom dialog with the same header and three-page pager (auction
 * list, fixed-price list, mall) as the anchor dialog, without the add button. The bid listener set
 * through setChujiaListener is copied into both goods lists when the pages are built, so it must
 * be set before the view is created. onItemChecked gathers one joined or not-joined flag per page
 * and, once all three have arrived, moves the pager to the first joined page a single time.
 * onDestroy detaches the list callbacks and drops the page list.
 */
package com.zentarex.yj.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.d91;
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder;
import com.chuanglan.shanyan_sdk.LiveMallTabFragment;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.usercenter.UserShopActivity;
import com.zentarex.yj.widget.tab.TextTabView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveRoomCustomerShopDialog extends DialogFragment {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public List<String> titles;
    public List<Fragment> fragments;

    /**
     * Set by initFragments and set back to null in onDestroy after their callbacks are cleared.
     */
    public GoodsListFragment auctionFragment;
    public GoodsListFragment timelySaleFragment;
    public int liveId;
    public int freeType;
    /**
     * Read only by initFragments; setting it after the pages are built does not reach the lists.
     */
    public OnDialogChujiaClickListener listener;

    /**
     * Returns this so it can be chained after newInstance.
     */
    public LiveRoomCustomerShopDialog setChujiaListener(OnDialogChujiaClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static final LiveRoomCustomerShopDialog newInstance(int liveId, int freeType) {
        LiveRoomCustomerShopDialog f = new LiveRoomCustomerShopDialog();
        Bundle bundle = new Bundle();

        bundle.putInt("liveId", liveId);
        bundle.putInt("freeType", freeType);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomFragmentDialog);
        // Arguments exist only when built through newInstance; otherwise this line throws.
        liveId = getArguments().getInt("liveId");
        freeType = getArguments().getInt("freeType");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.common_live_shop_dialog_layout, container);
        initViews(v);

        return v;
    }

    public final void initViews(View parentView) {
        // Requires the host to be YJLiveRoomAcitivity; the bean is captured once for the header
        // and the shop button.
        LiveBean liveBean = ((YJLiveRoomAcitivity) getActivity()).getCurrentLiveBean();
        viewPager = parentView.findViewById(R.id.dialog_vp_fragment_index_display);
        magicIndicator = parentView.findViewById(R.id.dialog_tl_fragment_index_tab);
        parentView.findViewById(R.id.bn_shop).setOnClickListener(v -> openUserShop(liveBean, v));
        TextView nameView = parentView.findViewById(R.id.tv1);
        TextView themeView = parentView.findViewById(R.id.tv2);
        ImageView aliveHeadView = parentView.findViewById(R.id.iv_photo);
        GlideUtils.loadWithPlaceholder(aliveHeadView, liveBean.userImg);
        nameView.setText(liveBean.userName);
        themeView.setText(liveBean.liveTheme);

        // Called last so viewPager and magicIndicator are already found.
        setupViewPager();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Full display width, 450dp tall, anchored to the bottom-left; set here because the dialog
        // window exists only after creation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        params.height = ScreenDensityUtils.dp2px(getActivity(), 450.0F);
        window.setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("DialogFragment", "FragmentShopByYHDialog onDestroy");
        // Both callbacks are set to null on each list; the null checks cover destruction before
        // initFragments ran.
        if (null != timelySaleFragment) {
            timelySaleFragment.setChujiaClickListener(null);
            timelySaleFragment.setDelClickListener(null);
            timelySaleFragment = null;
        }

        if (null != auctionFragment) {
            auctionFragment.setChujiaClickListener(null);
            auctionFragment.setDelClickListener(null);
            auctionFragment = null;
        }

        if (null != listener) {
            listener = null;
        }

        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
    }

    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Here the adapter is attached before initIndicator, so the pager has its pages when it is
     * bound to the tab strip.
     */
    public final void setupViewPager() {
        initFragments();
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setPages(titles, fragments);
        // A limit of 2 keeps all three pages alive from any position.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
    }

    public final void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Titles are added alongside their fragments, keeping the order auction, fixed price, mall
        // in both lists.
        titles.add("拍卖");
        // freeType 1 picks the "Free" list kinds; any other value picks the plain kinds.
        if (freeType == 1) {
            // Both lists get false here, where the anchor dialog passes true.
            auctionFragment = GoodsListFragment.newInstance(liveId, false, "liveAuctionFree");
            timelySaleFragment = GoodsListFragment.newInstance(liveId, false, "timelySaleFree");
        } else {
            auctionFragment = GoodsListFragment.newInstance(liveId, false, "liveAuction");
            timelySaleFragment = GoodsListFragment.newInstance(liveId, false, "timelySale");
        }

        // Only the bid callback is wired on this side; the delete callback is left unset.
        auctionFragment.setChujiaClickListener(listener);
        fragments.add(auctionFragment);

        titles.add("一口价");
        timelySaleFragment.setChujiaClickListener(listener);
        fragments.add(timelySaleFragment);

        titles.add("商城");
        // The mall page gets true from this dialog.
        fragments.add(LiveMallTabFragment.Factory.newInstance(true));
    }

    /**
     * One slot per page: -1 not reported yet, 0 not joined, 1 joined; slot 0 later becomes 2 to
     * mark the jump as done.
     */
    public int[] itemStates = new int[]{-1, -1, -1};

    // Once every tab has reported, jump to the first one marked 1; a 2 in the first slot marks this as done.
    public void onItemChecked(final int position, boolean isJoined) {
        final int auctionIndex = 0;
        // After the jump, every later call returns here, so the pager is moved at most once per
        // dialog instance.
        if (itemStates[auctionIndex] == 2) {
            return;
        }

        // A page's first report wins; a repeat report for the same position is ignored. position
        // must be 0 to 2 or the array index throws.
        if (itemStates[position] == -1) {
            itemStates[position] = isJoined ? 1 : 0;
        }

        // Any slot still -1 means a page has not reported yet, so nothing happens.
        for (int i : itemStates) {
            if (i == -1) {
                return;
            }
        }

        // Example: reports (1, true), (0, false), (2, true) give [-1,1,-1], [0,1,-1], [0,1,1]; the
        // scan stops at index 1 and shows the fixed-price page.
        for (int i = 0; i < itemStates.length; i++) {
            if (itemStates[i] == 1) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
        // Set even when no page was joined, so a dialog with no joined page still stops reacting;
        // this overwrites slot 0's own flag.
        itemStates[auctionIndex] = 2;
    }

    /**
     * The anonymous adapter's a() returns the tab count from titles, b() builds the fixed-width
     * underline and c() builds a title view per position.
     */
    public final void initIndicator() {
        // 自定义一个TitleNavigatorAdapter 提供MagicIndicator tab所需要的东西
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Spreads the three titles evenly over the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new d91() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed d20 line width instead of the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.d20));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.d4));
                indicator.setRoundRadius(getResources().getDimensionPixelSize(R.dimen.d2));
                indicator.setColors(0xffb79b5b);
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, final int position) {
                TextTabView titleView = new TextTabView(context);
                titleView.setBoldOnSelected(true);
                // position is 0 to a() - 1 and indexes titles.
                titleView.setText(titles.get(position));
                titleView.setNormalColor(0xff333333);
                titleView.setSelectedColor(0xffb79b5b);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.d15));
                // A tap jumps to that page; the binder below keeps the strip in step with swipes.
                titleView.setOnClickListener((View.OnClickListener) view -> {
                    viewPager.setCurrentItem(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager);
    }

    /**
     * Each override below calls super and then reports the lifecycle event to the analytics
     * fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * onChujia is the callback handed to both goods lists; its arguments come from those lists.
     */
    public interface OnDialogChujiaClickListener {
        void onChujia(int type, int goodId, String activityId);
    }

    @SensorsDataInstrumented
    private void openUserShop(LiveBean liveBean, View v) {
        // Opens the shop of the user from the bean read in initViews.
        startActivity(UserShopActivity.Companion.createIntent(liveBean.userId));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

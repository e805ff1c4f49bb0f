/*
 * Shows the live-room anchor a bottom dialog with the streamer header (avatar, name, theme, shop
 * button) and a three-page pager (auction list, fixed-price list, mall) whose tab strip is a
 * MagicIndicator bound to the ViewPager. newInstance stores liveId and freeType as arguments,
 * onCreate reads them back, and onCreateView then builds the header and the pages from those
 * values and from the hosting activity's current LiveBean. The shop listener is copied into both
 * goods lists as their delete callback when the pages are built, and the add button passes the
 * current page index to it. onDestroy detaches those callbacks and drops the page list.
 */
package com.zentarex.yj.live.fragment;

import android.content.Context;
import android.content.DialogInterface;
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
import com.chuanglan.shanyan_sdk.ScreenHelper;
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

public class LiveRoomAnchorShopDialog extends DialogFragment implements View.OnClickListener {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public List<String> titles;
    public List<Fragment> fragments;

    /**
     * Kept so onDestroy can clear their callbacks; null until initFragments runs and set back to
     * null in onDestroy.
     */
    public GoodsListFragment auctionFragment;
    public GoodsListFragment timelySaleFragment;
    public int liveId;
    /**
     * Only the value 1 switches both lists to their "Free" kinds; any other value uses the plain
     * kinds.
     */
    public int freeType;
    public TextView addShopView;
    /**
     * Read by initFragments when the pages are built, so it must be set before the view is created
     * or both lists get a null delete callback.
     */
    public OnDialogAddOrDelShopClickListener listener;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public LiveRoomAnchorShopDialog setShopClickListener(OnDialogAddOrDelShopClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Storing the values in the argument Bundle lets them survive fragment recreation; onCreate
     * reads them back under the same keys.
     */
    public static final LiveRoomAnchorShopDialog newInstance(int liveId, int freeType) {
        LiveRoomAnchorShopDialog f = new LiveRoomAnchorShopDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        bundle.putInt("freeType", freeType);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomFragmentDialog);

        // getArguments() is only filled when the dialog is built through newInstance; a dialog
        // created another way throws here.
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
        viewPager = parentView.findViewById(R.id.dialog_vp_fragment_index_display);
        magicIndicator = parentView.findViewById(R.id.dialog_tl_fragment_index_tab);

        addShopView = parentView.findViewById(R.id.id_add_shop);
        // The add button is made visible and wired only in this anchor dialog.
        addShopView.setVisibility(View.VISIBLE);
        addShopView.setOnClickListener(this);

        // The cast ties this dialog to YJLiveRoomAcitivity. The bean is read once here, so the
        // shop button and the header show the user who was current when the view was built.
        LiveBean liveBean = ((YJLiveRoomAcitivity) getActivity()).getCurrentLiveBean();
        parentView.findViewById(R.id.bn_shop).setOnClickListener(v -> openUserShop(liveBean, v));
        TextView nameView = parentView.findViewById(R.id.tv1);
        TextView themeView = parentView.findViewById(R.id.tv2);
        ImageView aliveHeadView = parentView.findViewById(R.id.iv_photo);
        GlideUtils.loadWithPlaceholder(aliveHeadView, liveBean.userImg);
        nameView.setText(liveBean.userName);
        themeView.setText(liveBean.liveTheme);

        parentView.findViewById(R.id.bottom_frame).setVisibility(View.VISIBLE);
        // Runs last because it needs viewPager and magicIndicator, which are found above.
        setupViewPager();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The window is sized here, once the dialog exists: full display width, 450dp (converted
        // by ScreenDensityUtils.dp2px) tall, anchored to the bottom-left.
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

        AppLogger.debug("DialogFragment", "FragmentShopByZBDialog onDestroy");
        // Each list's callbacks are set to null before the field is dropped; the null checks cover
        // a dialog destroyed before initFragments ran.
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

        if(null != addShopView) {
            addShopView.setOnClickListener(null);
        }

        // Only the page list is cleared; titles and pagerAdapter keep their contents.
        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismiss() is only called while the activity exists and is not finishing, so no dismissal
        // is started on a finishing activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismiss();
        }
    }


    /**
     * Add button: passes the current tab index (0 auction, 1 fixed price, 2 mall) to the listener,
     * then closes the dialog. Without a listener it only closes. While ScreenHelper.isRepeatedClick() is true the click
     * is recorded and nothing else happens, so the dialog stays open.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_add_shop) {
            if (null != listener) {
                if (ScreenHelper.isRepeatedClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                listener.onGotoAddShop(viewPager.getCurrentItem());
            }
            dismiss();
        }
        // Every click reaches one tracking call: the repeated-click path tracks before it returns,
        // and all other paths reach this line.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Builds the pages, the adapter and the tab strip in that order; initFragments must run first
     * because the adapter and the indicator read titles and fragments.
     */
    public final void setupViewPager() {
        initFragments();
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate the lists.
        viewPager.setOffscreenPageLimit(2);
        // Titles and fragments are parallel lists: index i of one names index i of the other, and
        // that index is what onClick reports.
        pagerAdapter.setPages(titles, fragments);
        initIndicator();
        viewPager.setAdapter(pagerAdapter);
    }

    public final void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Example: freeType 1 gives "liveAuctionFree" and "timelySaleFree"; 0 or 2 gives
        // "liveAuction" and "timelySale".
        if (freeType == 1) {
            auctionFragment = GoodsListFragment.newInstance(liveId, true, "liveAuctionFree");
            timelySaleFragment = GoodsListFragment.newInstance(liveId, true, "timelySaleFree");
        } else {
            auctionFragment = GoodsListFragment.newInstance(liveId, true, "liveAuction");
            timelySaleFragment = GoodsListFragment.newInstance(liveId, true, "timelySale");
        }
        // Only the delete callback is wired here, and it is the same listener object that receives
        // add requests.
        auctionFragment.setDelClickListener(listener);
        titles.add("拍卖");
        fragments.add(auctionFragment);

        timelySaleFragment.setDelClickListener(listener);
        titles.add("一口价");
        fragments.add(timelySaleFragment);

        titles.add("商城");
        // The mall page gets no listener; false is the only value passed to its factory here.
        fragments.add(LiveMallTabFragment.Factory.newInstance(false));
    }

    public int[] itemStates = new int[]{-1, -1, -1};

    public void onItemChecked(int position, boolean isJoined) {
    }

    /**
     * Fills the tab strip through an anonymous navigator adapter: a() gives the tab count, b()
     * builds the underline indicator and c() builds one title per position.
     */
    public final void initIndicator() {
        // 自定义一个TitleNavigatorAdapter 提供MagicIndicator tab所需要的东西
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new d91() {
            @Override
            public int a() {
                // The count comes from titles, so titles must be filled before the navigator is
                // attached.
                return titles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, d20, rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.d20));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.d4));
                indicator.setRoundRadius(getResources().getDimensionPixelSize(R.dimen.d2));
                // Same color as the selected title color set in c(), so the line and the active
                // title match.
                indicator.setColors(0xffb79b5b);
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, final int position) {
                TextTabView titleView = new TextTabView(context);
                titleView.setBoldOnSelected(true);
                // position runs from 0 to a() - 1 and indexes titles directly.
                titleView.setText(titles.get(position));
                titleView.setNormalColor(0xff333333);
                titleView.setSelectedColor(0xffb79b5b);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.d15));
                // A title tap moves the pager; swipes reach the strip through the binder below.
                titleView.setOnClickListener((View.OnClickListener) view -> {
                    viewPager.setCurrentItem(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator keeps the indicator in step with page scrolls and selections.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager);
    }

    /**
     * Each lifecycle override below calls super first and then forwards the event to the analytics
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
     * onGotoAddShop receives the page index 0 to 2 from onClick; onDelShop is the callback handed
     * to both goods lists.
     */
    public interface OnDialogAddOrDelShopClickListener {
        void onGotoAddShop(int pos);
        void onDelShop(int type, int goodId, String activityId);
    }

    @SensorsDataInstrumented
    private void openUserShop(LiveBean liveBean, View v) {
        // userId comes from the bean captured in initViews, not from a fresh read of the activity.
        startActivity(UserShopActivity.Companion.createIntent(liveBean.userId));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

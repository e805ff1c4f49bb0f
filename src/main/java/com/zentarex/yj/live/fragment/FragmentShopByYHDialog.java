/*
 * Bottom dialog for a live-room viewer. It shows the host's avatar, name and theme, plus three
 * tabs: an auction list, a fixed-price list and a mall page. Arguments are read in onCreate.
 * onCreateView calls bindViews, which fills the header and calls initViewPager, which builds the
 * pages and then the tab strip; the window is sized afterwards in onActivityCreated. Bid clicks
 * from the two list fragments go to the listener passed to setChujiaListener. onDestroy detaches
 * the list fragments' listeners and drops the references.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.usercenter.UserShopActivity;
import com.zentarex.yj.widget.tab.TextTabView;

import java.util.ArrayList;
import java.util.List;

import com.chuanglan.shanyan_sdk.DensityUtils2;
import com.chuanglan.sdk.tools.LogTool;

import com.chuanglan.shanyan_sdk.LiveMallTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import com.chuanglan.shanyan_sdk.TabFragmentAdapter;

public class FragmentShopByYHDialog extends DialogFragment {

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Index-aligned with fragments: position i in each list describes the same page.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * Kept as fields so onDestroy can clear their listeners; the mall page is not kept.
     */
    public AuctionListFragment liveAuctionFragment;
    public AuctionListFragment timelySaleFragment;
    public TabFragmentAdapter adapter;

    /**
     * Value 1 selects the Free list keys in initFragments; any other value selects the plain keys.
     */
    public int freeType;
    public int liveId;
    /**
     * Read in initFragments and handed to both list fragments, so it must be set before the view
     * is created to reach them.
     */
    public OnDialogChujiaClickListener chujiaListener;

    /**
     * Values go into the arguments bundle, so onCreate can read them again after the system
     * recreates the fragment.
     */
    public static final FragmentShopByYHDialog newInstance(int liveId, int freeType) {
        FragmentShopByYHDialog shopFragment = new FragmentShopByYHDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        bundle.putInt("freeType", freeType);
        shopFragment.setArguments(bundle);
        return shopFragment;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public FragmentShopByYHDialog setChujiaListener(OnDialogChujiaClickListener listener) {
        this.chujiaListener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists only once the dialog is created, so sizing happens here rather
        // than in onCreate.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 在底部
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        // 宽度充满整个屏幕
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // 高度
        params.height = DensityUtils2.dpToPx(getActivity(), 450);
        // Applies the bottom-left, full-width, 450 dp tall placement to the window.
        window.setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomFragmentDialog);
        // getArguments is only set when the dialog is built through newInstance; a dialog
        // constructed directly fails here on a null bundle.
        liveId = getArguments().getInt("liveId");
        freeType = getArguments().getInt("freeType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.common_live_shop_dialog_layout, container);
        bindViews(root);
        return root;
    }

    public final void bindViews(View root) {
        // Host activity must be a YJLiveRoomAcitivity or the cast throws; the bean supplies the
        // header fields and the shop target.
        LiveBean bean = ((YJLiveRoomAcitivity) getActivity()).getLiveBean();

        viewPager = root.findViewById(R.id.dialog_vp_fragment_index_display);
        magicIndicator = root.findViewById(R.id.dialog_tl_fragment_index_tab);

        // Opens the host user's shop page with the userId from the same bean.
        root.findViewById(R.id.bn_shop).setOnClickListener(v -> gotoShop(bean));
        TextView tv1 = root.findViewById(R.id.tv1);
        TextView tv2 = root.findViewById(R.id.tv2);
        ImageView ivPhoto = root.findViewById(R.id.iv_photo);
        AppCommonUtils.loadImage(ivPhoto, bean.userImg);
        tv1.setText(bean.userName);
        tv2.setText(bean.liveTheme);
        initViewPager();
    }


    private void gotoShop(LiveBean bean) {
        startActivity(UserShopActivity.Companion.createIntent(bean.userId));
    }

    /**
     * Order matters: the lists must exist before the adapter receives them, and the adapter is set
     * before the indicator is bound to the pager.
     */
    public final void initViewPager() {
        initFragments();
        // Child fragment manager scopes the pages to this dialog rather than to the host activity.
        adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.setPagesData(titles, fragments);
        viewPager.setAdapter(adapter);
        initIndicator();
    }

    public final void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();


        titles.add("拍卖");
        // Example: freeType 1 gives the keys liveAuctionFree and timelySaleFree, while 0 or 2 give
        // liveAuction and timelySale; the false flag is the same in all four cases.
        if (freeType == 1) {
            liveAuctionFragment = AuctionListFragment.newInstance(liveId, false, "liveAuctionFree");
            timelySaleFragment = AuctionListFragment.newInstance(liveId, false, "timelySaleFree");
        } else {
            liveAuctionFragment = AuctionListFragment.newInstance(liveId, false, "liveAuction");
            timelySaleFragment = AuctionListFragment.newInstance(liveId, false, "timelySale");
        }
        // If setChujiaListener was never called, this passes null.
        liveAuctionFragment.setChujiaClickListener(chujiaListener);
        fragments.add(liveAuctionFragment);


        titles.add("一口价");
        timelySaleFragment.setChujiaClickListener(chujiaListener);
        fragments.add(timelySaleFragment);


        titles.add("商城");
        // Mall page is created with true and is not kept in a field, so onDestroy never touches
        // it.
        fragments.add(LiveMallTabFragment.Factory.newInstance(true));

    }

    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads titles at call time, so the list built in initFragments must still be
                // present when the navigator asks.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed d20 width instead of the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.d20));
                linePagerIndicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.d4));
                linePagerIndicator.setRoundRadius(getResources().getDimensionPixelSize(R.dimen.d2));
                linePagerIndicator.setColors(0xFFB79B5B);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TextTabView tabView = new TextTabView(context);
                tabView.setBoldOnSelected(true);
                tabView.setText(titles.get(index));
                tabView.setNormalColor(0xFF333333);
                tabView.setSelectedColor(0xFFB79B5B);
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.d15));
                // Tapping a title moves the pager to the same index as the title.
                tabView.setOnClickListener(v -> {
                            viewPager.setCurrentItem(index);
                        }

                );
                return tabView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding makes pager swipes move the indicator in step.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, both list fragments lose their listeners and the dialog drops
        // its references to them and to the host's listener.
        super.onDestroy();
        LogTool.d("DialogFragment", "FragmentShopByYHDialog onDestroy");
        if (liveAuctionFragment != null) {
            liveAuctionFragment.setChujiaClickListener(null);
            liveAuctionFragment.setDelClickListener(null);
            liveAuctionFragment = null;
        }
        if (timelySaleFragment != null) {
            timelySaleFragment.setChujiaClickListener(null);
            timelySaleFragment.setDelClickListener(null);
            timelySaleFragment = null;
        }
        if (chujiaListener != null) {
            chujiaListener = null;
        }
        // fragments is cleared and nulled here, while titles is left as it is.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }

    }

    /**
     * Adds onChujia on top of the LiveRoomCustomerShopDialog listener, so one object can serve
     * both dialogs.
     */
    public interface OnDialogChujiaClickListener extends LiveRoomCustomerShopDialog.OnDialogChujiaClickListener {
        void onChujia(int goodsId, int liveId, String goodsTitle);

    }

}

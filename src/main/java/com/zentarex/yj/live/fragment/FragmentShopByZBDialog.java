/*
 * Anchor-side shop dialog. It has the same header, three tabs and window sizing as the viewer
 * dialog. Its list fragments are created with true and wired to a delete listener, and it also
 * shows an add-goods button and a bottom frame. Arguments come from the bundle in onCreate.
 * onCreateView calls bindViews, which fills the header and calls initViewPager; that builds the
 * fragment lists, then the tab strip, then sets the adapter. The add button reports the current
 * tab index to the listener and closes the dialog. onDestroy detaches the button's and list
 * fragments' listeners and drops the references.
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

import com.chuanglan.shanyan_sdk.ClickThrottle;

/**
 * Implements OnClickListener itself so the add-goods button can route through onClick.
 */
public class FragmentShopByZBDialog extends DialogFragment implements View.OnClickListener {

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
     * Shown only in this dialog; bindViews makes it visible because the shared layout is used by
     * both dialogs.
     */
    public TextView addShopButton;
    /**
     * Receives both add-goods clicks from onClick and delete clicks from the two list fragments.
     */
    public OnDialogAddOrDelShopClickListener addOrDelListener;

    /**
     * Values are stored as fragment arguments so onCreate can restore them after the system
     * recreates the dialog.
     */
    public static final FragmentShopByZBDialog newInstance(int liveId, int freeType) {
        FragmentShopByZBDialog shopFragment = new FragmentShopByZBDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        bundle.putInt("freeType", freeType);
        shopFragment.setArguments(bundle);
        return shopFragment;
    }

    /**
     * Must be called before the view is created: initFragments hands this listener to the list
     * fragments only once.
     */
    public FragmentShopByZBDialog setListener(OnDialogAddOrDelShopClickListener listener) {
        this.addOrDelListener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizing waits until here because the dialog's window exists only after the dialog is
        // created.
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
        // getArguments is only set through newInstance; a dialog built directly fails here on a
        // null bundle.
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
        viewPager = root.findViewById(R.id.dialog_vp_fragment_index_display);
        magicIndicator = root.findViewById(R.id.dialog_tl_fragment_index_tab);
        addShopButton = root.findViewById(R.id.id_add_shop);
        addShopButton.setVisibility(View.VISIBLE);
        // Clicks go to this fragment's onClick, which matches on the button's id.
        addShopButton.setOnClickListener(this);

        // Host activity must be a YJLiveRoomAcitivity or the cast throws; the bean supplies the
        // header and the shop target.
        LiveBean bean = ((YJLiveRoomAcitivity) getActivity()).getLiveBean();

        root.findViewById(R.id.bn_shop).setOnClickListener(v -> gotoShop(bean));
        TextView tv1 = root.findViewById(R.id.tv1);
        TextView tv2 = root.findViewById(R.id.tv2);
        ImageView ivPhoto = root.findViewById(R.id.iv_photo);
        AppCommonUtils.loadImage(ivPhoto, bean.userImg);
        tv1.setText(bean.userName);
        tv2.setText(bean.liveTheme);

        // Bottom frame in the shared layout is revealed only in this dialog.
        root.findViewById(R.id.bottom_frame).setVisibility(View.VISIBLE);
        initViewPager();
    }

    private void gotoShop(LiveBean bean) {
        startActivity(UserShopActivity.Companion.createIntent(bean.userId));
    }

    /**
     * Here the indicator is built before the adapter is set; the tab count comes from titles,
     * which already exists at that point.
     */
    public final void initViewPager() {
        initFragments();
        adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.setPagesData(titles, fragments);
        initIndicator();
        viewPager.setAdapter(adapter);
    }

    public final void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Example: freeType 1 gives liveAuctionFree and timelySaleFree, and any other value gives
        // liveAuction and timelySale; the true flag separates these lists from the viewer dialog's
        // false.
        if (freeType == 1) {
            liveAuctionFragment = AuctionListFragment.newInstance(liveId, true, "liveAuctionFree");
            timelySaleFragment = AuctionListFragment.newInstance(liveId, true, "timelySaleFree");
        } else {
            liveAuctionFragment = AuctionListFragment.newInstance(liveId, true, "liveAuction");
            timelySaleFragment = AuctionListFragment.newInstance(liveId, true, "timelySale");
        }
        // Delete clicks from both list fragments reach addOrDelListener; it is null if setListener
        // was never called.
        liveAuctionFragment.setDelClickListener(addOrDelListener);
        titles.add("拍卖");
        fragments.add(liveAuctionFragment);

        timelySaleFragment.setDelClickListener(addOrDelListener);
        titles.add("一口价");
        fragments.add(timelySaleFragment);

        titles.add("商城");
        // Mall page is created with false here, where the viewer dialog passes true.
        fragments.add(LiveMallTabFragment.Factory.newInstance(false));


    }

    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the available width instead of scrolling.
        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed d20 width regardless of title
                // length.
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
        // Binding keeps the indicator in step with pager swipes.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After the base handling, dismiss is called again only while the host activity exists and
        // is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, list fragments and the add button lose their listeners, and
        // references to the pages and the host's listener are dropped.
        super.onDestroy();
        LogTool.d("DialogFragment", "FragmentShopByZBDialog onDestroy");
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
        if (addOrDelListener != null) {
            addOrDelListener = null;
        }
        if (addShopButton != null) {
            addShopButton.setOnClickListener(null);
        }
        // fragments is cleared and nulled here, while titles is left as it is.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }


    @Override
    public void onClick(View view) {
        // Only the add-goods button is handled; clicks on other ids do nothing.
        switch (view.getId()) {
            case R.id.id_add_shop:
                if (addOrDelListener != null) {
                    // When the throttle rejects a click, the method returns before dismiss, so the
                    // dialog stays open.
                    if (!ClickThrottle.isClickAllowed(getContext()))
                        return;
                    // Example: with the fixed-price tab showing, this passes 1, following the page
                    // order auction 0, fixed price 1, mall 2.
                    addOrDelListener.onGotoAddShop(viewPager.getCurrentItem());
                }
                // Reached with no listener set too, so the button then just closes the dialog.
                dismiss();
                break;
        }
    }

    /**
     * Extends the LiveRoomAnchorShopDialog listener with add and delete callbacks, so one object
     * can serve both dialogs.
     */
    public interface OnDialogAddOrDelShopClickListener extends LiveRoomAnchorShopDialog.OnDialogAddOrDelShopClickListener {
        void onGotoAddShop(int viewPageCurrentItem);

        void onDelShop(int goodsId, int liveId, String goodsTitle);
    }

}

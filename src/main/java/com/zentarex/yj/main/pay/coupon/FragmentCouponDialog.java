/*
 * Shows the coupon picker as a bottom dialog whose tabs hold CouponListFragment pages, and reports
 * the final choice over EventBus. onCreate() reads the arguments, turning a "usableCoupon"
 * argument into a message with only a usable list. initViews() either builds the pages from that
 * message or asks the presenter, whose result comes back through updateData() into setupPages().
 * The usable tab's listener keeps selectedCoupon and the description text current. The confirm
 * button posts a RefreshCouponEvent carrying that choice, or a clear action when none is chosen,
 * and closes the dialog.
 */
package com.zentarex.yj.main.pay.coupon;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.CouponListPresenter2;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.mvp.view.IView;
import com.yang.mytab.TabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.event.RefreshCouponEvent;
import com.zentarex.yj.common.bean.order.UsableCoupon;
import com.zentarex.yj.common.bean.respose.CouponList2Res;
import com.zentarex.yj.main.H5Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表弹框
 */
public class FragmentCouponDialog extends DialogFragment implements IView {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Parallel to pages: index 0 is always the usable tab, index 1 the unusable tab when it is
     * shown.
     */
    private List<String> tabTitles;
    private List<BaseFragment2> pages;
    private CouponListFragment usableFragment;
    private CouponListFragment unusableFragment;

    private TitledFragmentPagerAdapter pagerAdapter;
    private CouponList2Res.Msg couponMsg;

    private CouponListPresenter2 presenter;
    /**
     * Used, with sceneType, only for the presenter request made when no message came in the
     * arguments.
     */
    private int orderPrice;
    private String sceneType;
    private int expertId;
    /**
     * True removes the unusable tab and hides the tab strip, leaving a single page.
     */
    private boolean hideUnusable;
    private int selectedCouponId;
    /**
     * Null when nothing is chosen; set only by the usable tab's listener, which also fires for a
     * preselected coupon.
     */
    private CouponBean selectedCoupon;
    private TextView couponDescView;
    private TextView confirmButton;

    public interface OnDialogCouponClickListener {
        void onCouponClick(CouponBean bean);
    }

    public final void initViews(View view) {
        // Created first because the request further down needs it when no message was passed.
        presenter = new CouponListPresenter2(this, new DataRepository(App.getInstance().getRepositoryManager()));
        viewPager = view.findViewById(R.id.dialog_vp_fragment_index_display);

        tabLayout = view.findViewById(R.id.dialog_tl_fragment_index_tab);
        ruleButton = view.findViewById(R.id.id_shuoming);
        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = AppPreferences.getInstance().getString("appHtmlUrl");
                // An empty or missing base address leaves the rules page closed; otherwise
                // "couponRules" is appended as a path before it opens.
                if (!TextUtils.isEmpty(url)) {
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                    urlBuilder.appendPath("couponRules");
                    url = urlBuilder.toString();
                    H5Activity.startWithUrl(getActivity(), url);
                }
            }
        });

        closeButton = view.findViewById(R.id.id_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bottomLayout = view.findViewById(R.id.id_bottom_layout);
        couponDescView = view.findViewById(R.id.id_coupon_desc);

        confirmButton = view.findViewById(R.id.id_coupon_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshCouponEvent event = new RefreshCouponEvent();
                event.expertId = expertId;
                // Action 1 carries the chosen bean and action 2 signals no coupon; expertId is 0
                // unless the dialog came from createWithUsableCoupon().
                if (selectedCoupon != null) {
                    event.setAction(1);
                    event.setBean(selectedCoupon);
                } else {
                    event.setAction(2);
                }
                EventBus.getDefault().post(event);
                FragmentCouponDialog.this.dismiss();
            }
        });

        // Arguments take priority; the network request is made only when onCreate() found no
        // message.
        if (couponMsg != null) {
            setupPages(couponMsg);
        } else {
            presenter.requestCouponList(orderPrice, sceneType);
        }
        if (hideUnusable) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private TextView ruleButton;
    private TextView closeButton;
    private LinearLayout bottomLayout;

    public final void setupPages(final CouponList2Res.Msg msg) {
        setupTabs(msg);

        // setupTabs() must run first so tabTitles and pages exist when the adapter receives them.
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.updatePages(tabTitles, pages);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bottom bar with the confirm button appears on the usable tab only when that
                // list has items, and is hidden on the unusable tab.
                if (position == 0) {
                    if (bottomLayout != null && msg.getUsable() != null && msg.getUsable().size() > 0) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bottomLayout != null) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void setupTabs(CouponList2Res.Msg msg) {
        tabTitles = new ArrayList<>();
        pages = new ArrayList<>();

        // Example: three usable coupons give the title "可用优惠券(3)"; a null list counts as 0.
        tabTitles.add("可用优惠券(" + (null == msg.getUsable() ? 0 : msg.getUsable().size()) + ")");
        if (msg.getUsable() != null && msg.getUsable().size() > 0) {
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
        }
        // Only this page gets selectedCouponId, so only it can preselect a coupon.
        usableFragment = CouponListFragment.createInstance("usable", msg, selectedCouponId);
        usableFragment.setCouponClickListener(new OnDialogCouponClickListener() {
            @Override
            public void onCouponClick(CouponBean bean) {
                selectedCoupon = bean;
                if (selectedCoupon != null) {
                    // The description shows a fixed prefix in one colour and the coupon name in
                    // another.
                    couponDescView.setText(Html.fromHtml("<font color='#333333'>已选择 </font><font color='#B79B5B'>"
                            + selectedCoupon.getCouponName() + "</font>"));
                } else {
                    couponDescView.setText("");
                }
            }
        });
        pages.add(usableFragment);
        if (!hideUnusable) {
            tabTitles.add("不可用优惠券(" + (msg.getUnusable() == null ? 0 : msg.getUnusable().size()) + ")");
            // Passed 0 because the unusable tab never preselects or reports selections.
            unusableFragment = CouponListFragment.createInstance("unusable", msg, 0);
            pages.add(unusableFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the dialog is created, which happens after onCreate().
        setStyle(STYLE_NORMAL, R.style.CustomFragmentDialog2);

        Bundle bundle = getArguments();
        orderPrice = bundle.getInt("orderPrice");
        expertId = bundle.getInt("expertId");
        sceneType = bundle.getString("sceneType");
        hideUnusable = bundle.getBoolean("hideUnuse", false);
        couponMsg = (CouponList2Res.Msg) bundle.getSerializable("Msg");
        // When present, this replaces any "Msg" argument with a message holding only the platform
        // coupon list, so the unusable count becomes 0.
        Serializable serializable = bundle.getSerializable("usableCoupon");
        if (null != serializable) {
            UsableCoupon usableCoupon = (UsableCoupon) serializable;
            couponMsg = new CouponList2Res.Msg();
            couponMsg.setUsable(usableCoupon.platformCouponList);
        }
        // Missing keys read back as 0, meaning no preselection.
        selectedCouponId = bundle.getInt("selecetCouponId");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the dialog to the bottom edge at full display width and a height of 450 dp
        // converted to pixels.
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp.height = ScreenDensityUtils.dp2px(getActivity(), 450.0F);
        dialogWindow.setAttributes(lp);
        // Back presses do not cancel the dialog, while touches outside its window still close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_couponlist_dialog_layout, container);
        initViews(view);
        return view;
    }

    /**
     * Keeps both tabs and leaves expertId at 0, since getInt returns 0 for the missing key.
     */
    public static final FragmentCouponDialog createWithMsg(int orderPrice, String sceneType, CouponList2Res.Msg msg, int selectedCouponId) {
        FragmentCouponDialog fragment = new FragmentCouponDialog();
        Bundle data = new Bundle();
        data.putInt("orderPrice", orderPrice);
        data.putString("sceneType", sceneType);
        data.putSerializable("Msg", msg);
        data.putInt("selecetCouponId", selectedCouponId);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Always uses scene type "task" and hides the unusable tab; the coupon list replaces any
     * message in onCreate().
     */
    public static final FragmentCouponDialog createWithUsableCoupon(int orderPrice, int expertId,
                                                                    UsableCoupon usableCoupon, int selectedCouponId) {
        FragmentCouponDialog fragment = new FragmentCouponDialog();
        Bundle data = new Bundle();
        data.putInt("orderPrice", orderPrice);
        data.putString("sceneType", "task");
        data.putInt("expertId", expertId);
        data.putBoolean("hideUnuse", true);
        data.putSerializable("usableCoupon", usableCoupon);
        data.putInt("selecetCouponId", selectedCouponId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("DialogFragment", "FragmentCouponDialog onDestroy");
        if (null != presenter) {
            // Releases the presenter so a pending coupon request does not call back into this
            // dialog.
            presenter.onDestroy();
        }
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        if (pages != null) {
            pages.clear();
            pages = null;
        }
    }

    @Override
    public void updateData(Object result) {
        // Any result that is not a coupon message is ignored; a matching one builds the pages as
        // if it had been passed in.
        if (result instanceof CouponList2Res.Msg) {
            CouponList2Res.Msg datas = (CouponList2Res.Msg) result;
            if (datas != null) {
                setupPages(datas);
            }
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoading(String errorA) {

    }

    @Override
    public void showError(String errorA, EmptyLayout.OnRetryListener listener) {

    }

    @Override
    public void hideLoading() {

    }

    public void showLoadDialog(String msg) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When the dialog closes while the activity is still running, dismiss() also runs so the
        // fragment is removed with it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            this.dismiss();
        }
    }
}

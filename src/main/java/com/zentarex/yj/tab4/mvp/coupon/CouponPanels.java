/*
 * Static helpers that fill a coupon panel: a coupon button plus up to two coupon-name labels,
 * found by fixed ids inside a view. setupCouponPanel works on a supplied panel view and routes
 * clicks through an ActivityHost, with a separate branch for the current user.
 * setupCouponPanelForFragment finds the views in an activity's decor view or a fragment's view,
 * shows dialogs through that host's fragment manager, and sends logged-out users to login. Both
 * pick PlatformCouponBagDialog for type -999 and CouponBagDialog otherwise, and both hide the
 * button when the coupon list is empty.
 */
package com.zentarex.yj.tab4.mvp.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.CouponBagDialog;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.PlatformCouponBagDialog;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import java.util.List;

/**
 * InsetCoupon 的默认实现
 */

public final class CouponPanels {

    /**
     * Returns true for every input; the target is not consulted.
     */
    public static boolean canObtainCouponByShare(InsetCoupon target) {
        return true;
    }

    public static void obtainCouponByAction(InsetCoupon target, int action) {
    }

    /**
     * Wires the coupon button and up to two coupon names inside panelView. When AppCommonUtils.isCurrentUser(type) is
     * true, a click opens the user's own coupon list instead of a claim dialog. In that case the
     * panel is hidden unless tag is "userInfoDetail".
     */
    public static void setupCouponPanel(final InsetCoupon target, ActivityHost vm,
                                        View panelView,
                                        final String tag,
                                        final List coupons,
                                        final int type) {
        View couponButton = panelView.findViewById(R.id.bn_coupon);
        // Computed once, so the click behaviour and the visibility rules below use the same answer
        // for this call.
        final boolean currentUser = AppCommonUtils.isCurrentUser(type);
        // The listener is attached before the early return below, so a hidden button still carries
        // it.
        couponButton.setOnClickListener(new AuthClickListener() {
            @Override
            public void onClick2(View v) {
                if (currentUser) {
                    vm.startActivity(CouponActivity.CouponLauncher.buildIntent(false));
                    return;
                }
                // -999 selects the PlatformCouponBagDialog dialog. Every other type goes to ft6 with the type passed
                // along.
                if (type == -999) {
                    vm.showFragment(PlatformCouponBagDialog.newPlatformInstance(tag));
                } else {
                    vm.showFragment(CouponBagDialog.newInstance(tag, type, 0));
                }
            }
        });
        TextView getCouponText = (TextView) panelView.findViewById(R.id.tv_getcoupon);
        // For the current user the prompt text is cleared; with tag userInfoDetail the label is
        // still made visible below, only empty.
        if (currentUser) {
            getCouponText.setText("");
        }
        if (CollectionEmptyChecks.isEmpty(coupons) || (currentUser && !"userInfoDetail".equals(tag))) {
            couponButton.setVisibility(View.GONE);
            return;
        }

        getCouponText.setVisibility(View.VISIBLE);
        TextView coupon1Text = (TextView) panelView.findViewById(R.id.tv_coupon1);
        TextView coupon2Text = (TextView) panelView.findViewById(R.id.tv_coupon2);
        // Entries are cast to CouponBean and only the first two names are shown: a list of three
        // shows entries 0 and 1, and with one entry tv_coupon2 is left as it was.
        coupon1Text.setText(((CouponBean) coupons.get(0)).getCouponName());
        coupon1Text.setVisibility(View.VISIBLE);
        if (coupons.size() > 1) {
            coupon2Text.setText(((CouponBean) coupons.get(1)).getCouponName());
            coupon2Text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for types 3 and 4.
     */
    public static boolean isSpecialCouponType(int type) {
        return type == 3
                || type == 4;
    }

    public static void setupCouponPanelForFragment(final InsetCoupon target,
                                                   final Object activityOrFragment,
                                                   final List coupons,
                                                   final String tag,
                                                   final int type) {
        FragmentManager childFragmentManager;
        View view;
        // An activity supplies its window's decor view and support fragment manager; anything else
        // is cast to Fragment and supplies its own view and child fragment manager, so the
        // argument must be one of the two.
        if (activityOrFragment instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) activityOrFragment;
            view = activity.getWindow().getDecorView();
            childFragmentManager = activity.getSupportFragmentManager();
        } else {
            Fragment fg = (Fragment) activityOrFragment;
            childFragmentManager = fg.getChildFragmentManager();
            view = fg.getView();
        }
        // A fragment whose view is not yet created returns null from getView, and the panel is
        // then left untouched.
        if (view == null) return;
        View couponButton = view.findViewById(R.id.bn_coupon);
        final FragmentManager manager = childFragmentManager;
        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in user, LoginEntryHelper is given the host activity and no dialog opens.
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(activityOrFragment instanceof FragmentActivity ? (FragmentActivity) activityOrFragment : ((Fragment) activityOrFragment).getActivity());
                    return;
                }
                if (type == -999) {
                    // Showing with a null tag adds the dialog to the chosen manager, so it lives
                    // under the activity or under the fragment's children.
                    PlatformCouponBagDialog.newPlatformInstance(tag).show(manager, null);
                } else {
                    CouponBagDialog.newInstance(tag, type, 0).show(manager, null);
                }

            }
        });
        // There is no current-user case here. The button is hidden only when CollectionEmptyChecks.isEmpty reports true
        // for the list.
        if (CollectionEmptyChecks.isEmpty(coupons)) {
            couponButton.setVisibility(View.GONE);
            return;
        }
        view.findViewById(R.id.tv_getcoupon).setVisibility(View.VISIBLE);
        TextView coupon1Text = (TextView) view.findViewById(R.id.tv_coupon1);
        TextView coupon2Text = (TextView) view.findViewById(R.id.tv_coupon2);
        // Same two-name rule as setupCouponPanel: the first entry always, the second only when the
        // list holds more than one.
        coupon1Text.setText(((CouponBean) coupons.get(0)).getCouponName());
        coupon1Text.setVisibility(View.VISIBLE);
        if (coupons.size() > 1) {
            coupon2Text.setText(((CouponBean) coupons.get(1)).getCouponName());
            coupon2Text.setVisibility(View.VISIBLE);
        }
    }
}

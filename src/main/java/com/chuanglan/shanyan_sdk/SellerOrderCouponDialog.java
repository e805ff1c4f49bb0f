/*
 * Lets the user pick at most one seller coupon and one platform coupon for an order, starting from
 * the coupons passed in. The arguments carry the order details and the three preselected coupons.
 * onCreateView restores those choices, asks the order service for the usable lists and fills both
 * rows when it answers. Taps change shop or plat and redraw that list, and the OK button posts the
 * current three choices on EventBus and closes the dialog.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.order.UsableCoupon;
import com.zentarex.yj.config.OrderService;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Coupon choice for an order with a seller: one seller coupon and one platform coupon from the
 * order service's usable lists. Confirming posts event 113 with {platform, seller, appraisal}.
 */
public class SellerOrderCouponDialog extends DialogFragment {
    /**
     * The current choices, where null means none. appraisal is set once in onCreateView and is not
     * changed anywhere in this class.
     */
    public CouponBean plat, shop, appraisal;
    public LinearLayout shopList, platList;

    public static SellerOrderCouponDialog newInstance(String orderSn, String sceneType, int sellerUserId, int orderPrice, boolean enableAppraisal,
                        CouponBean coupon1, CouponBean coupon2, CouponBean coupon3) {
        SellerOrderCouponDialog dialog = new SellerOrderCouponDialog();
        Bundle args = new Bundle();
        args.putString("orderSn", orderSn);
        args.putString("sceneType", sceneType);
        args.putInt("sellerUserId", sellerUserId);
        args.putInt("orderPrice", orderPrice);
        args.putBoolean("enableAppraisal", enableAppraisal);
        // coupon1 is the platform choice, coupon2 the seller choice and coupon3 the appraisal
        // coupon, matching how onCreateView reads them back.
        args.putSerializable("coupon1", coupon1);
        args.putSerializable("coupon2", coupon2);
        args.putSerializable("coupon3", coupon3);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_seller_coupon, container, false);
        shopList = view.findViewById(R.id.seller_coupon_shop_list);
        platList = view.findViewById(R.id.seller_coupon_plat_list);
        Bundle args = requireArguments();
        plat = (CouponBean) args.getSerializable("coupon1");
        shop = (CouponBean) args.getSerializable("coupon2");
        // The appraisal coupon is dropped when appraisal is disabled, so the posted array then
        // holds null in that position.
        appraisal = args.getBoolean("enableAppraisal") ? (CouponBean) args.getSerializable("coupon3") : null;
        view.findViewById(R.id.seller_coupon_ok).setOnClickListener(v -> {
            // The receiver reads the array by position: index 0 is the platform coupon, 1 the
            // seller coupon and 2 the appraisal coupon. Any entry may be null.
            EventBus.getDefault().post(EventBusMessage.withPayload(113, new CouponBean[]{plat, shop, appraisal}));
            dismiss();
        });
        ServiceLocator.getService(OrderService.class).reqUsableCoupon(args.getString("orderSn"), args.getString("sceneType"),
                        args.getInt("sellerUserId"), args.getInt("orderPrice"))
                .subscribe(new ResponseObserver<UsableCoupon>() {
                    @Override
                    public void onResult(UsableCoupon result, int code) {
                        // isAdded guards against a reply that arrives after the dialog has gone,
                        // when showCoupons would have no context for new rows.
                        if (code == 0 && result != null && isAdded()) {
                            showCoupons(shopList, result.sellerCouponList, true);
                            showCoupons(platList, result.platformCouponList, false);
                        }
                    }
                });
        return view;
    }

    public void showCoupons(LinearLayout list, List<CouponBean> coupons, boolean isShop) {
        // Each call rebuilds the whole list, so a tap's new choice is redrawn without tracking
        // single rows. A null list leaves the list empty.
        list.removeAllViews();
        if (coupons == null) {
            return;
        }
        for (CouponBean bean : coupons) {
            TextView row = new TextView(getContext());
            row.setPadding(0, 16, 0, 16);
            row.setText(bean.getCouponName() + "  " + bean.getDiscountStr());
            // Unavailable coupons are disabled, so taps on them do not reach the click listener,
            // and they get the third colour.
            row.setEnabled(bean.isAvailable());
            CouponBean chosen = isShop ? shop : plat;
            // Coupons are matched by id rather than by object, so a preselected coupon from the
            // arguments shows as chosen in the server's list.
            row.setSelected(chosen != null && chosen.getCouponId() == bean.getCouponId());
            row.setTextColor(row.isSelected() ? 0xFFD23C3C : bean.isAvailable() ? 0xFF333333 : 0xFF999999);
            row.setOnClickListener(v -> {
                // Tapping the chosen coupon again clears the choice.
                CouponBean current = isShop ? shop : plat;
                // Example: with seller coupon 7 chosen, tapping 7 sets shop to null, while tapping
                // 9 makes 9 the choice and 7 shows as unselected after the redraw.
                CouponBean next = current != null && current.getCouponId() == bean.getCouponId() ? null : bean;
                if (isShop) {
                    shop = next;
                } else {
                    plat = next;
                }
                showCoupons(list, coupons, isShop);
            });
            list.addView(row);
        }
    }
}

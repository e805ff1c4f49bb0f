/*
 * Shows a non-full-screen dialog that lists coupons passed in as a serialized CouponListWrap.
 * newInstance stores the wrap under the "data" argument key, and onPageCreate reads it back with
 * no null check, so the dialog must be created through newInstance. onPageCreate writes the coupon
 * count into the view model's toast text. It then sets up a row adapter whose "use" button picks a
 * screen from the coupon's seller flag and scene type, feeds in the list, and attaches the adapter
 * to the recycler view.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.meeting.MeetingHomeActivity;
import com.zentarex.yj.auction.youpin.YouPinActivity;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.order.CouponListWrap;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;

/**
 * 优惠券包弹窗
 */
public class CouponBagDialog2 extends BaseDialogFragment2<CouponRedeemViewModel, CouponBagView> {


    public static CouponBagDialog2 newInstance (CouponListWrap data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        CouponBagDialog2 dialogFragment = new CouponBagDialog2();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public boolean usesFullScreenStyle() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.home_coupon_bag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the dialog does not cancel it.
        setCancelableOnTouchOutside(false);

    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        CouponListWrap couponList = (CouponListWrap) getArguments().getSerializable("data");
        // The label is the wrap's total followed by 张, so a total of 3 gives "3张". The count comes
        // from the total field, not from the size of the list.
        mVM.toastMessage.set(couponList.total + "张");

        mVM.couponList.setSelectionConfig(new BaseRecyclerAdapter2<CouponBean>(R.layout.item_coupon_center) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<CouponBean> adapter, @NonNull BindingViewHolder holder, int i) {
                String  sceneStr = adapter.getItem2(i).getSceneStr();
                int     sellerUserId = adapter.getItem2(i).getSellerUserId();
                String  sceneType = adapter.getItem2(i).getSceneType();
                boolean isSellerCoupon = adapter.getItem2(i).isSellerCoupon();
                // The scene label shows only for non-seller coupons whose scene text is non-empty.
                // Seller coupons hide it even when sceneStr is set.
                holder.setVisibleOrGone(R.id.tv_scene, !sceneStr.isEmpty() && !isSellerCoupon);
                holder.setText(R.id.tv_scene, sceneStr);
                holder.setOnClickListener(R.id.to_use, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Seller coupons always open the seller's user center, whatever their
                        // sceneType.
                        if (isSellerCoupon) {
                            UserCenterLauncher.startUserCenter(getActivity(), sellerUserId);
                        } else {
                            // Scene types not listed here start no screen, though the click is
                            // still tracked below.
                            switch (sceneType) {
                                case "task":
                                case "videoTask":
                                    AuthenticateDialog.getInstance().showAuthenticateDialog(2, getActivity(),null,
                                            "appreciate_video_iddentify",
                                            null,"使用鉴定券");
                                    break;
                                case "freeLive":
                                case "topLive":
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    intent.putExtra("tabPosition", 1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                    // Only the live-scene branch dismisses the dialog. The other
                                    // branches start their screen and leave the dialog open.
                                    dismiss();
                                    break;
                                case "auction":
                                    getActivity().startActivity(MainActivity.createResaleIntent());
                                    break;
                                case "onlineMeeting":
                                    getActivity().startActivity(new Intent(getActivity(), MeetingHomeActivity.class));
                                    break;
                                case "youpin":
                                    getActivity().startActivity(YouPinActivity.Companion.createIntent());
                                    break;
                            }
                        }

                        // Tracking runs after navigation on every click, including clicks whose
                        // scene type matched no case.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
        // The adapter is configured before data arrives, and all items are delivered in one call
        // from the wrap. Load-more is switched off because no further pages are requested here.
        mVM.couponList.setAutoLoad(true);
        mVM.couponList.onLoadSuccess(couponList.list);
        mVM.couponList.setLoadMoreEnabled(false);
        mView.recyclerView.setAdapter(mVM.couponList);
    }

}

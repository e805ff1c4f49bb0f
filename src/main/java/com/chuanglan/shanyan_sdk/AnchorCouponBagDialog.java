/*
 * Bottom sheet of anchor tools for a live room, built from the LiveBean that newInstance stores in
 * the arguments. onPageCreate reads that bean once and uses it both for the row labels and inside
 * the click handlers. Visibility comes from the host activity's LiveRole and from fields of the
 * bean. Coupon, live-task and push-info buttons start activities without dismissing the sheet. Red
 * pack, announcement, nickname, link-mic and fans-label buttons hand off to another dialog or to
 * the parent LiveRoomChatFragment, then dismiss the sheet.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.live.PusherBean;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.apply.ThirdPushInfoActivity;
import com.zentarex.yj.live.shop.LiveTaskActivity;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnchorCouponBagDialog extends BaseDialogFragment<AdapterItems, BottomAnchorCouponBagBinding> {

    @Override
    public int getLayout() {
        return R.layout.bottom_anchor_coupon_bag;
    }


    @Override
    public int getStyle() {
        return R.style.CompatDialog_BottomUp;
    }


    /**
     * Key "data" is the one onPageCreate reads back; creating the dialog any other way leaves
     * getArguments() null there.
     */
    public static AnchorCouponBagDialog newInstance(LiveBean liveBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", liveBean);
        AnchorCouponBagDialog dialog = new AnchorCouponBagDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        final LiveBean data = (LiveBean) getArguments().getSerializable("data");

        mView.bnCoupon.setOnClickListener(v -> {
            startActivity(CouponActivity.launcher.buildIntent(false));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mView.bnRedPack.setOnClickListener(v -> {
            // The red-pack dialog is shown on the parent fragment manager rather than this
            // dialog's, and this sheet is dismissed right after.
            RedPackDialog.Companion.newInstance().show(getParentFragmentManager(), "");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mView.bnLiveTask.setOnClickListener(this::openLiveTask);

        mView.bnPushInfo.setOnClickListener(v->openPusherInfo(data, v));



        // Role checks run only inside YJLiveRoomAcitivity; under any other host these three
        // buttons keep their layout visibility. Live-task visibility follows coupon authority, not
        // a flag of its own.
        if (getActivity() instanceof YJLiveRoomAcitivity) {
            LiveRole liveRole = ((YJLiveRoomAcitivity) getActivity()).getLiveRole();
            setViewVisible(mView.bnRedPack, liveRole.hasRedPackAuthority());
            setViewVisible(mView.bnCoupon, liveRole.hasCouponAuthority());
            setViewVisible(mView.bnLiveTask, liveRole.hasCouponAuthority());
        }

        // The label offers the opposite of the current state, and the icon is activated while
        // nicknames are hidden; the fans-label row below instead activates its icon while labels
        // are shown.
        mView.tvShowNick.setText(data.isShowNick() ? "隐藏观众昵称" : "显示观众昵称");
        mView.ivShowNick.setActivated(!data.isShowNick());
        mView.bnShowNick.setOnClickListener(v->{
            if (getParentFragment() instanceof LiveRoomChatFragment) {
                ((LiveRoomChatFragment) getParentFragment()).toggleNickVisibility();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Shown only when the bean grants link-mic auth and its userId equals the cached current
        // user's id.
        setViewVisible(mView.bnLinkMic, data.hasLinkMicAuth() && data.userId == UserCache.mUserCache.getUserId());
        // Any voiceStatus other than Closed counts as active, so the label offers cancelling and
        // the icon is activated.
        mView.tvLinkMic.setText(data.voiceStatus == LinkMicStatus.Closed.value ? "开启语音连麦" : "取消语音连麦");
        mView.ivLinkMic.setActivated(data.voiceStatus != LinkMicStatus.Closed.value);
        mView.bnLinkMic.setOnClickListener(v->{
            if (getParentFragment() instanceof LiveRoomChatFragment) {
                ((LiveRoomChatFragment) getParentFragment()).requestLinkMic();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        mView.bnAnnounce.setOnClickListener(v->{
            PublishAnnounceDialog.Companion.newInstance().show(getParentFragmentManager(), "");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        mView.tvFansLabel.setText(data.isShowFansLabel() ? "隐藏用户标签" : "显示用户标签");
        mView.ivFansLabel.setActivated(data.isShowFansLabel());
        mView.bnFansLabel.setOnClickListener(v->{
            ((LiveRoomChatFragment) getParentFragment()).toggleFansLabel();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }



    @SensorsDataInstrumented
    private void openLiveTask(View v) {
        startActivity(LiveTaskActivity.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Splits the push URL after the "/<digits>?" segment into the server part and the stream key part
    @SensorsDataInstrumented
    private void openPusherInfo(LiveBean liveBean, View v) {
        // The possessive \d++ matches one or more digits followed by '?', and find() takes the
        // first "/digits?" run. Splitting at start+1 keeps the slash in pushUrl: "a/live/123?k=v"
        // gives pushUrl "a/live/" and pushKey "123?k=v". With no match both stay empty and the
        // info screen still opens.
        Matcher m = Pattern.compile("(/\\d++\\?)").matcher(liveBean.livePushUrl);
        String pushKey = "";
        String pushUrl = "";
        if (m.find()) {
            pushUrl = liveBean.livePushUrl.substring(0, m.start(1) + 1);
            pushKey = liveBean.livePushUrl.substring( m.start(1) + 1);
        }

        startActivity(ThirdPushInfoActivity.createIntent(new PusherBean(0, pushUrl, pushKey, liveBean.livePlayerUrl)));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

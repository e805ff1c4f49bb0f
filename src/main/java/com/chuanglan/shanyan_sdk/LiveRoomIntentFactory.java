/*
 * Picks the screen to open for a live-stream entry and returns its Intent. An inactive live goes
 * to the host's user center. A live with status 0, or with no chat room id or push URL, goes to a
 * preview page. Otherwise auction and dutch lives get their own rooms and all others the general
 * live room.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.live.preview.LiveYuZhanActivity;
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;

public class LiveRoomIntentFactory {
    public static Intent createLiveIntent(LiveBean bean) {
        if (bean.isInactiveLive()) {
            return UserCenterLauncher.createUserCenterIntent(bean.getUserId(), true);
        }

        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        // isMe is false when nobody is logged in; it only chooses between the host and viewer
        // preview screens.
        boolean isMe = userLoginInfo != null && userLoginInfo.getId() == bean.getUserId();
        if (bean.getStatus() == 0 || TextUtils.isEmpty(bean.getChatRoomId()) || TextUtils.isEmpty(bean.getLivePushUrl())) {
            // 预览页
            if (bean.isDutchLive()) {
                return DutchLivePreviewAct.Companion.createIntent(bean.id);
            }
            return isMe ? LiveZBYuZhanActivity.createIntent(bean.getLiveId()) : LiveYuZhanActivity.newIntent(bean.getLiveId());
        }

        if (bean.isAuctionLive()) {
            return AuctionLiveRoomAcitivity.createIntentWithBean(bean, null);
        }
        if (bean.isDutchLive()) {
            return DutchLiveAct.createIntentById(bean.id);
        }

        return YJLiveRoomAcitivity.buildIntent(bean.id);
    }
}

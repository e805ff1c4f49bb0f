package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.offlineLiveauction.IShowBidNotice;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The shared bodies behind IShowBidNotice: each screen hands its bean here to show the bid notice,
 * the bean's must-read text, in a one-button dialog. A screen shows a given text once, however
 * often its detail reloads. Meeting and live beans carry no must-read text, so they show nothing.
 */
public final class BidNoticeHelper {
    static final String TAG = "bid_notice";

    private static final Map<IShowBidNotice, String> shown = new WeakHashMap<>();

    private BidNoticeHelper() {
    }

    public static void showAuctionNotice(IShowBidNotice host, AuctionBean bean, FragmentManager fm) {
        show(host, bean == null ? null : bean.mustRead, fm);
    }

    public static void showGroupNotice(IShowBidNotice host, AuctionGroupInfoBean bean, FragmentManager fm) {
        show(host, bean == null ? null : bean.mustRead, fm);
    }

    public static void showMeetingNotice(IShowBidNotice host, AuctionInfoBean bean, FragmentManager fm) {
    }

    public static void showLiveNotice(IShowBidNotice host, LiveBean bean, FragmentManager fm) {
    }

    private static void show(IShowBidNotice host, String notice, FragmentManager fm) {
        if (TextUtils.isEmpty(notice) || notice.equals(shown.get(host)) || fm.isStateSaved()) {
            return;
        }
        shown.put(host, notice);
        MessageDialog.newInstance()
                .setTitle("出价提醒")
                .setMsg(notice)
                .setButton(null, "我知道了")
                .setSingleButton()
                .show(fm, TAG);
    }
}

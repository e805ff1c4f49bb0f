/*
 * Backs a screen that shows one user's buyer profile and two ban switches, one for resale buying
 * and one for live-room speaking and buying. loadBlacklistStatus stores the user id and fills the
 * observable fields from the server. The two click listeners then read the current flag: when it
 * is true they ask for confirmation before adding the ban, and otherwise they cancel it. A failed
 * add or a cancelled dialog sets the flag back to false. loadBlacklistStatus must run first so
 * that the blacklist calls have a user id.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.live.BanStatus;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.LiveService;

public class BlacklistViewModel extends ServiceHolder<LiveService> {
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<CharSequence> rankText = new ObservableField<>();
    public final ObservableField<String> userImg = new ObservableField<>();

    /**
     * Both flags start at false rather than null, so the click listeners can unbox get() before
     * any status has loaded.
     */
    public final ObservableField<Boolean> c2cBanned = new ObservableField<>(false);
    public final ObservableField<Boolean> liveBanned = new ObservableField<>(false);

    /**
     * These ban type codes are sent to the service, and addBlacklist2 also compares against them
     * to decide which flag to roll back.
     */
    public final int liveBanType = 5;
    public final int c2cBanType = 3;

    /**
     * Set by loadBlacklistStatus and read by both blacklist calls; it stays 0 until that method
     * has run.
     */
    public int userId;

    public final void addBlacklist2(int banType) {
        service.addBlacklist(userId, banType).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject obj, int errorCode) {
                // A non-zero code means the ban was not applied, so the matching flag is turned
                // back off; a type that matches neither constant changes nothing.
                if (errorCode != 0) {
                    if (banType == c2cBanType) {
                        c2cBanned.set(false);
                    } else if (banType == liveBanType) {
                        liveBanned.set(false);
                    }
                }
            }
        });
    }

    public final void cancelBlacklist2(int banType) {
        service.cancelBlacklist(userId, banType).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject obj, int errorCode) {
                if (errorCode == 0) {
                    ShortToastHelper.show("已解除拉黑");
                }
            }
        });
    }

    public final View.OnClickListener c2cBanClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (c2cBanned.get()) {
                MessageDialog dlg = MessageDialog.newInstance().setMsg("禁止转卖购买后，该用户将不能新增购买本店藏品，是否禁止？");
                dlg.setButton("取消", "禁止");
                // Cancelling the dialog reverts the flag, since no ban request has been sent.
                dlg.setOnCancelListener(v -> {
                    c2cBanned.set(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dlg.setOnClickListener(v -> {
                    addBlacklist2(c2cBanType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dlg.setCancelable(false);
                showFragment(dlg);
            } else {
                cancelBlacklist2(c2cBanType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Same flow as c2cBanClickListener, but for the live-room flag and liveBanType.
     */
    public final View.OnClickListener liveBanClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (liveBanned.get()) {
                MessageDialog dlg = MessageDialog.newInstance().setMsg("禁止直播发言和购买后，该用户在直播间不能发言和购买藏品，是否禁止？");
                dlg.setButton("取消", "禁止");
                dlg.setOnCancelListener(v -> {
                    liveBanned.set(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dlg.setOnClickListener(v -> {
                    addBlacklist2(liveBanType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dlg.setCancelable(false);
                showFragment(dlg);
            } else {
                cancelBlacklist2(liveBanType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public void loadBlacklistStatus(int userId) {
        this.userId = userId;
        service.reqBlacklistStatus(userId).subscribe(new ResponseObserver<BanStatus>() {
            @Override
            public void onResult(BanStatus obj, int errorCode) {
                if (errorCode == 0) {
                    username.set(obj.username);
                    userImg.set(obj.userImg);
                    // For buyerRank 3 and buyerBreakRate 12 this gives "购买等级V3  购买违约率12%"; the %%
                    // prints a literal percent sign.
                    String s = String.format("购买等级V%d  购买违约率%d%%", obj.buyerRank, obj.buyerBreakRate);
                    SpannableString ss = new SpannableString(s);
                    // The first span runs from V to the first space, covering "V3" (indices 4 to 6
                    // in the example). The second runs from just after 率 to the end, covering
                    // "12%". Both are drawn 1.2 times larger.
                    ss.setSpan(new RelativeSizeSpan(1.2f), s.indexOf("V"), s.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1.2f), s.indexOf("率") + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rankText.set(ss);
                    c2cBanned.set(obj.isC2CBanned());
                    liveBanned.set(obj.isLiveBanned());
                }
            }
        });
    }

}

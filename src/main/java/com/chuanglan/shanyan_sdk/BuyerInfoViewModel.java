/*
 * Backs a buyer profile screen: it holds the buyer's PersonalInfo in a LiveData, turns its fields
 * into display text, and exposes click listeners that open the break-contact, experience-change
 * and level-rules screens. Each listener runs its navigation first and then reports the click to
 * the Sensors Data auto-track helper. The text getters read the LiveData's current value directly,
 * so they need a PersonalInfo to have been set first; with no value they throw a
 * NullPointerException.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.buyermessage.BuyerBreakContactActivity;
import com.zentarex.yj.auction.buyermessage.BuyerExpChangeListAc;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.H5Activity;

public class BuyerInfoViewModel extends ServiceHolder<UserService> {
    public MutableLiveData<PersonalInfo> personalInfo = new MutableLiveData<>();


    public BuyerInfoViewModel() {
    }

    /**
     * Returns the nickname when it is non-null and non-empty, otherwise the fixed "未绑定" label;
     * hasNickname applies the same test, so the two always agree.
     */
    public String getNickname() {
        if (personalInfo.getValue().getWxNickname() != null && personalInfo.getValue().getWxNickname().length() > 0)
            return personalInfo.getValue().getWxNickname();
        else
            return "未绑定";
    }

    /**
     * Appends a percent sign to the raw rate, for example a rate of 12 gives "12%".
     */
    public String getBreakRateText() {
        return personalInfo.getValue().getBuyerBreakRate() + "%";
    }

    public String getExpText() {
        return personalInfo.getValue().getBuyerExp() + "";
    }

    /**
     * Prefixes the rank with "V", so rank 3 gives "V3".
     */
    public String getRankText() {
        return "V" + personalInfo.getValue().getBuyerRank();
    }

    public boolean hasNickname() {
        if (personalInfo.getValue().getWxNickname() != null && personalInfo.getValue().getWxNickname().length() > 0)
            return true;
        else
            return false;
    }

    public View.OnClickListener onContactClick = view ->
            openBreakContact(view);

    @SensorsDataInstrumented
    private void openBreakContact(View view) {
        // Passes the current PersonalInfo value to the contact screen and starts it from the
        // application context, so no Activity reference is needed.
        BuyerBreakContactActivity.startWithInfo(BaseApplication.getInstance(), personalInfo.getValue());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public View.OnClickListener onExpClick = view -> openExpChange(view);
    @SensorsDataInstrumented
    public static void openExpChange(View view) {
        BuyerExpChangeListAc.start(BaseApplication.getInstance());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public View.OnClickListener onRulesClick = view -> openLevelRules(view);
    @SensorsDataInstrumented
    public static void openLevelRules(View view) {
        // Reads the stored base page URL; when it is missing or empty no page opens, but the click
        // is still tracked below.
        String url = AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(url)) {
            WebPageUrlBuilder ub = new WebPageUrlBuilder(url);
            // Adds the "levelRules" path segment to the base URL before the page opens.
            ub.appendPath(("levelRules"));
            String str = ub.toString();
            H5Activity.startWithUrl(BaseApplication.getInstance(), str);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

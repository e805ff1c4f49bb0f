/*
 * Decides whether the device looks Chinese, first by the SIM's mobile country code and otherwise
 * by the default time zone. The answer is cached in a static flag that readers get through
 * isChinaMobile.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.example.commonlibrary.BaseApplication;

import java.util.Locale;
import java.util.TimeZone;

public class CarrierUtils {

    /**
     * Stays true until refreshChinaMobile runs, and keeps the last computed value after that.
     */
    public static boolean chinaMobile = true;
    /**
     * 根据SIM运营商代码判断是否为中国的运营商；没有运营商代码时按当前时区判断
     */
    public static void refreshChinaMobile() {
        String imsi = getSimOperator2(BaseApplication.getInstance());
        if (TextUtils.isEmpty(imsi)) {
            String timezone = TimeZone.getDefault().getDisplayName(Locale.CHINA);
            Logger2.log("当前时区：" + timezone);
            // Checks the zone's display name rendered in Chinese, so a zone such as Asia/Shanghai
            // matches and any other zone gives false.
            chinaMobile = "中国标准时间".equals(timezone);
        }else {
            // For example, an operator code of "46000" gives true and "310260" gives false.
            chinaMobile = imsi.startsWith("460");
        }
    }

    /*
     * 获取运营商代码
     * @return 前面3位460是中国的移动国家代码
     */
    public static String getSimOperator2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimOperator();
    }

    /**
     * 返回上次判断的结果：是否为中国的运营商（或中国时区）
     */
    public static boolean isChinaMobile(){
        return chinaMobile;
    }
}

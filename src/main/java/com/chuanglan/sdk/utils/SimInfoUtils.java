/*
 * Reads SIM-related values: an operator type code, the SIM serial, the subscriber id and whether a
 * SIM is present. getOperatorType first asks SdkManager to refresh and store the operator. It then
 * falls back to TelephonyManager's SIM operator, and below Android 10 with permission to the first
 * five characters of the subscriber id. The resulting code maps to "1", "2", "3" or "0". getImis
 * chooses a subscription id and calls getSubscriberId through reflection.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.chuanglan.sdk.core.SdkManager;
import com.chuanglan.sdk.tools.LogTool;

import java.lang.reflect.Method;

public class SimInfoUtils {

    // 获取operatorType
    public static String getOperatorType(Context context) {
        boolean hasPermission = PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE);

        // 获取运营商信息
        SdkManager.getInstance().refreshOperator(context, hasPermission);

        SdkManager.ValueStore valueStore = SdkManager.getInstance().getValueStore();
        String simOperator = valueStore.getValue(valueStore.getOperatorKey());

        // The fallback runs only when the stored value is empty and hasSIMCard does not report an
        // absent SIM.
        if (StringUtils.isEmpty(simOperator) && hasSIMCard(context)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    simOperator = tm.getSimOperator();

                    // 如果运营商信息为空，尝试使用IMSI前5位（非Android 10及以上）
                    if (StringUtils.isEmpty(simOperator) &&
                            PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE) &&
                            DeviceUtils.isBelowAndroid10()) {
                        String imsi = tm.getSubscriberId();
                        if (!StringUtils.isEmpty(imsi) && imsi.length() >= 5) {
                            // An id starting "46001" gives "46001" here, which mapOperatorType
                            // turns into "2".
                            simOperator = imsi.substring(0, 5);
                        }
                    }
                }
            } catch (Exception e) {
                LogTool.w("OPERATORTYPE_LOGTAG<--LOGTAG-->", "getOperatorType Exception-----", e);
            }
        }

        LogTool.d("OPERATORTYPE_LOGTAG<--LOGTAG-->", "simOperator==", simOperator);
        // An operator that is still empty gives "0" without calling mapOperatorType.
        return StringUtils.isEmpty(simOperator) ? "0" : mapOperatorType(simOperator);
    }

    private static String mapOperatorType(String simOperator) {
        // Compares the five-character MCC+MNC string that getSimOperator returns. Any code not
        // listed gives "0".
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46007":
            case "46004":
                return "1";  // 中国移动
            case "46001":
            case "46006":
            case "46009":
                return "2";  // 中国联通
            case "46003":
            case "46005":
            case "46011":
                return "3";  // 中国电信
            default:
                return "0";
        }
    }

    @SuppressLint("MissingPermission")
    public static String getSIMSerial(Context context) {
        // "1" is the result whenever permission is missing, the manager is null, the serial is
        // null or empty, or a call throws.
        String simSerialNumber = "1";
        try {
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String returnSimSerial = (manager != null) ? manager.getSimSerialNumber() : null;

                if (returnSimSerial != null) {
                    simSerialNumber = manager.getSimSerialNumber();
                }

                if (!StringUtils.isEmpty(simSerialNumber)) {
                    return simSerialNumber;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1";
    }

    public static String getImis(Context context) {
        String imsi = "";
        try {
            int simSlot;
            // 获取SIM卡索引
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0
                // Despite its name, simSlot holds a subscription id from here on; below Android
                // 7.0 it comes from getSubscriptionId.
                simSlot = SubscriptionManager.getDefaultDataSubscriptionId();
            } else {
                simSlot = getSubscriptionId(context);
            }

            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> tmClass = manager.getClass();

            Method getSubscriberIdMethod;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                // 21版本的方法是以long为参数
                getSubscriberIdMethod = tmClass.getMethod("getSubscriberId", long.class);
            } else {
                // 其他版本直接以subId为参数 (sub id).
                getSubscriberIdMethod = tmClass.getMethod("getSubscriberId", int.class);
            }

            // 检查权限并获取IMSI
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                Object obj = getSubscriberIdMethod.invoke(manager, simSlot);
                if (obj != null) {
                    imsi = obj.toString();
                }
            }
        } catch (Exception e) {
            LogTool.w("getmi Exception", e);
        }
        // Stays "" when permission is missing, the method can't be found or the call fails.
        return imsi;
    }

    // 获取订阅ID
    private static int getSubscriptionId(Context context) {
        int simSlot = SdkManager.getInstance().getSimSlot(context);
        try {
            Class<?> clz = Class.forName("android.telephony.SubscriptionManager");
            Method getSubIdMethod = clz.getDeclaredMethod("getSubId", int.class);
            // The static getSubId returns an array, long[] on API 21 and int[] otherwise, and only
            // its first element is used.
            Object subId = getSubIdMethod.invoke(null, simSlot);
            if (subId != null) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    return (int) ((long[]) subId)[0];
                } else {
                    return ((int[]) subId)[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reflection fails, the slot index itself is returned and then used as the subscription
        // id.
        return simSlot;
    }

    public static boolean hasSIMCard(Context context) {
        // Starts as true, so a null context or null manager counts as having a SIM; only
        // SIM_STATE_ABSENT gives false.
        boolean result = true;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && TelephonyManager.SIM_STATE_ABSENT == tm.getSimState()) {
                result = false;
            }
        }
        return result;
    }
}

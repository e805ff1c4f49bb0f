/*
 * Builds the JSON body for API calls. buildCommonParams collects a signed timestamp, the app
 * version, carrier, time zone and device identifiers, plus snapshot, user id and token when
 * present. buildRequestBody adds the request's message and serialises the map. Device identifiers
 * come from the shared DeviceInfoCache. Its getters refill empty fields when ten minutes have
 * passed or while the device summary is still empty.
 */
package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.CarrierBean;
import com.zentarex.yj.common.bean.DevBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ParmBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通用接口请求参数
 *
 */
public class RequestParams {
    /**
     * A new map is built on every call, so callers can add keys without affecting other requests.
     */
    public static HashMap<String, Object> buildCommonParams() {

        HashMap<String, Object> objectHashMap = new HashMap<>();

        String timestamp = String.valueOf(TimeProvider.INSTANCE.getCurrentTime());
        String src = "2";
        String MD5 = "YOUR_SIGN_SALT";
        // The signature is the md5 of "2" + timestamp + the salt string. For example, timestamp
        // "1000" signs the text "21000" followed by the salt.
        String md5Sign = HashUtil.md5(src + timestamp + MD5);
        String timezone = TimeUtils.getTimeZoneName();
        CarrierBean carrier = new CarrierBean();
        carrier.setName(CarrierNetworkHelper.getOperatorName(BaseApplication.getInstance()));//运营商名
        carrier.setCode(CarrierNetworkHelper.getOperatorCode(BaseApplication.getInstance()));//运营商编号
        DevBean deviceIds = new DevBean();
        deviceIds.setIMEI(getDeviceInfoCache().getImei());
        deviceIds.setANDROIDID(getDeviceInfoCache().getAndroidId());
        deviceIds.setOAID(getDeviceInfoCache().getOaid());
        deviceIds.setMAC(getDeviceInfoCache().getMac());

        // src is sent as the integer 2, while the signature used the string "2".
        objectHashMap.put("src", 2);//来源渠道
        objectHashMap.put("timestamp", timestamp);//当前时间戳
        objectHashMap.put("md5", md5Sign);//签名
        objectHashMap.put("ver", BaseApplication.getInstance().getVersionName());//app版本号
        objectHashMap.put("deviceInfo", getDeviceInfoCache().getDeviceInfo());//设备信息
        // Optional keys are left out rather than sent empty. snapshot is skipped when blank,
        // userId when not positive and token when blank, and both of the last two when there is no
        // login info.
        String userSnapshot = AppPreferences.getInstance().getString("user_snapshot");
        if (!TextUtils.isEmpty(userSnapshot)) {
            objectHashMap.put("snapshot", userSnapshot);//用户快照ID（为空不上传）
        }
        objectHashMap.put("carrier", carrier);//运营商
        objectHashMap.put("timezone", timezone);//时区
        objectHashMap.put("deviceIds", deviceIds);//用户设备id
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            int userId = UserCache.getInstance().getUserLoginInfo().getId();
            if (userId > 0) {
                objectHashMap.put("userId", userId);//用户ID（未登录不用传）
            }
            if (!TextUtils.isEmpty(UserCache.getInstance().getUserLoginInfo().getToken())) {
                objectHashMap.put("token", UserCache.getInstance().getUserLoginInfo().getToken());//token（未登录不用传）
            }
        }

        return objectHashMap;
    }

    /**
     * This returns the static INSTANCE, so every request reads and refreshes the same cached
     * identifiers.
     */
    public static DeviceInfoCache getDeviceInfoCache() {
        return DeviceInfoCache.INSTANCE;
    }

    /**
     * 构造请求JSON
     */
    public static RequestBody buildRequestBody(BaseReq baseReq) {
        HashMap<String, Object> hashMap = buildCommonParams();
        // Each parameter with a non-null parm overwrites "msg", so with several of them the last
        // one wins. A null params list sends only the common fields. Every element is cast to
        // ParmBean.
        if (baseReq.getParams() != null)
            for (int i = 0; i < baseReq.getParams().size(); i++) {
                ParmBean parmBean = (ParmBean) baseReq.getParams().get(i);
                if (parmBean.getParm() != null) {
                    hashMap.put("msg", parmBean.getParm());
                }
            }
        String jsonNet_Info2 = JsonUtils.toJson2(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonNet_Info2);
        return requestBody;
    }

    /**
     * deviceInfo单例，缓存10分钟
     */
    public static class DeviceInfoCache {
        public static DeviceInfoCache INSTANCE = new DeviceInfoCache();

        public DeviceInfoCache() {
        }

        public String deviceInfo;  //设备信息摘要

        public String androidId;   //安卓ID

        public String oaid;        //设备oaid(广告追踪id)

        public String mac;         //mac地址

        public String imei = "";         //imei


        /**
         * 上次刷新的时间
         */
        public long lastRefreshTime = 0;


        /**
         * 缓存的毫秒数
         */
        public final long cacheDurationMs=10*60*1000;

        /**
         * Every getter except getImei calls refreshIfStale first, so reading any one of them can
         * refill the others.
         */
        public String getDeviceInfo() {
            refreshIfStale();
            return deviceInfo;
        }

        public String getAndroidId() {
            refreshIfStale();
            return androidId;
        }

        public String getOaid() {
            refreshIfStale();
            return oaid;
        }

        public String getMac() {
            refreshIfStale();
            return mac;
        }

        /**
         * This returns imei without calling refreshIfStale, so it holds the empty string unless it
         * is set from outside.
         */
        public String getImei() {
            return imei;
        }

        /**
         * 检查缓存是否过期，如果过期则重新获取
         */
        public void refreshIfStale() {
            /*
             * 如果加载已超过10分钟，或者获取失败了，则重新获取
             */
            long now = SystemClock.elapsedRealtime();
            // Elapsed-realtime milliseconds since boot are compared with lastRefreshTime. For
            // example, at now = 900000 with lastRefreshTime 0, 900000 - 600000 = 300000 >= 0, so
            // the cache refreshes and stores 900000. The next refresh by time comes at 1500000. An
            // empty deviceInfo forces a refresh at any time, including the first call, when it is
            // still null.
            if (now - cacheDurationMs >= lastRefreshTime||TextUtils.isEmpty(deviceInfo)) {
                lastRefreshTime = now;
                // Only empty fields are fetched, so a value once obtained is kept across later
                // expiries. The timer mostly retries fields that came back empty.
                if(TextUtils.isEmpty(deviceInfo)){
                    //设备信息
                    String[] userDeviceInfo = App.getDeviceInfo(BaseApplication.getInstance());

                    // This indexes entries 0 and 1 of the array from App.getDeviceInfo. Only the
                    // md5 of their concatenation is stored and sent.
                    deviceInfo = HashUtil.md5(userDeviceInfo[0] + userDeviceInfo[1]);
                }
                if(TextUtils.isEmpty(androidId)){
                    //安卓ID
                    androidId =  PhoneInfoUtils.getAndroidId(BaseApplication.getInstance());
                }
                if(TextUtils.isEmpty(oaid)) {
                    //oaid
                    oaid = PhoneInfoUtils.getOaid();
                }
                if(TextUtils.isEmpty(mac)){
                    //mac 暂不获取
                    mac = "";
                }

            }
        }
    }
}

/*
 * Request envelope that wraps a typed payload msg together with a signature and device, carrier,
 * version and login details. Field initializers set src, timestamp and md5 first; the constructor
 * body then reads carrier name and code, time zone, app version, cached device info and
 * identifiers, and a stored snapshot string. userId and token are copied from UserCache only when
 * a login record exists, so a request built while logged out leaves both null. All values are
 * captured once at construction, so a ReqEntity kept for later still carries its first timestamp
 * and signature unless its public fields are reassigned.
 */
package com.zentarex.yj.common.bean.request;

import com.chuanglan.shanyan_sdk.CarrierNetworkHelper;
import com.chuanglan.shanyan_sdk.HashUtil;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.CarrierBean;
import com.zentarex.yj.common.bean.DevBean;

/**
 * Function description: service request data
 */

public class ReqEntity <T> {
    /**
     * Device source code; it is part of the md5 input, so changing it changes every signature.
     */
    public int src = 2; //设备来源
    /**
     * Taken once from ServerClock when the object is built; md5 is computed from this same string.
     */
    public String timestamp = String.valueOf(ServerClock.currentTimeMillis()); //时间戳字符串
    /**
     * Because timestamp is a String, src + timestamp concatenates: src 2 and timestamp T give the
     * input "2" + T + salt, hashed with HashUtil.md5.
     */
    public String md5 = HashUtil.md5(src + timestamp + "YOUR_SIGN_SALT"); /*md5签名摘要， 生成方法：
                                                            src + timestamp + SafeKey*/

    public String ver; //当前版本
    public String deviceInfo; //设备信息
    public String timezone; //时区
    public String snapshot; //设备标识
    /**
     * Payload of the request; stays null when built with the no-argument constructor.
     */
    public T msg;
    public CarrierBean carrier;
    public DevBean deviceIds;
    /**
     * Boxed so it can remain null when no login record exists.
     */
    public Integer userId;
    public String token;

    /**
     * Delegates with a null payload, so every other field is still filled in.
     */
    public ReqEntity() {
        this(null);
    }

    public ReqEntity(T msg) {
        carrier = new CarrierBean();
        carrier.setName(CarrierNetworkHelper.getOperatorName(BaseApplication.getInstance()));
        carrier.setCode(CarrierNetworkHelper.getOperatorCode(BaseApplication.getInstance()));
        timezone = TimeUtils.getTimeZoneName();
        ver = BaseApplication.getInstance().getVersionName();
        deviceInfo = RequestParams.getDeviceInfoCache().getDeviceInfo();
        snapshot = AppPreferences.getInstance().getString("user_snapshot");

        deviceIds = new DevBean();
        deviceIds.setIMEI(RequestParams.getDeviceInfoCache().getImei());
        deviceIds.setANDROIDID(RequestParams.getDeviceInfoCache().getAndroidId());
        deviceIds.setMAC(RequestParams.getDeviceInfoCache().getMac());

        // Only a present login record supplies id and token; otherwise both keep their null
        // defaults.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            userId = UserCache.getInstance().getUserLoginInfo().getId();
            token = UserCache.getInstance().getUserLoginInfo().getToken();
        }

        this.msg = msg;
    }
}

/*
 * Keeps the logged-in user's profile and shared lookup data in one instance from getInstance():
 * age groups, categories, per-user categories, config, express list, currencies and server time.
 * Several getters use the in-memory field first. When it is missing they parse JSON from MMKV or
 * AppPreferences and keep the result, and the matching setters write JSON back. setUserLoginInfo
 * links login state to the push alias, the Sentry user, sign-out reporting and IM logout.
 * updateUserInfo only changes memory until cacheUserInfo saves it. Per-user category storage is
 * keyed by getUserId(), so the login state at call time decides which key is read, written or
 * removed.
 */
package com.zentarex.yj.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ArtCategories;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.auction.CurrencyInfo;
import com.zentarex.yj.common.bean.live.GiftBean;
import com.zentarex.yj.common.bean.respose.ConfigRes;
import com.zentarex.yj.common.receiver.JPushIdProvider;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.update.CommonBusiness;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登录信息
 *
 */

public class UserCache {
    public static UserCache mUserCache = null;  //单例模式
    private PersonalInfo userLoginInfo;
    private List<ExpressBean> allExpress;
    private List<ClassfyBean> allClassify;
    /**
     * Final list whose contents are replaced in place, so it is never null. It is not keyed by
     * user, so data loaded for one user stays until it is cleared or replaced.
     */
    private final List<ClassfyBean> personalClassify = new ArrayList<>();
    private List<AgesBean> allAgesBean;
    private String authorization;
    private ConfigBean configBean;
    /**
     * Zero means not yet set, and getServerTime then falls back to the device clock.
     */
    private long serverTime;
    private List<CurrencyInfo> currencyInfoList; // 货币信息列表

    /**
     * Creates the instance when mUserCache is null and otherwise returns the one already held.
     */
    public static UserCache getInstance() {
        if (mUserCache == null) {
            mUserCache = new UserCache();
        }
        return mUserCache;
    }

    public List<AgesBean> getAllAgesBean() {
        // The MMKV "AgeInfo" string is read only when CollectionEmptyChecks.isEmpty(allAgesBean) holds. A missing or empty
        // stored string leaves the field as it was, which may be null.
        if (!CollectionEmptyChecks.isEmpty(allAgesBean)) {
            return allAgesBean;
        }
        String ageInfo = MMKV.defaultMMKV().getString("AgeInfo", "");
        if (!TextUtils.isEmpty(ageInfo)) {
            try {
                allAgesBean = JsonUtils.fromJsonType(ageInfo, new TypeToken<List<AgesBean>>() {
                }.getType());
            } catch (Exception e) {
                // A parse failure leaves an empty list instead of null, so callers get a non-null
                // list in that case.
                allAgesBean = new ArrayList<>();
                e.printStackTrace();
            }
        }
        return allAgesBean;
    }

    public List<ClassfyBean> getAllClassfy() {
        // An empty but non-null list still enters the lock, but the inner null check skips the
        // storage read, so it stays empty until setAllClassfy replaces it.
        if (allClassify == null || allClassify.isEmpty()) {
            synchronized (this) {
                if (allClassify == null) {
                    String info = MMKV.defaultMMKV().decodeString("classify");
                    if (!TextUtils.isEmpty(info)) {
                        try {
                            allClassify = JsonUtils.fromJsonType(info, new TypeToken<List<ClassfyBean>>() {
                            }.getType());
                        } catch (Exception e) {
                            // On failure the field stays null and this method returns null; the
                            // next call tries storage again.
                            AppLogger.debug("解析缓存用户数据失败" + info);
                        }
                    }
                }
            }
        }
        if (allClassify == null) {
            return null;
        }
        return new ArrayList<>(allClassify);  //返回副本，防止外部修改影响全局数据
    }

    public String getClassifyEngName(int id) {
        // Returns an empty string when the lookup yields null, so callers never receive null.
        String s = ArtCategories.INSTANCE.getCategoryNames().get(id);
        if (s != null) {
            return s;
        }
        return "";
    }

    public List<ExpressBean> getAllExpress() {
        return allExpress;
    }

    public String getAuthorization() {
        return authorization;
    }

    public ConfigBean getConfigBean() {
        // Parse errors are swallowed, leaving the field null for the fallback below.
        if (configBean == null) {
            String info = MMKV.defaultMMKV().decodeString("config");
            if (!TextUtils.isEmpty(info)) {
                try {
                    ConfigRes res = JsonUtils.fromJsonType(info, ConfigRes.class);
                    configBean = res.getMsg();
                } catch (Exception ignored) {
                }

            }
        }
        // The fallback object is not stored, so every call made while the config is missing
        // repeats this branch and asks CommonBusiness to load it. Callers never get null.
        if (configBean == null) {
            ShortToastHelper.o("获取配置信息失败，请重试");
            new CommonBusiness().loadConfigIfNeeded();
            return new ConfigBean();
        }
        return configBean;
    }

    @Nullable
    public List<CurrencyInfo> getCurrencyInfoList() {
        return currencyInfoList;
    }

    public List<ClassfyBean> getPersonalClassify() {
        if (personalClassify.isEmpty()) {
            synchronized (this) {
                //使用synchronized前进行判断，为了防止不必要的阻塞，只有在真正需要加载时才锁
                if (personalClassify.isEmpty()) {
                    // The key depends on the current user id: user 42 reads classify42_, and a
                    // logged-out state reads classify-1_.
                    String info = MMKV.defaultMMKV().decodeString("classify" + getUserId()+"_");
                    if (!TextUtils.isEmpty(info)) {
                        try {
                            List<ClassfyBean> classfyBeans = JsonUtils.fromJsonType(info, new TypeToken<List<ClassfyBean>>() {
                            }.getType());
                            // If parsing yields null, addAll throws and the catch below handles it
                            // like a parse failure, leaving the list empty.
                            this.personalClassify.addAll(classfyBeans);
                        } catch (Exception e) {
                            AppLogger.debug("解析缓存用户数据失败" + info);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(this.personalClassify);  // 防止personalClassify被修改
    }

    public long getServerTime() {
        if (serverTime == 0) {
            return System.currentTimeMillis();  // 防止serverTime未初始化
        }
        return serverTime;
    }

    public int getUserId() {
        // -1 stands for no login info. The second getUserLoginInfo call returns the field loaded
        // by the first.
        if (getUserLoginInfo() == null) {
            return -1;
        }
        return getUserLoginInfo().getId();
    }

    @Nullable
    public PersonalInfo getUserLoginInfo() {
        if (userLoginInfo == null) {
            synchronized (this) {
                //使用synchronized前进行判断，为了防止不必要的阻塞，只有在真正需要加载时才锁
                if (userLoginInfo == null) {
                    // A null or failed parse leaves the field null, so a later call reads storage
                    // again.
                    String info = AppPreferences.getInstance().getString("onekeylogin");
                    if (!TextUtils.isEmpty(info)) {
                        try {
                            userLoginInfo = JsonUtils.fromJsonOrNull(info, PersonalInfo.class);
                        } catch (Exception e) {
                            // 缓存中含有登录凭证，不写入日志
                            AppLogger.debug("解析缓存用户数据失败");
                        }
                    }
                }
            }

        }
        return userLoginInfo;
    }

    /**
     * Reads the field directly and does not trigger the lazy load or fallback of getConfigBean.
     */
    public boolean isConfigNotNull() {
        return configBean != null;
    }

    public void setAllAgesBean(List<AgesBean> allAgesBean) {
        // The field is always replaced, even by null, but storage is written only when CollectionEmptyChecks.isNotEmpty
        // accepts the list. The stored copy can therefore keep an older value.
        this.allAgesBean = allAgesBean;
        if (CollectionEmptyChecks.isNotEmpty(allAgesBean)) {
            MMKV.defaultMMKV().putString("AgeInfo", JsonUtils.toJson2(allAgesBean));
        }
    }

    public void setAllClassfy(List<ClassfyBean> classfyInfoBeans) {
        // When CollectionEmptyChecks.isEmpty rejects the list, neither memory nor storage changes.
        if (!CollectionEmptyChecks.isEmpty(classfyInfoBeans)) {
            this.allClassify = classfyInfoBeans;
            MMKV.defaultMMKV().putString("classify", JsonUtils.toJson2(classfyInfoBeans));
        }

    }

    public void setAllExpress(List<ExpressBean> allExpress) {
        this.allExpress = allExpress;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
        // 预加载积分礼物图片
        if (configBean != null) {
            // Images are preloaded through the application context, and a null gift list is
            // skipped.
            List<GiftBean> gifts = configBean.getCreditGifts();
            if (gifts != null) {
                for (GiftBean gift : gifts) {
                    Glide.with(BaseApplication.getInstance()).load(gift.img).preload();
                }
            }
        }
    }

    public void setCurrencyInfoList(List<CurrencyInfo> currencyInfoList) {
        this.currencyInfoList = currencyInfoList;
    }

    public void setPersonalAllClassify(List<ClassfyBean> personalAllClassify) {
        if (!CollectionEmptyChecks.isEmpty(personalAllClassify)) {
            this.personalClassify.clear();
            this.personalClassify.addAll(personalAllClassify);
            // The storage key uses getUserId() at the time of the call, so login info must be set
            // first for the list to land under the right user.
            MMKV.defaultMMKV().putString("classify" + getUserId()+"_", JsonUtils.toJson2(personalAllClassify));
        }
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * 当init设置的值，如果缓存有，相关处理;如果是null，相关处理
     * @param userLoginInfo 登录返回
     */
    public void setUserLoginInfo(PersonalInfo userLoginInfo) {
        // Both flags are taken before the field is overwritten. The check reads the field, not
        // getUserLoginInfo(), so a session not yet loaded from storage does not run the sign-out
        // steps.
        boolean hasLogined = this.userLoginInfo != null;
        boolean isLogout = userLoginInfo == null;
        if (hasLogined && isLogout) {
            IMan.INSTANCE.logout2();

            //退出登陆
            RecommendBehaviorReporter.Companion.onSignOut();
            JPushIdProvider.clear();
        }

        this.userLoginInfo = userLoginInfo;
        // Every null call clears the push alias and the Sentry user, even when no one was logged
        // in. A non-null user is reported to Sentry by id and nickname.
        if (userLoginInfo == null) {
            JPushInterface.deleteAlias(BaseApplication.getInstance().getApplicationContext(), 0);
            Sentry.setUser(null);
        } else {
            User user = new User();
            user.setId(userLoginInfo.getId() + "");
            user.setUsername(userLoginInfo.getNickname());
            Sentry.setUser(user);
        }

        // The held authorization is copied onto the new login info, so the object passed to
        // saveOneKeyLoginInfo carries it as its token.
        if (userLoginInfo != null && !TextUtils.isEmpty(getAuthorization())) {
            this.userLoginInfo.setToken(getAuthorization());
        }
        // Runs for null too, passing null to saveOneKeyLoginInfo.
        AppPreferences.getInstance().saveOneKeyLoginInfo(userLoginInfo);
    }

    /**
     * A null argument is ignored. Token, user signature and login type are carried over from the
     * current info. The change stays in memory until cacheUserInfo saves it, and Sentry is not
     * updated.
     */
    public void updateUserInfo(PersonalInfo userLoginInfo) {
        if (userLoginInfo != null) {
            if (this.userLoginInfo != null) {
                userLoginInfo.setToken(this.userLoginInfo.getToken());
                userLoginInfo.setUserSig(this.userLoginInfo.getUserSig());
                userLoginInfo.setLoginType(this.userLoginInfo.getLoginType());
            }
            this.userLoginInfo = userLoginInfo;
        }
    }

    public void cacheUserInfo() {
        // Does nothing when no login info is held, so stored data stays as it was.
        if (userLoginInfo != null) {
            AppPreferences.getInstance().saveOneKeyLoginInfo(userLoginInfo);
        }

    }

    /**
     * Removes the key for the current user id, so call it before the login info changes; after
     * logout it targets classify-1_.
     */
    public void clearPersonalClassify() {
        this.personalClassify.clear();
        MMKV.defaultMMKV().remove("classify" + getUserId()+"_");
    }
}

/*
 * Holds SDK settings that are created only through the nested Builder. build() makes an instance
 * and copies the builder's fields into it with applyConfig. Each builder setter checks its input
 * and keeps the previous value when the input is rejected, so every field at build time holds
 * either its default or an accepted value. The Activity is held through a WeakReference, so the
 * config does not keep the screen alive.
 */
package com.chuanglan.alivedetected.entity;

import android.app.Activity;
import android.text.TextUtils;

import com.chuanglan.alivedetected.interfaces.ICameraConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * SDK配置类
 */
public class SdkConfiguration {


    /**
     * 全局超时时间
     */
    private int timeout = 30;

    /**
     * 服务接口验证token
     */
    private String authToken;

    /**
     * 指令动作个数
     */
    private int actionSize = 1;

    /**
     * A built config holds only 0 or 1, because Builder.setSecurityLevel accepts 1 alone and the
     * builder's default is 0.
     */
    private int securityLevel = 0;

    /**
     * 指令动作最少停留时间
     */
    private int actionSecond = 2500;

    /**
     * 视觉活体实例信息：相机配置
     */
    private ICameraConfig iCameraConfig;

    /**
     * 视觉活体实例信息：activity引用
     */
    private WeakReference<Activity> activityWeakReference;

    /**
     * Private, so instances come only from Builder.build or from code inside this class.
     */
    private SdkConfiguration() {
    }

    /**
     * applyConfig overwrites the field's own initializer, so a built config returns the builder's
     * value: 3 when unset, otherwise 1 to 5.
     */
    public int getActionSecond() {
        return actionSecond;
    }

    public int getActionSize() {
        return actionSize;
    }

    /**
     * Returns null when no activity was given, and the referenced Activity may already be cleared,
     * so callers must null-check both the reference and get().
     */
    public WeakReference<Activity> getActivityWeakReference() {
        return activityWeakReference;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Null unless setICameraConfig was given a non-null value.
     */
    public ICameraConfig getICameraConfig() {
        return iCameraConfig;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    /**
     * Default 30; the builder keeps only values from 11 to 119.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Look of the check screen's title bar, and the voice prompt and animation per action: no
     * builder sets them, so the bar stays white with the layout's title, and no voice or animation
     * plays.
     */
    private String titleBarColor = "#FFFFFF";
    private String titleText;
    private String titleTextColor = "#333333";
    private float titleTextSize = 18;
    private Map<String, String> voiceMap;
    private Map<String, String> gifMap;

    public String getTitleBarColor() {
        return titleBarColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public Map<String, String> getVoiceMap() {
        return voiceMap;
    }

    public Map<String, String> getGifMap() {
        return gifMap;
    }

    /**
     * Unlike Builder.setAuthToken, this overwrites the token with any value, including null or an
     * empty string.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Lists the timeout, token, action and security settings and the activity reference; the
     * camera config and the title, voice and animation fields are left out.
     */
    @Override
    public String toString() {
        return "SdkConfiguration{" +
                "timeout=" + timeout +
                ", authToken='" + authToken + '\'' +
                ", actionSize=" + actionSize +
                ", securityLevel=" + securityLevel +
                ", actionSecond=" + actionSecond +
                ", activityWeakReference=" + activityWeakReference +
                '}';
    }

    /**
     * Starts from defaults of timeout 30, one action, security level 0 and action time 3. Each
     * setter returns this so calls can be chained.
     */
    public static class Builder {
        private int timeout = 30;

        private String authToken;

        private int actionSize = 1;

        private int securityLevel = 0;

        private int actionSecond = 3;

        private ICameraConfig iCameraConfig;

        private WeakReference<Activity> activityWeakReference;

        public Builder() {

        }

        /**
         * Copies all seven builder fields, including unset nulls, so applying it to an existing
         * config replaces those values instead of merging with them.
         */
        public void applyConfig(SdkConfiguration config) {
            config.timeout = this.timeout;
            config.authToken = this.authToken;
            config.actionSize = this.actionSize;
            config.securityLevel = this.securityLevel;
            config.actionSecond = this.actionSecond;
            config.iCameraConfig = this.iCameraConfig;
            config.activityWeakReference = this.activityWeakReference;
        }

        /**
         * 生成配置
         */
        public SdkConfiguration build() {
            // Each call creates a fresh instance, so one builder can yield several configs; they
            // share the same WeakReference and camera config objects.
            SdkConfiguration config = new SdkConfiguration();
            applyConfig(config);
            return config;
        }

        /**
         * 设置指令动作停留时间
         */
        public Builder setActionSecond(int actionSecond) {
            //判断最小值和最大值
            if (actionSecond >= 1 && actionSecond <= 5) {
                // Bounds are inclusive; for example, 0 or 6 leaves the current value, which is 3
                // by default.
                this.actionSecond = actionSecond;
            }
            return this;
        }

        /**
         * 设置视觉动作个数
         */
        public Builder setActionSize(int actionSize) {
            //判断最小值和最大值
            if (actionSize >= 1 && actionSize <= 4) {
                // Accepts 1 to 4, so setActionSize(5) keeps the current count.
                this.actionSize = actionSize;
            }
            return this;
        }

        /**
         * 设置视觉活体实例信息：activity.
         * 请注意，由设置的引用activity使用WeakReference
         *
         * @param activity 视觉得activity引用
         */
        public Builder setActivity(Activity activity) {
            // A null activity is ignored rather than clearing one set earlier.
            if (activity != null) {
                this.activityWeakReference = new WeakReference<>(activity);
            }
            return this;
        }

        /**
         * 设置服务接口验证token
         *
         * @param token 验证token
         */
        public Builder setAuthToken(String token) {
            // A null or empty token leaves any earlier token in place.
            if (!TextUtils.isEmpty(token)) {
                this.authToken = token;
            }
            return this;
        }

        /**
         * 设置视觉业务相机参数
         *
         * @param iCameraConfig 相机信息配置
         */
        public Builder setICameraConfig(ICameraConfig iCameraConfig) {
            if (iCameraConfig != null) {
                this.iCameraConfig = iCameraConfig;
            }
            return this;
        }

        /**
         * 设置极端安全级别
         *
         * @param securityLevel 安全级别
         */
        public Builder setSecurityLevel(int securityLevel) {
            // Any value other than 1, including 0, is ignored, so once the level is 1 this builder
            // cannot return to 0.
            if (securityLevel == 1) {
                this.securityLevel = securityLevel;
            }
            return this;
        }

        /**
         * 设置全局超时时间
         *
         * @param timeout 超时时间
         */
        public Builder setTimeout(int timeout) {
            // Both bounds are exclusive: 11 to 119 are kept, while 10 or 120 leave the timeout
            // unchanged.
            if (timeout < 120 && timeout > 10) {
                this.timeout = timeout;
            }
            return this;
        }
    }
}

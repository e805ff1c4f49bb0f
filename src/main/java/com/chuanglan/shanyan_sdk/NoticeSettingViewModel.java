package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableBoolean;

import com.example.commonlibrary.BaseApplication;

/**
 * View model of the new-message notice settings (NoticeSettingActivity): whether the app may post
 * notifications, read again on each refresh() since it is changed in the system settings.
 */
public class NoticeSettingViewModel extends ActivityHost {
    public final ObservableBoolean enabled = new ObservableBoolean();

    public void refresh() {
        enabled.set(NotificationPermissionHelper.areNotificationsEnabled(BaseApplication.getInstance()));
    }
}

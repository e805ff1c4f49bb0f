/*
 * Adapts the install listener so subclasses implement onAppData and always receive a non-null
 * AppData; the InstallError argument is ignored.
 */
package com.chuanglan.shanyan_sdk;

import com.fm.openinstall.listener.AppInstallListener;

/**
 * 获取app安装后的数据回调类
 * 处理返回值为空的情况，避免业务方多处判空处理
 */
public abstract class AppInstallCallback implements AppInstallListener {

    @Override
    public void onInstallFinish(AppData data, InstallError error) {
        if (data == null) {
            data = new AppData();
        }
        onAppData(data);
    }

    abstract public void onAppData(AppData data);
}

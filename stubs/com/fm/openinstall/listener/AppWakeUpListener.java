// Stand-in for the OpenInstall SDK (not served; it needs OpenInstall servers): there are no install
// or wake-up params, so every answer is empty data.
package com.fm.openinstall.listener;

import com.chuanglan.shanyan_sdk.AppData;
import com.chuanglan.shanyan_sdk.InstallError;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData data, InstallError error);
}

package com.example.commonlibrary.module;

import android.app.Application;
import android.content.Context;

/**
 * A module's hooks into the application's life: AppLifeDelegate calls each module that the
 * manifest names with the meta-data value "IModuleConfig".
 */
public interface IAppLife {
    void attachBaseContext(Context context);

    void onCreate(Application application);

    void onTerminate(Application application);
}

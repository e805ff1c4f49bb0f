// Stand-in for the MSA OAID SDK (not served; a vendor AAR): this device offers no OAID.
// JLibrary holds the application context that InitEntry is given (the SDK asks for it in
// Application.attachBaseContext).
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static Context context;

    public static void InitEntry(Context base) {
        context = base.getApplicationContext() != null ? base.getApplicationContext() : base;
    }
}

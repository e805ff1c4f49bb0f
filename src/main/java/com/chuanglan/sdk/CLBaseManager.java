/*
 * Static entry points for the base SDK: init starts BaseSdk with the application context, and the
 * two setters switch global logging flags in LogConstant.
 */
package com.chuanglan.sdk;

import android.content.Context;

import com.chuanglan.sdk.constant.LogConstant;
import com.chuanglan.sdk.core.BaseSdk;
import com.chuanglan.sdk.tools.LogTool;

public class CLBaseManager {

    private static final String TAG = "PROCESS_LOGTAG<--LOGTAG-->";

    public static void init(Context context,String appid) {

        String tag = "CLBaseManager init ";
    	LogTool.d(TAG, tag );
    	
        if (context != null) {
            // The application context is passed on rather than the given one, so a short-lived
            // Activity context is not handed to BaseSdk; a null context skips init and is only
            // logged.
            BaseSdk.getInstance().initSdk(context.getApplicationContext(),appid);
        }else{
        	LogTool.d(TAG, "context is empty");
        }
    }
    
    public static void setDebuggable(boolean debuggable) {

        LogConstant.IS_DEBUGGABLE=debuggable;

        String tag = "CLBaseManager setDebuggable ";
    	LogTool.d(TAG, tag );
    }
    
    @Deprecated
    public static void setWarnDeprecated(boolean warnDeprecated) {
        LogConstant.IS_REQUEST_DEBUGGABLE = warnDeprecated;

        String tag = "CLBaseManager setWarnDeprecated ";
    	LogTool.d(TAG, tag );
    }
    
}

/*
 * Reads a device identifier from a service in another installed package. isSupported checks that
 * the package is installed with a version code of at least 1. bindService builds an intent, either
 * for an explicit component or for the package only, with an optional action, and binds through
 * BoundServiceConnection. getOaid then queries the connected proxy with this app's package name,
 * the SHA-1 hash of its signature, the name "OUID" and type 1, caches a non-empty answer and
 * unbinds. The support result and the identifier are static, so they are shared by every instance.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public class OaidProvider implements DeviceIdProvider {

    /**
     * A single latch with count 1 is held statically and handed to each connection this class
     * creates.
     */
    private static final CountDownLatch serviceLatch = new CountDownLatch(1);

    private String packageName;

    private String serviceClassName;

    private String serviceAction;

    private String appId;

    private String appPackage;

    private String appSignatureHash;

    private BoundServiceConnection serviceConnection;

    /**
     * These three are static, so a result found by one instance is returned by every instance,
     * whatever its packageName.
     */
    private static boolean supportChecked = false;

    private static boolean cachedSupported;

    private static String cachedOuid;

    public OaidProvider(String packageName, String serviceClassName, String serviceAction, String appId) {
        this.packageName = packageName;
        this.serviceClassName = serviceClassName;
        this.serviceAction = serviceAction;
        this.appId = appId;
    }

    public String getIdName() {
        return "OUID";
    }

    public int getIdType() {
        return 1;
    }

    @Override
    public String getOaid(Context context) {

        // The query runs only when no identifier is cached and the connection already has a proxy,
        // which requires bindService to have been called. Any exception is swallowed, and the
        // cached value is returned unchanged.
        if (TextUtils.isEmpty(cachedOuid) && serviceConnection != null && serviceConnection.getProxy() != null) {
            try {
                cachedOuid = serviceConnection.getProxy().getOaid(resolvePackageName(context), resolveSignatureHash(context), getIdName(), getIdType());
                // The service is unbound only after a non-empty id arrives, so an empty answer
                // keeps the binding open for another try.
                if (!TextUtils.isEmpty(cachedOuid))
                    context.unbindService(serviceConnection);
            } catch (Throwable throwable) {
            }
        }

        return cachedOuid;
    }

    public String resolvePackageName(Context context) {
        // The package name is looked up once through DeviceInfo2 and reused afterwards.
        if (TextUtils.isEmpty(appPackage))
            appPackage = DeviceInfo2.getInstance().getPackageName(context);
        return appPackage;
    }

    public String resolveSignatureHash(Context context) {
        if (!TextUtils.isEmpty(appSignatureHash))
            return appSignatureHash;
        try {
            appPackage = resolvePackageName(context);
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(appPackage, PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                // Only the first signature is hashed. SHA-1 yields 20 bytes, which become 40 hex
                // characters.
                byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
                StringBuilder builder = new StringBuilder();
                for (byte aDigest : digest) {
                    // OR with 0x100 forces three hex digits, and substring keeps the last two,
                    // which keeps a leading zero. For example, byte 0x0A gives "10a" and then
                    // "0a", and byte -1 gives "1ff" and then "ff".
                    builder.append(Integer.toHexString((aDigest & 0xFF) | 0x100).substring(1, 3));
                }
                appSignatureHash = builder.toString();
            }
        } catch (Throwable throwable) {
        }
        return appSignatureHash;
    }

    @Override
    public boolean isSupported(Context context) {
        if (supportChecked)
            return cachedSupported;
        if (context == null || TextUtils.isEmpty(packageName)){
            cachedSupported = false;
        }else {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
                // On API 28 and above the long version code is returned directly. Below that, the
                // int versionCode result is stored in cachedSupported. A package that is not
                // installed makes getPackageInfo throw, which returns false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return pi != null && pi.getLongVersionCode() >= 1;
                } else cachedSupported = pi != null && pi.versionCode >= 1;
            } catch (Throwable t) {
                return false;
            }
        }
        supportChecked = true;
        return cachedSupported;
    }

    @Override
    public boolean bindService(Context context) {
        if (context == null || TextUtils.isEmpty(packageName))
            return false;
        // An existing connection is reused, so repeated calls bind through the same object.
        if (serviceConnection == null)
            serviceConnection = new BoundServiceConnection(appId, serviceLatch);
        Intent intent = new Intent();
        // Without a class name, the intent targets the package only.
        if (TextUtils.isEmpty(serviceClassName)) {
            intent.setPackage(packageName);
        } else {
            intent.setComponent(new ComponentName(packageName, serviceClassName));
        }
        if (!TextUtils.isEmpty(serviceAction))
            intent.setAction(serviceAction);
        return serviceConnection.bindService(context, intent);
    }

}

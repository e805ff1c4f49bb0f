/*
 * Wraps AppOpsManager calls so callers can ask about an app operation on any Android version,
 * falling back to fixed results where the platform lacks the call. The public methods test
 * Build.VERSION.SDK_INT first and only then reach the nested Api29Impl and Api23Impl classes,
 * which hold the version-specific calls behind @RequiresApi.
 */
package com.chuanglan.shanyan_sdk;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class AppOpsManagerCompat {

    /**
     * On Q and later, two checks run. The first tests the op for the process that called into this
     * one (Binder.getCallingUid) with the given package. Only if that passes does the second test
     * the op for the given uid under this context's own op package name. Below Q the uid is
     * ignored and a proxy op is noted instead.
     */
    public static int checkOrNoteProxyOp(@NonNull Context context, int uid,
            @NonNull String op, @NonNull String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsManager appOpsManager = Api29Impl.getAppOpsManager(context);

            int mode = Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(),
                    packageName);

            // 0 is AppOpsManager.MODE_ALLOWED, so any other mode from the first check is returned
            // at once and the second check is skipped.
            if (mode != 0) {
                return mode;
            }
            return Api29Impl.checkOpNoThrow(appOpsManager, op, uid,
                    Api29Impl.getOpPackageName(context));
        }
        return noteProxyOpCompat(context, op, packageName);
    }

    public static int noteProxyOpCompat(@NonNull Context context, @NonNull String op,
            @NonNull String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Api23Impl.noteProxyOpNoThrow(Api23Impl.getSystemService(
                    context, AppOpsManager.class), op, packageName);
        }
        // Below M, 1 (MODE_IGNORED) is returned without asking the platform.
        return 1;
    }

    @Nullable
    public static String permissionToOpCompat(@NonNull String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Api23Impl.permissionToOp(permission);
        }
        return null;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static class Api29Impl {

        @DoNotInline
        public static int checkOpNoThrow(@Nullable AppOpsManager appOpsManager, @NonNull String op,
                int uid, @NonNull String packageName) {
            // A missing service also yields 1, MODE_IGNORED.
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        @NonNull
        @DoNotInline
        public static String getOpPackageName(@NonNull Context context) {
            return context.getOpPackageName();
        }

        @DoNotInline
        @Nullable
        public static AppOpsManager getAppOpsManager(@NonNull Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static class Api23Impl {

        @DoNotInline
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        @DoNotInline
        public static int noteProxyOp(AppOpsManager appOpsManager, String op,
                String callingPackage) {
            return appOpsManager.noteProxyOp(op, callingPackage);
        }

        @DoNotInline
        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op,
                String callingPackage) {
            return appOpsManager.noteProxyOpNoThrow(op, callingPackage);
        }

        @DoNotInline
        public static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }
    }
}

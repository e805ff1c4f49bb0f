/*
 * Runs a permission request and reports the outcome through a two-method callback. Null or empty
 * input returns with no callback at all. Permissions for which rxPermissions.h returns true are
 * skipped, and if none remain, success fires at once. Otherwise the FragmentActivity is pulled by
 * reflection from the RxPermissions field "a" and the request goes to PermissionHelper.
 */
package com.zentarex.yj.main;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PermissionLegacy {

    public interface RequestPermissionCallBack {

        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    public interface RequestPermissionCallBack2 extends RequestPermissionCallBack {

        /**
         *用户选中拒绝
         */
        void onRequestPermissionDisagree();
    }


    @SuppressLint("CheckResult")
    public static void requestPermissionsWithCallback(final RequestPermissionCallBack callBack, RxPermissions rxPermissions, String... permission) {
        //检测有没有都已经拥有权限,没有执行

        if (permission == null || permission.length == 0) {
            return;
        }
        //检测是否已经拥有
        List<String> enables = new ArrayList<>();
        for (String s : permission) {
            if (rxPermissions.h(s)) {
                continue;
            }
            enables.add(s);
        }

        // Nothing left to request, so success is reported synchronously and PermissionHelper is
        // not involved.
        if (enables.size() == 0) {
            callBack.onRequestPermissionSuccess();
            return;
        }

        // 通过反射取出 RxPermissions 持有的 Fragment 所在的 Activity
        FragmentActivity context = null;
        try {
            Field field = RxPermissions.class.getDeclaredField("a");
            field.setAccessible(true);
            RxPermissions.Lazy<RxPermissionsFragment> lazy = (RxPermissions.Lazy<RxPermissionsFragment>) field.get(rxPermissions);
            if (null != lazy) {
                context = lazy.get().getActivity();
            }
        } catch (Exception ex) {

        }

        // If the reflection throws or yields no activity, the request stops here and neither
        // callback runs.
        if (null != context) {
            PermissionHelper.INSTANCE.requestPermissions(callBack, context, permission);
        }

    }
}

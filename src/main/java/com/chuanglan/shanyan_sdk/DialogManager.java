/*
 * Keeps one shared registry that maps string tags to dialogs, with at most one dialog per tag.
 * putDialog replaces and dismisses any different dialog already under the tag. getDialog and
 * removeDialog read or drop entries without dismissing them. dismissAll and dismissDialog post
 * their dismissals to the main-thread executor. Two static helpers use the application context to
 * report overlay permission and screen state.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.example.commonlibrary.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗管理
 * 1.通过Dialog tag标志把对话框加入管理
 * 2.通过Dialog tag取回对话框
 * 3.销毁全部对话框
 */
public class DialogManager {
    public static DialogManager instance;
    public final Map<String, Dialog> dialogs = new HashMap<>();

    /**
     * 获取全局对象实例
     * @return 对象实例
     */
    public static DialogManager getInstance() {
        // The instance is created lazily on first use. The second null check inside the lock stops
        // two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public static boolean hasOverlayPermission() {
        // Below API 23 there is no runtime overlay grant, so the answer is true. From API 23 on,
        // it is whatever Settings.canDrawOverlays reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(BaseApplication.getInstance())) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    public static boolean isScreenInteractive() {
        // Returns true only when overlay drawing is allowed and the device is interactive. Without
        // the grant it returns false even with the screen on.
        if (hasOverlayPermission()) {
            if (((PowerManager) BaseApplication
                .getInstance().getSystemService(Context.POWER_SERVICE))
                .isInteractive()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 根据Tag标识保存对话框
     * - 如果对话框tag已存在，会销毁旧的，并以新的为有效内容
     * @param dialog Dialog对象
     * @param tag 唯一标识
     */
    public void putDialog(Dialog dialog, String tag) {
        Dialog putDialog = this.dialogs.get(tag);
        // Putting the same dialog again under its tag keeps it showing; only a different earlier
        // dialog is dismissed.
        if (putDialog != null && putDialog != dialog) {
            putDialog.dismiss();
        }
        this.dialogs.put(tag, dialog);
    }


    /**
     * 销毁全部对话框
     */
    public void dismissAll() {
        // Dismissing and clearing happen later on the main thread, not before this call returns.
        // The map is emptied in the same task, after each stored dialog is dismissed.
        AppExecutors.getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (String key : dialogs.keySet()) {
                    if (dialogs.get(key) != null) {
                        dialogs.get(key).dismiss();
                    }
                }
                dialogs.clear();
            }
        });
    }


    /**
     * 根据对话框 Class，销毁对应的对话框
     * @param clazz 对话框 Class
     */
    public void dismissDialog(@NonNull final Class<?> clazz) {
        // Finds only dialogs stored with the class's simple name as their tag. The entry stays in
        // the map after the posted dismiss.
        Dialog dialog = getInstance().getDialog(clazz.getSimpleName());
        if (dialog != null) {
            AppExecutors.getMainThreadExecutor().execute(() -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * 根据Tag标识取对话框
     * @param tag 唯一标识
     */
    public Dialog getDialog(String tag) {
        return this.dialogs.get(tag);
    }


    /**
     * 根据Tag标识移除对话框，不销毁该对话框
     * @param tag 唯一标识
     */
    public void removeDialog(String tag) {
        this.dialogs.remove(tag);
    }

}

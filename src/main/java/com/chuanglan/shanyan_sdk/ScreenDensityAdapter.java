/*
 * Overrides xdpi, the horizontal pixel density, in a given Resources, in the application's
 * Resources, and in every DisplayMetrics that the Resources class hierarchy holds in fields. The
 * field scan uses reflection once and keeps its Field list in a static cache, so later calls only
 * read and write those fields. Restoring runs the same path with the xdpi of
 * Resources.getSystem(), and createRestoreTask wraps that restore in a Runnable for deferred use.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 屏幕适配工具类
 */
public final class ScreenDensityAdapter {

    /**
     * Null until the first applyDensity call; after that it holds only the fields that returned a
     * non-null DisplayMetrics in the first scan, and it is never rebuilt.
     */
    public static List<Field> cachedMetricsFields;// 缓存的 DisplayMetrics 字段列表


    /**
     * 恢复系统屏幕密度
     */
    public static void restoreSystemDensity() {
        applySystemDensity();
    }

    // ==========================================================================
    // 核心适配逻辑
    // ==========================================================================

    /**
     * 设置 Resources、Application 的 Resources 以及 Resources 内部所有 DisplayMetrics 的 xdpi
     *
     * @param activityResources 要修改的 Resources
     * @param newXdpi           新的 xdpi
     */
    public static void setDensity(Resources activityResources, float newXdpi) {
        // 1. 直接修改传入的 Resources
        DisplayMetrics displayMetrics = activityResources.getDisplayMetrics();
        displayMetrics.xdpi = newXdpi;

        // 2. 修改 Application 的 Resources
        DisplayMetrics fragmentMetrics = Utils.getApp().getResources().getDisplayMetrics();
        // Utils.getApp comes from the utilcode library; the application's Resources are changed as
        // well, so code using the application context reads the same xdpi.
        fragmentMetrics.xdpi = newXdpi;

        // 3. 使用反射修改 Resources 内部的所有 DisplayMetrics
        applyDensity(activityResources, newXdpi);
    }

    /**
     * 在修改 xdpi 前先检查字段缓存（cachedMetricsFields）
     * 若无缓存：
     * 遍历 Resources 及其所有父类
     * 找到所有类型为 DisplayMetrics 的字段
     * 缓存这些字段（后续复用）
     * 同时修改找到的这些字段的xdpi
     * 若有缓存：
     * 直接使用缓存的字段修改 xdpi
     */
    public static void applyDensity(Resources res, float newXdpi) {
        // The first call both scans and applies; later calls skip the scan, so the cache reflects
        // the class of the Resources passed first.
        if (cachedMetricsFields == null) {
            // 初始化字段缓存
            cachedMetricsFields = new ArrayList<>();

            Class<?> resourcesClass = res.getClass();
            while (resourcesClass != null) {
                java.lang.reflect.Field[] fields = resourcesClass.getDeclaredFields();
                // A class that declares no fields ends the climb, so the superclasses above it are
                // not scanned.
                if (fields == null || fields.length <= 0) {
                    break;
                }
                for (java.lang.reflect.Field field : fields) {
                    // 遍历所有字段，筛选出 DisplayMetrics 类型的字段
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = readMetricsField(res, field);
                        if (metrics != null) {
                            cachedMetricsFields.add(field);
                            metrics.xdpi = newXdpi;
                        }
                    }
                }
                // 向上遍历父类
                resourcesClass = resourcesClass.getSuperclass();
            }
        } else {
            applyToMetricsFields(res, newXdpi);
        }
    }

    /**
     * 应用密度到所有缓存的 DisplayMetrics 字段
     */
    public static void applyToMetricsFields(Resources resources, float newXdpi) {
        for (java.lang.reflect.Field field : cachedMetricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) field.get(resources);
                if (metrics != null) {
                    metrics.xdpi = newXdpi;
                }
            } catch (Exception e) {
                // A failing field is logged and skipped, and the remaining fields are still
                // updated.
                Log.e("AdaptScreenUtils", "applyMetricsFields: " + e);
            }
        }
    }

    public static DisplayMetrics readMetricsField(Resources resources, java.lang.reflect.Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回恢复系统屏幕密度的任务
     */
    public static Runnable createRestoreTask() {
        return new Runnable() {
            @Override
            public void run() {
                ScreenDensityAdapter.restoreSystemDensity();
            }
        };
    }

    /**
     * 恢复系统原始密度
     */
    public static void applySystemDensity() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics systemMetrics = systemResources.getDisplayMetrics();
        // Reads the system xdpi and writes it back to the system Resources, the application
        // Resources and their cached fields, which undoes an earlier setDensity.
        setDensity(systemResources, systemMetrics.xdpi);
    }
}

/*
 * Static helpers for a CaptureProcessor: release does nothing, and getEmptyFuture ignores its
 * argument and returns FutureUtils.immediateFuture(null).
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CaptureProcessor;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureProcessorUtils {

    public static void release(CaptureProcessor captureProcessor) {
    }

    @NonNull
    public static ListenableFuture getEmptyFuture(CaptureProcessor captureProcessor) {
        return FutureUtils.immediateFuture(null);
    }

   }

/*
 * Routes EdgeEffect calls through version checks so callers can use the stretch-distance methods
 * on any API level. Each public method except onPull tests Build.VERSION.SDK_INT against S (31)
 * and either delegates to Api31Impl, whose calls are wrapped in catch-all fallbacks, or takes a
 * pre-31 path that approximates the result. onPull has no check and always goes through Api21Impl.
 * No state is kept between calls.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class EdgeEffectHelper {

    @RequiresApi(31)
    public static class Api31Impl {

        @DoNotInline
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            // Any Throwable from the attribute constructor falls back to the context-only
            // constructor, dropping attrs.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable e) {
                return new EdgeEffect(context);
            }
        }

        @DoNotInline
        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
                // Zero means no stretch is shown, the same answer the pre-31 path gives.
                return 0;
            }
        }

        @DoNotInline
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable e) {
                // Fall back to a plain pull when the distance API is unavailable
                edgeEffect.onPull(deltaDistance, displacement);
                // Returns 0 here, whereas the pre-31 branch below reports the whole delta as
                // consumed.
                return 0;
            }
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {

        @DoNotInline
        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }


    @NonNull
    public static EdgeEffect createEdgeEffect(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.createEdgeEffect(context, attrs);
        } else {
            // Below API 31 the attribute set is ignored.
            return new EdgeEffect(context);
        }
    }

    public static void onPull(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
    }

    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        } else {
            return 0f;
        }
    }

    public static float onPullDistance(
            @NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            // Without distance tracking the pull is applied and the whole delta is reported as
            // consumed, so a delta of 0.2 returns 0.2.
            onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }
}

/*
 * Glide target of fixed width and height that clears its own request once the resource arrives.
 * onResourceReady posts a message carrying the target to a main-thread Handler. That Handler calls
 * clearFromManager, which in turn calls requestManager.clear(this).
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.Transition;

public final class ManagedSizedTarget<Z> extends CustomDrawableTarget<Z> {

    // Clears targets from their request manager on the main thread.
    public static final Handler MAIN_HANDLER =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // Only messages with what equal to 1 carry a target; other messages return
                    // false so the Handler treats them as unhandled.
                    if (message.what == 1) {
                        ((ManagedSizedTarget<?>) message.obj).clearFromManager();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

    public final RequestManager requestManager;

    public ManagedSizedTarget(RequestManager requestManager, int width, int height) {
        super(width, height);
        this.requestManager = requestManager;
    }

    public static <Z> ManagedSizedTarget<Z> of(RequestManager requestManager, int width, int height) {
        return new ManagedSizedTarget<>(requestManager, width, height);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing, clearing is done through clearFromManager().
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // Posting instead of clearing directly makes the clear run on the main thread after this
        // callback has returned.
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }

    /**
     * Clears this target from its request manager.
     */
    public void clearFromManager() {
        requestManager.clear(this);
    }

}

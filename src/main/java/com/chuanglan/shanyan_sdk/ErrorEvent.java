package com.chuanglan.shanyan_sdk;

import com.norvonor.vm.event.RetryListener;

/**
 * The outcome of a page's main load: whether it failed, whom to call for a retry, and how many
 * outcomes were reported before this one (the previous count plus one; 0 for the first).
 */
public class ErrorEvent {
    private final boolean error;
    private final RetryListener retryListener;
    private final int retryCount;

    public ErrorEvent(boolean error, RetryListener retryListener, int previousRetryCount) {
        this.error = error;
        this.retryListener = retryListener;
        this.retryCount = previousRetryCount + 1;
    }

    public boolean isError() {
        return error;
    }

    public RetryListener getRetryListener() {
        return retryListener;
    }

    public int getRetryCount() {
        return retryCount;
    }
}

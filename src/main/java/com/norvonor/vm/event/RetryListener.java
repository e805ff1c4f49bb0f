package com.norvonor.vm.event;

public interface RetryListener {

    /**
     * Callback fired to request a retry.
     */
    void onRetry();

}

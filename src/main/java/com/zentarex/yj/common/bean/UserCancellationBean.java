package com.zentarex.yj.common.bean;

/**
 * The answer to a cancellation request: result tells whether the account was cancelled.
 */
public class UserCancellationBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}

/*
 * Thin wrapper over one TaskSourceImpl: getTask exposes it as an OnCompleteListener, setResult
 * passes straight through, and setException and trySetResult use the try variants and return their
 * boolean.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public class TaskSource<TResult> {

    public final TaskSourceImpl<TResult> source;

    public TaskSource() {
        source = new TaskSourceImpl<>();
    }

    @NonNull
    public OnCompleteListener<TResult> getTask() {
        return source;
    }

    public void setResult(TResult result) {
        source.setResult(result);
    }

    public boolean setException(@NonNull Exception e) {
        return source.trySetException(e);
    }

    public boolean trySetResult(TResult result) {
        return source.trySetResult(result);
    }
}

package com.chuanglan.shanyan_sdk;

import bolts.Task;

/**
 * TaskResultSource is a manually-controlled Task. It is reserved for the owner of the task to
 * complete.
 *
 */
public class TaskResultSource<TResult> {
    /**
     * The Task that is managed by this TaskResultSource. The owner may {@link #trySetResult(Object)}
     * or {@link #trySetError(Exception)}.
     */
    public final Task<TResult> task;

    public TaskResultSource() {
        task = new Task<>();
    }

    /**
     * Gets the managed Task.
     */
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * The set methods throw IllegalStateException when the matching try method returns false. Use
     * the try methods when completion may race.
     */
    public void cancel() {
        if (!trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Returns false instead of throwing when the task has already completed.
     */
    public boolean trySetCancelled() {
        return task.s();
    }

    public boolean trySetError(Exception error) {
        return task.t(error);
    }

    public boolean trySetResult(TResult result) {
        return task.u(result);
    }

}

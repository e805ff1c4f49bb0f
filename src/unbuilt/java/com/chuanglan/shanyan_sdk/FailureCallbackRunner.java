/*
 * Runnable that delivers a failure: run synchronizes on the object d.a returns for the task. If
 * d.b gives a non-null value for the task, run calls its onFailure with failureListener's
 * exception.
 */
package com.chuanglan.shanyan_sdk;

public final class FailureCallbackRunner implements Runnable {
    public final com.google.android.gms.tasks.d task;
    public final TaskResult failureListener;

    public FailureCallbackRunner(com.google.android.gms.tasks.d task, TaskResult failureListener) {
        this.task = task;
        this.failureListener = failureListener;
    }

    @Override
    public final void run() {
        // The null check and the onFailure call run under the same lock, so both see one
        // consistent value from d.b.
        synchronized (com.google.android.gms.tasks.d.a(this.task)) {
            if (com.google.android.gms.tasks.d.b(this.task) != null) {
                com.google.android.gms.tasks.d.b(this.task).onFailure(this.failureListener.getException());
            }
        }
    }
}

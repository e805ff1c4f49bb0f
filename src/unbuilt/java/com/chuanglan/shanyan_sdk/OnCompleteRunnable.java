package com.chuanglan.shanyan_sdk;

/**
 * Runs the completion callback for a finished task while holding the lock returned by c.a.
 */
public final class OnCompleteRunnable implements Runnable {
    public OnCompleteRunnable(com.google.android.gms.tasks.c taskImpl, CompletedTask task) {
        this.taskImpl = taskImpl;
        this.task = task;
    }

    @Override
    public final void run() {
        // hands the task to the registered listener, if any, while holding the holder's lock
        synchronized (com.google.android.gms.tasks.c.a(this.taskImpl)) {
            // When c.b returns null, nothing runs. The value is read a second time inside the same
            // synchronized block.
            if (com.google.android.gms.tasks.c.b(this.taskImpl) != null) {
                com.google.android.gms.tasks.c.b(this.taskImpl).onComplete(this.task);
            }
        }
    }

    public final com.google.android.gms.tasks.c taskImpl;
    public final CompletedTask task;
}

/*
 * Runs one continuation step and routes its outcome to the stored task. That task also serves as
 * the listener for the next task's result.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunner implements Runnable {

    public final com.google.android.gms.tasks.f task;
    public final OnCompleteListener continuation;

    public ContinuationRunner(com.google.android.gms.tasks.f task, OnCompleteListener continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        OnCompleteListener continuation;
        try {
            continuation = com.google.android.gms.tasks.f.a(task).then(this.continuation.getResult());
        } catch (TaskExecutionException e) {
            // An Exception cause is unwrapped so the listener sees the original failure; any other
            // cause leaves the wrapper in place.
            if (e.getCause() instanceof Exception) {
                task.onFailure((Exception) e.getCause());
            } else {
                task.onFailure(e);
            }

            return;
        } catch (CancellationException e) {
            task.onCanceled();
            return;
        } catch (Exception e) {
            task.onFailure(e);
            return;
        }

        // A null next task is reported as a failure instead of being given listeners.
        if (continuation == null) {
            task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        Executor executor = TaskExecutorHolder.defaultExecutor;
        // The task listens for success, failure and cancellation of the returned object, all on
        // the default executor.
        continuation.addOnSuccessListener(executor, task);
        continuation.addOnFailureListener(executor, task);
        continuation.addOnCanceledListener(executor, task);
    }
}

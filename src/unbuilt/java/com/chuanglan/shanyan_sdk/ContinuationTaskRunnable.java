package com.chuanglan.shanyan_sdk;

import java.util.concurrent.Executor;

/** Runs a continuation and mirrors the task it returns. */
public final class ContinuationTaskRunnable implements Runnable {

  public final com.google.android.gms.tasks.a task;
  public final ListenableTask continuation;

  public ContinuationTaskRunnable(com.google.android.gms.tasks.a task, ListenableTask continuation) {
    this.task = task;
    this.continuation = continuation;
  }

  @Override
  public final void run() {
    ListenableTask then;
    try {
      then = (ListenableTask) com.google.android.gms.tasks.a.a(task).then(continuation);
    } catch (RuntimeExecutionException executionException) {
      // A wrapped exception is expected to be an Exception instance.
      if (executionException.getCause() instanceof Exception) {
        com.google.android.gms.tasks.a.b(task)
            .o((Exception) executionException.getCause());
        return;
      }
      // Otherwise, report the wrapper itself.
      com.google.android.gms.tasks.a.b(task).o(executionException);
      return;
    } catch (Exception e) {
      // Any other exception thrown while running the continuation fails the task with that
      // exception.
      com.google.android.gms.tasks.a.b(task).o(e);
      return;
    }

    // A null result has nothing to mirror, so the task fails with a NullPointerException instead.
    if (then == null) {
      task.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }

    // When the task returned by the continuation completes, mirror its progress in our own task.
    Executor executor = TaskExecutorHolder.executor;
    // The same task listens for success, failure and cancellation, so every outcome is passed on.
    // Callbacks run on the shared executor.
    then.addOnSuccessListener(executor, task);
    then.addOnFailureListener(executor, task);
    then.addOnCanceledListener(executor, task);
  }
}

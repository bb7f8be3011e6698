// Stands in for Play services' Task: a result or an exception that arrives once, with listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Has no cancellation state, so canceled tasks and isCanceled are absent, unlike the library's
 * Task.
 */
public class Task {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    final synchronized boolean finish(Object value, Exception error) {
        if (complete) return false;
        complete = true;
        result = value;
        exception = error;
        notifyAll();
        for (Runnable listener : listeners) listener.run();
        listeners.clear();
        return true;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A failure is rethrown as a plain RuntimeException; the library throws
        // RuntimeExecutionException, so catches of that type miss it here.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            try {
                ((Task) continuation.then(task)).addOnCompleteListener(Runnable::run, next::copyFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.copyFrom(task);
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(Runnable::run, next::copyFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}

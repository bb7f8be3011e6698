// Stands in for Play services' Tasks helpers.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.getTask();
    }

    public static Task forException(Exception e) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(e);
        return source.getTask();
    }

    /** A task that succeeds with the list of the given tasks once each of them is complete. */
    public static Task whenAllComplete(Task... tasks) {
        List<Task> all = Arrays.asList(tasks);
        TaskCompletionSource source = new TaskCompletionSource();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) source.setResult(all);
        for (Task task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) source.setResult(all);
            });
        }
        return source.getTask();
    }
}

// Stands in for Play services' TaskCompletionSource: the writer's side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        // A second completion throws plain IllegalStateException here, not the library's
        // DuplicateTaskCompletionException subclass.
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e);
    }

    void copyFrom(Task done) {
        task.finish(done.isSuccessful() ? done.getResult() : null, done.getException());
    }
}

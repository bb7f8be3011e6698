// Stands in for Play services' success continuation: turns a task's result into the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}

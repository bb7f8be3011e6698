// Stands in for Play services' task continuation: turns a finished task into a result.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}

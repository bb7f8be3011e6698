// Stands in for the notifications library's releasable database resource.
package me.carda.awesome_notifications.core.databases;

public interface c_2 {
    void release();
}

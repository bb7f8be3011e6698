// Stands in for the measurement's cached identity of this app instance.
package B4;

public final class AppIdentity {
    public volatile String appInstanceId;

    public void M(String id) {
        appInstanceId = id;
    }
}

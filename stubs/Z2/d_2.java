// Stands in for the media library's DRM session: its state and the error that ended it.
package Z2;

public final class d_2 {
    public int state = 2;
    public Exception error;

    // Fails the session; state 1 is a provisioning error, 3 a key error.
    public void j(int state, Exception error) {
        this.state = state;
        this.error = error;
    }
}

/*
 * Holds the signed-in user's uid, fixed at construction.
 */
package app.authimpl;

/** The signed-in user. */
public final class UserData {
    public final String uid;

    public UserData(String uid) {
        this.uid = uid;
    }
}

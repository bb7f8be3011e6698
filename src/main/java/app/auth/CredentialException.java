package app.auth;

/** A sign-in failure that can carry the credential it was attempted with. */
public final class CredentialException extends Exception {
    /**
     * The constructor leaves this null; it is set after creation when known.
     */
    public AuthCredentialInfo credential;

    public CredentialException(String message) {
        super(message);
    }
}

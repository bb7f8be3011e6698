package app.auth;

/** A sign-in credential: the identity provider and the token it issued. */
public final class AuthCredentialInfo {
    /**
     * Both values are kept as given; neither is checked for null.
     */
    public final String providerId;
    public final String token;

    public AuthCredentialInfo(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }
}

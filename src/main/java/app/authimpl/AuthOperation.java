package app.authimpl;

import app.auth.AuthCredentialInfo;

/** A sign-in operation; its credential, when set, is attached to the outcome. */
public final class AuthOperation {
    /**
     * This is final, so it is fixed per operation, and it is null when there is none.
     */
    public final AuthCredentialInfo credential;

    public AuthOperation(AuthCredentialInfo credential) {
        this.credential = credential;
    }
}

package app.authimpl;

import app.auth.AuthCredentialInfo;

/** The outcome of a sign-in: user, additional data and the credential used (if kept). */
public final class AuthResultData {
    public final UserData user;
    public final AdditionalUserData additionalData;
    /**
     * This is null when the credential was not kept; user and additionalData are stored as given.
     */
    public final AuthCredentialInfo credential;

    public AuthResultData(UserData user, AdditionalUserData additionalData, AuthCredentialInfo credential) {
        this.user = user;
        this.additionalData = additionalData;
        this.credential = credential;
    }
}

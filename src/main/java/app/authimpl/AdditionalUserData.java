package app.authimpl;

/** What a sign-in tells besides the user: the provider and whether the user is new. */
public final class AdditionalUserData {
    /**
     * Both values are kept as given and fixed at construction.
     */
    public final String providerId;
    public final boolean isNewUser;

    public AdditionalUserData(String providerId, boolean isNewUser) {
        this.providerId = providerId;
        this.isNewUser = isNewUser;
    }
}

// Stands in for Firebase auth's credential built from an identity provider's verify-assertion request.
package integration;

import com.google.android.gms.internal.firebase_auth_api.zzaic;

public final class AuthCredentialResult {
    public final String providerId;
    public final String idToken;
    public final boolean returnSecureToken;

    private AuthCredentialResult(String providerId, String idToken, boolean returnSecureToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.returnSecureToken = returnSecureToken;
    }

    public static AuthCredentialResult fromResponse(zzaic request) {
        return new AuthCredentialResult(request.providerId, request.idToken, request.returnSecureToken);
    }
}

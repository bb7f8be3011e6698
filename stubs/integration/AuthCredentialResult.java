// Stands in for Firebase auth's credential built from an identity provider's verify-assertion request.
package integration;

import com.google.android.gms.internal.firebase_auth_api.zzaic;

public final class AuthCredentialResult {
    public final String providerId;
    public final String idToken;

    private AuthCredentialResult(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }

    public static AuthCredentialResult fromResponse(zzaic request) {
        return new AuthCredentialResult(request.providerId, request.idToken);
    }
}

// Stands in for Firebase auth's web sign-in request: the identity provider it signs in with.
package integration;

public final class AuthFlowRequest {
    public final String providerId;

    public AuthFlowRequest(String providerId) {
        this.providerId = providerId;
    }
}

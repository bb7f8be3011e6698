/*
 * Holds the values of a TOTP second factor being enrolled, together with the FirebaseAuth instance
 * they belong to; every field is final and is set once.
 */
package app.authimpl;

import com.google.firebase.auth.FirebaseAuth;

/** The secret of a TOTP second factor being enrolled. */
public final class TotpSecretData {
    public final String sharedSecretKey;
    public final String hashingAlgorithm;
    public final int codeLength;
    public final int codeIntervalSeconds;
    public final long enrollmentCompletionDeadline;
    public final String sessionInfo;
    public final FirebaseAuth firebaseAuth;

    /**
     * Stores each argument as given with no checks, so null strings or a zero code length pass
     * through unchanged.
     */
    public TotpSecretData(String sharedSecretKey, String hashingAlgorithm, int codeLength, int codeIntervalSeconds,
            long enrollmentCompletionDeadline, String sessionInfo, FirebaseAuth firebaseAuth) {
        this.sharedSecretKey = sharedSecretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
        this.sessionInfo = sessionInfo;
        this.firebaseAuth = firebaseAuth;
    }
}

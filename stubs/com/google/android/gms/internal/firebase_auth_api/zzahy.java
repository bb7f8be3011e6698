// Stands in for Firebase auth's start-TOTP-enrollment response.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahy implements zzahs {
    private final String sharedSecretKey;
    private final String hashingAlgorithm;
    private final int codeLength;
    private final int codeIntervalSeconds;
    private final long enrollmentDeadline;
    private final String sessionInfo;

    public zzahy(String sharedSecretKey, String hashingAlgorithm, int codeLength, int codeIntervalSeconds,
            long enrollmentDeadline, String sessionInfo) {
        this.sharedSecretKey = sharedSecretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentDeadline = enrollmentDeadline;
        this.sessionInfo = sessionInfo;
    }

    public String zza() {
        return sessionInfo;
    }

    public int zzb() {
        return codeIntervalSeconds;
    }

    public int zzc() {
        return codeLength;
    }

    public long zzd() {
        return enrollmentDeadline;
    }

    public String zze() {
        return hashingAlgorithm;
    }

    public String zzf() {
        return sharedSecretKey;
    }
}

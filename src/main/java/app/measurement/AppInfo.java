package app.measurement;

// What the measurement knows of one app.
public final class AppInfo {
    public final String appId;
    // A zzgf.zzo.zza state number.
    public final int clientUploadState;
    public final boolean restoreAfterReset;

    public AppInfo(String appId, int clientUploadState, boolean restoreAfterReset) {
        this.appId = appId;
        this.clientUploadState = clientUploadState;
        this.restoreAfterReset = restoreAfterReset;
    }
}

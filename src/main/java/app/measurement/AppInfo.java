package app.measurement;

// What the measurement knows of one app: B4.R1_2 with its package name as app id, no Google app id.
public final class AppInfo extends B4.R1_2 {
    public final String appId;
    // A zzgf.zzo.zza state number.
    public final int clientUploadState;
    public final boolean restoreAfterReset;

    public AppInfo(String appId, int clientUploadState, boolean restoreAfterReset) {
        // The parent gets the app id and null for its second argument.
        super(appId, null);
        this.appId = appId;
        this.clientUploadState = clientUploadState;
        // All fields are final, so a changed state needs a new AppInfo; refreshAppState then
        // replaces the stored one.
        this.restoreAfterReset = restoreAfterReset;
    }
}

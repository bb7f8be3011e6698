// Stands in for the player library's media item, known by its id.
package player;

public final class MediaEntry implements BundleStorable {
    public static final String KEY_MEDIA_ID = "mediaId";
    public static final MediaEntry EMPTY = new MediaEntry("");
    /**
     * This stub restores only the id; the public media item also restores its configuration and
     * metadata.
     */
    public static final BundleCreator CREATOR = bundle -> new MediaEntry(bundle.getString(KEY_MEDIA_ID, ""));
    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
    }
}

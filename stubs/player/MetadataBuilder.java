// Stands in for the player library's builder of media details; unset fields stay null.
package player;

import android.net.Uri;
import android.os.Bundle;

public final class MetadataBuilder {
    public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer,
            composer, conductor, genre, compilation, station;
    public byte[] artworkData;
    public Integer artworkDataType, trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth,
            recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
    public Uri artworkUri;
    public Bundle extras;
    public Score userRating, overallRating;
    public Boolean browsable, playable;
}

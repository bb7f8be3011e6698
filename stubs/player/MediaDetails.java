// Stands in for the player library's media details (titles, artwork, ratings, dates, kind).
package player;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the media library's metadata, it keeps fewer fields and has no way to rebuild itself from
 * a Bundle.
 */
public final class MediaDetails implements BundleStorable {
    public static final String KEY_TITLE = "title", KEY_ARTIST = "artist", KEY_ALBUM_TITLE = "albumTitle",
            KEY_ALBUM_ARTIST = "albumArtist", KEY_DISPLAY_TITLE = "displayTitle", KEY_SUBTITLE = "subtitle",
            KEY_DESCRIPTION = "description", KEY_WRITER = "writer", KEY_COMPOSER = "composer",
            KEY_CONDUCTOR = "conductor", KEY_GENRE = "genre", KEY_COMPILATION = "compilation",
            KEY_STATION = "station", KEY_TRACK_NUMBER = "trackNumber", KEY_TOTAL_TRACK_COUNT = "totalTrackCount",
            KEY_FOLDER_TYPE = "folderType", KEY_RECORDING_YEAR = "recordingYear",
            KEY_RECORDING_MONTH = "recordingMonth", KEY_RECORDING_DAY = "recordingDay",
            KEY_RELEASE_YEAR = "releaseYear", KEY_RELEASE_MONTH = "releaseMonth", KEY_RELEASE_DAY = "releaseDay",
            KEY_DISC_NUMBER = "discNumber", KEY_TOTAL_DISC_COUNT = "totalDiscCount", KEY_MEDIA_TYPE = "mediaType",
            KEY_ARTWORK_URI = "artworkUri", KEY_EXTRAS = "extras", KEY_USER_RATING = "userRating",
            KEY_OVERALL_RATING = "overallRating", KEY_BROWSABLE = "browsable", KEY_PLAYABLE = "playable",
            KEY_ARTWORK_DATA = "artworkData", KEY_ARTWORK_DATA_TYPE = "artworkDataType";
    public final CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer,
            composer, conductor, genre, compilation, station;
    public final byte[] artworkData;
    public final Integer artworkDataType, trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth,
            recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
    public final Uri artworkUri;
    public final Bundle extras;
    public final Score userRating, overallRating;
    public final Boolean browsable, playable;

    /**
     * Copies each builder field as is, whereas the library's constructor reconciles browsable,
     * folderType and mediaType, so that browsable false there forces the no-folder type.
     */
    public MediaDetails(MetadataBuilder builder) {
        title = builder.title;
        artist = builder.artist;
        albumTitle = builder.albumTitle;
        albumArtist = builder.albumArtist;
        displayTitle = builder.displayTitle;
        subtitle = builder.subtitle;
        description = builder.description;
        writer = builder.writer;
        composer = builder.composer;
        conductor = builder.conductor;
        genre = builder.genre;
        compilation = builder.compilation;
        station = builder.station;
        artworkData = builder.artworkData;
        artworkDataType = builder.artworkDataType;
        trackNumber = builder.trackNumber;
        totalTrackCount = builder.totalTrackCount;
        folderType = builder.folderType;
        recordingYear = builder.recordingYear;
        recordingMonth = builder.recordingMonth;
        recordingDay = builder.recordingDay;
        releaseYear = builder.releaseYear;
        releaseMonth = builder.releaseMonth;
        releaseDay = builder.releaseDay;
        discNumber = builder.discNumber;
        totalDiscCount = builder.totalDiscCount;
        mediaType = builder.mediaType;
        artworkUri = builder.artworkUri;
        extras = builder.extras;
        userRating = builder.userRating;
        overallRating = builder.overallRating;
        browsable = builder.browsable;
        playable = builder.playable;
    }
}

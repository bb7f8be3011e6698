/*
 * Segments are addressed by number. The count and availability queries take the period duration,
 * and the availability queries also take the current Unix time, both as longs.
 */
package app.dash;

import app.manifest.SegmentUri;

/** Indexes the segments of a DASH representation. */
public interface SegmentIndex {
    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    SegmentUri getSegmentUrl(long segmentNum);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}

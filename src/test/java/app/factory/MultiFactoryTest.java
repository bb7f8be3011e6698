/*
 * Robolectric tests for MultiFactory, where the integer kind passed to the constructor selects
 * what each method does: creating extractors, writing and reading SQLite values, filtering ID3
 * frames, mapping objects through apply, turning cues and media objects into bundles and back,
 * building Firebase components, reporting device type and installer, and running task
 * continuations. The helpers map and read build a fresh factory on each call. The bundle helper
 * builds a Bundle from alternating key and value arguments, so each assertion names only the kind
 * and the inputs it exercises.
 */
package app.factory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.AdSchedule;
import analytics.AnalyticsSession;
import analytics.EventCollector;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.text.*;
import android.view.View;
import audio.AudioSettings;
import captions.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import components.ComponentMaker;
import config.*;
import di.DependencyContainer;
import encoding.WriterConfig;
import events.EventSink;
import executors.DirectExecutor;
import formats.FormatExtractor;
import java.util.*;
import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.*;
import player.*;
import playlist.PlaylistEntry;
import render.RenderHolder;
import requests.RequestEncoder;
import segments.SegmentRef;
import session.SessionCallback;
import source.MediaTrackGroup;
import stream.StreamPeriod;
import subtitles.SubtitleTrack;
import timing.TimedEntry;
import util.TimeSource;

@RunWith(RobolectricTestRunner.class)
public class MultiFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh factory for each call keeps one kind's state from leaking into another assertion.
     */
    private static Object map(int kind, Object input) {
        return new MultiFactory(kind).apply(input);
    }

    private static BundleStorable read(int kind, Object... pairs) {
        return new MultiFactory(kind).fromBundle(bundle(pairs));
    }

    /**
     * Arguments alternate key and value, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object v = pairs[i + 1];
            // The runtime type picks the put method; anything that is not one of the listed types
            // is cast to String, so other types throw ClassCastException and null becomes a null
            // string.
            if (v instanceof Integer) b.putInt(key, (Integer) v);
            else if (v instanceof Float) b.putFloat(key, (Float) v);
            else if (v instanceof Boolean) b.putBoolean(key, (Boolean) v);
            else if (v instanceof Bundle) b.putBundle(key, (Bundle) v);
            else if (v instanceof Long) b.putLong(key, (Long) v);
            else b.putString(key, (String) v);
        }
        return b;
    }

    @Test
    public void extractors() throws Exception {
        Object[] all = new MultiFactory(0).createExtractors(Uri.EMPTY, Map.of());
        // The sum folds two expectations, flags 0 and a single extractor, into one equality.
        assertEquals(0, ((FormatExtractor) all[0]).flags + all.length - 1);
        for (int kind : new int[] {21, 0}) {
            try {
                // The reflective class lookup must surface ClassNotFoundException for both kinds
                // rather than wrap or swallow it.
                new MultiFactory(kind).loadExtractorConstructor();
                fail();
            } catch (ClassNotFoundException expected) {
            }
        }
    }

    @Test
    public void sqlitePrimitivesRoundTrip() {
        // A null path gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The query below names a column literally called value, so this constant must hold that
        // name.
        db.execSQL("CREATE TABLE p (" + SQLitePrimitivesDB.VALUE + ")");
        // write kind, read kind, value
        Object[][] cases = {{19, 20, 5L}, {19, 20, null}, {25, 18, true}, {28, 22, 1.5f}, {0, 15, "x"}};
        // Writer and reader kinds differ for each type; null comes back as null, and 1.5f is exact
        // in binary, so plain equality holds.
        for (Object[] c : cases) {
            ContentValues values = new ContentValues();
            new MultiFactory((int) c[0]).f(values, c[2]);
            long row = db.insert("p", null, values);
            // Selecting by the returned rowid isolates each case's row, since the table keeps rows
            // from earlier cases.
            try (Cursor cursor = db.rawQuery("SELECT value FROM p WHERE rowid = ?", new String[] {"" + row})) {
                cursor.moveToFirst();
                // assertEquals compares boxed values, so the reader must return the same wrapper
                // class the writer stored, for example Long and not Integer.
                assertEquals(c[2], new MultiFactory((int) c[1]).h(cursor, 0));
            }
        }
        db.close();
    }

    @Test
    public void id3FrameFilter() {
        MultiFactory filter = new MultiFactory(0);
        // Major versions 3 and 4 take four-character frame ids, and COMM and MLLT pass the filter.
        assertTrue(filter.matchesTag(3, 'C', 'O', 'M', 'M') && filter.matchesTag(4, 'M', 'L', 'L', 'T'));
        assertFalse(filter.matchesTag(3, 'C', 'O', 'M', 'X'));
        // For version 2 the id has three characters, passed with a zero in the fourth place; COM
        // passes and TIT does not.
        assertTrue(filter.matchesTag(2, 'C', 'O', 'M', 0));
        assertFalse(filter.matchesTag(2, 'T', 'I', 'T', '2'));
    }

    @Test
    public void mappers() {
        TimeSource clock = () -> 7;
        // Kind 0 wraps the given clock in an EventCollector and keeps the same instance.
        assertSame(clock, ((EventCollector) map(0, clock)).clock);
        assertEquals(List.of("v"), map(1, new PlaylistEntry("v")));
        MediaTrackGroup group = new MediaTrackGroup("g", new Bundle());
        StreamPeriod period = new StreamPeriod(group);
        // Kinds 2 and 5 both give the period's track groups as a list.
        assertEquals(List.of(group), map(2, period));
        assertEquals(List.of(group), map(5, period));
        assertEquals("Bundle", map(4, new RenderHolder(new Bundle())));
        TimedEntry entry = new TimedEntry(9, "p");
        // Kinds 7, 8 and 12 give the entry's time, its payload, and its time again, here 9, "p"
        // and 9.
        assertEquals(List.of(9L, "p", 9L), List.of(map(7, entry), map(8, entry), map(12, entry)));
        // Kind 12 turns a time of Long.MIN_VALUE + 1 into 0.
        assertEquals(0L, map(12, new TimedEntry(-9223372036854775807L, null)));
        Object track = new SubtitleTrack(), segment = new SegmentRef(), config = new WriterConfig();
        // Kinds 9 and 14 return their input unchanged.
        assertEquals(List.of(track, segment), List.of(map(9, track), map(14, segment)));
        assertSame(config, ((RequestEncoder) map(13, config)).config);
    }

    @Test
    public void cueBundles() {
        SpannableString text = new SpannableString("ruby text");
        text.setSpan(new AnnotationSpan("r", 1), 0, 4, 0);
        text.setSpan(new EmphasisSpan(1, 2, 3), 5, 9, 0);
        // Three span types over different ranges, so the round trip must keep each span's type and
        // data.
        text.setSpan(new MarkerSpan(), 0, 9, 0);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        TextCue cue = new TextCue(text, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, bitmap,
                0.5f, 0, 1, 0.25f, 2, 1, 0.1f, 0.8f, 0.3f, true, 0xFF00FF00, 1, 5f);
        // Through a Parcel, as a Bundle goes between processes: the text comes back without its spans.
        Parcel parcel = Parcel.obtain();
        ((Bundle) map(11, cue)).writeToParcel(parcel, 0);
        // Rewinds so readBundle starts at the first byte that was written.
        parcel.setDataPosition(0);
        TextCue back = (TextCue) map(10, parcel.readBundle());
        Spanned spanned = (Spanned) back.text;
        assertEquals("ruby text", spanned.toString());
        // Every span type comes back even though the text loses its spans in the parcel, so kind
        // 11 must store the spans beside the plain text and kind 10 must reapply them.
        assertEquals("r", spanned.getSpans(0, 9, AnnotationSpan.class)[0].text);
        assertEquals(3, spanned.getSpans(0, 9, EmphasisSpan.class)[0].position);
        assertEquals(1, spanned.getSpans(0, 9, MarkerSpan.class).length);
        assertTrue(back.windowColorSet && back.windowColor == 0xFF00FF00);
        assertEquals(5f + 0.5f, back.shearDegrees + back.line, 0);
        assertEquals(3, back.bitmap.getWidth());

        // Apart from the window-color-set key, a bundle with no other fields yields the defaults:
        // null text, Integer.MIN_VALUE line type, window color 0xFF000000 and the set flag false.
        TextCue empty = (TextCue) map(10, bundle(TextCue.FIELD_WINDOW_COLOR_SET, true));
        assertNull(empty.text);
        assertEquals(Integer.MIN_VALUE, empty.lineType);
        assertFalse(empty.windowColorSet || empty.windowColor != 0xFF000000);
    }

    @Test
    public void components() {
        DependencyContainer container = new DependencyContainer();
        // Components get their dependencies from this container, so the Context and a LibraryInfo
        // must be added before anything is created.
        container.add(Context.class, context);
        container.add(LibraryInfo.class, new LibraryInfo("fire-core", "1.0"));
        MultiFactory collector = new MultiFactory(0);
        List<?> executors = collector.collectComponents(new ExecutorsRegistrar());
        // Index 0 yields the value currently held in ExecutorsRegistrar.a, and index 3 yields the
        // DirectExecutor singleton.
        assertSame(ExecutorsRegistrar.a.get(), ((ComponentMaker) executors.get(0)).createComponent(container));
        assertSame(DirectExecutor.INSTANCE, ((ComponentMaker) executors.get(3)).createComponent(container));
        assertSame(context, ((AnalyticsSession) new MultiFactory(0).createComponent(container)).context);
        // Kind 7 builds an EventSink with the cct backend, while kind 0 builds an AnalyticsSession
        // over the container's context.
        assertEquals("cct", ((EventSink) new MultiFactory(7).createComponent(container)).backend);
        ComponentMaker agent = (ComponentMaker) collector.collectComponents(new FirebaseCommonRegistrar()).get(0);
        UserAgentSource source = (UserAgentSource) agent.createComponent(container);
        // Each library is rendered as name/version, so fire-core at 1.0 gives fire-core/1.0.
        assertEquals("fire-core/1.0", source.getUserAgent());
        // A second created source shares the same registry instance.
        assertSame(source.registry, ((UserAgentSource) agent.createComponent(container)).registry);
    }

    @Test
    public void deviceTypeAndInstaller() {
        PackageManager pm = context.getPackageManager();
        MultiFactory type = new MultiFactory(0);
        // With no features declared, the device type is empty.
        assertEquals("", type.getDeviceType(context));
        String[][] features = {{PackageManager.FEATURE_EMBEDDED, "embedded"}, {PackageManager.FEATURE_AUTOMOTIVE, "auto"},
                {PackageManager.FEATURE_WATCH, "watch"}, {PackageManager.FEATURE_TELEVISION, "tv"}};
        // Features are switched on cumulatively and never cleared, so each result shows priority:
        // auto over embedded, watch over both, and tv over all three.
        for (String[] feature : features) {
            shadowOf(pm).setSystemFeature(feature[0], true);
            assertEquals(feature[1], type.getDeviceType(context));
        }
        MultiFactory installer = new MultiFactory(1);
        assertEquals("", installer.getDeviceType(context));
        pm.setInstallerPackageName(context.getPackageName(), "store/app x");
        // Slash and space both become underscores: "store/app x" gives "store_app_x".
        assertEquals("store_app_x", installer.getDeviceType(context));
        DependencyContainer container = new DependencyContainer();
        container.add(Context.class, context);
        List<?> common = new FirebaseCommonRegistrar().getComponents();
        LibraryInfo info = (LibraryInfo) ((ComponentMaker) common.get(1)).createComponent(container);
        // The platform LibraryInfo reads the same device type, which is still tv because the
        // feature stays on from the loop above.
        assertEquals("android-platform/tv", info.name + "/" + info.version);
    }

    @Test
    public void continuations() throws Exception {
        MultiFactory any = new MultiFactory(0);
        Task done = Tasks.forResult(null);
        // Kind 4 maps a finished task to 403, and kind 0 maps it to -1.
        assertEquals(List.of(403, -1), List.of(new MultiFactory(4).then(done), any.then(done)));
        assertTrue(new MultiFactory(7).then((Object) new FetchOutcome()).isSuccessful());
        assertTrue(any.then((Object) new ActivationOutcome()).isSuccessful());
        int[] runs = {0};
        // accept runs the session callback at once, exactly one time.
        any.accept((SessionCallback) () -> runs[0]++);
        assertEquals(1, runs[0]);
        View view = new View(context);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // An unfocusable view reports false; after it becomes focusable and takes focus, it
        // reports true.
        assertFalse(any.isViewFocused(view));
        view.setFocusable(true);
        view.requestFocus();
        assertTrue(any.isViewFocused(view));
    }

    @Test
    public void mediaBundles() {
        String type = Score.KEY_TYPE;
        // Type 2 reads a star score; with no max-stars key the maximum is 5, so 3 plus 5 makes 8.
        StarScore stars = (StarScore) read(7, type, 2, StarScore.KEY_STARS, 3f);
        assertEquals(3f + 5, stars.stars + stars.maxStars, 0);
        // A percent score with no value reads as -1.
        assertEquals(-1f, ((PercentScore) read(7, type, 1)).percent, 0);
        assertTrue(((ThumbScore) read(7, type, 3, ThumbScore.KEY_RATED, true, ThumbScore.KEY_THUMBS_UP, true)).thumbsUp);
        assertTrue(((HeartScore) read(7, type, 0, HeartScore.KEY_RATED, true, HeartScore.KEY_HEART, true)).heart);
        // Type 4 is rejected, and kind 8 also rejects type 1.
        assertThrows(IllegalArgumentException.class, () -> read(7, type, 4));
        assertThrows(IllegalArgumentException.class, () -> read(8, type, 1));

        // One bundle serves several readers, and each reads only its own keys.
        Bundle b = bundle(RequestInfo.KEY_TEXT, "q", MediaDetails.KEY_USER_RATING, bundle(type, 3),
                MediaDetails.KEY_TRACK_NUMBER, 4, TimelinePeriod.KEY_AD_SCHEDULE, bundle(), TimelinePeriod.KEY_WINDOW_INDEX, 2);
        b.putParcelable(RequestInfo.KEY_URI, Uri.parse("content://m/1"));
        RequestInfo request = (RequestInfo) new MultiFactory(0).fromBundle(b);
        assertEquals("q content://m/1", request.text + " " + request.uri);
        byte[] art = {1, 2};
        b.putByteArray(MediaDetails.KEY_ARTWORK_DATA, art);
        MediaDetails details = (MediaDetails) new MultiFactory(1).fromBundle(b);
        // The nested rating of type 3 becomes a ThumbScore with no rated key, so rated is false.
        assertFalse(((ThumbScore) details.userRating).rated);
        assertTrue(details.trackNumber == 4 && details.title == null);
        // The artwork bytes are copied, not shared with the bundle.
        assertNotSame(art, details.artworkData);
        assertArrayEquals(art, details.artworkData);
        TimelinePeriod period = (TimelinePeriod) new MultiFactory(11).fromBundle(b);
        // Window index 2 plus an empty ad-schedule bundle with zero group times gives 2; the
        // duration defaults to Long.MIN_VALUE + 1.
        assertEquals(2, period.windowIndex + period.adSchedule.groupTimesUs.length);
        assertEquals(-9223372036854775807L, period.durationUs);
        // With no ad-schedule key at all, the shared AdSchedule.NONE is used.
        assertSame(AdSchedule.NONE, ((TimelinePeriod) read(11)).adSchedule);
    }

    @Test
    public void windowGroupAndAudioBundles() {
        TimelineWindow window = (TimelineWindow) read(12, TimelineWindow.KEY_MEDIA_ENTRY, bundle(MediaEntry.KEY_MEDIA_ID, "id"),
                TimelineWindow.KEY_LIVE_SETTINGS, bundle(LiveSettings.KEY_TARGET_OFFSET_MS, 3000L),
                TimelineWindow.KEY_PLACEHOLDER, true);
        assertEquals("id 3000", window.mediaEntry.mediaId + " " + window.liveSettings.targetOffsetMs);
        // The placeholder flag is read, and the uid falls back to SINGLE_UID.
        assertTrue(window.isPlaceholder && window.uid == TimelineWindow.SINGLE_UID);
        TimelineWindow empty = (TimelineWindow) read(12);
        // With no nested bundles, the media entry is MediaEntry.EMPTY and there are no live
        // settings.
        assertTrue(empty.mediaEntry == MediaEntry.EMPTY && empty.liveSettings == null);

        Bundle group = bundle(MediaTrackGroup.KEY_ID, "g");
        group.putParcelableArrayList(MediaTrackGroup.KEY_FORMATS, new ArrayList<>(List.of(new Bundle(), new Bundle())));
        Bundle b = bundle(TrackGroupInfo.KEY_GROUP, group, AudioSettings.KEY_USAGE, 2);
        b.putBooleanArray(TrackGroupInfo.KEY_TRACK_SELECTED, new boolean[] {true, false});
        TrackGroupInfo info = (TrackGroupInfo) new MultiFactory(14).fromBundle(b);
        // No support array is stored, so it defaults to zeros with one slot per format, here 2.
        assertArrayEquals(new int[2], info.trackSupport);
        assertTrue(info.trackSelected[0]);
        // A group bundle is required, and reading without one throws NullPointerException.
        assertThrows(NullPointerException.class, () -> read(14));

        AudioSettings audio = (AudioSettings) new MultiFactory(15).fromBundle(b);
        // Kind 15 reads usage 2 from the same bundle, and capture policy defaults to 1.
        assertEquals(2 + 1, audio.usage + audio.capturePolicy);
    }
}

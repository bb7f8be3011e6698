/*
 * Tests the many behaviours of TaggedDelegate, which is built with an int tag, a wrapped object or
 * both. The constructor arguments pick the behaviour: a composite media loader, an ID3 peeker, a
 * component graph, a swipe-dismiss setup, a WebView boundary adapter, Firebase task continuations
 * and several measurement jobs. Fakes written as anonymous classes record calls in the shared log
 * list. JUnit builds a new test instance for each test method, so the log and the measurement
 * fields start fresh in each test.
 */
package app.tagged;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import app.audio.AudioRenderer;
import app.auth.AuthCredentialInfo;
import app.auth.CredentialException;
import app.authimpl.*;
import app.component.ProvidedValue;
import app.config.ComponentModule;
import app.dash.SegmentBase;
import app.extractor.ExtractorInput;
import app.hls.HlsPeriod;
import app.holder.ObjectTuple;
import app.id3.Id3Frame;
import app.inject.LazyProvider;
import app.metadata.Metadata;
import app.plugin.GraphRequestHandler;
import app.plugin.PendingResult;
import app.request.RequestError;
import app.source.SequenceableLoader;
import app.source.TrackGroup;
import com.google.android.gms.internal.firebase_auth_api.zzahs;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;
import java.io.EOFException;
import java.util.*;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import app.measurement.AnalyticsManager;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementScope;
import app.measurement.SessionManager;
import app.measurement.Worker;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    private final List<Object> log = new ArrayList<>();

    /**
     * The fake records its position each time it is asked to load, then sets it to Long.MIN_VALUE,
     * so one load uses it up. reevaluateBuffer logs the negated argument so those entries can't be
     * mistaken for positions.
     */
    private SequenceableLoader loader(long next, boolean loading) {
        return new SequenceableLoader() {
            long position = next;
            public boolean continueLoading(long p) { log.add(position); position = Long.MIN_VALUE; return true; }
            public long getNextLoadPositionUs() { return position; }
            public long getBufferedPositionUs() { return position; }
            public boolean isLoading() { return loading; }
            public void reevaluateBuffer(long p) { log.add(-p); }
        };
    }

    @Test
    public void compositeLoaderLoadsInOrderUntilDone() {
        // The buffered position is the smaller of 200 and 100. isLoading is true because the
        // second loader reports loading, even though the first does not.
        TaggedDelegate composite = new TaggedDelegate(0, new SequenceableLoader[] {loader(200, false), loader(100, true)});
        assertEquals(100, composite.getBufferedPositionUs());
        assertTrue(composite.isLoading());
        assertTrue(composite.continueLoading(150));
        // The loader at 100 is asked before the one at 200, although it comes second in the array,
        // and the one at 200 still loads although it is past 150.
        assertEquals(Arrays.asList(100L, 200L), log);
        // Both fakes now report Long.MIN_VALUE, so a second call makes no progress and returns
        // false.
        assertFalse(composite.continueLoading(150));
        composite.reevaluateBuffer(7);
        // The entry checked is the fourth in the log, after the two load positions.
        assertEquals(-7L, log.get(3));
    }

    @Test
    public void audioSinkErrorIsPostedToListener() {
        Exception error = new Exception("sink");
        // Only the renderer with a main-looper handler delivers the error: the log holds it
        // exactly once. idle() runs the message posted to the main looper so it reaches the log
        // before the assertion.
        new AudioRenderer(new Handler(Looper.getMainLooper()), log::add).sinkListener.onAudioSinkError(error);
        new AudioRenderer(null, log::add).sinkListener.onAudioSinkError(error);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(error), log);
    }

    @Test
    public void hlsPeriodPreparesWhenLastWrapperIs() {
        // The period is given two sample-stream wrappers, and the callback names each event in the
        // log so the test can check their order.
        HlsPeriod period = new HlsPeriod(new HlsPeriod.Callback() {
            public void onPrepared(HlsPeriod p) { log.add("prepared"); }
            public void onContinueLoadingRequested(HlsPeriod p) { log.add("load"); }
        }, 2);
        TrackGroup a = new TrackGroup("a");
        period.sampleStreamWrappers[1].onTracksKnown(a);
        // One wrapper knowing its tracks is not enough to prepare the period.
        assertTrue(log.isEmpty());
        period.sampleStreamWrappers[0].onTracksKnown(a, new TrackGroup("b"));
        period.wrapperCallback.onContinueLoadingRequested(null);
        assertEquals(Arrays.asList("prepared", "load"), log);
        // Wrapper 0 adds "a" and "b" and wrapper 1 adds "a" again, so three groups result. Index 2
        // holds wrapper 1's group, which shows the groups follow wrapper order rather than the
        // order in which the wrappers reported.
        assertEquals(3, period.trackGroups.length);
        assertSame(a, period.trackGroups.get(2));
    }

    /**
     * peekFully copies from the current peek offset and throws EOFException when a read would pass
     * the end. advancePeekPosition logs the new offset, so the last log entry shows how far
     * peeking went.
     */
    private ExtractorInput input(byte[] data) {
        return new ExtractorInput() {
            int peek;
            public void peekFully(byte[] target, int offset, int length) throws EOFException {
                if (peek + length > data.length) throw new EOFException();
                System.arraycopy(data, peek, target, offset, length);
                peek += length;
            }
            public void advancePeekPosition(int length) { peek += length; log.add(peek); }
            public void resetPeekPosition() { peek = 0; }
        };
    }

    @Test
    public void peekId3DataDecodesFirstTagAndSkipsRest() throws Exception {
        // Each 10-byte tag header ends with a size byte. Octal 37 is 31, which covers TIT2 (10 +
        // 5) and TALB (10 + 6). Octal 20 is 16, which covers the second TIT2 (10 + 6). So the tags
        // span 41 + 26 = 67 bytes before the trailing filler.
        String tags = "ID3\4\0\0\0\0\0\37TIT2\0\0\0\5\0\0\3SongTALB\0\0\0\6\0\0\3Album"
                + "ID3\3\0\0\0\0\0\20TIT2\0\0\0\6\0\0\3Other";
        // The predicate admits only frames in a version-4 tag whose fourth id character is '2', so
        // only TIT2 with "Song" survives.
        Metadata metadata = new TaggedDelegate(8).peekId3Data(input((tags + "0123456789a").getBytes("ISO-8859-1")),
                (version, a, b, c, d) -> version == 4 && d == '2');
        assertEquals(1, metadata.entries.size());
        assertEquals("Song", ((Id3Frame) metadata.entries.get(0)).text);
        // Peeking stops exactly at the end of the second tag and never reaches the filler.
        assertEquals(tags.length(), log.get(log.size() - 1));
        // Twelve zero bytes hold no ID3 identifier, and the result is null even with a null
        // predicate.
        assertNull(new TaggedDelegate(8).peekId3Data(input(new byte[12]), null));
    }

    @Test
    public void componentGraphProvidesCachedValueAndPackageName() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ComponentModule module = new ComponentModule(context);
        ObjectTuple tuple = new TaggedDelegate(0, module).buildComponent();
        // The seventh tuple slot is a lazy provider. Calling provide twice returns the same cached
        // ProvidedValue.
        ProvidedValue value = (ProvidedValue) ((LazyProvider) tuple.seventh).provide();
        assertSame(value, ((LazyProvider) tuple.seventh).provide());
        assertSame(module, value.module);
        value.preferences.edit().putInt("k", 1).commit();
        // The value's preferences are the package's default file, named package name +
        // "_preferences" and opened in mode 0.
        assertEquals(1, context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getInt("k", 0));
        assertEquals(context.getPackageName(), new TaggedDelegate(module, 22).get());
        // Tag 0 without a module can't build the graph. Tag 25 throws on provide when the wrapped
        // provider gives null.
        assertThrows(IllegalStateException.class, () -> new TaggedDelegate(0).buildComponent());
        assertThrows(NullPointerException.class, () -> new TaggedDelegate((LazyProvider) () -> null, 25).provide());
    }

    @Test
    public void singleSegmentIndexSpansPeriodAndSwipeDismissIsSet() {
        SegmentBase base = new SegmentBase("media.mp4", 500);
        // Whatever segment number is asked for, the single-segment index returns the base itself.
        // The index counts one segment that spans the whole 9000 period, and any time maps to
        // segment 0.
        assertSame(base, base.index.getSegmentUrl(3));
        assertEquals(1, base.index.getSegmentCount(9000));
        assertEquals(9000, base.index.getDurationUs(0, 9000));
        assertEquals(0, base.index.getSegmentNum(5000, 9000));
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Construction alone configures the behaviour: alpha fades between 0.1 and 0.6 of the
        // swipe distance, with direction 0.
        new TaggedDelegate(behavior);
        assertEquals(0.1f, behavior.alphaStartSwipeDistance, 0f);
        assertEquals(0.6f, behavior.alphaEndSwipeDistance, 0f);
        assertEquals(0, behavior.swipeDirection);
    }

    /**
     * Serves as the fake factory's tracing controller. The test reads its true back through the
     * adapter.
     */
    public static final class Tracing {
        public boolean isTracing() { return true; }
    }

    @Test
    public void webViewBoundaryWrapsFactoryObjects() {
        // Only the tracing controller and the feature list are non-null. The null statics come
        // back through the adapter as null.
        TaggedDelegate adapter = new TaggedDelegate(0, new WebViewProviderFactoryBoundaryInterface() {
            public Object createWebView(WebView view) { return new Object(); }
            public Object getWebkitToCompatConverter() { return null; }
            public Object getStatics() { return null; }
            public String[] getSupportedFeatures() { return new String[] {"PROXY_OVERRIDE"}; }
            public Object getServiceWorkerController() { return null; }
            public Object getTracingController() { return new Tracing(); }
            public Object getProxyController() { return null; }
        });
        assertTrue(adapter.getTracingController().isTracing());
        assertNull(adapter.getStatics());
        assertArrayEquals(new String[] {"PROXY_OVERRIDE"}, adapter.getSupportedFeatures());
    }

    @Test
    public void thenAttachesCredentialContinuesRecaptchaAndReadsTotp() throws Exception {
        AuthCredentialInfo credential = new AuthCredentialInfo("google.com", "t");
        // Tag 26 attaches the operation's credential. It goes onto a successful result's data, and
        // onto a CredentialException when the task fails.
        TaggedDelegate attach = new TaggedDelegate(new AuthOperation(credential), 26);
        Task done = (Task) attach.then(Tasks.forResult(new AuthResultData(new UserData("u1"), null, null)));
        assertSame(credential, ((AuthResultData) done.getResult()).credential);
        CredentialException failure = new CredentialException("taken");
        attach.then(Tasks.forException(failure));
        assertSame(credential, failure.credential);

        // Tag 27 passes a successful token to the recaptcha call. A failed task continues with the
        // fixed value NO_RECAPTCHA.
        TaggedDelegate recaptcha = new TaggedDelegate((app.recaptcha.RecaptchaCall) Tasks::forResult, 27);
        assertEquals("tok", ((Task) recaptcha.then(Tasks.forResult("tok"))).getResult());
        assertEquals("NO_RECAPTCHA", ((Task) recaptcha.then(Tasks.forException(new Exception()))).getResult());

        FirebaseAuth auth = new FirebaseAuth();
        TaggedDelegate totp = new TaggedDelegate(auth, 0);
        // Tag 0 with an auth instance turns a zzahy response into TotpSecretData bound to that
        // same instance. Any other zzahs subtype throws IllegalArgumentException.
        Task secret = (Task) totp.then(Tasks.forResult(new zzahy("KEY", "SHA1", 6, 30, 99L, "session")));
        assertSame(auth, ((TotpSecretData) secret.getResult()).firebaseAuth);
        assertThrows(IllegalArgumentException.class, () -> totp.then(Tasks.forResult(new zzahs() {})));
    }

    @Test
    public void graphRequestAnswersPendingResult() throws Exception {
        GraphRequestHandler handler = new GraphRequestHandler();
        app.graph.JsonRequestCallback callback = handler.callback;
        PendingResult result = new PendingResult() {
            public void success(Object r) { log.add(r); }
            public void error(String code, String message, Object details) { log.add(code + message); }
        };
        // The JSON is converted to a Map, with the nested array becoming a List. A completion that
        // arrives before awaitResult is still delivered.
        callback.onCompleted(new JSONObject("{\"id\":\"7\",\"a\":[1]}"), null);
        handler.awaitResult(result);
        assertEquals(Map.of("id", "7", "a", List.of(1)), log.get(0));
        // This await is registered before its completion arrives. The error is then reported as
        // code + message, which gives "5bad".
        handler.awaitResult(result);
        callback.onCompleted(null, new RequestError(5, "bad"));
        app.graph.SessionCache.getInstance().currentObject = new JSONObject("{\"id\":\"8\"}");
        handler.awaitResult(result);
        // Error code -118 falls back to the SessionCache's current object, so success receives
        // {"id":"8"} instead of an error.
        callback.onCompleted(null, new RequestError(-118, "cached"));
        assertEquals(Arrays.asList(log.get(0), "5bad", Map.of("id", "8")), log);
    }

    // Measurement jobs: sessions, consent, logEvent and the deferred deep link.
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The worker runs on the main looper, so posted measurement work needs an idle() before it
     * shows up in the logs.
     */
    private final AnalyticsManager service = new AnalyticsManager(context, new Worker(Looper.getMainLooper()));
    private final MeasurementScope scope = new MeasurementScope(context, service, "app");

    /**
     * Tests log output by substring, because each entry is formatted text.
     */
    private boolean logged(MeasurementLog logger, String text) {
        return logger.entries.stream().anyMatch(e -> e.contains(text));
    }

    @Test
    public void sessionsStartWhenExpired() {
        TaggedDelegate sessions = new TaggedDelegate(0, new SessionManager(scope));
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        // Importance 100 is the foreground value, so the session manager sees the app in the
        // foreground.
        info.importance = 100;
        Shadows.shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
        sessions.startSessionIfExpired();
        // The new session id is the current time in seconds, within a 2-second margin.
        assertEquals(System.currentTimeMillis() / 1000, scope.prefs.sessionId.get(), 2);
        assertTrue(logged(service.logger, "name=_s,") && !logged(service.logger, "_ssr"));
        assertEquals("_sid", service.userProperties.get(0).getString("name"));
        scope.prefs.store.edit().putString("first_referrer", "ref").commit();
        long later = System.currentTimeMillis() + 3_600_000L;
        // An hour later the session has expired. Now that a first referrer is stored, the new
        // session is also logged with _ssr.
        sessions.updateSession(later, false);
        assertEquals(later / 1000, scope.prefs.sessionId.get());
        assertTrue(logged(service.logger, "name=_ssr"));
        assertEquals(1, service.getUploadBatches("app", new app.measurement.UploadBatchesCallback(9)).size());
        // One second later the session is still live, so the id does not change.
        sessions.updateSession(later + 1000, false);
        assertEquals(later / 1000, scope.prefs.sessionId.get());
    }

    @Test
    public void consentSourcesGiveConsentString() {
        TaggedDelegate consent = new TaggedDelegate(14);
        String codes = "";
        // Sources -30, -20, -10, 0, 30 and 5 give AD_STORAGE codes 1, 2, 3, 2, 4 and 0 at index 1
        // of the string.
        for (int value : new int[] {-30, -20, -10, 0, 30, 5}) {
            consent.setConsentSource(ConsentType.AD_STORAGE, value);
            codes += consent.toString().charAt(1);
        }
        assertEquals("123240", codes);
        consent.setConsentSource(ConsentType.AD_PERSONALIZATION, ConsentSource.MANIFEST);
        // With AD_STORAGE left at 0, setting AD_PERSONALIZATION from MANIFEST gives the full
        // string 10003.
        assertEquals("10003", consent.toString());
    }

    @Test
    public void logEventByKind() {
        // Tag 17 logs a null app id under origin auto. Passing an app id with a null bundle throws
        // IllegalStateException.
        new TaggedDelegate(17, scope.eventLogger).logEvent(null, "_a", new Bundle());
        assertTrue(logged(service.logger, "origin=auto,name=_a"));
        assertThrows(IllegalStateException.class, () -> new TaggedDelegate(17, scope.eventLogger).logEvent("app", "_a", null));
        TaggedDelegate delegate = new TaggedDelegate(0, service);
        // With tag 0 an empty app id is reported as unknown. A real one is logged once the main
        // looper has run the worker's job.
        delegate.logEvent("", "_b", new Bundle());
        assertTrue(logged(scope.logger, "AppId not known"));
        delegate.logEvent("app", "_c", new Bundle());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged(service.logger, "app, origin=auto,name=_c"));
    }

    @Test
    public void deferredDeepLinkIsLoggedStoredAndBroadcast() {
        TaggedDelegate listener = new TaggedDelegate(0, scope);
        // A 500 response does not mark the deferred link as retrieved.
        listener.onResponse("u", 500, null, null, null);
        assertFalse(scope.prefs.deferredDeepLinkRetrieved.get());
        // A 200 response with unparseable JSON still marks the link retrieved and logs the parse
        // failure.
        listener.onResponse("u", 200, null, "{".getBytes(), null);
        assertTrue(scope.prefs.deferredDeepLinkRetrieved.get() && logged(scope.logger, "Failed to parse"));
        String body = "{\"deeplink\":\"app://x\",\"gclid\":\"g\",\"gbraid\":\"b\",\"gad_source\":\"1\"}";
        listener.onResponse("u", 204, null, body.getBytes(), null);
        assertTrue(logged(scope.logger, "validation failed"));
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://x")), new ResolveInfo());
        listener.onResponse("u", 304, null, body.getBytes(), null);
        assertTrue(logged(service.logger, "name=_cmp") && logged(service.logger, "gbraid=b"));
        assertEquals("app://x", context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).getString("deeplink", null));
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", Shadows.shadowOf(context).getBroadcastIntents().get(0).getAction());
    }
}

/*
 * Bundles many unrelated behaviours into one class, chosen by an integer kind and an untyped
 * delegate object that each method casts to the type it needs. One group of methods acts as a
 * composite media loader over an array of SequenceableLoader, and another acts as a segment index
 * with one segment per period. Others forward WebView factory calls, manage measurement sessions,
 * consent sources and deferred deep link responses, and adapt task results for authentication and
 * Recaptcha. The last group bridges graph request results to a pending callback and supplies
 * dependency providers. Callers must build each instance with a kind and delegate that fit the
 * methods they will call, because only then, logEvent and toString look at kind; the rest assume
 * the delegate's type.
 */
package app.tagged;

import app.audio.AudioEventRunnable;
import app.audio.AudioRenderer;
import app.auth.AuthCredentialInfo;
import app.auth.CredentialException;
import app.authimpl.AdditionalUserData;
import app.authimpl.AuthOperation;
import app.authimpl.AuthResultData;
import app.authimpl.TotpSecretData;
import app.authimpl.UserData;
import app.binding.BindingFactory;
import app.component.ModuleBinding;
import app.component.ModuleInstance;
import app.component.ProvidedValue;
import app.config.ComponentModule;
import app.context.ContextSource;
import app.core.TaskRunnable;
import app.dash.SegmentBase;
import app.dash.SegmentIndex;
import app.extractor.ExtractorInput;
import app.graph.JsonRequestCallback;
import app.graph.SessionCache;
import app.hls.HlsPeriod;
import app.hls.SampleStreamWrapper;
import app.holder.ObjectTuple;
import app.id3.FramePredicate;
import app.id3.Id3Decoder;
import app.inject.CachingProvider;
import app.inject.LazyProvider;
import app.manifest.SegmentUri;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.EventLogger;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementScope;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.NetworkResponseListener;
import app.measurement.ServiceHost;
import app.measurement.SessionManager;
import app.metadata.Metadata;
import app.pair.TaggedPair;
import app.playback.RendererComponent;
import app.plugin.GraphRequestHandler;
import app.plugin.PendingResult;
import app.provider.InstanceProvider;
import app.recaptcha.RecaptchaCall;
import app.request.RequestError;
import app.source.SequenceableLoader;
import app.source.SequenceableLoaderCallback;
import app.source.TrackGroup;
import app.source.TrackGroupArray;
import app.text.Strings;
import app.util.Checks;
import app.util.ParsableBytes;
import app.util.PlayerLog;
import app.webkit.BoundaryReflection;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.firebase_auth_api.zzahs;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.FirebaseAuth;

import java.io.EOFException;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A method whose cast does not match the stored delegate throws ClassCastException, and a method
 * that dereferences a null delegate throws NullPointerException, so the constructor used decides
 * which interface methods are usable.
 */
public final class TaggedDelegate implements WebViewProviderFactory, JsonRequestCallback, BindingFactory, SequenceableLoader, SegmentIndex, SequenceableLoaderCallback, NetworkResponseListener, InstanceProvider, LazyProvider, Continuation
{
    /**
     * Read by the int constructor, then, logEvent and toString to pick a branch; for other methods
     * it is only recorded.
     */
    public int kind;
    /**
     * Target of every forwarding method. Its runtime type must be SequenceableLoader[] for the
     * loader methods, HlsPeriod for the HLS callbacks, an EnumMap for the consent methods,
     * SessionManager for the session methods, and so on.
     */
    public Object delegate;

    /**
     * Leaves delegate null, so only methods that never touch delegate, such as the constant
     * segment-index answers, work on this instance.
     */
    public TaggedDelegate() {
        this.kind = 24;
    }

    /**
     * Kind 8 gets the scratch buffer read by peekId3Data, and kind 14 gets an empty ConsentType
     * map for the consent setters and toString. Every other kind leaves delegate null.
     */
    public TaggedDelegate(final int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 14) {
                this.delegate = null;
                return;
            }
            this.delegate = new EnumMap<>(ConsentType.class);
            return;
        }
        // scratch buffer for a 10 byte ID3 header
        this.delegate = new ParsableBytes(10);
    }

    public TaggedDelegate(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedDelegate(final AudioRenderer audioRenderer) {
        this((Object)audioRenderer, 6);
    }
    
    /**
     * Stores both values without checks; the typed constructors below chain here with their fixed
     * kind.
     */
    public TaggedDelegate(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    /**
     * Entries are copied into a new map, so later setConsentSource calls on this object change
     * only its own map and never the caller's.
     */
    public TaggedDelegate(final EnumMap enumMap) {
        this.kind = 14;
        final EnumMap copy = new EnumMap<>(ConsentType.class);
        this.delegate = copy;
        copy.putAll(enumMap);
    }
    
    public TaggedDelegate(final ServiceHost serviceHost) {
        this.kind = 15;
        Checks.checkNotNull(serviceHost);
        this.delegate = serviceHost;
    }
    
    public TaggedDelegate(final RendererComponent rendererComponent) {
        this((Object)rendererComponent, 7);
    }
    
    public TaggedDelegate(final MaterialButtonToggleGroup materialButtonToggleGroup) {
        this((Object)materialButtonToggleGroup, 21);
    }
    
    /**
     * Each distance is clamped into the range 0 to 1 by max-then-min, so 0.1 and 0.6 pass through
     * unchanged. The swipe direction is set to 0, and delegate stays null for this kind.
     */
    public TaggedDelegate(final SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 23;
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }
    
    public TaggedDelegate(final SegmentBase segmentBase) {
        this((Object)segmentBase, 10);
    }
    
    public TaggedDelegate(final HlsPeriod hlsPeriod) {
        this((Object)hlsPeriod, 12);
    }
    
    public TaggedDelegate(final ClassLoader classLoader) {
        this.kind = 2;
        this.delegate = classLoader;
    }

    /**
     * Finds the earliest pending load position across all loaders and lets each loader at that
     * position, or already behind positionUs, continue. It repeats while any loader reports
     * progress, because one loader loading can make another eligible in the next pass. Returns
     * whether any pass made progress.
     */
    @Override
    public final boolean continueLoading(final long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            final long nextLoadPositionUs = this.getNextLoadPositionUs();
            // Long.MIN_VALUE means no loader has anything left to load, so the loop stops with the
            // progress gathered so far.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            final SequenceableLoader[] loaders = (SequenceableLoader[])this.delegate;
            madeProgressThisIteration = false;
            for (final SequenceableLoader loader : loaders) {
                final long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                // Example: positions 5000, 8000 and MIN_VALUE with positionUs 6000 give a minimum
                // of 5000. The first loader matches it, the second is ahead of 6000 and is
                // skipped, and the finished third is skipped.
                if (loaderNextLoadPositionUs == nextLoadPositionUs || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }
    
    /**
     * The error is logged first. It is posted to listeners only when the dispatcher's handler,
     * held in its first slot, is non-null; otherwise the log entry is the only trace.
     */
    public final void onAudioSinkError(final Exception ex) {
        PlayerLog.logError("MediaCodecAudioRenderer", "Audio sink error", ex);
        final TaggedPair eventDispatcher = ((AudioRenderer)this.delegate).eventDispatcher;
        final Handler handler = (Handler)eventDispatcher.first;
        if (handler != null) {
            handler.post(new AudioEventRunnable(eventDispatcher, ex, 1));
        }
    }

    /**
     * Called once per prepared wrapper. The pre-decrement means only the call that brings the
     * pending count to zero goes on; with a count of 3, the first two calls return early and the
     * third builds the track groups.
     */
    public final void onWrapperPrepared() {
        final HlsPeriod period = (HlsPeriod)this.delegate;
        if (--period.pendingPrepareCount > 0) {
            return;
        }
        // The first pass only sums group counts so the array can be sized exactly. The second pass
        // copies groups in wrapper order, so wrappers with 2 and 3 groups fill indexes 0 to 1 and
        // 2 to 4 of a five-slot array.
        int totalTrackGroupCount = 0;
        for (final SampleStreamWrapper wrapper : period.sampleStreamWrappers) {
            wrapper.assertPrepared();
            totalTrackGroupCount += wrapper.trackGroups.length;
        }
        final TrackGroup[] trackGroups = new TrackGroup[totalTrackGroupCount];
        int trackGroupIndex = 0;
        for (final SampleStreamWrapper wrapper : ((HlsPeriod)this.delegate).sampleStreamWrappers) {
            wrapper.assertPrepared();
            final int wrapperTrackGroupCount = wrapper.trackGroups.length;
            int j = 0;
            while (j < wrapperTrackGroupCount) {
                wrapper.assertPrepared();
                trackGroups[trackGroupIndex] = wrapper.trackGroups.get(j);
                j++;
                trackGroupIndex++;
            }
        }
        ((HlsPeriod)this.delegate).trackGroups = new TrackGroupArray(trackGroups);
        final HlsPeriod preparedPeriod = (HlsPeriod)this.delegate;
        preparedPeriod.callback.onPrepared(preparedPeriod);
    }

    /**
     * Peeks over back-to-back ID3 tags at the current peek position without consuming input. Only
     * the first tag is decoded, later tags are just skipped, and null is returned when no tag is
     * found. At the end the peek position sits just past every tag seen.
     */
    public final Metadata peekId3Data(final ExtractorInput input, final FramePredicate framePredicate) throws IOException {
        final ParsableBytes scratch = (ParsableBytes)this.delegate;
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                // Running out of input while reading a header ends the scan with whatever was
                // found so far.
                input.peekFully(scratch.data, 0, 10);
            }
            catch (EOFException ex) {
                break;
            }
            scratch.setPosition(0);
            // "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the three bytes between the marker and the size field, so the next read covers
            // header bytes 6 to 9.
            scratch.skipBytes(3);
            // The size is an ID3 synchsafe integer, using seven bits per byte: bytes 00 00 02 01
            // give 2 × 128 + 1 = 257, so tagLength becomes 267 with the 10-byte header.
            final int framesLength = scratch.readSynchSafeInt();
            final int tagLength = framesLength + 10;
            if (metadata == null) {
                // The decoder is handed one array holding the header copied from scratch followed
                // by the frames, so it sees the whole tag.
                final byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, framesLength);
                metadata = new Id3Decoder(framePredicate).decode(tagData, tagLength);
            }
            else {
                input.advancePeekPosition(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // Resets, then advances by the total, so the next peek starts after the last tag. Tags of
        // 267 and 110 bytes leave the peek position at 377.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }

    /**
     * Throws when no module was supplied. Otherwise it fills a tuple in which each later slot is
     * built from earlier slots: third and fifth use second, fourth uses second and third, sixth
     * uses fourth, fifth and second, and seventh wraps sixth. The assignments must keep this
     * order, or a slot would be read before it is set.
     */
    public final ObjectTuple buildComponent() {
        final ComponentModule module = (ComponentModule)this.delegate;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(ComponentModule.class.getCanonicalName()).concat(" must be set"));
        }
        final ObjectTuple tuple = new ObjectTuple();
        // The tuple's first slot refers to the tuple itself.
        tuple.first = tuple;
        final ModuleInstance instance = new ModuleInstance(module);
        tuple.second = instance;
        final LazyProvider thirdProvider = (LazyProvider)(tuple.third = CachingProvider.of(new ModuleBinding(instance, 1)));
        final LazyProvider secondProvider = (LazyProvider)tuple.second;
        tuple.fourth = CachingProvider.of(new TaggedPair(28, secondProvider, thirdProvider));
        final LazyProvider instanceProvider = (LazyProvider)tuple.second;
        final LazyProvider fifthProvider = (LazyProvider)(tuple.fifth = CachingProvider.of(new ModuleBinding(instanceProvider, 0)));
        final LazyProvider fourthProvider = (LazyProvider)tuple.fourth;
        final LazyProvider moduleProvider = (LazyProvider)tuple.second;
        final LazyProvider sixthProvider = (LazyProvider)(tuple.sixth = CachingProvider.of(new android.support.v4.media.session.i_2(fourthProvider, fifthProvider, moduleProvider, 28, 0)));
        // The kind 25 wrapper's provide() pulls from the sixth provider and throws
        // NullPointerException if it yields null.
        tuple.seventh = CachingProvider.of(new TaggedDelegate(sixthProvider, 25));
        return tuple;
    }

    /**
     * Checks expiry against the current wall-clock time and, when the session has expired, flags
     * that a new one is needed. The session starts immediately only if the process is in the
     * foreground, importance 100 being RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Otherwise the
     * flag stays set until updateSession sees it.
     */
    public final void startSessionIfExpired() {
        final SessionManager manager = (SessionManager)this.delegate;
        manager.checkOnWorkerThread();
        final MeasurementPrefs prefs = manager.getPrefs();
        // The clock's return value is discarded; the time checked is System.currentTimeMillis.
        manager.getClock();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            manager.getPrefs().startNewSession.set(true);
            final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                manager.getLogger().debug.log("Detected application was in foreground");
                manager.getClock();
                this.startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Compares the given time with the stored activity time before overwriting it, because
     * recording first would hide the expiry. A pending new-session flag, whether set here or by
     * startSessionIfExpired, then makes this call start the session.
     */
    public final void updateSession(final long timeMillis, final boolean flag) {
        final SessionManager manager = (SessionManager)this.delegate;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        if (manager.getPrefs().isSessionExpired(timeMillis)) {
            manager.getPrefs().startNewSession.set(true);
            // On expiry the remote service is told of the reset, in addition to setting the flag.
            manager.getRemoteService().onSessionReset();
        }
        manager.getPrefs().lastActivityTime.set(timeMillis);
        if (manager.getPrefs().startNewSession.get()) {
            this.startSession(timeMillis);
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other
     * value, such as 10, stores UNSET. The put replaces any earlier source for that consent type.
     */
    public final void setConsentSource(final ConsentType consentType, final int value) {
        ConsentSource source = ConsentSource.UNSET;
        if (value == -30) {
            source = ConsentSource.TCF;
        }
        else if (value == -20) {
            source = ConsentSource.API;
        }
        else if (value == -10) {
            source = ConsentSource.MANIFEST;
        }
        else if (value == 0) {
            source = ConsentSource.API;
        }
        else if (value == 30) {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap)this.delegate).put(consentType, source);
    }

    public final void setConsentSource(final ConsentType consentType, final ConsentSource source) {
        ((EnumMap)this.delegate).put(consentType, source);
    }
    
    /**
     * Kind 17 is the client-side path: it refuses a non-empty appId and logs right away under
     * origin "auto" with the current time. Every other kind needs an appId and queues the event on
     * the service's worker thread. Without an appId it only reports an error, and only when a
     * scope exists.
     */
    public final void logEvent(final String appId, final String name, final Bundle bundle) {
        switch (this.kind) {
            case 17: {
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                final EventLogger eventLogger = (EventLogger)this.delegate;
                eventLogger.getClock();
                eventLogger.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
                return;
            }
            default: {
                if (TextUtils.isEmpty(appId)) {
                    final MeasurementScope scope = ((MeasurementService)this.delegate).scope;
                    if (scope != null) {
                        final MeasurementLog logger = scope.logger;
                        // The logger is checked for initialization before it is used.
                        MeasurementScope.checkInitialized(logger);
                        logger.error.log("AppId not known when logging event", name);
                    }
                }
                else {
                    ((MeasurementService)this.delegate).getScheduler().runOnWorker(new TaskRunnable(this, appId, name, bundle, 9));
                }
                return;
            }
        }
    }

    /**
     * Does nothing while the measurement scope is disabled. Otherwise it records activity, derives
     * the session id from whole seconds of timeMillis (125500 ms gives 125), stores the id both as
     * the _sid user property and in prefs, and logs the _s start event.
     */
    public final void startSession(final long timeMillis) {
        final SessionManager manager = (SessionManager)this.delegate;
        manager.checkOnWorkerThread();
        if (!manager.scope.isEnabled()) {
            return;
        }
        manager.getPrefs().lastActivityTime.set(timeMillis);
        manager.getClock();
        // Elapsed realtime is read only for the debug log line.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final MeasurementLog logger = manager.getLogger();
        final Long boxedElapsedRealtime = elapsedRealtime;
        logger.debug.log("Session started, time", boxedElapsedRealtime);
        final long sessionId = timeMillis / 1000L;
        final Long boxedSessionId = sessionId;
        manager.getEventLogger().setUserProperty("auto", "_sid", boxedSessionId, timeMillis);
        manager.getPrefs().sessionId.set(sessionId);
        // Clearing the flag here stops the next updateSession from starting the same session
        // again.
        manager.getPrefs().startNewSession.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        manager.getEventLogger().logEvent("auto", "_s", bundle, timeMillis);
        final String referrer = manager.getPrefs().firstReferrer.get();
        // The _ssr event is logged only when a first referrer has been stored.
        if (!TextUtils.isEmpty(referrer)) {
            final Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            manager.getEventLogger().logEvent("auto", "_ssr", referrerBundle, timeMillis);
        }
    }

    // A single segment index: one segment that spans the whole period.
    @Override
    public final long getTimeUs(final long segmentNum) {
        return 0L;
    }

    /**
     * Any time maps to segment 0, the only segment there is.
     */
    @Override
    public final long getSegmentNum(final long timeUs, final long periodDurationUs) {
        return 0L;
    }

    /**
     * The lone segment lasts the whole period, so its duration is the period duration unchanged.
     */
    @Override
    public final long getDurationUs(final long segmentNum, final long periodDurationUs) {
        return periodDurationUs;
    }

    /**
     * Forwards to the wrapped factory and adapts the returned object to the boundary interface
     * with BoundaryReflection.castToSuppLibClass. The other controller getters follow the same
     * forward-then-adapt pattern.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(final WebView view) {
        return (WebViewProviderBoundaryInterface)BoundaryReflection.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).createWebView(view));
    }
    
    /**
     * Only 200, 204 and 304 with no exception count as success. A failure is logged and returns
     * without marking the link as retrieved. On success the retrieved flag is set before the body
     * is inspected, so an empty or unparsable body still counts as retrieved.
     */
    @Override
    public final void onResponse(final String url, final int status, final Throwable error, final byte[] body, final Map headers) {
        final MeasurementScope scope = (MeasurementScope)this.delegate;
        if ((status != 200 && status != 204 && status != 304) || error != null) {
            final MeasurementLog logger = scope.logger;
            MeasurementScope.checkInitialized(logger);
            logger.warn.log("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return;
        }
        final MeasurementPrefs prefs = scope.prefs;
        final MeasurementUtils utils = scope.utils;
        MeasurementScope.checkCreated(prefs);
        prefs.deferredDeepLinkRetrieved.set(true);
        final MeasurementLog logger = scope.logger;
        if (body != null && body.length != 0) {
            // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
            final String response = new String(body);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                // Missing keys read as empty strings and a missing timestamp as 0.0, so absent
                // fields never throw here.
                final String deepLink = jsonObject.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementScope.checkInitialized(logger);
                    logger.verbose.log("Deferred Deep Link is empty.");
                    return;
                }
                final String gclid = jsonObject.optString("gclid", "");
                final String gbraid = jsonObject.optString("gbraid", "");
                final String gadSource = jsonObject.optString("gad_source", "");
                final double timestamp = jsonObject.optDouble("timestamp", 0.0);
                final Bundle bundle = new Bundle();
                MeasurementScope.checkCreated(utils);
                if (!TextUtils.isEmpty(deepLink)) {
                    // The campaign is logged only if some installed activity can handle a VIEW
                    // intent for the link. When none can, control falls through to the
                    // validation-failed warning below.
                    final List<ResolveInfo> activities = utils.getContext().getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                    if (activities != null && !activities.isEmpty()) {
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid);
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            bundle.putString("gad_source", gadSource);
                        }
                        // gclid is stored even when empty, while gbraid and gad_source are added
                        // only when present.
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        scope.eventLogger.logEvent("auto", "_cmp", bundle);
                        if (!TextUtils.isEmpty(deepLink)) {
                            try {
                                final SharedPreferences.Editor editor = utils.getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                editor.putString("deeplink", deepLink);
                                // The timestamp is stored as the raw bits of the double, so a
                                // reader must use Double.longBitsToDouble; 0.0 is stored as 0.
                                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // The broadcast is sent only after the commit succeeds; a failed
                                // commit or a runtime error ends the method without it.
                                if (!editor.commit()) {
                                    return;
                                }
                            }
                            catch (RuntimeException ex) {
                                utils.getLogger().error.log("Failed to persist Deferred Deep Link. exception", ex);
                                return;
                            }
                            utils.getContext().sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                        }
                        return;
                    }
                }
                MeasurementScope.checkInitialized(logger);
                logger.warn.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
            }
            catch (JSONException ex) {
                MeasurementScope.checkInitialized(logger);
                logger.error.log("Failed to parse the Deferred Deep Link response. exception", ex);
            }
        }
        else {
            MeasurementScope.checkInitialized(logger);
            logger.verbose.log("Deferred Deep Link response empty.");
        }
    }

    @Override
    public final long getFirstAvailableSegmentNum(final long periodDurationUs, final long nowUnixTimeUs) {
        return 0L;
    }

    /**
     * Takes the minimum over loaders that have not finished, skipping Long.MIN_VALUE. Positions
     * 9000, MIN_VALUE and 4000 give 4000. If every loader is finished, or the array is empty, the
     * sentinel MAX_VALUE is left and Long.MIN_VALUE is returned.
     */
    @Override
    public final long getNextLoadPositionUs() {
        final SequenceableLoader[] loaders = (SequenceableLoader[])this.delegate;
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (final SequenceableLoader loader : loaders) {
            final long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    /**
     * Supplies the package name of the context held by the delegate source and refuses a null
     * name, as a non-nullable provider must.
     */
    @Override
    public final Object get() {
        final String packageName = ((Context)((ContextSource)this.delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final ProxyControllerBoundaryInterface getProxyController() {
        return (ProxyControllerBoundaryInterface)BoundaryReflection.castToSuppLibClass(ProxyControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getProxyController());
    }

    @Override
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface)BoundaryReflection.castToSuppLibClass(ServiceWorkerControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getServiceWorkerController());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)BoundaryReflection.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics());
    }

    @Override
    public final TracingControllerBoundaryInterface getTracingController() {
        return (TracingControllerBoundaryInterface)BoundaryReflection.castToSuppLibClass(TracingControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getTracingController());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface)BoundaryReflection.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getWebkitToCompatConverter());
    }

    // -9223372036854775807L marks an unset time
    @Override
    public final long getNextSegmentAvailableTimeUs(final long periodDurationUs, final long nowUnixTimeUs) {
        return -9223372036854775807L;
    }

    /**
     * The segment number is ignored; the one stored URI serves the single segment.
     */
    @Override
    public final SegmentUri getSegmentUrl(final long segmentNum) {
        return (SegmentUri)this.delegate;
    }

    /**
     * True as soon as any loader is loading; an empty array gives false.
     */
    @Override
    public final boolean isLoading() {
        final SequenceableLoader[] loaders = (SequenceableLoader[])this.delegate;
        for (final SequenceableLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    /**
     * Uses the same rule as getNextLoadPositionUs: finished loaders are skipped, the smallest
     * remaining value wins, and Long.MIN_VALUE means every loader is fully buffered.
     */
    @Override
    public final long getBufferedPositionUs() {
        final SequenceableLoader[] loaders = (SequenceableLoader[])this.delegate;
        long bufferedPositionUs = Long.MAX_VALUE;
        for (final SequenceableLoader loader : loaders) {
            final long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    /**
     * The single-segment index reports one segment, and one available segment below, whatever the
     * durations.
     */
    @Override
    public final long getSegmentCount(final long periodDurationUs) {
        return 1L;
    }

    @Override
    public final long getAvailableSegmentCount(final long periodDurationUs, final long nowUnixTimeUs) {
        return 1L;
    }

    /**
     * Passes the position to every loader in array order.
     */
    @Override
    public final void reevaluateBuffer(final long positionUs) {
        final SequenceableLoader[] loaders = (SequenceableLoader[])this.delegate;
        for (final SequenceableLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Returned straight from the factory, with no boundary cast.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
    }

    @Override
    public final Object then(Task task) {
        // Kind 26 adds the operation's credential to the task outcome, kind 27 supplies a
        // Recaptcha token to the waiting call, and any other kind turns an enrollment response
        // into TotpSecretData.
        switch (this.kind) {
            case 26: {
                // Without a stored credential the task is returned unchanged. With one, a success
                // is rebuilt with the same user and additional data plus that credential, and a
                // failure has the credential attached if it is a CredentialException before being
                // re-wrapped as a failed task.
                if (((AuthOperation)this.delegate).credential != null) {
                    if (task.isSuccessful()) {
                        final AuthResultData result = (AuthResultData)task.getResult();
                        final UserData user = result.user;
                        final AuthCredentialInfo credential = ((AuthOperation)this.delegate).credential;
                        final AdditionalUserData additionalData = result.additionalData;
                        task = Tasks.forResult(new AuthResultData(user, additionalData, credential));
                    }
                    else {
                        final Exception exception = task.getException();
                        if (exception instanceof CredentialException) {
                            ((CredentialException)exception).credential = ((AuthOperation)this.delegate).credential;
                        }
                        task = Tasks.forException(exception);
                    }
                }
                return task;
            }
            case 27: {
                final RecaptchaCall call = (RecaptchaCall)this.delegate;
                String token;
                // A failed token task does not stop the call: the error is logged and the call
                // continues with the literal "NO_RECAPTCHA" token.
                if (!task.isSuccessful()) {
                    final Throwable exception = task.getException();
                    Checks.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                    token = "NO_RECAPTCHA";
                }
                else {
                    token = (String)task.getResult();
                }
                return call.continueWithToken(token);
            }
            default: {
                Task resultTask;
                // A failure is passed on as a failed task carrying the same exception.
                if (!task.isSuccessful()) {
                    final Exception exception = task.getException();
                    Checks.checkNotNull(exception);
                    resultTask = Tasks.forException(exception);
                }
                else {
                    final zzahs result = (zzahs)task.getResult();
                    // Any result type other than zzahy is rejected with IllegalArgumentException
                    // naming the class received.
                    if (!(result instanceof zzahy)) {
                        final String message = Strings.concat("Response should be an instance of StartTotpMfaEnrollmentResponse but was ", result.getClass().getName(), ".");
                        throw new IllegalArgumentException(message);
                    }
                    final zzahy response = (zzahy)result;
                    // The three string values are passed to checkNotEmpty before use, and the
                    // result pairs them with the numeric fields and the FirebaseAuth held in
                    // delegate.
                    final String sharedSecretKey = response.zzf();
                    Checks.checkNotEmpty(sharedSecretKey);
                    final String hashingAlgorithm = response.zze();
                    Checks.checkNotEmpty(hashingAlgorithm);
                    final int codeLength = response.zzc();
                    final int codeIntervalSeconds = response.zzb();
                    final long enrollmentDeadline = response.zzd();
                    final String sessionInfo = response.zza();
                    Checks.checkNotEmpty(sessionInfo);
                    final FirebaseAuth firebaseAuth = (FirebaseAuth)this.delegate;
                    resultTask = Tasks.forResult(new TotpSecretData(sharedSecretKey, hashingAlgorithm, codeLength, codeIntervalSeconds, enrollmentDeadline, sessionInfo, firebaseAuth));
                }
                return resultTask;
            }
        }
    }

    @Override
    public final String toString() {
        // For kind 14 the text is "1" followed by one source code per ConsentType in enum
        // declaration order. A type missing from the map contributes UNSET's code, so every type
        // keeps its place. Other kinds use Object's default text.
        switch (this.kind) {
            case 14: {
                final StringBuilder builder = new StringBuilder("1");
                for (final ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource)((EnumMap)this.delegate).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final void onContinueLoadingRequested(final SequenceableLoader source) {
        // The period, not the requesting loader, is passed up, so the callback sees one source for
        // all wrappers.
        final HlsPeriod period = (HlsPeriod)this.delegate;
        period.callback.onContinueLoadingRequested(period);
    }

    /**
     * On success the JSON is converted and kept as pendingData. It is delivered and cleared only
     * if a pending result exists; otherwise it stays stored. A conversion error ends the call
     * silently.
     */
    @Override
    public final void onCompleted(final JSONObject object, final RequestError error) {
        PendingResult result;
        Map data;
        if (error == null) {
            object.toString();
            try {
                final GraphRequestHandler target = (GraphRequestHandler)this.delegate;
                target.pendingData = target.converter.toMap(object);
            }
            catch (JSONException ex) {
                ex.getLocalizedMessage();
                return;
            }
            final GraphRequestHandler handler = (GraphRequestHandler)this.delegate;
            result = handler.pendingResult;
            if (result == null) {
                return;
            }
            data = handler.pendingData;
        }
        else {
            final int code = error.code;
            // Errors other than -118 go straight to the pending result, clearing any stored error,
            // or are kept as pendingError when no result is waiting yet.
            if (code != -118) {
                final GraphRequestHandler handler = (GraphRequestHandler)this.delegate;
                final PendingResult pendingResult = handler.pendingResult;
                if (pendingResult != null) {
                    pendingResult.error(String.valueOf(code), error.message, null);
                    ((GraphRequestHandler)this.delegate).pendingError = null;
                    return;
                }
                handler.pendingError = error;
                return;
            }
            // For code -118 the reply is built from the session cache's current object, then
            // delivered like a successful response.
            try {
                final GraphRequestHandler target = (GraphRequestHandler)this.delegate;
                target.pendingData = target.converter.toMap(SessionCache.getInstance().getCurrentObject());
            }
            catch (JSONException ex) {
                ex.getLocalizedMessage();
                return;
            }
            final GraphRequestHandler handler = (GraphRequestHandler)this.delegate;
            result = handler.pendingResult;
            if (result == null) {
                return;
            }
            data = handler.pendingData;
        }
        // pendingData is cleared only after it is delivered; when no result was waiting it stays
        // stored.
        result.success(data);
        ((GraphRequestHandler)this.delegate).pendingData = null;
    }

    /**
     * Pulls from the wrapped provider and refuses a null value, as a non-nullable provider must.
     */
    @Override
    public final Object provide() {
        final ProvidedValue value = (ProvidedValue)((LazyProvider)this.delegate).provide();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

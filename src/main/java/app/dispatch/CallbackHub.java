/*
 * Acts as several small callbacks built on three shared fields: mode, a signaled flag and an
 * untyped payload. signaled serves as a one-shot done flag, an option flag, or a reentrancy guard,
 * depending on which members a caller uses, and payload holds whatever object that path casts it
 * to. Waiters synchronize on this instance and loop on wait() until signaled is true, while
 * signalers set it and call notifyAll under the same monitor. Other paths build media extractors,
 * count key-event answers, register an auth result receiver with a local broadcaster, and forward
 * toolbar menu events.
 */
package app.dispatch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.view.KeyEvent;

import androidx.appcompat.widget.ActionMenuView;

import app.core.MenuCallback;
import app.core.PanelMenu;
import app.core.PopupHelper;
import app.measurement.DefaultParserFactory;

import com.google.android.gms.internal.firebase_auth_api.zzaic;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import common.ParcelUtils;
import extractor.ContainerExtractor;
import widget.OverflowPresenter;

public final class CallbackHub implements MenuCallback, chunk.ExtractorFactory {
    /**
     * Picks between paired helpers in the mode-switching methods; constructors may override the
     * value passed in.
     */
    public int mode;

    /**
     * Its meaning depends on the caller: completion flag for waiters, option flag in
     * createSampleRenderer, answered-once flag in onKeyEventHandled, launched flag for auth, and
     * reentrancy guard in onCloseMenu.
     */
    public boolean signaled;
    public Object payload;
    /**
     * Shared instance with mode 0 and no payload; unregisterAuthReceiver works only on this one.
     */
    public static CallbackHub instance = new CallbackHub(0, null, false);

    /**
     * Mode 4 gets a DefaultParserFactory and mode 7 a WallClock; any other mode becomes 3 with a
     * DefaultClock, so CallbackHub(5) ends with mode 3.
     */
    public CallbackHub(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                payload = new DefaultParserFactory(0);
                break;
            case 7:
                payload = common.WallClock.INSTANCE;
                this.mode = 7;
                break;
            default:
                payload = timing.DefaultClock.INSTANCE;
                this.mode = 3;
                break;
        }
    }

    public  CallbackHub(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * onKeyEventHandled casts payload to this type and reads its counter and flags.
     */
    public CallbackHub(com.google.android.gms.common.api.internal.u_2 payload) {
        this.mode = 11;
        this.payload = payload;
        this.signaled = false;
    }

    /**
     * setFailure casts payload to EncoderSession.
     */
    public  CallbackHub(encoder.EncoderSession payload) {
        this.mode = 1;
        this.payload = payload;
    }

    public CallbackHub(com.google.android.gms.common.api.internal.u_2 payload, int mode) {
        this.mode = 11;
        this.payload = payload;
        this.signaled = false;
    }

    public CallbackHub(int mode, Object payload, boolean signaled) {
        this.mode = mode;
        this.payload = payload;
        this.signaled = signaled;
    }

    public CallbackHub(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.signaled = false;
    }

    public CallbackHub(int mode, int i) {
        this.mode = mode;
    }

    /**
     * Reads and clears the flag in one step under the monitor, so two callers cannot both see
     * true.
     */
    private synchronized boolean consumeSignal() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    private synchronized boolean takeSignal() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    private synchronized  boolean isSignalSet() {
        return this.signaled;
    }

    /**
     * The first caller wins: it sets the flag, wakes all waiters and gets true; later calls return
     * false until the flag is cleared.
     */
    private synchronized boolean trySignal() {
        if (this.signaled) return false;
        this.signaled = true;
        this.notifyAll();
        return true;
    }

    private synchronized boolean tryAcquireSignal() {
        if (this.signaled) return false;
        this.signaled = true;
        this.notifyAll();
        return true;
    }

    /**
     * Interrupts do not end the wait; one that arrives is remembered and re-raised on the thread
     * after the flag is seen, so callers still observe the interrupt status.
     */
    private synchronized void waitForSignal() {
        boolean wasInterrupted = false;
        while (!this.signaled) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) Thread.currentThread().interrupt();
    }

    private synchronized void awaitUninterruptibly() {
        boolean wasInterrupted = false;
        while (!this.signaled) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) Thread.currentThread().interrupt();
    }

    private synchronized boolean isSignaled() {
        return this.signaled;
    }

    /**
     * The loop guards against spurious wakeups, and an interrupt escapes as InterruptedException.
     */
    private synchronized void awaitSignal() throws InterruptedException {
        while (!this.signaled) wait();
    }

    private synchronized void awaitSignalOrThrow() throws InterruptedException {
        while (!this.signaled) wait();
    }

    /**
     * Reads the request bytes from the intent extra, rebuilds the parcelable through its CREATOR,
     * and converts the response from zzc(true) into a credential result.
     */
    public static integration.AuthCredentialResult fromVerifyAssertionIntent(Intent intent) {
        ParcelUtils.checkNotNull(intent);
        Parcelable.Creator<zzaic> creator = zzaic.CREATOR;
        byte[] requestBytes = intent.getByteArrayExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST");
        zzaic request = requestBytes == null ? null : (zzaic) ParcelUtils.deserializeFromBytes(requestBytes, creator);
        return integration.AuthCredentialResult.fromResponse(request.zzc(true));
    }

    public static void unregisterAuthReceiver(Context context) {
        // Clearing the flag lets launchAuthOnce on the shared instance start a new flow.
        instance.signaled = false;
        if ((BroadcastReceiver) instance.payload != null) {
            broadcast.LocalBroadcaster broadcaster = broadcast.LocalBroadcaster.getInstance(context);
            BroadcastReceiver receiver = (BroadcastReceiver) instance.payload;
            HashMap receivers = broadcaster.receivers;
            synchronized (receivers) {
                ArrayList records = (ArrayList) broadcaster.receivers.remove(receiver);
                if (records != null) {
                    // Iterating from the end lets entries be removed by index without skipping the
                    // next one.
                    for (int i = records.size() - 1; i >= 0; i--) {
                        broadcast.ReceiverRecord record = (broadcast.ReceiverRecord) records.get(i);
                        record.dead = true;
                        // Each action in the record's filter is visited so the receiver disappears
                        // from every per-action list it was added to.
                        for (int j = 0; j < record.filter.countActions(); j++) {
                            String action = record.filter.getAction(j);
                            ArrayList actionRecords = (ArrayList) broadcaster.actions.get(action);
                            if (actionRecords != null) {
                                for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                    broadcast.ReceiverRecord actionRecord = (broadcast.ReceiverRecord) actionRecords.get(k);
                                    if (actionRecord.receiver == receiver) {
                                        actionRecord.dead = true;
                                        actionRecords.remove(k);
                                    }
                                }
                                // An action with no receivers left is dropped from the map
                                // entirely.
                                if (actionRecords.size() <= 0) {
                                    broadcaster.actions.remove(action);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The stored receiver is dropped even when the broadcaster had no records for it.
        instance.payload = null;
    }

    /**
     * Blocks until the flag is set; both branches loop on wait(), and an interrupt ends the wait
     * with InterruptedException.
     */
    public final synchronized void await() throws InterruptedException {
        switch (mode) {
            case 3:
                awaitSignal();
                return;
            default:
                awaitSignalOrThrow();
                return;
        }
    }

    /**
     * Like await(), but interrupts are held until the flag is set and then restored on the thread.
     */
    public final synchronized void awaitQuietly() {
        switch (mode) {
            case 3:
                awaitUninterruptibly();
                return;
            default:
                waitForSignal();
                return;
        }
    }

    /**
     * Clears the flag under the monitor so the next await blocks again.
     */
    public final synchronized void consumeAndReset() {
        switch (mode) {
            case 3:
                consumeSignal();
                return;
            default:
                takeSignal();
                return;
        }
    }

    /**
     * Here signaled is an option flag. The container MIME type picks the parser: text types get an
     * extractor only when the flag is set, and a null type falls through to the fragmented MP4 parser.
     */
    public final chunk.BundledExtractor createSampleRenderer(int handlerOptions, mediaformat.MediaFormat format, boolean isPaletted, ArrayList customHandlers, extractors.TrackSink trackOutput) {
        String mimeType = format.containerMimeType;
        ContainerExtractor extractor;
        if (mediaformat.MimeUtil.isText(mimeType)) {
            if (!signaled) {
                return null;
            }
            // payload is cast to DefaultParserFactory here but to SubtitleParserFactory in the
            // other branches, so it must support whichever cast the chosen branch makes.
            extractor = new subtitle.SubtitleExtractor(((DefaultParserFactory) payload).create(format), format);
        } else {
            // WebM and Matroska types, matched by prefix, go to the Matroska parser; a null type
            // short-circuits into the first branch.
            if (mimeType == null || !mimeType.startsWith("video/webm") && !mimeType.startsWith("audio/webm")
                    && !mimeType.startsWith("application/webm") && !mimeType.startsWith("video/x-matroska")
                    && !mimeType.startsWith("audio/x-matroska") && !mimeType.startsWith("application/x-matroska")) {
                if (Objects.equals(mimeType, "image/jpeg")) {
                    extractor = new jpeg.JpegImageExtractor(1);
                } else if (Objects.equals(mimeType, "image/png")) {
                    extractor = new png.PngImageExtractor(1);
                } else {
                    // Option bits: 4 when paletted, plus 32 when the flag is unset; paletted with
                    // the flag unset gives 36, and unpaletted with the flag set gives 0.
                    int handlerOptions2 = isPaletted ? 4 : 0;
                    if (!signaled) {
                        handlerOptions2 |= 32;
                    }
                    extractor = new mp4.FragmentedMp4Parser((subtitle.SubtitleParserFactory)payload, handlerOptions2, null, null, customHandlers, trackOutput);
                }
            } else {
                // The Matroska parser gets option 1 when the flag is set and 3 otherwise.
                int handlerOptions3 = signaled ? 1 : 3;
                extractor = new mkv.MatroskaParser(handlerOptions3, (subtitle.SubtitleParserFactory)payload);
            }
        }
        // Other containers get their subtitle tracks transcoded on the fly.
        if (signaled && !mediaformat.MimeUtil.isText(mimeType) && !(extractor.underlying() instanceof mp4.FragmentedMp4Parser) && !(extractor.underlying() instanceof mkv.MatroskaParser)) extractor = new subtitle.TranscodingExtractor(extractor, (subtitle.SubtitleParserFactory)payload);
        // handlerOptions go to the bundle unchanged and are not passed to any parser.
        return new chunk.BundledExtractor(extractor, handlerOptions, format);
    }

    /**
     * Reads the flag under the monitor; both helpers return its current value.
     */
    public final synchronized boolean isSignaledForMode() {
        switch (mode) {
            case 3:
                return isSignaled();
            default:
                return isSignalSet();
        }
    }

    /**
     * Records one handler's answer for a key event. Once every pending handler has answered and
     * none handled the event, it is passed on as unhandled.
     *
     * @param isHandled Whether a key event has been handled in the view hierarchy.
     */
    public final void onKeyEventHandled(boolean isHandled) {
        // Each CallbackHub answers once, so a second call on the same instance throws.
        if (signaled) {
            throw new IllegalStateException(
                    "The onKeyEventHandledCallback should be called exactly once.");
        }
        signaled = true;
        ((com.google.android.gms.common.api.internal.u_2)payload).b--;
        com.google.android.gms.common.api.internal.u_2 pendingEvent =
                (com.google.android.gms.common.api.internal.u_2)payload;
        // The OR makes a single true answer stick, whatever the later answers are.
        pendingEvent.c = isHandled | pendingEvent.c;
        // With b at 2, a first false answer leaves b at 1 and returns; a second false answer
        // leaves b at 0 with c false, so the event is passed on as unhandled. If any answer was
        // true, it is never passed on.
        if (((com.google.android.gms.common.api.internal.u_2)payload).b != 0
                || ((com.google.android.gms.common.api.internal.u_2)payload).c) {
            return;
        }
        integration.KeyEventDispatcher dispatcher =
                (integration.KeyEventDispatcher)((com.google.android.gms.common.api.internal.u_2)payload).e;
        dispatcher.onUnhandled((KeyEvent)((com.google.android.gms.common.api.internal.u_2)payload).d);
    }

    /**
     * Sets the flag and wakes waiters only if it was clear, returning whether this call set it.
     */
    public final synchronized boolean trySignalForMode() {
        switch (mode) {
            case 3:
                return trySignal();
            default:
                return tryAcquireSignal();
        }
    }

    public final void setFailure(Exception exception) {
        // Runs once per instance; later failures are ignored.
        if (signaled) return;
        signaled = true;
        encoder.EncoderSession encoderSession = (encoder.EncoderSession)payload;
        // The exception is stored in the session's completion hub only if that hub has not
        // completed yet, and notifyAll wakes any thread blocked in awaitResult on it.
        synchronized (encoderSession.completion) {
            if (!encoderSession.completion.signaled) {
                encoderSession.completion.signaled = true;
                encoderSession.completion.payload = exception;
                encoderSession.completion.notifyAll();
            }
        }
    }

    // Waits up to five seconds for a result and rethrows a stored exception, if any.
    public final synchronized void awaitResult() throws Exception {
        long startTime = System.currentTimeMillis();
        long remaining = 5000L;
        boolean done;
        while (true) {
            done = this.signaled;
            // The remaining time is tested before waiting because wait(0) would block with no
            // timeout.
            if (done || remaining <= 0L) {
                break;
            }
            try {
                wait(remaining);
            } catch (InterruptedException e) {
            }
            // The remaining time is recomputed from the start time, so spurious wakeups and
            // interrupts do not extend the total; waking at 3200 ms leaves 1800 ms.
            remaining = 5000L - (System.currentTimeMillis() - startTime);
        }
        // On timeout the hub is marked done with a TimeoutException, so later calls return at once
        // and throw the same exception.
        if (!done) {
            this.signaled = true;
            this.payload = new TimeoutException("timed out waiting for result");
        }
        Object result = this.payload;
        // A null payload means success, and the method returns normally.
        if ((Exception) result != null) {
            throw (Exception) result;
        }
    }

    public final boolean launchAuthOnce(Activity activity, TaskCompletionSource taskCompletionSource, FirebaseAuth firebaseAuth, integration.AuthFlowRequest request) {
        boolean launched;
        // Only the first call registers the receiver and returns true; after that the flag stays
        // set, so later calls return false unless something clears it.
        if (!signaled) {
            launched = true;
            registerAuthReceiver(activity,
                    new receivers.AuthResultReceiver(this, activity, taskCompletionSource, firebaseAuth, request));
            this.signaled = launched;
        } else {
            launched = false;
        }
        return launched;
    }

    public final void registerAuthReceiver(Activity activity, BroadcastReceiver broadcastReceiver) {
        // The receiver is kept in payload so unregisterAuthReceiver can find it, which works only
        // when this is the shared static instance.
        payload = broadcastReceiver;
        broadcast.LocalBroadcaster broadcaster = broadcast.LocalBroadcaster.getInstance(activity);
        IntentFilter intentFilter = new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT");
        synchronized (broadcaster.receivers) {
            // One record object is shared by the per-receiver list and every per-action list, so
            // marking it dead on unregister affects both.
            broadcast.ReceiverRecord record = new broadcast.ReceiverRecord(broadcastReceiver, intentFilter);
            ArrayList records = (ArrayList) broadcaster.receivers.get(broadcastReceiver);
            if (records == null) {
                records = new ArrayList(1);
                broadcaster.receivers.put(broadcastReceiver, records);
            }
            records.add(record);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList actionRecords = (ArrayList) broadcaster.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList(1);
                    broadcaster.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }



    @Override
    public final boolean onOpenSubMenu(PanelMenu menu) {
        ((ToolbarMenuHost)payload).windowCallback.onMenuOpened(108, menu);

        // Returning true reports the submenu open as handled after the window callback is told,
        // with feature id 108.
        return true;
    }

    @Override
    public final void onCloseMenu(PanelMenu menu, boolean allMenusAreClosing) {
        // The flag guards against reentry: closing the overflow popup can call back into
        // onCloseMenu, and those nested calls return here.
        if (signaled) return;
         signaled = true;
        ActionMenuView actionMenuView = ((ToolbarMenuHost)payload).decorToolbar.toolbar.menuView;
        if (actionMenuView != null) {
            OverflowPresenter presenter = actionMenuView.presenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                PopupHelper popupHelper = presenter.subMenuPopup;
                // The submenu popup is dismissed only while it is showing.
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        ((ToolbarMenuHost)payload).windowCallback.onPanelClosed(108, menu);

        // Clearing the guard lets the next close run.
        signaled = false;
    }



}

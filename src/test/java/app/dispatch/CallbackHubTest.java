/*
 * Robolectric tests that drive CallbackHub through the roles its constructors select: a one-shot
 * latch that wakes waiters, a completion that reports the first failure or times out, a chooser of
 * sample extractors by MIME type, a reply object for key events, a once-only auth broadcast
 * receiver, and a menu presenter callback that forwards to a Window.Callback. Values recorded on
 * other threads, by view listeners or by proxies go into the shared log. Each test then asserts on
 * what the log holds and in what order.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.appcompat.widget.Toolbar;
import broadcast.LocalBroadcaster;
import chunk.BundledExtractor;
import com.google.android.gms.internal.firebase_auth_api.zzaic;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import encoder.EncoderSession;
import integration.AuthCredentialResult;
import integration.AuthFlowRequest;
import integration.KeyEventDispatcher;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeoutException;
import mediaformat.MediaFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackHubTest {
    /**
     * Synchronized because the waiter threads in the latch test append to it while the test thread
     * reads it later.
     */
    private final List<Object> log = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void latchSignalsOnceAndWakesWaiters() throws Exception {
        // Mode 7 is kept as passed, while mode 9 is stored as 3 (checked at the end of this test).
        assertEquals(7, new CallbackHub(7).mode);
        // A hub built with 9 and one built with 7 must both behave as the same one-shot latch.
        for (CallbackHub hub : new CallbackHub[] {new CallbackHub(9), new CallbackHub(7)}) {
            // The waiter is interrupted before the signal, and it logs whether its interrupt
            // status is still set after awaitQuietly returns; the final assertion expects true for
            // both hubs.
            Thread quiet = new Thread(() -> { hub.awaitQuietly(); log.add(Thread.currentThread().isInterrupted()); });
            quiet.start();
            quiet.interrupt();
            // Gives the waiter time to start waiting and take the interrupt before the signal
            // arrives.
            Thread.sleep(50);
            // Only the first trySignalForMode wins; the second returns false because the flag is
            // already set.
            assertTrue(hub.trySignalForMode());
            assertFalse(hub.trySignalForMode());
            quiet.join(2000);
            // With the flag set, await returns at once instead of blocking.
            hub.await();
            assertTrue(hub.isSignaledForMode());
            // consumeAndReset clears the flag, so the same hub can be signalled again.
            hub.consumeAndReset();
            assertFalse(hub.isSignaledForMode());
        }
        assertEquals(3, new CallbackHub(9).mode);
        // One true per hub, which shows awaitQuietly left the interrupt status set in both runs.
        assertEquals(Arrays.asList(true, true), log);
    }

    @Test
    public void awaitResultGivesSuccessFirstFailureOrTimeout() throws Exception {
        EncoderSession session = new EncoderSession(null);
        Exception first = new Exception("first");
        // Two failures are reported from another thread, and awaitResult must throw the first one
        // and ignore the later one.
        new Thread(() -> { session.failure.setFailure(first); session.failure.setFailure(new Exception()); }).start();
        assertSame(first, assertThrows(Exception.class, session.completion::awaitResult));
        EncoderSession ok = new EncoderSession(null);
        // A release from another thread completes the session normally, so awaitResult returns
        // without throwing.
        new Thread(ok::release).start();
        ok.completion.awaitResult();
        // Nothing ever completes this hub, so awaitResult ends with a TimeoutException.
        CallbackHub none = new CallbackHub(0, null, false);
        assertThrows(TimeoutException.class, none::awaitResult);
        // A second timeout shows that a timed-out wait leaves nothing behind that would let a
        // later call return.
        assertThrows(TimeoutException.class, none::awaitResult);
    }

    /**
     * Shortcut for the usual case, where the container and the sample MIME type are the same.
     */
    private static Object pick(CallbackHub hub, String mime, boolean paletted) {
        return pick(hub, mime, mime, paletted);
    }

    /**
     * Returns the extractor inside the BundledExtractor the hub creates, or null when the hub
     * declines the format.
     */
    private static Object pick(CallbackHub hub, String container, String mime, boolean paletted) {
        BundledExtractor bundled = hub.createSampleRenderer(2, new MediaFormat(container, mime), paletted, new ArrayList(), null);
        return bundled == null ? null : bundled.extractor;
    }

    @Test
    public void createSampleRendererChoosesExtractor() {
        CallbackHub hub = new CallbackHub(4);
        // While signaled is false, a WebVTT track gets no renderer at all.
        assertNull(pick(hub, "text/vtt", false));
        // Before the signal, webm gives Matroska flags 3, and a paletted mp4 gives fragmented-mp4
        // flags 36.
        assertEquals(3, ((mkv.MatroskaParser) pick(hub, "video/webm", false)).flags);
        assertEquals(36, ((mp4.FragmentedMp4Parser) pick(hub, "video/mp4", true)).flags);
        // Setting signaled switches on subtitle extraction and changes the flags chosen for
        // Matroska.
        hub.signaled = true;
        assertEquals("WebVTT", ((subtitle.SubtitleExtractor) pick(hub, "text/vtt", false)).parser);
        assertEquals(1, ((mkv.MatroskaParser) pick(hub, "audio/x-matroska", false)).flags);
        // A JPEG is served through a TranscodingExtractor wrapped around a JpegImageExtractor.
        subtitle.TranscodingExtractor wrapped = (subtitle.TranscodingExtractor) pick(hub, "image/jpeg", false);
        assertTrue(wrapped.underlying() instanceof jpeg.JpegImageExtractor);
        // A null MIME type falls through to fragmented mp4 with flags 0.
        assertEquals(0, ((mp4.FragmentedMp4Parser) pick(hub, null, false)).flags);
        // The webm container decides the extractor even when the sample MIME type is VP9.
        assertEquals(1, ((mkv.MatroskaParser) pick(hub, "video/webm", "video/x-vnd.on2.vp9", false)).flags);
        // A hub given its own parser factory still produces the WebVTT extractor once signaled.
        CallbackHub given = new CallbackHub(4, new app.measurement.DefaultParserFactory(0));
        given.signaled = true;
        assertEquals("WebVTT", ((subtitle.SubtitleExtractor) pick(given, "text/vtt", false)).parser);
    }

    @Test
    public void keyEventGoesBackWhenNoHandlerTakesIt() {
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        List<CallbackHub> replies = new ArrayList<>();
        // Each handled event hands one reply hub to each of the two collectors, so the down event
        // owns replies 0 and 1 and the up event owns 2 and 3.
        KeyEventDispatcher dispatcher = new KeyEventDispatcher(view, (e, r) -> replies.add(r), (e, r) -> replies.add(r));
        // Logs what handleEvent returns when an event comes back to the view.
        view.setOnKeyListener((v, code, event) -> log.add(dispatcher.handleEvent(event)));
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The dispatcher claims the event while its replies are still pending.
        assertTrue(dispatcher.handleEvent(event));
        dispatcher.handleEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        replies.get(0).onKeyEventHandled(false);
        // A reply can be answered only once; a second answer throws.
        assertThrows(IllegalStateException.class, () -> replies.get(0).onKeyEventHandled(true));
        replies.get(2).onKeyEventHandled(true);
        replies.get(3).onKeyEventHandled(false);
        // Nothing is redispatched yet: the down event still waits on reply 1, and the up event was
        // handled by reply 2.
        assertTrue(log.isEmpty());
        replies.get(1).onKeyEventHandled(false);
        // Once every reply for the down event says unhandled, the event goes back to the view, and
        // handleEvent declines it that time, so false is logged.
        assertEquals(Collections.singletonList(false), log);
    }

    @Test
    public void authReceiverRegistersOnceAndDeliversCredential() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The shared static instance; it is unregistered at the end so later tests start clean.
        CallbackHub hub = CallbackHub.instance;
        TaskCompletionSource source = new TaskCompletionSource();
        AuthFlowRequest request = new AuthFlowRequest("google.com");
        assertTrue(hub.launchAuthOnce(activity, source, new FirebaseAuth(), request));
        // While the first receiver is still registered, a second launch is refused.
        assertFalse(hub.launchAuthOnce(activity, new TaskCompletionSource(), new FirebaseAuth(), request));
        Parcel parcel = Parcel.obtain();
        // The credential travels as marshalled Parcel bytes under the request extra.
        new zzaic("google.com", "id-token").writeToParcel(parcel, 0);
        Intent intent = new Intent("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT")
                .putExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST", parcel.marshall());
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(activity);
        assertTrue(broadcaster.sendBroadcast(intent));
        // The broadcast completes the pending source with a credential that carries the id token.
        AuthCredentialResult credential = (AuthCredentialResult) source.getTask().getResult();
        assertEquals("id-token", credential.idToken);
        // After delivering, the receiver unregisters itself and leaves the broadcaster empty.
        assertTrue(broadcaster.receivers.isEmpty() && broadcaster.actions.isEmpty());
        // With the receiver gone, a new launch succeeds again.
        assertTrue(hub.launchAuthOnce(activity, new TaskCompletionSource(), new FirebaseAuth(), request));
        CallbackHub.unregisterAuthReceiver(activity);
    }

    @Test
    public void menuCallbacksReachWindowCallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
        // Logs onMenuOpened and onPanelClosed with their first argument, and answers every other
        // call with false or null.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, args) -> {
                    if (m.getName().startsWith("onMenuOpened") || m.getName().equals("onPanelClosed")) log.add(m.getName() + args[0]);
                    return m.getReturnType() == boolean.class ? false : null;
                });
        ToolbarMenuHost host = new ToolbarMenuHost(toolbar, callback);
        host.getMenu().add("item");
        widget.OverflowPresenter presenter = toolbar.menuView.presenter;
        // The hub is installed as the callback of the toolbar's overflow presenter.
        CallbackHub hub = (CallbackHub) presenter.callback;
        // Opening the root menu is accepted and forwards onMenuOpened with id 108.
        assertTrue(hub.onOpenSubMenu(presenter.menu));
        presenter.showOverflowMenu();
        assertTrue(presenter.overflowPopup.isShowing());
        // Closing the menu dismisses the overflow popup and sends onPanelClosed.
        hub.onCloseMenu(presenter.menu, true);
        assertFalse(presenter.overflowPopup.isShowing());
        // Each forwarded callback arrives exactly once, open before close.
        assertEquals(Arrays.asList("onMenuOpened108", "onPanelClosed108"), log);
    }
}

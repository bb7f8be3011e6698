/*
 * Runs ActionRunnable with a target and kind number, and also drives the helpers behind other
 * posted actions, checking each outcome under Robolectric. The areas are toolbar menus, drawable
 * fades, dropdown hover, the soft keyboard, list auto scroll, auth listeners, and queued fragment,
 * live data, encoder and loader work. They also include plugin replies, network state, timeouts,
 * wake locks, measurement lifecycle and uploads, bottom sheets, realtime config and player
 * polling. Waits go through idleFor, which advances the main looper's clock, or await, which polls
 * a condition.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.*;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import app.measurement.*;
import com.google.android.gms.tasks.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();
    /**
     * Records each event, and end of stream as end, in calls; errors are dropped.
     */
    private final channel.EventSinkBridge sink = new channel.EventSinkBridge() {
        public void success(Object event) { calls.add(event); }
        public void endOfStream() { calls.add("end"); }
        public void error(String code, String message, Object details) {}
    };

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void run(Object target, int kind) {
        new ActionRunnable(target, kind).run();
    }

    /**
     * Checks done up to 100 times with 20 ms sleeps, about two seconds. It returns quietly if the
     * condition never holds, so the assertions after it report the failure.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) Thread.sleep(20);
    }

    @Test
    public void panelMenuRebuiltAndOverflowShown() {
        Toolbar toolbar = new Toolbar(ctx);
        boolean[] prepare = {true};
        // The proxy callback adds an item titled new when asked to create the panel menu and
        // answers true for that call. Every other call, prepare among them, answers prepare[0].
        ToolbarMenuHost host = new ToolbarMenuHost(toolbar, (Window.Callback) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    boolean create = method.getName().equals("onCreatePanelMenu");
                    if (create) ((Menu) args[1]).add("new");
                    return create || prepare[0];
                }));
        host.getMenu().add("old");
        // Kind 0 replaces the old item with the newly created one. When prepare answers false, the
        // menu is left empty.
        run(host, 0);
        assertEquals("new", host.getMenu().getItem(0).getTitle());
        prepare[0] = false;
        run(host, 0);
        assertEquals(0, host.getMenu().size());
        // Kind 4 on the toolbar makes its menu view's presenter create the overflow popup.
        run(toolbar, 4);
        assertNotNull(toolbar.menuView.presenter.overflowPopup);
    }

    @Test
    public void widgetsFadeResolveHoverAndShowKeyboard() {
        graphics.FadingDrawableContainer fade = new graphics.FadingDrawableContainer(100);
        Runnable[] next = {null};
        fade.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable d) { calls.add(d); }
            public void scheduleDrawable(Drawable d, Runnable r, long when) { next[0] = r; }
            public void unscheduleDrawable(Drawable d, Runnable r) { }
        });
        GradientDrawable drawable = new GradientDrawable();
        // The container fades over 100 ms. After 50 ms the scheduled step sets alpha to 127, since
        // 255 times 50 over 100 is 127.5. After 110 ms in all, kind 1 finishes at 255, with three
        // invalidations recorded along the way.
        fade.select(drawable);
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        next[0].run();
        assertEquals(127, drawable.getAlpha());
        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        run(fade, 1);
        assertEquals(255, drawable.getAlpha());
        assertEquals(3, calls.size());

        widget.DropDownList list = new widget.DropDownList(ctx);
        // A hover exit leaves a pending hoverResolver, and running it sets the field back to null.
        list.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0));
        list.hoverResolver.run();
        assertNull(list.hoverResolver);

        SearchView.SearchAutoComplete query = new SearchView.SearchAutoComplete(ctx);
        // Kind 3 on a view that asked for the keyboard makes the soft input visible.
        query.setImeVisibility(true);
        run(query, 3);
        assertFalse(query.f);
        assertTrue(shadowOf((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void autoScrollerScrollsWhileTheRampRuns() {
        ListView list = new ListView(ctx);
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, Collections.nCopies(100, "item")));
        // Laying out at 200 by 500 gives the list real rows to scroll. The touch at y 490 sits 10
        // pixels from the bottom edge.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 500);
        scroll.ListAutoScroller scroller = new scroll.ListAutoScroller(list);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 490, 0));
        // The run right after the touch does not ask for a cancel; a run 250 ms later has scrolled
        // the list past its first item.
        run(scroller, 5);
        assertFalse(scroller.needsCancel);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        run(scroller, 5);
        assertTrue(list.getFirstVisiblePosition() > 0);
        // After requestStop and 300 more ms, the next run ends the animation.
        scroller.scroller.requestStop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        run(scroller, 5);
        assertFalse(scroller.animating);
    }

    @Test
    public void authGuardAndAuthListeners() {
        // Kind 7 throws IllegalArgumentException for a null target and accepts a non-null one such
        // as a string.
        assertThrows(IllegalArgumentException.class, () -> run(null, 7));
        run("auth", 7);
        FirebaseAuth auth = new FirebaseAuth();
        // The same listener added twice is called twice, each time with the FirebaseAuth instance,
        // once the looper runs the posted calls.
        auth.d.add((authstate.AuthListener) calls::add);
        auth.d.add((authstate.AuthListener) calls::add);
        auth.notifyAuthListeners();
        idleFor(0);
        assertEquals(List.of(auth, auth), calls);
    }

    @Test
    public void fragmentsLiveDataLoaderAndEncoder() {
        Dialog dialog = new Dialog(ctx);
        // Dismissing through this wrapper reports the dialog itself to calls.
        new androidx.fragment.app.u_2(dialog, calls::add).dismiss();
        androidx.fragment.app.U_2 manager = new androidx.fragment.app.U_2();
        // Enqueued tasks run in order, a then b, when the looper idles.
        manager.enqueue(() -> calls.add("a"));
        manager.enqueue(() -> calls.add("b"));
        androidx.lifecycle.A_2 live = new androidx.lifecycle.A_2();
        // Two posts before the looper idles leave value 2 and version 1.
        live.postValue(1);
        live.postValue(2);
        encoder.EncoderSession session = new encoder.EncoderSession(null);
        encoder.VideoEncoder videoEncoder = new encoder.VideoEncoder(session, new Handler(Looper.getMainLooper()));
        // Ending input and then releasing the encoder signals the session's completion once the
        // looper has run.
        videoEncoder.signalEndOfInput();
        videoEncoder.release();
        idleFor(0);
        assertEquals(List.of(dialog, "a", "b"), calls);
        assertEquals(2, live.value);
        assertEquals(1, live.version);
        assertTrue(session.completion.signaled);
        // With Runnable::run as executor the work runs on the calling thread, so the result is set
        // as soon as start returns.
        loader.LoaderTask task = new loader.LoaderTask(() -> "loaded");
        task.start(Runnable::run);
        assertEquals("loaded", task.result);
    }

    @Test
    public void pluginRepliesReachTheHost() {
        channel.MethodResult result = () -> calls.add("notImplemented");
        plugin.EventStreamTask stream = new plugin.EventStreamTask();
        // A close before any listener sends nothing. After onListen, close sends end of stream,
        // then both reply helpers report not implemented.
        stream.close();
        idleFor(0);
        stream.onListen(sink);
        stream.close();
        new plugin.ResultTask(result).notImplemented();
        new handlers.ResultHolder(result).rejectUnknownMethod();
        idleFor(0);
        assertEquals(List.of("end", "notImplemented", "notImplemented"), calls);
    }

    @Test
    public void connectionTimeoutsAndQueueLock() {
        connection.ConnectionMonitor monitor = new connection.ConnectionMonitor(ctx, sink);
        // Two runs on an unchanged network add one event between them. After the active network is
        // cleared, the third run reports none at index 1.
        run(monitor, 17);
        run(monitor, 17);
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run(monitor, 17);
        assertEquals("none", calls.get(1));

        TaskCompletionSource rpc = new TaskCompletionSource();
        // Kind 18 fails the pending task with an exception whose message is TIMEOUT.
        run(rpc, 18);
        assertEquals("TIMEOUT", rpc.getTask().getException().getMessage());

        wakelock.TimedWakeLock wakeLock = new wakelock.TimedWakeLock(ctx, "sync");
        // After 100 ms both the wrapper and the platform wake lock are released, even though the
        // second acquire asked for 1000 ms.
        wakeLock.acquire(100);
        wakeLock.acquire(1000);
        idleFor(100);
        assertFalse(wakeLock.isHeld());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        session.RequestQueue queue = new session.RequestQueue();
        // Delaying initialization by 500 ms holds the queued request: it has not run at 499 ms and
        // runs at 500.
        new session.SessionInitializer(queue).delayInitialization(500);
        queue.enqueue(() -> calls.add("request"));
        idleFor(499);
        assertEquals(2, calls.size());
        idleFor(1);
        assertEquals("request", calls.get(2));
    }

    @Test
    public void measurementBackgroundTriggerAndUpload() throws Exception {
        Worker worker = new Worker(Looper.getMainLooper());
        MeasurementServiceManager manager = new MeasurementServiceManager(ctx, worker);
        manager.initialized = true;
        AnalyticsManager service = new AnalyticsManager(ctx, worker);
        manager.service = service;
        // Both host callbacks append to calls: the upload one adds upload, the trigger one adds
        // the trigger's URI.
        MeasurementHost host = new MeasurementHost(ctx, worker, manager, () -> calls.add("upload"), (uri, done) -> calls.add(uri));
        host.config.overrides.put(Flags.SGTM_UPLOAD, true);
        LifecycleTracker tracker = (LifecycleTracker) host.lifecycle;
        // Foreground at 1000 and background at 5000 give 4000 ms of engagement. Going to the
        // background also stores the backgrounded flag and marks the app to restore after reset.
        tracker.onForeground(1000);
        tracker.onBackground(5000, 123L);
        idleFor(0);
        assertTrue(tracker.d && host.prefs.appBackgrounded.get());
        assertEquals(4000, tracker.engagement.totalMillis);
        assertTrue(service.apps.get(ctx.getPackageName()).restoreAfterReset);
        // The upload posted at background time runs within the next 5000 ms of looper time.
        idleFor(5000);
        assertEquals(List.of("upload"), calls);

        host.triggers.F().add(new B4.E1_2("test://t", 1, 1));
        // Registration finishes asynchronously, so await keeps idling the looper until the
        // trigger's URI is recorded.
        host.registerTrigger();
        await(() -> { idleFor(0); return calls.size() > 1; });
        assertEquals(Uri.parse("test://t"), calls.get(1));
        // With trigger registration turned off, the delayed upload still runs within 60 s, and the
        // FA log holds an entry ending in not eligible.
        host.config.overrides.put(Flags.TRIGGER_REGISTRATION, false);
        host.registerTrigger();
        host.scheduleDelayedUpload();
        idleFor(60_000);
        assertEquals("upload", calls.get(2));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.endsWith("not eligible")));
    }

    @Test
    public void bottomSheetSettlesAndEndIconClicked() {
        View sheet = new View(ctx);
        sheet.layout(0, 0, 100, 100);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // The sheet is settled toward 60. After a second of looper time its top is at 60, with the
        // behavior's fields reading as asserted.
        behavior.settleTo(sheet, 4, 60);
        assertEquals(2, behavior.L);
        idleFor(1000);
        assertEquals(4, behavior.L);
        assertEquals(60, sheet.getTop());
        assertEquals(0, behavior.M.state);

        TextInputLayout layout = new TextInputLayout(ctx);
        layout.c.H.setOnClickListener(calls::add);
        // Kind 24 clicks the layout's end icon view, so the listener receives that view.
        run(layout, 24);
        assertEquals(List.of(layout.c.H), calls);
    }

    @Test
    public void realtimeClientWaitsOutBackoffThenConnects() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        di.DependencyContainer container = new di.DependencyContainer();
        container.add(Context.class, ctx);
        FirebaseInstallationsRegistrar.Installations installation = FirebaseInstallationsRegistrar.a(container);
        realtime.RealtimeConfigClient client = new realtime.RealtimeConfigClient(executor, installation, (id, token) -> {
            calls.add(id);
            return Tasks.forResult(id + ":" + token);
        });
        // A backoff ending a minute ahead blocks the first kind 26 run. With the end moved to the
        // past, the second run fetches once with the installation id and connects using id:token.
        client.listening = true;
        client.metadata.backoff = new realtime.BackoffInfo(1, new Date(System.currentTimeMillis() + 60_000));
        run(client, 26);
        client.metadata.backoff = new realtime.BackoffInfo(1, new Date(0));
        run(client, 26);
        // The connection is made on the executor's thread, so the test polls until it is set.
        await(() -> client.connection != null);
        assertEquals(installation.id + ":" + installation.token, client.connection);
        assertEquals(List.of(installation.id), calls);
        // shutdownNow stops the executor thread so it does not outlive the test.
        executor.shutdownNow();
    }

    @Test
    public void playerControllerPollsByState() {
        Object[] item = {"a"};
        int[] state = {2};
        boolean[] playing = {true};
        // Each poll reports the current item, and the interval follows the state. Polls come every
        // 200 ms while playing, giving a, b at 200 and c at 400. Paused in state 3, the next poll
        // comes 500 ms later, giving d at 900. In state 4 the next comes 1000 ms after that,
        // giving e at 1900. No further poll reports f within 5000 ms.
        new player.PlayerController(new exo.PlayerHandle() {
            public Object getCurrentItem() { return item[0]; }
            public int getPlaybackState() { return state[0]; }
            public boolean isPlaying() { return playing[0]; }
        }, sink).startPolling();
        idleFor(0);
        item[0] = "b";
        idleFor(200);
        state[0] = 3;
        item[0] = "c";
        idleFor(200);
        playing[0] = false;
        idleFor(499);
        item[0] = "d";
        idleFor(1);
        state[0] = 4;
        item[0] = "e";
        idleFor(999);
        assertEquals(List.of("a", "b", "c", "d"), calls);
        idleFor(1);
        item[0] = "f";
        idleFor(5000);
        assertEquals(List.of("a", "b", "c", "d", "e"), calls);
    }
}

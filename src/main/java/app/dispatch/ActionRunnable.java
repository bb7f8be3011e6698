/*
 * Runs one small deferred UI, media, auth or measurement action, chosen by an integer selector
 * fixed at construction and applied to a target object that each case casts to the type it needs.
 * The selector lives in flushPending and picks a branch of the switch in run(). A selector paired
 * with the wrong target type fails with ClassCastException when run() executes. Cases 5 and 28
 * post this same instance again to keep a repeating loop going, while the other cases do their
 * work once and return.
 */
package app.dispatch;

import app.core.PanelMenu;
import app.measurement.AppInfo;
import app.measurement.AppInfoTask;
import app.measurement.BackgroundEvent;
import app.measurement.BundleIterator;
import app.measurement.LifecycleTracker;
import app.measurement.Flags;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementServiceManager;
import app.measurement.MeasurementSettings;
import app.measurement.ScheduledTask;
import app.measurement.ServiceClient;
import app.media.bridge.TaskPipeline;

import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import widget.DropDownList;

public final class ActionRunnable implements Runnable {
    /**
     * Case selector read by run(); any value without its own case falls into the default branch.
     */
    public final int flushPending;
    /**
     * Object the selected case acts on, stored as Object and cast inside each case.
     */
    public final Object target;

    public ActionRunnable(Object target, int flushPending) {
        this.flushPending = flushPending;
        this.target = target;
    }

    /**
     * Takes the pending value out and resets the field while holding the monitor of the target's
     * field a, so a concurrent writer cannot slip a value in between the read and the reset.
     */
    private void  flushPendingValue() {
        Object newValue;
        synchronized (((androidx.lifecycle.A_2)target).a) {
            newValue = ((androidx.lifecycle.A_2)target).f;
            ((androidx.lifecycle.A_2)target).f = androidx.lifecycle.A_2.k;
        }
        ((androidx.lifecycle.A_2)target).j(newValue);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (flushPending) {
            case 0:
                ToolbarMenuHost menuHost = ((ToolbarMenuHost)target);

                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                // Only a PanelMenu can pause its item updates, so other Menu implementations are
                // cleared and rebuilt without suspension.
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                // Suspending updates keeps the clear-and-repopulate sequence from refreshing the
                // menu after each single change.
                if (panelMenu != null) panelMenu.suspendItemUpdates();
                try {
                    menu.clear();
                    // The || short-circuits, so onPreparePanel runs only when onCreatePanelMenu
                    // returned true; if either call declines, the menu is cleared again so no
                    // partly built menu is left visible.
                    if (!callback.onCreatePanelMenu(0, menu)
                            || !callback.onPreparePanel(0, null, menu)) menu.clear();
                } finally {
                    // Runs in finally so updates resume even when a window callback throws.
                    if (panelMenu != null) panelMenu.resumeItemUpdates();
                }
                return;
            case 1:
                graphics.FadingDrawableContainer drawable = ((graphics.FadingDrawableContainer)target);

                drawable.animate(true);
                // Invalidation is needed so the restarted animation is actually drawn.
                drawable.invalidateSelf();
                return;
            case 2:
                DropDownList dropDownList = (DropDownList)target;

                dropDownList.hoverResolver = null;
                // Recomputing the drawable state right after dropping hoverResolver makes the
                // view's state reflect its absence.
                dropDownList.drawableStateChanged();
                return;
            case 3:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete)target;
                // The soft keyboard is requested only while flag f is set, and the flag is cleared
                // after the request so a repeated post of this runnable does nothing.
                if (autoComplete.f) {
                    Object systemService = autoComplete.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager)systemService;
                    inputMethodManager.showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                    return;
                }
                return;
            case 4:
                ((Toolbar)target).showOverflowMenu();
                return;
            case 5:
                scroll.ListAutoScroller autoScroller = (scroll.ListAutoScroller)target;

                if (autoScroller.animating) {
                    // A reset restarts the ramp from the current time: stopTime -1 means no stop
                    // has been requested, and deltaTime starts at the current time so the first
                    // scroll step measures elapsed time from this moment.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scroll.RampScroller scroller = autoScroller.scroller;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    scroll.RampScroller rampScroller = autoScroller.scroller;
                    // The loop keeps going while no stop is recorded, or until the ramp-down
                    // window after the stop has passed; with stopTime 1000 and rampDownDuration
                    // 500, a tick at 1400 continues and a tick at 1600 ends it.
                    if (rampScroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= rampScroller.stopTime + rampScroller.rampDownDuration) {
                        long now = 0L;
                        if (autoScroller.shouldAnimate()) {
                            // A single cancel event is sent to the target view, so its own touch
                            // handling drops the current gesture before the list starts scrolling;
                            // the flag is cleared so later frames skip this.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                now = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL; the event is recycled
                                // right after dispatch because obtain() takes it from a shared
                                // pool.
                                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                                autoScroller.target.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // A deltaTime of 0 means start() never set a reference time, so no
                            // elapsed interval can be computed.
                            if (rampScroller.deltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = rampScroller.valueAt(currentTime);
                            long elapsed = currentTime - rampScroller.deltaTime;
                            rampScroller.deltaTime = currentTime;
                            float elapsedTime = elapsed;
                            // The factor -4v²+4v equals 4v(1-v), which peaks at 1 when v is 0.5
                            // and falls to 0 at 0 and 1; with v = 0.25, a 16 ms frame and
                            // targetVelocityY 2, the step is 0.75 * 16 * 2 = 24 pixels, truncated
                            // toward zero by the int cast.
                            int i = (int) ((((-4.0f) * value * value) + (4.0f * value)) * elapsedTime * rampScroller.targetVelocityY);
                            autoScroller.listView.scrollListBy(i);
                            View view = autoScroller.target;
                            // Posting this same instance for the next animation frame keeps the
                            // loop alive; returning without a post ends it.
                            view.postOnAnimation(this);
                            return;
                        }
                        // When shouldAnimate() is false, the loop stops here with no repost.
                        autoScroller.animating = false;
                    } else {
                        autoScroller.animating = false;
                    }
                }
                return;
            case 6:
                ((drag.DragHelper)target).setDragState(0);
                return;
            case 7:
                authstate.AuthGuards.check(target);
                SystemClock.uptimeMillis();
                return;
            case 8:
                androidx.fragment.app.u_2 dialogFragment = (androidx.fragment.app.u_2) target;
                dialogFragment.B0.onDismiss(dialogFragment.J0);
                return;
            case 9:
                ((androidx.fragment.app.U_2)target).z(true);
                return;
            case 10:
                MediaCodec mediaCodec = ((encoder.VideoEncoder)target).codecHolder.codec;
                // The codec may not exist yet, so the end-of-stream signal is sent only when one
                // is held; MediaCodec's signalEndOfInputStream applies to Surface input.
                if (mediaCodec != null) mediaCodec.signalEndOfInputStream();
                return;
            case 11:
                // Any failure during release is discarded, so run() does not throw from this case.
                try {
                    ((encoder.EncoderSession)target).release();
                } catch (Exception unused) {
                }
                return;
            case 12:
                flushPendingValue();
                return;
            case 13:
                ((loader.LoaderTask)target).perform();
                return;
            case 15:
                try {
                    // The sink is checked first because there may be no listener to close, and
                    // failures are printed instead of thrown to the runner.
                    if (((channel.EventSinkBridge) ((plugin.EventStreamTask) target).sink != null)) {
                        ((channel.EventSinkBridge) ((plugin.EventStreamTask) target).sink).endOfStream();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 16:
                try {
                    ((plugin.ResultTask) target).result.notImplemented();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 17:
                ((connection.ConnectionMonitor) target).check();
                return;
            case 18:
                IOException timeout = new IOException("TIMEOUT");

                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // trySetException succeeds only while the task is still incomplete, so the warning
                // is logged only when this timeout, and not a real response, completed the task.
                if (taskCompletionSource.trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 19:
                BackgroundEvent backgroundEvent = (BackgroundEvent) target;
                TaskPipeline taskPipeline = backgroundEvent.pipeline;

                ((LifecycleTracker) taskPipeline.target).checkOnWorkerThread();
                ((LifecycleTracker) taskPipeline.target).logger().debug.log("Application going to the background");
                ((LifecycleTracker) taskPipeline.target).prefs().appBackgrounded.set(true);
                ((LifecycleTracker) taskPipeline.target).checkOnWorkerThread();
                ((LifecycleTracker) taskPipeline.target).d = true;
                // Engagement is recorded with the event's elapsed value and its pending task
                // cancelled, unless config says engagement is skipped.
                if (!((LifecycleTracker) taskPipeline.target).config().isEngagementSkipped()) {
                    ((LifecycleTracker) taskPipeline.target)
                            .recordEngagement(backgroundEvent.elapsed, false, false);
                    ((LifecycleTracker) taskPipeline.target).engagement.task
                            .cancel();
                }
                ((LifecycleTracker) taskPipeline.target).logger().verbose.log("Application backgrounded at: timestamp_millis", backgroundEvent.timestamp);
                // Each component must be checked for thread and initialization before use, in the
                // order client, then manager.
                ServiceClient serviceClient = ((LifecycleTracker) taskPipeline.target).serviceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                MeasurementServiceManager measurementServiceManager = serviceClient.serviceManager();
                measurementServiceManager.checkOnWorkerThread();
                measurementServiceManager.checkInitialized();
                // App info is posted when the local service is used, or when the remote service
                // reports a gmsVersion of at least 242600; a remote service below that value skips
                // this step.
                if (!measurementServiceManager.usesRemoteService() || measurementServiceManager.utils().gmsVersion() >= 242600) {
                    MeasurementServiceManager measurementServiceManager2 = serviceClient.serviceManager();
                    measurementServiceManager2.checkOnWorkerThread();
                    measurementServiceManager2.checkInitialized();
                    AppInfo appInfo = measurementServiceManager2.buildAppInfo(true);
                    // The AppInfoTask is built with selector 2 and the freshly built app info,
                    // then posted on the manager.
                    measurementServiceManager2.post(new AppInfoTask(measurementServiceManager2, appInfo, 2));
                }

                if (((LifecycleTracker) taskPipeline.target).config().isEnabled(null, Flags.SGTM_UPLOAD)) {
                    long latency;
                    // When the package matches the configured server URL the latency is a fixed
                    // 1000 ms; otherwise it comes from the SGTM_UPLOAD_LATENCY flag for this
                    // package.
                    if (!((LifecycleTracker) taskPipeline.target).utils()
                            .matchesPackage(((LifecycleTracker) taskPipeline.target).context().getPackageName(), ((LifecycleTracker) taskPipeline.target).config().serverUrl)) {
                        latency = ((LifecycleTracker) taskPipeline.target).config()
                                .getLong(((LifecycleTracker) taskPipeline.target).context().getPackageName(), Flags.SGTM_UPLOAD_LATENCY);
                    } else {
                        latency = 1000;
                    }
                    MeasurementLog log = ((LifecycleTracker) taskPipeline.target).logger();
                    log.info.log("[sgtm] Scheduling batch upload with minimum latency in millis", Long.valueOf(latency));
                    MeasurementHost measurementHost = ((LifecycleTracker) taskPipeline.target).host;
                    // The scheduler is checked before use, then asked to run the batch upload no
                    // sooner than the chosen latency.
                    MeasurementHost.checkScheduler(measurementHost.uploadScheduler);
                    measurementHost.uploadScheduler.schedule(latency);
                    return;
                }
                return;
            case 20:
                MeasurementHost measurementHost2 = (MeasurementHost) target;

                MeasurementSettings settings = measurementHost2.settings;
                MeasurementHost.checkSettings(settings);
                settings.checkOnWorkerThread();
                // Only an eligibility result of 1 lets the trigger proceed; any other value logs a
                // warning and does nothing else.
                if (settings.eligibility() == 1) {
                    ServiceClient serviceClient2 = measurementHost2.serviceClient;
                    MeasurementHost.checkComponent(serviceClient2);
                    serviceClient2.checkOnWorkerThread();
                    ScheduledTask scheduledTask = serviceClient2.pendingTask;
                    // A pending task is cancelled before the new iteration starts, so two runs
                    // don't overlap on the same client.
                    if (scheduledTask != null) scheduledTask.cancel();

                    MeasurementHost.checkComponent(serviceClient2);
                    BundleIterator bundleIterator = new BundleIterator(serviceClient2, 4);
                    // The bundle iteration runs on its own new thread rather than on the calling
                    // thread.
                    new Thread(bundleIterator).start();
                    return;
                }
                MeasurementLog log2 = measurementHost2.log;
                MeasurementHost.checkLog(log2);
                log2.warn.log("registerTrigger called but app not eligible");
                return;
            case 21:
                MeasurementHost measurementHost3 = (MeasurementHost) ((HostReference) target).host;

                MeasurementHost.checkScheduler(measurementHost3.uploadScheduler);
                // The delay comes from the UPLOAD_DELAY flag read with a null argument.
                measurementHost3.uploadScheduler.schedule(Flags.UPLOAD_DELAY.get(null));
                return;
            case 22:
                wakelock.TimedWakeLock wakeLock = (wakelock.TimedWakeLock) target;
                // All checks and the release happen under the wake lock's own lock, so a
                // concurrent acquire or release cannot change the count partway through.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        // Expired holds are cleared first; only if the lock is still held after
                        // that is the count forced to 1 and releaseAll called.
                        wakeLock.clearExpired();
                        if (wakeLock.isHeld()) {
                            wakeLock.heldCount = 1;
                            wakeLock.releaseAll();
                        }
                    }
                }
                return;
            case 23:
                com.google.android.gms.common.api.internal.u_2 settleTracker = (com.google.android.gms.common.api.internal.u_2) target;

                // Flag c is cleared first, then the drag helper decides whether another settle
                // step is needed.
                settleTracker.c = false;
                drag.DragHelper dragHelper = ((BottomSheetBehavior) settleTracker.e).M;
                // While the helper still reports continued settling, b is called with the stored
                // value b and this case returns.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.b(settleTracker.b);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.e;
                // Once settling has ended, C is called with the stored value, but only while field
                // L equals 2.
                if (bottomSheetBehavior.L == 2) bottomSheetBehavior.C(settleTracker.b);
                return;
            case 24:
                View endIconView = ((TextInputLayout)target).c.H;
                // jumpDrawablesToCurrentState skips the pressed-state animation that performClick
                // would otherwise leave running.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 25:
                FirebaseAuth firebaseAuth = (FirebaseAuth)target;
                CopyOnWriteArrayList listeners = firebaseAuth.d;
                // Iterating a CopyOnWriteArrayList works on a snapshot, so listeners may add or
                // remove listeners during notification without a ConcurrentModificationException.
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((authstate.AuthListener) it.next()).onAuthChanged(firebaseAuth);
                }
                return;
            case 26:
                realtime.RealtimeConfigClient configClient = (realtime.RealtimeConfigClient)target;
                // Nothing happens once the client is inactive.
                if (configClient.isActive()) {
                    realtime.BackoffInfo backoffInfo = configClient.metadata.backoffInfo();
                    long currentTimeMillis = configClient.clock.currentTimeMillis();
                    // During backoff the attempt is pushed back through retryLater instead of
                    // connecting.
                    if (new Date(currentTimeMillis).before(backoffInfo.backoffEndTime)) {
                        configClient.retryLater();
                    } else {
                        identity.InstallationsSource installationsSource = configClient.installations;
                        Task idTask = installationsSource.fetchId();
                        Task tokenTask = installationsSource.fetchToken();
                        // whenAllComplete finishes after both the ID and token tasks end, whether
                        // they succeed or fail, so the continuation has to inspect each task
                        // itself.
                        Task allComplete = Tasks.whenAllComplete(idTask, tokenTask);
                        continuations.TaskContinuation continuation = new continuations.TaskContinuation(configClient, idTask, tokenTask, 7);
                        ScheduledExecutorService executor = configClient.executor;
                        Task connectTask = allComplete.continueWithTask(executor, continuation);
                        // A completion step runs on the same executor after the connect task ends,
                        // whatever its outcome.
                        Tasks.whenAllComplete(connectTask)
                                .continueWith(executor, new continuations.TaskCompletion(4, configClient, connectTask));
                    }
                }
                return;
            case 27:
                ((channel.MethodResult)((handlers.ResultHolder)target).result).notImplemented();
                return;
            case 28:
                player.PlayerController controller = ((player.PlayerController)target);
                exo.PlayerHandle playerHandle = controller.player;
                if (playerHandle != null) {
                    // A change of the current item is reported before the state is polled.
                    if (playerHandle.getCurrentItem() != controller.currentItem) controller.onItemChanged();
                    // State 2 polls again after 200 ms, state 3 after 500 ms while playing and
                    // 1000 ms while paused; any other state returns without reposting, which ends
                    // polling.
                    switch (controller.player.getPlaybackState()) {
                        case 2:
                            controller.handler.postDelayed(this, 200L);
                            return;
                        case 3:
                            if (controller.player.isPlaying()) {
                                controller.handler.postDelayed(this, 500L);
                                return;
                            } else {
                                controller.handler.postDelayed(this, 1000L);
                                return;
                            }
                        default:
                            return;
                    }
                }
                return;
            default:
                session.SessionInitializer initializer = (session.SessionInitializer)target;

                session.RequestQueue requestQueue = initializer.requestQueue;
                // Releasing USER_SET_WAIT_LOCK and then processing the queue lets requests held
                // back by that lock go out, with the reason string passed along for the queue.
                session.LockType lockType = session.LockType.USER_SET_WAIT_LOCK;
                requestQueue.unlock(lockType);
                requestQueue.processQueue("removeSessionInitializationDelay");
                return;
        }
    }
}

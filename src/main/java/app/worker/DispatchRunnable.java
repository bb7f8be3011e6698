/*
 * Runs one of many unrelated callback or background tasks, chosen by an integer kind fixed at
 * construction, on three captured objects whose types differ per kind and are cast only inside
 * run. Kinds 2 and 1 form a pair: kind 2 calls a Callable on the current thread, then posts a new
 * kind-1 instance to a Handler so a consumer receives the result on that handler's thread. Several
 * measurement kinds check storage consent or a bound service before a remote call and catch
 * RemoteException to log it. Kinds 13 and 14 make sure a waiting thread or a receiver hears back
 * on every exit path.
 */
package app.worker;

import B4.D0_2;
import B4.H0_2;
import B4.I_2;
import B4.P1_2;
import B4.R1_2;
import B4.V1_2;
import B4.V_2;
import B4.W1_2;
import B4.i0_2;
import B4.j1_2;
import B4.k0_2;
import B4.p0_2;
import B4.v0_2;
import B4.v_2;
import B4.y1_2;
import B4.y_2;

import E6.D_2;

import U6.p_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.measurement.internal.zzig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e4.o_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import l6.l_2;

import me.carda.awesome_notifications.DartBackgroundExecutor;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications.core.logs.Logger;
import me.carda.awesome_notifications.core.threads.NotificationThread;

/**
 * Runs one of several small tasks on the captured objects; {@link #kind} selects which one.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; owner, first and second are cast differently in each branch, so a
     * wrong combination fails with ClassCastException when run, not when constructed.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /** Same as the four-argument constructor with the captured objects in another order; the last argument is ignored. */
    public DispatchRunnable(Object first, Object second, Object owner, int kind, int unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    public DispatchRunnable(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the AtomicReference in first, which serves as both the result slot and the monitor;
     * every exit, including denied consent, a missing service and a RemoteException, passes
     * through the finally block that calls notify, so one thread waiting on that reference wakes.
     */
    private final void fetchAppInstanceId() {
        // notify in the finally block is legal only while this monitor is held, which is why the
        // whole body runs inside it.
        synchronized (((AtomicReference) this.first)) {
            try {
                // Without analytics storage consent the stored id is cleared in both places and
                // the reference is set to null, so the waiter reads null.
                if (!((j1_2) this.owner).f().r().i(D0_2.ANALYTICS_STORAGE)) {
                    ((j1_2) this.owner).zzj().info.log("Analytics storage consent denied; will not get app instance id");
                    ((j1_2) this.owner).k().M(null);
                    ((j1_2) this.owner).f().I.l(null);
                    ((AtomicReference) this.first).set(null);
                    return;
                }
                I_2 service = ((j1_2) this.owner).d;
                if (service == null) {
                    ((j1_2) this.owner).zzj().error.log("Failed to get app instance id");
                    return;
                }
                Q3.b_2.j((R1_2) this.second);
                ((AtomicReference) this.first).set(service.I((R1_2) this.second));
                // Only a non-null id is written back to storage; a null reply leaves the stored
                // values untouched while the reference holds null.
                String appInstanceId = (String) ((AtomicReference) this.first).get();
                if (appInstanceId != null) {
                    ((j1_2) this.owner).k().M(appInstanceId);
                    ((j1_2) this.owner).f().I.l(appInstanceId);
                }
                ((j1_2) this.owner).C();
            } catch (RemoteException e) {
                ((j1_2) this.owner).zzj().error.log("Failed to get app instance id", e);
            } finally {
                ((AtomicReference) this.first).notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Typeface typeface = (Typeface) this.second;
                n7.d_2 fontCallback = ((U5.c_2) this.first).a;
                if (fontCallback != null) {
                    fontCallback.a0(typeface);
                }
                return;
            // Target of kind 2's post: first holds the consumer and second the computed result.
            case 1:
                ((P.a_2) this.first).accept(this.second);
                return;
            case 2:
                // If the Callable throws, the exception is dropped, result stays null and the
                // consumer still receives null, through a new kind-1 instance posted to the
                // Handler in owner so accept runs on that handler's thread.
                Object result = null;
                try {
                    result = ((Callable) this.first).call();
                } catch (Exception unused) {
                }
                ((Handler) this.owner).post(new DispatchRunnable(this, (P.a_2) this.second, result, 1));
                return;
            case 3:
                ((a1.a_2) this.first).f.addAll((List) this.second);
                ((a1.a_2) this.first).e(((k2.g_2) this.owner).I);
                return;
            case 4:
                Task forResult;
                // The id prefers the google.message_id extra and falls back to message_id; when
                // both are absent or empty no request is made and a task already completed with
                // null is used instead.
                if (TextUtils.isEmpty(((e4.a_2) this.second).a.getStringExtra("google.message_id") == null ? ((e4.a_2) this.second).a.getStringExtra("message_id") : ((e4.a_2) this.second).a.getStringExtra("google.message_id"))) {
                    forResult = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    e4.a_2 message = (e4.a_2) this.second;
                    bundle.putString("google.message_id", message.a.getStringExtra("google.message_id") == null ? message.a.getStringExtra("message_id") : message.a.getStringExtra("google.message_id"));
                    if (message.a.hasExtra("google.product_id")) {
                        bundle.putInt("google.product_id", message.a.getIntExtra("google.product_id", 0));
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    forResult = o_2.d((Context) this.first).e(2, bundle);
                }
                // Both branches attach the same completion listener, built around the latch in
                // owner and run on the executor e4.h_2.a.
                forResult.addOnCompleteListener(e4.h_2.a, new b2.e_2((CountDownLatch) this.owner, 8));
                return;
            case 5:
                // Each threshold on b adds the next callback in lifecycle order: above 0 onCreate,
                // from 2 onStart, from 3 onResume, from 4 onStop, from 5 onDestroy; with b = 3 the
                // callback gets onCreate, onStart and onResume only.
                if (((I.d_2) this.owner).b > 0) {
                    com.google.android.gms.common.api.internal.j_2 callback = (com.google.android.gms.common.api.internal.j_2) this.first;
                    Bundle savedState = (Bundle) ((I.d_2) this.owner).d;
                    // onCreate receives the bundle stored under the key in second, or null when d
                    // holds no bundle.
                    callback.onCreate(savedState != null ? savedState.getBundle((String) this.second) : null);
                }
                if (((I.d_2) this.owner).b >= 2) {
                    ((com.google.android.gms.common.api.internal.j_2) this.first).onStart();
                }
                if (((I.d_2) this.owner).b >= 3) {
                    ((com.google.android.gms.common.api.internal.j_2) this.first).onResume();
                }
                if (((I.d_2) this.owner).b >= 4) {
                    ((com.google.android.gms.common.api.internal.j_2) this.first).onStop();
                }
                if (((I.d_2) this.owner).b >= 5) {
                    ((com.google.android.gms.common.api.internal.j_2) this.first).onDestroy();
                    return;
                }
                return;
            case 6:
                String packageName = ((l2.a_2) this.owner).b;
                zzbz referrerService = (zzbz) this.first;
                i0_2 referrerClient = ((l2.a_2) this.owner).c;
                v0_2 measurement = referrerClient.a;
                p0_2 scheduler = measurement.K;
                v0_2.e(scheduler);
                scheduler.checkOnWorkerThread();
                V_2 logger = measurement.J;
                // A missing referrer service, a null response and a thrown exception are each only
                // logged; the request bundle carries just the package name taken from owner.
                if (referrerService != null) {
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        if (referrerService.zza(request) == null) {
                            v0_2.e(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        v0_2.e(logger);
                        logger.error.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                } else {
                    v0_2.e(logger);
                    logger.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                p0_2 scheduler2 = referrerClient.a.K;
                v0_2.e(scheduler2);
                scheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 7:
                zzig.zza((zzig) this.first, (R1_2) this.second, (B4.f_2) this.owner);
                return;
            case 8:
                ((zzig) this.owner).a.ensureInitialized();
                B4.g_2 entry = (B4.g_2) this.first;
                // A null from entry.c.s() removes the conditional property, otherwise it is set;
                // case 11 uses the same null-means-remove rule for user properties.
                if (entry.c.s() == null) {
                    ((zzig) this.owner).a.removeConditionalProperty(entry, (R1_2) this.second);
                    return;
                } else {
                    ((zzig) this.owner).a.setConditionalProperty(entry, (R1_2) this.second);
                    return;
                }
            case 9:
                zzig binder = (zzig) this.owner;
                y_2 original = (y_2) this.first;
                y_2 event = original;
                // A _cmp event whose _cis parameter is referrer broadcast or referrer API is
                // logged as filtered and replaced by a copy named _cmpx with the other fields
                // unchanged; an event without parameters keeps its name.
                if ("_cmp".equals(original.a)) {
                    v_2 eventParams = original.b;
                    if (eventParams != null && eventParams.a.size() != 0) {
                        String string = eventParams.a.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            binder.a.zzj().verbose.log("Event has been filtered ", original.toString());
                            event = new y_2("_cmpx", original.b, original.c, original.d);
                        }
                    }
                }
                // Read after that rename but before any engine edit, so the later log lines show
                // the pre-edit name.
                String eventName = event.a;
                R1_2 appInfo = (R1_2) this.second;
                P1_2 manager = binder.a;
                k0_2 configStore = manager.a;
                V1_2 converter = manager.H;
                P1_2.n(configStore);
                boolean isEmpty = TextUtils.isEmpty(appInfo.a);
                zzgc.zzd eesConfig = isEmpty ? null : configStore.I.getOrDefault(appInfo.a, null);
                // Without an app id or a config for it, or when the config's zza() is 0, the event
                // is logged directly and no engine is consulted.
                if (isEmpty || eesConfig == null || eesConfig.zza() == 0) {
                    binder.V1(event, appInfo);
                    return;
                }
                manager.zzj().debug.log("EES config found for", appInfo.a);
                k0_2 engineStore = manager.a;
                P1_2.n(engineStore);
                String appId = appInfo.a;
                zzb engine = TextUtils.isEmpty(appId) ? null : engineStore.K.get(appId);
                // On every path that finishes normally the main event reaches V1 exactly once:
                // edited when the engine reports an edit, otherwise unchanged; created events
                // follow only when zzb() is true.
                if (engine != null) {
                    try {
                        P1_2.n(converter);
                        HashMap params = V1_2.C(event.b.t(), true);
                        // When the mapping returns null, the engine gets the original event name.
                        String mappedName = Q3.b_2.j0(eventName, H0_2.g, H0_2.e);
                        if (engine.zza(new zzad(mappedName == null ? eventName : mappedName, event.d, params))) {
                            if (engine.zzc()) {
                                manager.zzj().debug.log("EES edited event", eventName);
                                P1_2.n(converter);
                                event = V1_2.q(engine.zza().zzb());
                            }
                            binder.V1(event, appInfo);
                            if (engine.zzb()) {
                                for (zzad created : engine.zza().zzc()) {
                                    manager.zzj().debug.log("EES logging created event", created.zzb());
                                    P1_2.n(converter);
                                    binder.V1(V1_2.q(created), appInfo);
                                }
                                return;
                            }
                            return;
                        }
                    } catch (zzc e) {
                        // The error is logged and control falls through to the unchanged-event
                        // path below.
                        manager.zzj().error.log("EES error. appId, eventName", appInfo.b, eventName);
                    }
                    manager.zzj().debug.log("EES was not applied to event", eventName);
                    binder.V1(event, appInfo);
                    return;
                } else {
                    manager.zzj().debug.log("EES not loaded for", appId);
                }
                binder.V1(event, appInfo);
                return;
            case 10:
                ((zzig) this.owner).a.ensureInitialized();
                ((zzig) this.owner).a.sendEvent((y_2) this.first, (String) this.second);
                return;
            case 11:
                ((zzig) this.owner).a.ensureInitialized();
                W1_2 attribute = (W1_2) this.first;
                // A null from attribute.s() removes the user property named by b; otherwise the
                // whole attribute is set.
                if (attribute.s() == null) {
                    ((zzig) this.owner).a.removeUserProperty(attribute.b, (R1_2) this.second);
                    return;
                } else {
                    ((zzig) this.owner).a.setUserAttribute(attribute, (R1_2) this.second);
                    return;
                }
            case 12:
                I_2 uploadService = ((j1_2) this.first).d;
                // With no bound service the status update is dropped and only logged; a
                // RemoteException is logged with owner's a.
                if (uploadService == null) {
                    ((j1_2) this.first).zzj().error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    uploadService.o1((R1_2) this.second, (B4.f_2) this.owner);
                    ((j1_2) this.first).C();
                    return;
                } catch (RemoteException e) {
                    ((j1_2) this.first).zzj().error.log("[sgtm] Failed to update batch upload status, rowId, exception", ((B4.f_2) this.owner).a, e);
                    return;
                }
            case 13:
                fetchAppInstanceId();
                return;
            case 14:
                // Declared before try so the finally block can deliver it: the receiver in second
                // gets null on denied consent, a missing service or a RemoteException, and the id
                // otherwise.
                String appInstanceId = null;
                try {
                    if (!((j1_2) this.owner).f().r().i(D0_2.ANALYTICS_STORAGE)) {
                        ((j1_2) this.owner).zzj().info.log("Analytics storage consent denied; will not get app instance id");
                        ((j1_2) this.owner).k().M(null);
                        ((j1_2) this.owner).f().I.l(null);
                        return;
                    }
                    I_2 idService = ((j1_2) this.owner).d;
                    if (idService == null) {
                        ((j1_2) this.owner).zzj().error.log("Failed to get app instance id");
                        return;
                    }
                    Q3.b_2.j((R1_2) this.first);
                    appInstanceId = idService.I((R1_2) this.first);
                    if (appInstanceId != null) {
                        ((j1_2) this.owner).k().M(appInstanceId);
                        ((j1_2) this.owner).f().I.l(appInstanceId);
                    }
                    ((j1_2) this.owner).C();
                    return;
                } catch (RemoteException e) {
                    ((j1_2) this.owner).zzj().error.log("Failed to get app instance id", e);
                    return;
                } finally {
                    ((j1_2) this.owner).getBundleUtil().deliverString(appInstanceId, (zzdq) this.second);
                }
            case 15:
                // Mirrors kind 12: no bound service means the parameters are not sent, only
                // logged.
                I_2 paramsService = ((j1_2) this.owner).d;
                if (paramsService == null) {
                    ((j1_2) this.owner).zzj().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Q3.b_2.j((R1_2) this.first);
                    paramsService.f_3((Bundle) this.second, (R1_2) this.first);
                    return;
                } catch (RemoteException e) {
                    ((j1_2) this.owner).zzj().error.log("Failed to send default event parameters to service", e);
                    return;
                }
            case 16:
                ((V_2) this.second).debug.log("AppMeasurementJobService processed last upload request.");
                ((y1_2) ((n.a_2) this.first).a).b((JobParameters) this.owner);
                return;
            case 17:
                if (((View) this.second) != null && ((J4.b_2) this.owner) == null) {
                    throw null;
                }
                return;
            case 18:
                // l_2.a runs under the shared lock l_2.f; success(null) is reported to the
                // callback in second only after the lock is released.
                synchronized (l_2.f) {
                    l_2.a((l_2) this.owner, (l6.e_2) this.first);
                }
                ((p_2) this.second).success(null);
                return;
            case 19:
                // The new engine is stored on the executor in owner before the loader calls; the
                // last call receives the Handler in first and a callback built around this
                // runnable.
                Logger.i("DartBackgroundExec", "Initializing Flutter global instance.");
                ((DartBackgroundExecutor) this.owner).backgroundFlutterEngine = new M6.b_2(DartBackgroundExecutor.applicationContext.getApplicationContext(), null);
                K6.a_2.a().a.d(DartBackgroundExecutor.applicationContext.getApplicationContext());
                K6.a_2.a().a.b(DartBackgroundExecutor.applicationContext.getApplicationContext(), (Handler) this.first, new D_2(this, 6));
                return;
            default:
                // doInBackground runs on the current thread and its result is posted, wrapped
                // together with this runnable, to the Handler in second. An
                // AwesomeNotificationsException goes to whenComplete unchanged, any other
                // exception is wrapped by ExceptionFactory first, and if whenComplete itself
                // throws, the stack trace is printed and nothing is rethrown.
                try {
                    ((Handler) this.second).post(new f6.b_2(5, this, ((NotificationThread) this.first).doInBackground()));
                    return;
                } catch (AwesomeNotificationsException e5) {
                    try {
                        ((NotificationThread) this.owner).whenComplete(null, e5);
                        return;
                    } catch (AwesomeNotificationsException e6) {
                        e6.printStackTrace();
                        return;
                    }
                } catch (Exception e7) {
                    try {
                        ((NotificationThread) this.owner).whenComplete(null, ExceptionFactory.getInstance().createNewAwesomeException("NotificationThread", "NOTIFICATION_THREAD_EXCEPTION", "unexpectedError", e7));
                        return;
                    } catch (AwesomeNotificationsException e8) {
                        e8.printStackTrace();
                        return;
                    }
                }
        }
    }
}

package app.media.bridge;

import A0.v_2;

import B4.A1_2;
import B4.B1_2;
import B4.E1_2;
import B4.I0_2;
import B4.M0_2;
import B4.T0_2;
import B4.V_2;
import B4.Y_2;
import B4.v0_2;
import B4.z_2;

import C0.j_2;

import D3.i_2;
import D3.l_2;
import D3.p_2;

import E0.h0_2;

import G1.J_2;

import P3.K_2;

import Q.D0_2;
import Q.F0_2;
import Q.x_2;

import Q3.A_2;
import Q3.B_2;
import Q3.C_2;

import V2.F_2;
import V2.G_2;
import V2.Z_2;
import V2.a0_2;
import V2.b0_2;
import V2.d0_2;
import V2.e0_2;

import X2.k_2;

import Z2.q_2;

import a3.m_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import dagger.internal.Factory;

import g5.n_2;

import j.S_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k3.t_2;
import k3.w_2;

import v4.y_2;

import x3.D_2;
import x3.I_2;
import x3.u_2;

/**
 * One class serves many unrelated roles; kind picks the branch in methods that switch on it, and
 * payload and target hold whatever objects that role needs, so each method casts them to the types
 * its role expects and fails with ClassCastException if called on an instance built for another
 * role.
 */
public final class TaskPipeline implements javax.inject.Provider, I_2, q_2, a3.e_2, t_2, K_2, p_2, Continuation, r_2, I0_2, Factory,
        x_2, OnCompleteListener, g5.c_2 {

    // Selects which behaviour the shared methods below carry out.
    public int kind;

    public Object payload;

    public Object target;

    /**
     * Builds a toString helper: target must be non-null because toString reads its class name, and
     * payload collects "name=value" entries added by addFormattedParam.
     */
    public TaskPipeline(Object taskStore) {
        this.kind = 18;
        Q3.b_2.j(taskStore);
        this.target = taskStore;
        this.payload = new ArrayList<>();
    }

    /**
     * Kind 2 starts with an empty map in target and no payload; kind 14 starts with payload false;
     * every other kind gets an empty string payload and an empty list target.
     */
    public TaskPipeline(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new HashMap<>();
                break;
            case 14:
                payload = Boolean.FALSE;
                break;
            default:
                payload = "";
                target = new ArrayList<>();
                break;
        }
    }

    /**
     * Holds one output slot per closed-caption format in the list; slots stay null until
     * createTracks fills them, and the list and array must keep equal length.
     */
    public TaskPipeline(List list) {
        this.kind = 10;
        this.payload = list;
        this.target = new a3.x_2[list.size()];
    }

    public TaskPipeline() {
        this.kind = 7;
        this.payload = new HashSet<>();
    }

    /**
     * Copies, for each flag key in order, its holder from processorLookups; a key with no holder
     * fails fast on getClass with a NullPointerException rather than storing null.
     */
    public TaskPipeline(Q3.f_2 processors, SparseArray<W2.b_2> processorLookups) {
        this.kind = 5;
        this.payload = processors;
        this.target = new SparseArray(processors.a.size());
        for (int i = 0; i < processors.a.size(); i++) {
            int key = processors.a(i);
            W2.b_2 processorHolder = processorLookups.get(key);
            Objects.requireNonNull(processorHolder);
            ((SparseArray) target).append(key, processorHolder);
        }
    }

    public TaskPipeline(B_2 b2) {
        this.payload = b2;
        this.target = new Q3.t_2();
        this.kind = 9;
    }

    public TaskPipeline(B_2 b2, int i) {
        this(b2);
    }

    /**
     * The payload is set to false first and then replaced by the group's first field, so the final
     * payload never holds the false value.
     */
    public TaskPipeline(X3.d_2 filterGroup) {
        this.kind = 14;
        this.payload = Boolean.FALSE;
        this.payload = filterGroup.a;
        this.target = filterGroup.b;
    }

    public TaskPipeline(Handler handler, V2.v_2 drmListener) {
        this.kind = 6;
        this.payload = handler;
        this.target = drmListener;
    }

    public TaskPipeline(H6.d_2 elementSelector) {
        f4.e_2 injector = f4.e_2.d;
        this.kind = 19;
        this.payload = new SparseIntArray();
        this.target = injector;
    }

    /**
     * Accepts only the two messenger descriptors named here; any other binder is logged and
     * rejected with RemoteException, so exactly one of payload or target is non-null afterwards.
     */
    public TaskPipeline(IBinder target) throws RemoteException {
        this.kind = 15;
        String descriptor = target.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.payload = new Messenger(target);
            this.target = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.target = new e4.g_2(target);
            this.payload = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            throw new RemoteException();
        }
    }

    public TaskPipeline(O4.f_2 minValue, O4.f_2 maxValue) {
        this.kind = 24;
        Objects.requireNonNull(minValue);
        Objects.requireNonNull(maxValue);
        this.payload = minValue;
        this.target = maxValue;
    }

    public TaskPipeline(A1_2 flags) {
        kind = 23;
        target = flags;
    }

    public TaskPipeline(Object user, Object permission, int i) {
        this.kind = i;
        this.target = user;
        this.payload = permission;
    }

    public TaskPipeline(w_2 tspExtractor) {
        kind = 11;
        target = tspExtractor;
        payload = new v_2(new byte[4], 7);
    }

    /**
     * Only the kind is kept; the second argument is ignored and both fields stay null.
     */
    public TaskPipeline(int chunkSize, int armSoundEffect) {
        this.kind = chunkSize;
    }

    public TaskPipeline(int trackType, Object trackGroups, Object trackSelection) {
        this.kind = trackType;
        this.payload = trackGroups;
        this.target = trackSelection;
    }

    /**
     * Only when the first task succeeded and its bundle carries "google.messenger" is a second
     * request chained; otherwise the original task, failed or not, is returned unchanged.
     */
    @Override
    public final Object then(Task task) {
        e4.b_2 taskScheduler = (e4.b_2) payload;
        Bundle data = (Bundle) target;
        Objects.requireNonNull(taskScheduler);
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                Task intentTask = taskScheduler.a(data);
                return intentTask.onSuccessTask(e4.p_2.a, e4.c_2.b);
            }
        }
        return task;
    }

    @Override
    public final void b(B_2 group, a3.n_2 output, J_2 idGenerator) {
    }

    /**
     * Kind 27 and the default path both drop the completion source from a shared collection, each
     * under that owner's own lock so concurrent additions are not lost.
     */
    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 27:
                removeCompletedTask();
                return;
            default: {
                j5.d_2 permissionManager = (j5.d_2) payload;
                TaskCompletionSource task1 = (TaskCompletionSource) target;
                synchronized (permissionManager.f) {
                    permissionManager.e.remove(task1);
                }
            }
        }
    }

    @Override
    public final void u(int windowIndex, D_2 mediaPeriodId, U0.A_2 mediaLoadData) {
        // Every media-source callback below follows the same shape: translate the child period to
        // the parent's coordinates, and silently drop the event when no mapping exists.
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new a0_2(this, absoluteMediaPeriod, mediaLoadData, 0);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void q(int windowIndex, D_2 mediaPeriodId) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new b0_2(this, absoluteMediaPeriod, 1);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void J(int windowIndex, D_2 mediaPeriodId, u_2 loadEventInfo, U0.A_2 mediaLoadData) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new Z_2(this, absoluteMediaPeriod, loadEventInfo, mediaLoadData, 0);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void F(int windowIndex, D_2 mediaPeriodId, u_2 loadEventInfo, U0.A_2 mediaLoadData) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new Z_2(this, absoluteMediaPeriod, loadEventInfo, mediaLoadData, 1);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void o(int windowIndex, D_2 mediaPeriodId, u_2 loadEventInfo, U0.A_2 mediaLoadData) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new Z_2(this, absoluteMediaPeriod, loadEventInfo, mediaLoadData, 2);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void H(int windowIndex, D_2 mediaPeriodId, u_2 loadEventInfo, U0.A_2 mediaLoadData, IOException error, boolean wasCanceled) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new h0_2(this, absoluteMediaPeriod, loadEventInfo, mediaLoadData, error, wasCanceled, 2);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void K(int windowIndex, D_2 mediaPeriodId, int state) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new e.p_2(this, absoluteMediaPeriod, state, 8);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void D(int windowIndex, D_2 mediaPeriodId) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new b0_2(this, absoluteMediaPeriod, 2);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void G(int windowIndex, D_2 mediaPeriodId) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new b0_2(this, absoluteMediaPeriod, 3);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void O(int windowIndex, D_2 mediaPeriodId) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new b0_2(this, absoluteMediaPeriod, 0);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void t(int windowIndex, D_2 mediaPeriodId, U0.A_2 mediaLoadData) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new a0_2(this, absoluteMediaPeriod, mediaLoadData, 1);
            ((A_2) manager).c(task);
        }
    }

    @Override
    public final void P(int windowIndex, D_2 mediaPeriodId, Exception exception) {
        Pair<Integer, D_2> absoluteMediaPeriod = resolveWindowPair(windowIndex, mediaPeriodId);
        if (absoluteMediaPeriod != null) {
            Q3.h_2 manager = ((e0_2) target).i;
            Runnable task = new g0.n_2(this, absoluteMediaPeriod, exception, 15);
            ((A_2) manager).c(task);
        }
    }

    /**
     * Returns null when a period id is given but none of the tracked periods shares its window
     * sequence number; a null id passes through as null in the pair. The index is offset by the
     * holder's base, e.g. window index 2 with base 5 gives 7.
     */
    public final Pair resolveWindowPair(int windowIndex, D_2 mediaPeriodId) {
        Object mappedPeriodId = null;
        if (mediaPeriodId != null) {
            d0_2 holder = (d0_2) payload;
            for (int i = 0; i < holder.c.size(); i++) {
                D_2 candidate = holder.c.get(i);
                if (candidate.d == mediaPeriodId.d) {
                    Object periodUidInTimeline = holder.b;
                    // Wraps the child's period uid in a pair with the holder's uid, so ids from
                    // different children stay distinct in the combined timeline.
                    mappedPeriodId = mediaPeriodId.b(Pair.create(periodUidInTimeline, mediaPeriodId.a));
                    break;
                }
            }
            if (mappedPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(windowIndex + ((d0_2) payload).d), mappedPeriodId);
    }

    /**
     * On success the registration is recorded, the pending flag cleared, the backoff reset to one
     * second and the next queued URI is processed.
     */
    @Override
    public final void onSuccess(Object o) {
        ((M0_2) target).checkOnWorkerThread();
        retryRegistrationInForeground();
        M0_2 dispatchHelper = (M0_2) target;
        dispatchHelper.J = false;
        dispatchHelper.K = 1;
        V_2 logger = dispatchHelper.zzj();
        String uri = ((E1_2) payload).a;
        logger.info.log("Successfully registered trigger URI", uri);
        dispatchHelper.K();
    }

    @Override
    public final void c(Throwable th) {
        ((M0_2) target).checkOnWorkerThread();
        M0_2 dispatchHelper = (M0_2) target;
        dispatchHelper.J = false;
        // Outcome codes after subtracting one: 0 retriable later, 1 retry with backoff, 2 drop.
        // Without the flag or a message, the default is backoff.
        int i = 2;
        if (dispatchHelper.d().r(null, z_2.U0)) {
            M0_2 dispatchHelper2 = (M0_2) target;
            String message = th.getMessage();
            dispatchHelper2.O = false;
            if (message != null) {
                // State errors, collected references and unavailable services count as retriable;
                // a message mentioning Background also marks the next try for the foreground.
                if (th instanceof IllegalStateException || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) dispatchHelper2.O = true;
                    i = 1;
                } else if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    i = 3;
                }
            }
        }
        switch (i - 1) {
            case 0:
                V_2 logger = ((M0_2) target).zzj();
                Y_2 appId = V_2.l(((M0_2) target).i().r());
                Y_2 error = V_2.l(th.toString());
                logger.warn.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, error);
                M0_2 dispatchHelper3 = (M0_2) target;
                dispatchHelper3.K = 1;
                dispatchHelper3.F().add((E1_2) payload);
                return;
            case 1:
                ((M0_2) target).F().add((E1_2) payload);
                // Once the delay has passed the configured ceiling, the backoff resets to one
                // second and no timer is scheduled; the URI stays queued for a later pass.
                if (((M0_2) target).K > ((Integer) z_2.r0.a(null)).intValue()) {
                    M0_2 dispatchHelper4 = (M0_2) target;
                    dispatchHelper4.K = 1;
                    V_2 logger2 = dispatchHelper4.zzj();
                    Y_2 appId2 = V_2.l(((M0_2) target).i().r());
                    Y_2 error2 = V_2.l(th.toString());
                    logger2.warn.log("registerTriggerAsync failed. May try later. App ID, throwable", appId2, error2);
                    return;
                }
                V_2 logger3 = ((M0_2) target).zzj();
                Y_2 appId3 = V_2.l(((M0_2) target).i().r());
                Y_2 delay = V_2.l(String.valueOf(((M0_2) target).K));
                Y_2 error3 = V_2.l(th.toString());
                logger3.warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId3, delay, error3);
                M0_2 dispatchHelper5 = (M0_2) target;
                int delaySeconds = dispatchHelper5.K;
                if (dispatchHelper5.L == null) {
                    dispatchHelper5.L = new T0_2(dispatchHelper5, dispatchHelper5.a, 1);
                }
                // The delay is in seconds and doubles after each scheduling, e.g. 1, 2, 4, 8
                // seconds for successive failures.
                dispatchHelper5.L.schedule(delaySeconds * 1000L);
                ((M0_2) target).K <<= 1;
                return;
            case 2:
                V_2 logger4 = ((M0_2) target).zzj();
                Y_2 appId4 = V_2.l(((M0_2) target).i().r());
                logger4.error.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId4, th);
                retryRegistrationInForeground();
                M0_2 dispatchHelper6 = (M0_2) target;
                dispatchHelper6.K = 1;
                dispatchHelper6.K();
                return;
            default:
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((dagger.internal.Provider) payload).get();
        Object dependency = ((dagger.internal.Provider) target).get();
        return new f_2(context, (d_2) dependency);
    }

    /**
     * Kind 22 persists the last-registration timestamp per source; the default kind runs when the
     * app comes to the foreground and replays a registration marked as needing it.
     */
    public final void retryRegistrationInForeground() {
        switch (kind) {
            case 22:
                SparseArray sources = ((M0_2) target).f().q();
                E1_2 registration = (E1_2) payload;
                sources.put(registration.c, registration.b);
                B4.e0_2 storage = ((M0_2) target).f();
                // The sparse array is split into parallel key and value arrays because a Bundle
                // cannot hold it directly; index i in both arrays describes the same source.
                int[] iArr = new int[sources.size()];
                long[] jArr = new long[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    iArr[i] = sources.keyAt(i);
                    jArr[i] = (Long) sources.valueAt(i);
                }
                Bundle bundle = new Bundle();
                bundle.putIntArray("uriSources", iArr);
                bundle.putLongArray("uriTimestamps", jArr);
                storage.triggerTimestamps.write(bundle);
                return;
            default:
                ((A1_2) this.target).checkOnWorkerThread();
                B1_2 b1 = (B1_2) this.payload;
                // Pending callbacks are cancelled before the foreground state is written, so a
                // delayed callback cannot run after this point.
                if (b1 != null) ((A1_2) this.target).c.removeCallbacks(b1);
                ((A1_2) this.target).f().appBackgrounded.set(false);
                A1_2 a1 = (A1_2) this.target;
                a1.checkOnWorkerThread();
                a1.d = false;
                if (((A1_2) this.target).d().r(null, z_2.U0) && ((A1_2) this.target).k().O) {
                    ((A1_2) this.target).zzj().debug.log("Retrying trigger URI registration in foreground");
                    ((A1_2) this.target).k().K();
                }
                return;
        }
    }

    public final void addFormattedParam(Object value, String name) {
        String formattedParam = i7.e_2.i(name, "=", String.valueOf(value));
        ((List) payload).add(formattedParam);
    }

    /**
     * Only kind 18 builds the "Name{a=1, b=2}" form; with no entries it yields "Name{}".
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 18:
                StringBuilder sb = new StringBuilder(100);
                sb.append(target.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) payload).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) payload).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Target is cleared and the set is copied then emptied before any task is failed, so a task
     * that re-registers during j is not failed again in this loop. Flag true reports state 1,
     * otherwise 3.
     */
    public final void failPendingTasks(Exception exception, boolean flag) {
        this.target = null;
        ImmutableList pendingTasks = ImmutableList.copyOf((Set) this.payload);
        ((Set) this.payload).clear();
        UnmodifiableListIterator iterator = pendingTasks.listIterator(0);
        while (iterator.hasNext()) {
            Z2.d_2 task = (Z2.d_2) iterator.next();
            task.j(flag ? 1 : 3, exception);
        }
    }

    /**
     * Reads a program association section: table id must be 0 and the section-syntax bit set, then
     * each 4-byte entry maps a program number to a PID.
     */
    @Override
    public final void g(Q3.t_2 sectionData) {
        if (sectionData.u() != 0) return;
        if ((sectionData.u() & 128) == 0) return;
        sectionData.G(6);
        // Four bytes per program entry, e.g. 12 remaining bytes give 3 programs.
        int programsDescriptionsCount = sectionData.a() / 4;
        for (int i = 0; i < programsDescriptionsCount; i++) {
            v_2 bits = (v_2) payload;
            sectionData.e(bits.e, 0, 4);
            bits.w(0);
            int programNumber = ((v_2) payload).j(16);
            ((v_2) payload).z(3);
            // Program number 0 carries the network PID, which is skipped rather than given a
            // reader.
            if (programNumber == 0) {
                ((v_2) payload).z(13);
            } else {
                int programPid = ((v_2) payload).j(13);
                if (((w_2) target).f.get(programPid) == null) {
                    w_2 extractor = (w_2) target;
                    extractor.f.put(programPid, new k3.u_2(new k3.v_2(extractor, programPid)));
                    ((w_2) target).l++;
                }
            }
        }
        final w_2 tsExtractor = (w_2) target;
        // Outside mode 2 the association table is read once, so its reader on PID 0 is removed
        // after the first section.
        if (tsExtractor.a != 2) {
            tsExtractor.f.remove(0);
        }
    }

    /**
     * Each output slot gets a fresh track id; only CEA-608 and CEA-708 formats are accepted, and a
     * missing format id is replaced by a generated one.
     */
    public final void createTracks(a3.n_2 extractorOutput, J_2 idGenerator) {
        for (int i = 0; i < ((a3.x_2[]) target).length; i++) {
            idGenerator.a();
            a3.x_2 output = extractorOutput.d(idGenerator.c(), 3);
            G_2 channelFormat = (G_2) ((List) payload).get(i);
            String mimeType = channelFormat.M;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            L2.m_2.a("Invalid closed caption mime type provided: " + mimeType, supported);
            String id = channelFormat.a;
            if (id == null) {
                id = idGenerator.b();
            }
            F_2 builder = new F_2();
            builder.a = id;
            builder.k = mimeType;
            builder.d = channelFormat.d;
            builder.c = channelFormat.c;
            builder.C = channelFormat.e0;
            builder.m = channelFormat.O;
            output.d(new G_2(builder));
            ((a3.x_2[]) target)[i] = output;
        }
    }

    @Override
    public final K_2 l() {
        return new TaskPipeline(12, ((p_2) payload).l(), (List) target);
    }

    @Override
    public final K_2 n(l_2 dataSourceFactory, i_2 cacheReadDataSourceFactory) {
        return new TaskPipeline(12, ((p_2) payload).n(dataSourceFactory, cacheReadDataSourceFactory), (List) target);
    }

    /**
     * The filter list is applied only when non-empty; null or empty returns the manifest exactly
     * as parsed.
     */
    @Override
    public final Object f(Uri uri, j_2 loaderErrorThrower) throws IOException {
        w3.a_2 manifest = (w3.a_2) ((K_2) payload).f(uri, loaderErrorThrower);
        List filterList = (List) target;
        if (filterList != null && !filterList.isEmpty()) {
            manifest = (w3.a_2) manifest.a((List) target);
        }
        return manifest;
    }

    /**
     * Padding starts from the view's recorded initial values plus the bar insets, not from the
     * current padding, so repeated inset passes do not add up.
     */
    @Override
    public final F0_2 d(View view, F0_2 windowInsets) {
        S_2 insetsHandler = (S_2) this.payload;
        u0.c_2 relativePadding = (u0.c_2) this.target;
        int startPadding = relativePadding.b;
        int endPadding = relativePadding.d;
        int bottomPadding = relativePadding.e;
        int layoutChanged = 0;
        D0_2 rootWindowInsets = windowInsets.a;
        J.c_2 barInsets = rootWindowInsets.f(7);
        J.c_2 gestureInsets = rootWindowInsets.f(32);
        ((BottomSheetBehavior) insetsHandler.c).w = barInsets.b;
        boolean mirrored = Q3.b_2.z(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (((BottomSheetBehavior) insetsHandler.c).o) {
            ((BottomSheetBehavior) insetsHandler.c).v = windowInsets.a();
            paddingBottom = bottomPadding + ((BottomSheetBehavior) insetsHandler.c).v;
        }
        if (((BottomSheetBehavior) insetsHandler.c).p) {
            // Start and end swap in right-to-left layouts, so left padding uses the end value
            // there.
            paddingLeft = (mirrored ? endPadding : startPadding) + barInsets.a;
        }
        if (((BottomSheetBehavior) insetsHandler.c).q) {
            paddingRight = (!mirrored ? endPadding : startPadding) + barInsets.c;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (((BottomSheetBehavior) insetsHandler.c).s && marginLayoutParams.leftMargin != barInsets.a) {
            marginLayoutParams.leftMargin = barInsets.a;
            layoutChanged = 1;
        }
        if (((BottomSheetBehavior) insetsHandler.c).t && marginLayoutParams.rightMargin != barInsets.c) {
            marginLayoutParams.rightMargin = barInsets.c;
            layoutChanged = 1;
        }
        // setLayoutParams is called at most once, whether one or several margins changed.
        if (((BottomSheetBehavior) insetsHandler.c).u && marginLayoutParams.topMargin != barInsets.b) {
            marginLayoutParams.topMargin = barInsets.b;
            view.setLayoutParams(marginLayoutParams);
        } else if (layoutChanged != 0) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsHandler.b) {
            ((BottomSheetBehavior) insetsHandler.c).m = gestureInsets.d;
        }
        if (((BottomSheetBehavior) insetsHandler.c).o || insetsHandler.b) {
            ((BottomSheetBehavior) insetsHandler.c).I();
        }
        return windowInsets;
    }

    /**
     * Scans at most 20000 bytes from the current position for pack headers and returns whether the
     * target time lies before, inside or after this window.
     */
    @Override
    public final a3.d_2 e(m_2 extractorInput, long j) throws IOException {
        long position = extractorInput.getPosition();
        int bytesToSearch = (int) Math.min(20000L, extractorInput.b() - position);
        ((Q3.t_2) target).C(bytesToSearch);
        extractorInput.k(((Q3.t_2) target).a, 0, bytesToSearch);
        Q3.t_2 packetBuffer = (Q3.t_2) target;
        int lastPacketEnd = -1;
        int lastScrPosition = -1;
        long lastScrTime = -9223372036854775807L;
        // Walks the pack headers (start code 442) looking for the timestamp that brackets the target time.
        while (packetBuffer.a() >= 4) {
            if (d3.a_2.h(packetBuffer.a, packetBuffer.b) != 442) {
                packetBuffer.G(1);
                continue;
            }
            packetBuffer.G(4);
            long scr = G1.z_2.f(packetBuffer);
            if (scr != -9223372036854775807L) {
                long scrTime = ((B_2) payload).b(scr);
                // The first timestamp past the target ends the search: with no earlier timestamp
                // the target lies before this window, otherwise seek to the previous pack.
                if (scrTime > j) {
                    return lastScrTime == -9223372036854775807L
                            ? new a3.d_2(-1, scrTime, position)
                            : new a3.d_2(0, -9223372036854775807L, position + lastScrPosition);
                }
                // A timestamp within 100000 microseconds below the target is close enough to seek
                // straight to its pack.
                if (100000L + scrTime > j) {
                    return new a3.d_2(0, -9223372036854775807L, position + packetBuffer.b);
                }
                lastScrPosition = packetBuffer.b;
                lastScrTime = scrTime;
            }
            // Any truncated header rewinds to the buffer limit, which ends the outer loop on the
            // next check.
            int limit = packetBuffer.c;
            packetSkipped:
            {
                incomplete:
                {
                    if (packetBuffer.a() >= 10) {
                        packetBuffer.G(9);
                        int stuffingLength = packetBuffer.u() & 7;
                        if (packetBuffer.a() >= stuffingLength) {
                            packetBuffer.G(stuffingLength);
                            if (packetBuffer.a() >= 4) {
                                if (d3.a_2.h(packetBuffer.a, packetBuffer.b) == 443) {
                                    packetBuffer.G(4);
                                    int headerLength = packetBuffer.z();
                                    if (packetBuffer.a() < headerLength) {
                                        break incomplete;
                                    }
                                    packetBuffer.G(headerLength);
                                }
                                while (true) {
                                    if (packetBuffer.a() < 4) {
                                        break packetSkipped;
                                    }
                                    int startCode = d3.a_2.h(packetBuffer.a, packetBuffer.b);
                                    // A new pack header, a system header or a byte pattern that is
                                    // not a start code ends this pack's payload.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packetSkipped;
                                    }
                                    packetBuffer.G(4);
                                    if (packetBuffer.a() < 2) {
                                        break;
                                    }
                                    int packetLength = packetBuffer.z();
                                    // The packet length is clamped to the buffer limit so a
                                    // corrupt length cannot move past the data read.
                                    packetBuffer.F(Math.min(packetBuffer.c, packetBuffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                packetBuffer.F(limit);
            }
            lastPacketEnd = packetBuffer.b;
        }
        // If no usable timestamp was found the caller is told no seek target exists in this
        // window.
        return lastScrTime != -9223372036854775807L
                ? new a3.d_2(-2, lastScrTime, position + lastPacketEnd)
                : a3.d_2.d;
    }

    @Override
    public final void a() {
        Q3.t_2 buffer = (Q3.t_2) this.target;
        byte[] empty = C_2.f;
        buffer.D(empty, empty.length);
    }

    @Override
    public final void accept(Object o, Object o2) {
        y_2 randomStringParams = (y_2) target;
        zzp client = (zzp) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        u4.b_2 listener = new u4.b_2(taskCompletionSource);
        ((zzs) client.getService()).zzc(listener, randomStringParams);
    }

    @Override
    public final Object zza() {
        Context context = ((f5.f_2) payload).a.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object apiImpl = ((g5.c_2) target).zza();
        return new f5.k_2(context, (f5.l_2) apiImpl);
    }

    private void removeCompletedTask() {
        n_2 googleApiIapCallback = (n_2) payload;
        TaskCompletionSource task = (TaskCompletionSource) target;
        synchronized (googleApiIapCallback.f) {
            googleApiIapCallback.e.remove(task);
        }
    }

    /**
     * A RemoteException from the interceptor is only logged, and only when measurement is
     * available; the event is not retried.
     */
    public final void dispatchEventToService(String origin, String name, Bundle params, long timestampMillis) {
        try {
            ((zzdw) payload).zza(origin, name, params, timestampMillis);
        } catch (RemoteException remoteException) {
            v0_2 measurement = ((AppMeasurementDynamiteService) target).a;
            if (measurement != null) {
                V_2 logger = measurement.J;
                v0_2.e(logger);
                logger.warn.log("Event interceptor threw exception", remoteException);
            }
        }
    }

    /**
     * The callback's own step runs first; posting is skipped when no handler was supplied.
     */
    public final void postFrameCallback(E0.f_2 frameCallback) {
        frameCallback.a();
        Handler handler = (Handler) payload;
        if (handler != null) handler.post(new k_2(this, frameCallback, 1));
    }

    public final boolean hasFlag(int i) {
        return ((Q3.f_2) payload).a.get(i);
    }

    public final void clearReferences() {
        payload = null;
        target = null;
    }

    /**
     * Results are cached per minimum APK version; -1 marks an empty cache slot.
     */
    public final int resolvePlayServicesStatus(Context context, com.google.android.gms.common.api.g_2 api) {
        int status;
        Q3.b_2.j(context);
        Q3.b_2.j(api);
        if (!api.requiresGooglePlayServices()) return 0;
        int minApkVersion = api.getMinApkVersion();
        int cached = ((SparseIntArray) payload).get(minApkVersion, -1);
        if (cached != -1) return cached;
        int found = 0;
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) payload).size()) {
                found = -1;
                break;
            }
            int keyAt = ((SparseIntArray) payload).keyAt(index);
            // If a higher minimum version is already known to be satisfied (status 0), this lower
            // one is too, so 0 is used without asking the checker.
            if (keyAt > minApkVersion && ((SparseIntArray) payload).get(keyAt) == 0) break;
            index++;
        }
        if (found == -1) status = ((f4.f_2) target).getStatus(context, minApkVersion);
        else status = found;
        ((SparseIntArray) payload).put(minApkVersion, status);
        return status;
    }
}

/*
 * Robolectric tests for TaskPipeline, whose constructor overloads make it a parameter formatter, a
 * messenger wrapper, a task continuation, a holder of pending tasks, a playlist event forwarder, a
 * section reader, a program-stream seeker, a caption track builder, a manifest filter, a client
 * provider, an event dispatcher, a frame poster and a Play services status check. Other tests
 * drive trigger-URI sending and retry through scion, and bottom-sheet inset handling. The sent
 * list keeps each callback scion passes to its URI sender, so tests complete callbacks by index
 * and count the sends that follow.
 */
package app.media.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import B4.E1_2;
import B4.I0_2;
import B4.M0_2;
import B4.v0_2;
import B4.z_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import x3.D_2;

@RunWith(RobolectricTestRunner.class)
public class TaskPipelineTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<I0_2> sent = new ArrayList<>();
    private final v0_2 scion = new v0_2(ctx, "app1", (uri, callback) -> sent.add(callback));

    /**
     * Advances the main looper's clock by ms and runs every post that falls due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void toStringListsParams() {
        TaskPipeline p = new TaskPipeline(new StringBuilder());
        assertEquals("StringBuilder{}", p.toString());
        p.addFormattedParam(1, "a");
        p.addFormattedParam(2, "b");
        // Parameters print as name=value in the order they were added, inside the class name's
        // braces.
        assertEquals("StringBuilder{a=1, b=2}", p.toString());
    }

    @Test
    public void messengerBinderAndChainedRequest() throws Exception {
        assertTrue(new TaskPipeline(new Binder("android.os.IMessenger")).payload instanceof Messenger);
        assertTrue(new TaskPipeline(new Binder("com.google.android.gms.iid.IMessengerCompat")).target instanceof e4.g_2);
        // The binder's interface descriptor picks the wrapper: a Messenger, an e4.g_2, or a
        // RemoteException for any other descriptor.
        assertThrows(RemoteException.class, () -> new TaskPipeline(new Binder("other")));
        Bundle data = new Bundle();
        data.putString("k", "v");
        TaskPipeline p = new TaskPipeline(data, new e4.b_2(ctx), 0);
        Task plain = Tasks.forResult(new Bundle());
        // A reply without the google.messenger key is returned unchanged.
        assertSame(plain, p.then(plain));
        List<Bundle> requests = e4.o_2.d(ctx).sent;
        int before = requests.size();
        Bundle reply = new Bundle();
        reply.putString("google.messenger", "m");
        assertTrue(((Task) p.then(Tasks.forResult(reply))).isSuccessful());
        // A reply carrying the key causes a second request that repeats the original data.
        assertEquals("v", requests.get(before).getString("k"));
    }

    @Test
    public void completedSourcesLeaveTheirSets() {
        j5.d_2 client = new j5.d_2();
        g5.n_2 fido = new g5.n_2();
        TaskCompletionSource a = new TaskCompletionSource();
        TaskCompletionSource b = new TaskCompletionSource();
        client.track(a);
        fido.track(b);
        assertEquals(2, client.e.size() + fido.e.size());
        a.setResult(1);
        b.setException(new Exception());
        // Tracked sources leave their sets when they complete, whether with a result or an
        // exception.
        assertTrue(client.e.isEmpty() && fido.e.isEmpty());

        TaskPipeline p = new TaskPipeline();
        Z2.d_2 s = new Z2.d_2();
        ((Set) p.payload).add(s);
        p.target = "x";
        p.failPendingTasks(new Exception(), false);
        // failPendingTasks sets each pending item's state to 3, then empties the set and clears
        // target.
        assertEquals(3, s.state);
        assertTrue(((Set) p.payload).isEmpty() && p.target == null);
    }

    @Test
    public void periodEventsArePostedInPlaylistTerms() {
        StringBuilder names = new StringBuilder();
        List<String> ids = new ArrayList<>();
        // Records each forwarded call's name, plus its first argument and two fields of its id.
        Object l = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {x3.I_2.class, Z2.q_2.class},
                (o, m, a) -> {
                    names.append(m.getName());
                    ids.add(a[0] + " " + ((D_2) a[1]).a + " " + ((D_2) a[1]).d);
                    return null;
                });
        V2.e0_2 list = new V2.e0_2(new Q3.A_2(new Handler(Looper.getMainLooper())), (x3.I_2) l, (Z2.q_2) l);
        V2.d0_2 holder = new V2.d0_2("h", 5);
        D_2 id = new D_2("p", 3);
        // The holder's uid is h, its first index is 5, and it contains period p.
        holder.c.add(id);
        TaskPipeline p = list.listenerFor(holder);
        U0.A_2 d = new U0.A_2();
        x3.u_2 info = new x3.u_2();
        p.u(2, id, d);
        p.q(2, id);
        p.J(2, id, info, d);
        p.F(2, id, info, d);
        p.o(2, id, info, d);
        p.H(2, id, info, d, new java.io.IOException(), true);
        p.K(2, id, 4);
        p.D(2, id);
        p.G(2, id);
        p.O(2, id);
        p.t(2, id, d);
        p.P(2, id, new Exception());
        // An id that is not in the holder; this event is expected to be dropped.
        p.q(2, new D_2("p", 9));
        // Events are posted to the handler, so none arrive before the looper runs.
        assertEquals(0, names.length());
        idle(0);
        // The twelve matching events arrive in call order under the same method names.
        assertEquals("uqJFoHKDGOtP", names.toString());
        // Window 2 becomes 7, the holder's index 5 plus 2, and the period is renamed Pair{h p}
        // while field d keeps 3.
        assertEquals(Collections.nCopies(12, "7 Pair{h p} 3"), ids);
    }

    @Test
    public void triggerUriSuccessRecordsAndSendsNext() {
        M0_2 reg = scion.triggers;
        reg.F().add(new E1_2("test://t/1", 100L, 1));
        reg.F().add(new E1_2("test://t/2", 200L, 2));
        reg.K();
        reg.K = 8;
        sent.get(0).onSuccess(null);
        // On success, id 1 is recorded with time 100, K returns to 1 from 8, and the next URI is
        // sent.
        assertEquals(Long.valueOf(100L), scion.prefs.q().get(1));
        assertEquals(1, reg.K);
        assertEquals(2, sent.size());
    }

    @Test
    public void triggerUriErrorsRetryBackOffOrDrop() {
        M0_2 reg = scion.triggers;
        scion.flagOverrides.put(z_2.U0, true);
        reg.F().add(new E1_2("test://t/1", 100L, 1));
        reg.K();
        // An io error with K at 1 doubles K to 2 and resends after 1000 ms.
        sent.get(0).c(new RuntimeException("io"));
        assertEquals(2, reg.K);
        idle(1000);
        assertEquals(2, sent.size());
        sent.get(1).c(new IllegalStateException("Background not allowed"));
        // A background-not-allowed error sets O and keeps the entry for later.
        assertTrue(reg.O);
        assertEquals(1, reg.F().size());
        reg.K();
        reg.K = 64;
        sent.get(2).c(new RuntimeException("io"));
        // With K at 64, an io error resets K to 1 and no resend follows, even after 60000 ms.
        assertEquals(1, reg.K);
        idle(60000);
        assertEquals(3, sent.size());
        reg.K();
        // A security error drops the URI from the list.
        sent.get(3).c(new SecurityException("denied"));
        assertTrue(reg.F().isEmpty());
        // Foreground: the pending backgrounding is cancelled and the URI marked for it is retried.
        reg.F().add(new E1_2("test://t/1", 100L, 1));
        // Marks the entry so that coming back to the foreground retries it.
        reg.O = true;
        scion.lifecycle.onPause(1000);
        scion.lifecycle.onResume();
        idle(2000);
        assertFalse(scion.lifecycle.d);
        assertEquals(5, sent.size());
    }

    @Test
    public void patAddsProgramReaders() {
        k3.w_2 ts = new k3.w_2(1);
        Q3.t_2 section = new Q3.t_2();
        byte[] pat = {0, (byte) 0xB0, 17, 0, 1, 0, 0, 0, 0, 0, (byte) 0xE0, 16, 0, 1, (byte) 0xE1, 0, 0, 2,
                (byte) 0xE1, 1};
        section.D(pat, pat.length);
        ((TaskPipeline) ts.f.get(0).a).g(section);
        // Reading the section adds readers at 0x100 and 0x101, removes the reader at 0 that read
        // it, and leaves none at 16.
        assertEquals(0x100, ((k3.v_2) ts.f.get(0x100).a).pid);
        assertNotNull(ts.f.get(0x101));
        assertNull(ts.f.get(16));
        assertNull(ts.f.get(0));
        assertEquals(2, ts.l);
    }

    private static byte[] pack(long scr) {
        // Fits the 33-bit clock into 48 bits: a 01 prefix, then its 3, 15 and 15 bit parts each
        // followed by a marker bit, then a zero 9-bit extension and a final marker.
        long bits = 1L << 46 | (scr >> 30 & 7) << 43 | 1L << 42 | (scr >> 15 & 0x7FFF) << 27 | 1L << 26
                | (scr & 0x7FFF) << 11 | 1L << 10 | 1;
        // Start code 00 00 01 BA, six clock bytes, three rate bytes, and a last byte whose low
        // three bits are 0, so no stuffing bytes follow.
        byte[] b = {0, 0, 1, (byte) 0xBA, 0, 0, 0, 0, 0, 0, 1, 2, 3, (byte) 0xF8};
        for (int i = 0; i < 6; i++) b[4 + i] = (byte) (bits >> (40 - 8 * i));
        return b;
    }

    @Test
    public void psSeekerFindsBracketingPack() throws Exception {
        byte[] data = new byte[28];
        System.arraycopy(pack(90000), 0, data, 0, 14);
        System.arraycopy(pack(900000), 0, data, 14, 14);
        a3.m_2 in = new a3.m_2() {
            public long getPosition() { return 0; }
            public long b() { return data.length; }
            // Reads always start at offset 0 of the data, whatever position is asked for.
            public void k(byte[] t, int off, int len) { System.arraycopy(data, 0, t, off, len); }
        };
        TaskPipeline p = new TaskPipeline(new Q3.B_2(0));
        // The packs sit at 90000 and 900000 ticks of the 90 kHz clock, which are 1 s and 10 s; a 5
        // s target lies between them.
        assertEquals(4, p.e(in, 5_000_000L).c);
        // A target before the first pack reports that pack's time, 1,000,000 us.
        assertEquals(1_000_000L, p.e(in, 500_000L).b);
        // A target past the last pack gives -2 in field a.
        assertEquals(-2, p.e(in, 20_000_000L).a);
        p.a();
        // After a(), the target buffer reports 0.
        assertEquals(0, ((Q3.t_2) p.target).a());
    }

    @Test
    public void captionTracksGetFormats() {
        V2.F_2 f608 = new V2.F_2();
        f608.k = "application/cea-608";
        f608.C = 1;
        V2.F_2 f708 = new V2.F_2();
        f708.k = "application/cea-708";
        f708.a = "own";
        TaskPipeline p = new TaskPipeline(Arrays.asList(new V2.G_2(f608), new V2.G_2(f708)));
        p.createTracks((id, type) -> new a3.x_2(), new G1.J_2("1/", 10));
        a3.x_2[] out = (a3.x_2[]) p.target;
        // A format without its own a gets one built from prefix and number, "1/" and 10 giving
        // "1/10"; field C is carried into e0.
        assertEquals("1/10", out[0].format.a);
        assertEquals(1, out[0].format.e0);
        assertEquals("own", out[1].format.a);
        V2.F_2 vtt = new V2.F_2();
        vtt.k = "text/vtt";
        // Only CEA-608 and CEA-708 formats are accepted, so text/vtt is rejected.
        assertThrows(IllegalArgumentException.class, () -> new TaskPipeline(Arrays.asList(new V2.G_2(vtt)))
                .createTracks((id, type) -> new a3.x_2(), new G1.J_2("1/", 1)));
    }

    @Test
    public void manifestFilterAppliesKeys() throws Exception {
        w3.a_2 filtered = keys -> null;
        w3.a_2 full = keys -> keys.isEmpty() ? null : filtered;
        P3.K_2 parser = (uri, source) -> full;
        D3.p_2 factory = new D3.p_2() {
            public P3.K_2 l() { return parser; }
            public P3.K_2 n(D3.l_2 m, D3.i_2 prev) { return parser; }
        };
        TaskPipeline filtering = new TaskPipeline(12, factory, Arrays.asList("k"));
        // Both factory methods wrap the parser so that parsing passes the non-empty key list,
        // which turns full into filtered.
        assertSame(filtered, filtering.l().f(Uri.EMPTY, null));
        assertSame(filtered, filtering.n(new D3.l_2(), new D3.i_2()).f(Uri.EMPTY, null));
        // With an empty key list, the parser's result comes back unchanged.
        assertSame(full, new TaskPipeline(12, parser, new ArrayList<>()).f(Uri.EMPTY, null));
    }

    @Test
    public void bottomSheetInsetsPadAndSetMarginsOnce() {
        int[] sets = {0};
        View v = new View(ctx) {
            @Override
            public void setLayoutParams(ViewGroup.LayoutParams params) {
                sets[0]++;
                super.setLayoutParams(params);
            }
        };
        v.setPadding(3, 0, 4, 5);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        BottomSheetBehavior b = new BottomSheetBehavior();
        b.o = b.p = b.q = b.s = b.u = true;
        b.setInsetsListener(v, true);
        WindowInsets in = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 20, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(7, 0, 8, 30))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 40)).build();
        v.dispatchApplyWindowInsets(in);
        v.dispatchApplyWindowInsets(in);
        // Layout params are set once by the test and once by the first inset pass; the identical
        // second pass sets none.
        assertEquals(2, sets[0]);
        // Left padding is 3 plus 7, right is 4 plus 8, and bottom is 5 plus 30; the margins are 7
        // and 20.
        assertEquals(Arrays.asList(10, 12, 35, 7, 20), Arrays.asList(v.getPaddingLeft(), v.getPaddingRight(),
                v.getPaddingBottom(), ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin,
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin));
        // The peek height comes from the 40-pixel gesture inset.
        assertEquals(40, b.effectivePeekHeight);
    }

    @Test
    public void providersBuildClients() {
        d_2 dep = new d_2();
        f_2 built = (f_2) new TaskPipeline((dagger.internal.Provider) () -> dep, (dagger.internal.Provider) () -> ctx, 0).get();
        assertSame(ctx, built.context);
        assertSame(dep, built.dependency);
        f5.l_2 options = new f5.l_2();
        f5.k_2 client = (f5.k_2) new TaskPipeline((g5.c_2) () -> options, new f5.f_2(ctx), 0).zza();
        assertSame(options, client.options);
        TaskCompletionSource source = new TaskCompletionSource();
        // accept passes the listener through zzp, and the listener's "ok" completes the source.
        new TaskPipeline(new v4.y_2(), null, 0).accept(new zzp((listener, params) -> listener.a("ok")), source);
        assertEquals("ok", source.getTask().getResult());
    }

    @Test
    public void interceptorFailureIsLogged() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        TaskPipeline p = new TaskPipeline(service, (com.google.android.gms.internal.measurement.zzdw) (o, n, b, t) -> {
            throw new RemoteException("gone");
        }, 0);
        // Before service.a is set, this call logs nothing.
        p.dispatchEventToService("app", "e", null, 1L);
        service.a = scion;
        p.dispatchEventToService("app", "e", null, 1L);
        // Once scion is attached, the interceptor's RemoteException is logged under the FA tag.
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("Event interceptor threw exception"));
    }

    @Test
    public void framesFlagsAndPlayServicesStatus() {
        int[] steps = {0};
        TaskPipeline frames = new TaskPipeline(new Handler(Looper.getMainLooper()), (V2.v_2) null);
        frames.postFrameCallback(() -> steps[0]++);
        idle(0);
        frames.postFrameCallback(() -> steps[0]++);
        frames.clearReferences();
        idle(0);
        // Three runs in all over both posts and idles.
        assertEquals(3, steps[0]);

        SparseArray<W2.b_2> times = new SparseArray<>();
        times.put(5, new W2.b_2());
        TaskPipeline events = new TaskPipeline(new Q3.f_2(5), times);
        // hasFlag is true for the key 5 held in times and false for 4.
        assertTrue(events.hasFlag(5) && !events.hasFlag(4));

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(150);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        TaskPipeline status = new TaskPipeline((H6.d_2) null);
        // With version 150 installed, the results for minimums of 100 and 200 are 0 and 2.
        assertEquals(0, status.resolvePlayServicesStatus(ctx, api(100)));
        assertEquals(2, status.resolvePlayServicesStatus(ctx, api(200)));
        shadowOf(ctx.getPackageManager()).deletePackage("com.google.android.gms");
        assertEquals(0, status.resolvePlayServicesStatus(ctx, api(50)));
        // After the package is removed, minimums of 50 and 300 give 0 and 1.
        assertEquals(1, status.resolvePlayServicesStatus(ctx, api(300)));
    }

    private static g_2 api(int minVersion) {
        // Requires Play services at the given minimum APK version.
        return new g_2() {
            public boolean requiresGooglePlayServices() { return true; }
            public int getMinApkVersion() { return minVersion; }
        };
    }
}

/*
 * Robolectric tests that drive DispatchRunnable directly. Each call builds one with an owner, two
 * arguments and an integer kind that selects the task, then runs it on the test thread. The tests
 * then check what reached the shared seen list, the analytics manager's maps, the log or a stub
 * object. Work a task posts to the main looper shows up only after idle() drains it, so assertions
 * on posted results come after that call. The analytics tests share one manager, wrapped by a
 * binder, and that binder also acts as the client's bound service.
 */
package app.worker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import B4.*;
import android.content.*;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.zzig;
import app.measurement.AnalyticsManager;
import app.measurement.Worker;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import me.carda.awesome_notifications.DartBackgroundExecutor;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this list and the other fields start
     * empty in every test.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Its package name "pkg" is the key the manager's maps use, for example "pkg/color" for a
     * conditional property.
     */
    private final R1_2 app = new R1_2("pkg", "1:app");

    /**
     * The runnable runs synchronously on the calling thread, so an exception it throws reaches the
     * caller, as assertThrows relies on.
     */
    private static void run(Object owner, Object first, Object second, int kind) {
        new DispatchRunnable(owner, first, second, kind).run();
    }

    /**
     * Runs every task already queued on the main looper; results a task hands to a main-looper
     * Handler appear only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static y_2 event(String name, Bundle params) {
        return new y_2(name, new v_2(params), "app", 5);
    }

    /**
     * Matches a substring of any message ShadowLog has captured during the test.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void fontAndCallableResults() {
        run(null, new U5.c_2(seen::add), Typeface.DEFAULT, 0);
        run(null, new U5.c_2(null), Typeface.DEFAULT, 0);
        Handler handler = new Handler(Looper.getMainLooper());
        run(handler, (Callable) () -> "x", (P.a_2) seen::add, 2);
        // A callable that throws still delivers a result, as null, so seen ends with DEFAULT, "x",
        // null; a font callback holding null adds nothing.
        run(handler, (Callable) () -> { throw new Exception(); }, (P.a_2) seen::add, 2);
        idle();
        assertEquals(Arrays.asList(Typeface.DEFAULT, "x", null), seen);
    }

    @Test
    public void listGoesToConsumer() {
        a1.a_2 holder = new a1.a_2();
        run(new k2.g_2(seen::add), holder, Arrays.asList(1, 2), 3);
        assertEquals(Arrays.asList(1, 2), seen.get(0));
    }

    @Test
    public void messageHandled() {
        List<Bundle> sent = e4.o_2.d(context).sent;
        sent.clear();
        CountDownLatch latch = new CountDownLatch(2);
        // The latch must be counted down on both calls, including the intent without a message id.
        // Only the first call sends a bundle, which carries the id, the product id and
        // supports_message_handled set to true.
        run(latch, context, new e4.a_2(new Intent().putExtra("message_id", "m1").putExtra("google.product_id", 7)), 4);
        run(latch, context, new e4.a_2(new Intent()), 4);
        assertEquals(0, latch.getCount());
        Bundle b = sent.get(0);
        assertEquals("1 m1 7 true", sent.size() + " " + b.getString("google.message_id") + " " + b.getInt("google.product_id") + " " + b.getBoolean("supports_message_handled"));
    }

    @Test
    public void lifecycleReplay() {
        j_2 callback = new j_2() {
            public void onCreate(Bundle b) { seen.add(b); }
            public void onStart() { seen.add("start"); }
            public void onResume() { seen.add("resume"); }
            public void onStop() { seen.add("stop"); }
            public void onDestroy() { seen.add("destroy"); }
        };
        I.d_2 fragment = new I.d_2();
        fragment.b = 5;
        Bundle saved = new Bundle(), sub = new Bundle();
        saved.putBundle("key", sub);
        fragment.d = saved;
        // With fragment.b at 5 the task replays onCreate with the bundle stored under "key", then
        // start, resume, stop and destroy. With b at 1 and d null it calls only onCreate(null).
        run(fragment, callback, "key", 5);
        fragment.b = 1;
        fragment.d = null;
        run(fragment, callback, "key", 5);
        assertEquals(Arrays.asList(sub, "start", "resume", "stop", "destroy", null), seen);
    }

    @Test
    public void installReferrer() {
        l2.a_2 connection = new l2.a_2("pkg", new i0_2(new v0_2(context, "app", null)));
        zzbz service = request -> { seen.add(request.getString("package_name")); return null; };
        // A service that returns null, one that throws and a missing service each make the task
        // throw IllegalStateException. Each case logs its own message, and only the first service
        // ever receives the package name.
        for (zzbz s : Arrays.asList(service, r -> { throw new RuntimeException("down"); }, null)) {
            assertThrows(IllegalStateException.class, () -> run(connection, s, null, 6));
        }
        assertEquals(Arrays.asList("pkg"), seen);
        assertTrue(logged("returned a null response") && logged("Install Referrer: down") && logged("not initialized"));
    }

    private final AnalyticsManager manager = new AnalyticsManager(context, new Worker(Looper.getMainLooper()));
    private final zzig binder = new zzig(manager);

    @Test
    public void binderTasks() {
        W1_2 set = new W1_2("color", "red");
        // Kind 8 stores the conditional property and kind 11 the user property; a W1_2 with a null
        // value removes each of them again.
        run(binder, new g_2(set), app, 8);
        run(binder, set, app, 11);
        assertEquals("red red", manager.conditionals.get("pkg/color").c.s() + " " + manager.userProperties.get(0).getString("value"));
        W1_2 clear = new W1_2("color", null);
        run(binder, new g_2(clear), app, 8);
        run(binder, clear, app, 11);
        assertTrue(manager.conditionals.isEmpty() && manager.userProperties.isEmpty());
        y_2 e = event("e", new Bundle());
        run(binder, e, "pkg", 10);
        assertEquals(Arrays.asList(e), manager.events.get("pkg"));
        // Kind 7 records status 2 for upload row 4.
        run(new f_2(4, 2), binder, app, 7);
        assertEquals(2, (int) manager.uploadStatus.get(4L));
    }

    @Test
    public void eventFiltering() {
        Bundle params = new Bundle();
        params.putString("_cis", "referrer API");
        // A campaign event carrying _cis "referrer API" is logged as "_cmpx" with its parameters
        // unchanged.
        run(binder, event("_cmp", params), app, 9);
        manager.a.I.put("pkg", new zzgc.zzd(Arrays.asList("rule"), null));
        // Once the app has a config and an engine, the engine sees the event under its public
        // name. Its edited event and the event it creates are both logged, and the created event
        // keeps n as a long.
        manager.a.K.put("pkg", new zzb(edit -> {
            seen.add(edit.original.a);
            edit.current = new zzad("edited", 9, new HashMap<>());
            edit.created.add(new zzad("made", 9, Collections.singletonMap("n", 1L)));
            return true;
        }));
        run(binder, event("_s", params), app, 9);
        // When the engine throws, the event is still logged under its own name ("_e") and "EES
        // error" is written to the log.
        manager.a.K.put("pkg", new zzb(edit -> { throw new IllegalStateException(); }));
        run(binder, event("_e", params), app, 9);
        assertEquals(Arrays.asList("session_start"), seen);
        List<y_2> logged = manager.events.get("pkg");
        assertEquals("_cmpx referrer API", logged.get(0).a + " " + logged.get(0).b.a.getString("_cis"));
        assertEquals("edited made _e", logged.get(1).a + " " + logged.get(2).a + " " + logged.get(3).a);
        assertEquals(1L, logged.get(2).b.a.getLong("n"));
        assertTrue(logged("EES error"));
    }

    private final j1_2 client = new j1_2(new V_2(), context);
    private final I_2 service = binder;

    @Test
    public void serviceCalls() {
        f_2 status = new f_2(3, 1);
        // Kind 12 with no bound service logs "Discarding data"; once the binder is bound it
        // records status 1 for row 3.
        run(status, client, app, 12);
        assertTrue(logged("Discarding data"));
        client.d = service;
        run(status, client, app, 12);
        Bundle defaults = new Bundle();
        defaults.putString("k", "v");
        // Kind 15 passes the default event parameters to the service for package "pkg".
        run(client, app, defaults, 15);
        assertEquals(1, (int) manager.uploadStatus.get(3L));
        assertEquals("v", manager.defaultEventParams.get("pkg").getString("k"));
        assertTrue(client.lastServiceCall > 0);
    }

    @Test
    public void appInstanceId() {
        client.d = service;
        AtomicReference<String> ref = new AtomicReference<>("old");
        // Without analytics storage consent, kind 13 sets the reference to null instead of
        // fetching an id.
        run(client, ref, app, 13);
        assertNull(ref.get());
        client.f().r().granted.add(D0_2.ANALYTICS_STORAGE);
        run(client, ref, app, 13);
        String id = manager.appInstanceIds.get("pkg");
        // With consent, the same id is written to the reference, the cached identity and the
        // stored preference.
        assertEquals(id + " " + id + " " + id, ref.get() + " " + client.k().appInstanceId + " " + client.f().I.value);
        zzdq receiver = b -> seen.add(b.getString("r"));
        // Kind 14 sends the id to the receiver under "r". Without consent it sends null and clears
        // the cached id.
        run(client, app, receiver, 14);
        client.f().r().granted.clear();
        run(client, app, receiver, 14);
        assertEquals(Arrays.asList(id, null), seen);
        assertNull(client.k().appInstanceId);
    }

    @Test
    public void jobFinishedCheckAndUpdate() {
        // The wrapped job host receives null, which becomes seen's first entry, and the task logs
        // that the last upload request was processed.
        run(null, new n.a_2((y1_2) seen::add), new V_2(), 16);
        assertTrue(logged("processed last upload request"));
        View view = new View(context);
        // A null owner makes kind 17 throw NullPointerException; a J4.b_2 owner lets it complete.
        assertThrows(NullPointerException.class, () -> run(null, null, view, 17));
        run(new J4.b_2(), null, view, 17);
        l6.l_2 store = new l6.l_2();
        // Kind 18 stores "k" → 1 and hands null to the callback, which is seen's second entry.
        run(store, new l6.e_2("k", 1), (U6.p_2) seen::add, 18);
        assertEquals(Arrays.asList(null, null, 1), Arrays.asList(seen.get(0), seen.get(1), store.values.get("k")));
    }

    @Test
    public void dartExecutorStarts() {
        DartBackgroundExecutor.applicationContext = context;
        DartBackgroundExecutor executor = new DartBackgroundExecutor();
        run(executor, new Handler(Looper.getMainLooper()), null, 19);
        // The engine starts from a task posted to the handler, so it is not running until the main
        // looper is idled.
        assertFalse(executor.backgroundFlutterEngine.running);
        idle();
        assertTrue(executor.backgroundFlutterEngine.running);
    }

    private NotificationThread thread(Callable<Object> work) {
        return new NotificationThread() {
            public Object doInBackground() throws Exception { return work.call(); }
            public void whenComplete(Object r, AwesomeNotificationsException e) { seen.add(e == null ? r : e.code); }
        };
    }

    @Test
    public void notificationThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (NotificationThread t : Arrays.asList(thread(() -> "done"), thread(() -> { throw new IllegalStateException(); }),
                thread(() -> { throw new AwesomeNotificationsException("CODE", "m", null); }))) {
            run(t, t, handler, 20);
        }
        idle();
        // Results are posted and reach whenComplete only on idle. A plain exception arrives as
        // NOTIFICATION_THREAD_EXCEPTION, an AwesomeNotificationsException as its own code, and the
        // successful "done" comes last.
        assertEquals(Arrays.asList("NOTIFICATION_THREAD_EXCEPTION", "CODE", "done"), seen);
    }
}

/*
 * Runs TaskRunnable directly with each constructor shape and kind number and checks the effect of
 * each kind. The kinds cover menu item clicks, error delivery to sinks, binder calls on an
 * AnalyticsManager, and measurement requests answered through a receiver. Others cover user
 * property and upload batch lookups, auto event logging, and database deletion. Shared fields give
 * a main-looper Worker, an AnalyticsManager and a MeasurementServiceManager over the application
 * context, and a receiver that appends to got.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import app.channel.*;
import app.handlers.CallHandle;
import app.measurement.*;
import app.sqlite.*;
import app.streams.*;
import app.tagged.TaggedDelegate;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.io.File;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Context context = RuntimeEnvironment.getApplication();
    final Worker worker = new Worker(Looper.getMainLooper());
    final AnalyticsManager service = new AnalyticsManager(context, worker);
    final MeasurementServiceManager manager = new MeasurementServiceManager(context, worker);
    final List<Object> got = new ArrayList<>();
    final zzdq receiver = got::add;
    final AppInfo app = new AppInfo("app", 0, false);

    class Recorder implements ErrorSink, ResultCallback {
        public void success(Object result) { got.add("ok" + result); }
        public void error(String code, String message, Object details) { got.add(code + message + details); }
    }

    /**
     * The manager comes back already initialized and bound to the shared AnalyticsManager, so the
     * kinds that go through it reach the service with no connection step.
     */
    AppMeasurementDynamiteService dynamite() {
        manager.initialized = true;
        manager.service = service;
        AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService();
        dynamite.a = new B4.v0_2(context, "app", null);
        dynamite.a.serviceManager = manager;
        return dynamite;
    }

    /**
     * Replies are posted to the main looper, so it is idled before reading the r entry of the
     * Bundle the receiver got at index i.
     */
    Object answer(int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Bundle) got.get(i)).get("r");
    }

    @Test
    public void kind0PerformsEnabledSubmenuItemsOnly() {
        MenuBuilder menu = new MenuBuilder(context), child = new MenuBuilder(context);
        CascadingMenuPopup popup = new CascadingMenuPopup(new View(context), menu);
        MenuItem sub = menu.addSubMenu("s").getItem(), plain = menu.add("p");
        MenuItem.OnMenuItemClickListener click = item -> got.add(item.getTitle());
        sub.setOnMenuItemClickListener(click);
        plain.setOnMenuItemClickListener(click);
        // Only the enabled submenu item, run with a popup and child entry, fires its listener. The
        // plain item is not a submenu and the disabled submenu is skipped, so got holds just s.
        new TaskRunnable(new android.support.v4.media.session.h_2(popup), new MenuEntry(null, child, 0), sub, menu, 0).run();
        new TaskRunnable(null, null, plain, menu, 0).run();
        sub.setEnabled(false);
        new TaskRunnable(null, null, sub, menu, 0).run();
        // None of the runs leaves selection turned on in the child menu or the popup.
        assertFalse(child.selectionEnabled || popup.internalSelection);
        assertEquals(List.of("s"), got);
    }

    @Test
    public void errorKindsReachSinks() {
        SinkHolder holder = new SinkHolder();
        // With no sink set, kind 1 delivers nothing. The throwing sink does not stop the run. Only
        // b, d and e reach a Recorder, each as code, message and details joined, such as bm2.
        new TaskRunnable(holder, "a", "m", 1, 1).run();
        holder.sink = new Recorder();
        new TaskRunnable(holder, "b", "m", 2, 1).run();
        holder.sink = (ErrorSink) (c, m, d) -> { throw new IllegalStateException(); };
        new TaskRunnable(holder, "c", "m", 3, 1).run();
        new TaskRunnable(new ErrorReporter(new Recorder()), "d", "m", 4, 2).run();
        new TaskRunnable(new CallHandle(new Recorder()), "e", "m", 5, 10).run();
        assertEquals(List.of("bm2", "dm4", "em5"), got);
    }

    @Test
    public void binderSetsDefaultsAndGivesUploadBatches() {
        Bundle defaults = new Bundle();
        defaults.putString("k", "v");
        // Kind 4 stores the defaults bundle as the default event parameters for app.
        new TaskRunnable(app, service.binder, defaults, "app", 4).run();
        assertEquals("v", service.defaultEventParams.get("app").getString("k"));
        service.scheduleUpload(7, "app");
        service.scheduleUpload(5, "app");
        service.scheduleUpload(1, "other");
        // Of the three scheduled uploads only the two for app can match, and a single Bundle comes
        // back: the one at timestamp 5, not 7.
        new TaskRunnable((ServiceEventCallback) got::addAll, service.binder, "app", new UploadBatchesCallback(1), 3).run();
        assertEquals(1, got.size());
        assertEquals(5L, ((Bundle) got.get(0)).getLong("timestamp"));
    }

    @Test
    public void kind5BundlesEventThroughKind8() {
        EventParams event = new EventParams("_e", new Bundle(), "auto", 3);
        new TaskRunnable(dynamite(), receiver, event, "app", 5).run();
        // Before the package is installed the reply is an empty byte array. Once it is installed,
        // the reply equals what bundleEvent builds for the same event and app.
        assertEquals(0, ((byte[]) answer(0)).length);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12451000);
        shadowOf(context.getPackageManager()).installPackage(gms);
        new TaskRunnable(dynamite(), receiver, event, "app", 5).run();
        assertArrayEquals(service.bundleEvent(event, "app"), (byte[]) answer(1));
        // With no service bound on the manager, kind 8 answers with a null r.
        manager.service = null;
        new TaskRunnable(manager, event, "app", receiver, 8).run();
        assertNull(answer(2));
    }

    @Test
    public void kind6AnswersUserProperties() {
        // A query with _s returns the _sid property set to 9, with its value given as the string
        // 9.
        new EventLogger(service, context.getPackageName(), new MeasurementLog()).setUserProperty("auto", "_sid", 9L, 1);
        new TaskRunnable(dynamite(), receiver, "auto", "_s", 6).run();
        assertEquals("9", ((List<Bundle>) answer(0)).get(0).getString("value"));
    }

    @Test
    public void kind7FetchesUploadBatches() {
        AtomicReference<List<Bundle>> batches = new AtomicReference<>();
        service.scheduleUpload(5, "app");
        // The first fetch happens before a service is bound, so it only logs not connected. After
        // binding, the posted result holds the one batch scheduled for app.
        new TaskRunnable(new UploadBatchesCallback(5), manager, batches, app, 7).run();
        assertTrue(manager.logger.entries.get(0).contains("not connected"));
        manager.service = service;
        new TaskRunnable(new UploadBatchesCallback(5), manager, batches, app, 7).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, batches.get().size());
    }

    @Test
    public void kind9LogsAutoEventUnderAppId() {
        // Kind 9 through a TaggedDelegate logs _e with origin auto under the app id.
        new TaskRunnable(new TaggedDelegate(service, 0), "app", "_e", new Bundle(), 9).run();
        assertTrue(service.logger.entries.get(0).contains("app, origin=auto,name=_e"));
    }

    @Test
    public void deletesDatabaseAndSucceeds() {
        File file = new File(context.getCacheDir(), "t.db");
        DatabasePlugin plugin = new DatabasePlugin();
        DatabaseHandle handle = plugin.open(file.getPath());
        // Kind 11 closes the handle's database, deletes its file, removes it from the plugin's map
        // and reports success with null. With a null handle it still reports success, so got gets
        // oknull twice.
        new TaskRunnable(plugin, handle, file.getPath(), new Recorder(), 11).run();
        assertFalse(handle.database.isOpen() || file.exists());
        assertTrue(plugin.databases.isEmpty());
        new TaskRunnable(plugin, null, file.getPath(), new Recorder(), 11).run();
        assertEquals(List.of("oknull", "oknull"), got);
    }
}

/*
 * Robolectric tests for how MeasurementServiceManager's connection holder reacts when the bound
 * measurement service is lost. Before each test, the service component is bound to a zzig over an
 * AnalyticsManager, disconnects do not unbind, the client is initialized, and the main looper is
 * idled until the service is attached.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.android.gms.measurement.internal.zzig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTaskTest {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService");
    Worker worker = new Worker(Looper.getMainLooper());
    AnalyticsManager engine = new AnalyticsManager(app, worker);
    MeasurementServiceManager client = new MeasurementServiceManager(app, worker);

    @Before
    public void connect() {
        // Keeps the binding in place after a disconnect, so any rebinding done by the code stays
        // visible.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindService(component, new zzig(engine));
        client.initialize();
        idle();
        assertSame(engine, client.service);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void droppedServiceIsBoundAgain() {
        // Kind 0 clears the service but leaves one bound connection, and once the looper runs the
        // service is attached again.
        new ServiceConnectionTask(client.holder, 0).run();
        assertNull(client.service);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        idle();
        assertSame(engine, client.service);
    }

    @Test
    public void disconnectLogsAndRestartsOnlyWhileHeld() {
        // A disconnect logs the component, but the service reference survives the idle.
        client.holder.onServiceDisconnected(component);
        idle();
        assertEquals("V: Disconnected from device MeasurementService: " + component, client.logger.entries.get(0));
        assertSame(engine, client.service);
        client.service = null;
        // With the service already cleared, kind 1 neither reconnects nor logs again.
        new ServiceConnectionTask(client.holder, 1).run();
        idle();
        assertNull(client.service);
        assertEquals(1, client.logger.entries.size());
    }
}

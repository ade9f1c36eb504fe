/*
 * Exercises the two static hooks of SchedulerPlugins. getScheduler takes a Callable of a Scheduler
 * and applySchedulerHook takes a Scheduler, and once callableHook or schedulerHook is set, the
 * hook's result replaces the plain one. Both hooks are static fields shared by every test, so
 * unhook clears them after each test to keep one test's hooks from leaking into the next.
 */
package rx.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerPluginsTest {
    private final Scheduler io = Schedulers.io();
    private final Scheduler single = Schedulers.single();

    @After
    public void unhook() {
        SchedulerPlugins.callableHook = null;
        SchedulerPlugins.schedulerHook = null;
    }

    /**
     * Passes only if the call throws a NullPointerException with exactly this message; any other
     * exception escapes and fails the test.
     */
    private static void fails(String message, Runnable call) {
        try {
            call.run();
            fail();
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void schedulersComeFromTheCallableOrTheHooks() {
        assertSame(io, SchedulerPlugins.getScheduler(() -> io));
        assertSame(io, SchedulerPlugins.applySchedulerHook(io));
        // Once the hooks are set, their answer wins even though io is what the Callable and the
        // argument supply.
        SchedulerPlugins.callableHook = callable -> single;
        SchedulerPlugins.schedulerHook = scheduler -> single;
        assertSame(single, SchedulerPlugins.getScheduler(() -> io));
        assertSame(single, SchedulerPlugins.applySchedulerHook(io));
    }

    @Test
    public void nullsAreRefused() {
        fails("scheduler == null", () -> SchedulerPlugins.getScheduler(null));
        fails("scheduler == null", () -> SchedulerPlugins.applySchedulerHook(null));
        fails("Scheduler Callable returned null", () -> SchedulerPlugins.getScheduler(() -> null));
        // A hook that returns null is refused with the same message as a Callable that returns
        // null.
        SchedulerPlugins.callableHook = callable -> null;
        fails("Scheduler Callable returned null", () -> SchedulerPlugins.getScheduler(() -> io));
    }

    @Test
    public void checkedFailuresAreWrapped() {
        try {
            // IOException is a checked exception, so getScheduler has to rethrow it wrapped; the
            // test requires a RuntimeException whose cause is the original IOException.
            SchedulerPlugins.getScheduler(() -> { throw new IOException("down"); });
            fail();
        } catch (RuntimeException e) {
            assertEquals(IOException.class, e.getCause().getClass());
        }
    }
}

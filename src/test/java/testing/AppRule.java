package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support. Robolectric keeps one sandbox, and so the app's singletons, across tests, while each
 * test gets a new Application: before each test this points the singletons that hold the old one
 * (the router's context, the database, the stores) at the new one. The stand-in server runs once
 * for all tests, and recorder.baseUrl points the app at it before any client is built.
 */
public class AppRule extends ExternalResource {
    private static StandInServer server;

    @Override
    protected void before() throws Exception {
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        Object db = getStatic(com.dj.android.recorder.base.db.BaseDB.class, "instance");
        if (db != null) ((com.dj.android.recorder.base.db.BaseDB) db).close();
        setStatic(com.dj.android.recorder.base.db.BaseDB.class, "instance", null);
        setStatic(app.session.TokenStore.class, "instance", null);
        setStatic(app.prefs.PrefsStore.class, "instance", null);
    }

    /** The stand-in server of all the app's APIs. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("recorder.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper, letting time pass, until the condition holds (answers come from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last activity the given one started, or null; permission requests are not activities of the app. */
    public static android.content.Intent started(android.app.Activity activity) {
        android.content.Intent last = null;
        for (android.content.Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) last = i;
        }
        return last;
    }

    static Object getStatic(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}

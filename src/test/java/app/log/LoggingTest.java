/*
 * Checks that Logger writes through Timber to the Android log only when debug is enabled, and that
 * it tags each line with the calling class's simple name.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import testing.AppRule;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    @Rule
    public AppRule rule = new AppRule();

    @Before
    public void uproot() {
        // the application planted its own trees at start
        Timber.uprootAll();
        // Clearing the shadow log as well means each test sees only its own lines.
        ShadowLog.clear();
    }

    private static List<String> logs() {
        List<String> out = new ArrayList<>();
        // Each entry is the tag and the message joined by a space, in log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) out.add(item.tag + " " + item.msg);
        return out;
    }

    @Test
    public void debugLogsAreTaggedWithTheCallersClass() {
        Logger.INSTANCE.setDebugEnabled(true);
        Logger.INSTANCE.logInfo("hello %s", "you");
        Logger.INSTANCE.logMessage("plain");
        // An anonymous class is still tagged with its enclosing class's name, not a numbered
        // inner-class name.
        new Runnable() {
            public void run() { Logger.INSTANCE.logDebug("anonymous"); }
        }.run();
        assertEquals("[LoggingTest hello you, LoggingTest plain, LoggingTest anonymous]", logs().toString());
    }

    @Test
    public void releaseLogsNothing() {
        // With debug off, neither info lines nor debug lines reach the log.
        Logger.INSTANCE.setDebugEnabled(false);
        Logger.INSTANCE.logInfo("quiet");
        Logger.INSTANCE.logDebug("quiet");
        assertTrue(logs().toString(), logs().isEmpty());
    }
}

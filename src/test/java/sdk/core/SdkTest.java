/*
 * Runs SdkApi under Robolectric, with AppRule pointing the app's singletons at each test's new
 * Application. stopSdk runs after every test so the next one starts from scratch. The tests pin
 * startSdk's return codes: 0 for a first start, 2 for a repeated start, and 1 for a null context,
 * a null second argument or an empty last one. They also check that the SDK reports ready only
 * while its first worker thread is alive.
 */
package sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.HandlerThread;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    @Rule
    public AppRule rule = new AppRule();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        SdkApi.stopSdk();
    }

    @Test
    public void startsOnceReadsTheChannelAndStops() {
        assertEquals(0, SdkApi.startSdk(app, "app", "key", "qua", "user"));
        // A second start without a stop in between returns 2 and leaves the SDK ready.
        assertEquals(2, SdkApi.startSdk(app, "app", "key", "qua", "user"));
        assertTrue(SdkApi.isSdkReady());
        assertEquals("default", SdkApi.getChannel());
        SdkApi.stopSdk();
        assertFalse(SdkApi.isSdkReady());
        // After stopSdk a fresh start succeeds again with 0.
        assertEquals(0, SdkApi.startSdk(app, "app", "key", "qua", "user"));
    }

    @Test
    public void anyMissingParameterGivesOne() {
        assertEquals(1, SdkApi.startSdk(null, "app", "key", "qua", "user"));
        assertEquals(1, SdkApi.startSdk(app, null, "key", "qua", "user"));
        assertEquals(1, SdkApi.startSdk(app, "app", "key", "qua", ""));
        // A refused start leaves the SDK disabled.
        assertFalse(SdkApi.isEnabled());
    }

    @Test
    public void readyOnlyWhileTheWorkerThreadLives() throws Exception {
        SdkApi.startSdk(app, "app", "key", "qua", "user");
        assertTrue(SdkApi.isSdkReady());
        // Quitting the dispatch looper ends the worker thread; join waits up to 5 seconds so that
        // the readiness check below sees the thread finished.
        HandlerThread worker = WorkerThreads.getInstance().workerThreads.get(0);
        WorkerThreads.getInstance().getDispatchLooper().quit();
        worker.join(5000);
        assertFalse(SdkApi.isSdkReady());
    }
}

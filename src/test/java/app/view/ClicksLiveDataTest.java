/*
 * Covers small view and reactive helpers: throttled click listeners, a click Observable that must
 * be subscribed on the main thread, a LiveData-to-Flowable bridge that ends with a lifecycle, and
 * storing the refresh token. Lifecycle events are driven by hand through a LifecycleRegistry, so
 * no activity is needed.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsStore;
import app.rx.AutoDisposeKt;
import app.rx.LiveDataFlowKt;
import app.rx.PreferenceExtKt;
import io.reactivex.observers.TestObserver;
import kotlin.Unit;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class ClicksLiveDataTest {
    @Rule
    public AppRule rule = new AppRule();

    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * A lifecycle owner whose state moves only when a test sends it events through `registry`.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        public Lifecycle getLifecycle() { return registry; }
    }

    @Test
    public void throttledClicksReachTheConsumerOncePerHalfSecond() throws Exception {
        List<View> clicked = new ArrayList<>();
        app.view2.ViewClicks.setThrottleClickListener(view, clicked::add);
        // Two clicks in a row count as one, because the second arrives inside the throttle window.
        view.performClick();
        view.performClick();
        assertEquals(1, clicked.size());
        assertTrue(clicked.get(0) == view);
        // Real time is waited, 600 ms, past the half-second window, so the next click gets
        // through.
        Thread.sleep(600);
        view.performClick();
        assertEquals(2, clicked.size());
        // Hiding must give GONE rather than INVISIBLE.
        app.view2.ViewClicks.setViewVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        app.view2.ViewClicks.setViewVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void clicksStopWhenDisposed() {
        TestObserver<Unit> clicks = ViewClicks.clicks(view).test();
        view.performClick();
        // Disposing the subscription has to detach the click listener; a click after that adds no
        // value, so the count stays at 1.
        clicks.dispose();
        assertFalse(view.hasOnClickListeners());
        view.performClick();
        clicks.assertValueCount(1);
    }

    @Test
    public void clicksOffTheMainThreadFail() throws Exception {
        TestObserver<Unit> clicks = new TestObserver<>();
        // Subscribing from a plain thread must fail with IllegalStateException and attach no
        // listener; join makes sure the subscription attempt has finished before the assertions.
        Thread thread = new Thread(() -> ViewClicks.clicks(view).subscribe(clicks));
        thread.start();
        thread.join();
        clicks.assertError(IllegalStateException.class);
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void liveDataFlowsUntilTheOwnerStops() {
        Owner owner = new Owner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        MutableLiveData<String> data = new MutableLiveData<>("a");
        List<String> got = new ArrayList<>();
        // The flow emits the current value "a" on subscription and stops once the owner reaches
        // ON_STOP.
        AutoDisposeKt.bindLifecycle(LiveDataFlowKt.toFlowable(data), owner).subscribe(got::add);
        // A null value is dropped, which is why the expected list skips it and holds only a and b.
        data.setValue(null);
        data.setValue("b");
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // "c" arrives after the stop, so it is not delivered, and the LiveData must be left with
        // no observers.
        data.setValue("c");
        assertEquals("[a, b]", got.toString());
        assertFalse(data.hasObservers());
    }

    @Test
    public void refreshTokenIsStored() {
        // The token must land in the shared preference store under the key "User_REFRESH_TOKEN".
        PreferenceExtKt.setRefreshToken(RuntimeEnvironment.getApplication(), "refresh-1");
        assertEquals("refresh-1", PrefsStore.getInstance().getString("User_REFRESH_TOKEN"));
    }
}

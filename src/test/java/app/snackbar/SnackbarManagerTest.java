/*
 * Checks when a snackbar record times out, driving the manager singleton by hand on Robolectric's
 * paused main looper. Each record is made the manager's current one and given a timeout, and the
 * test clock is then advanced in exact steps. The callback is a method reference that appends each
 * event code to `events`, so assertions compare that list. The touch test also lays out a real
 * view so that presses land inside or outside it.
 */
package app.snackbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnackbarManagerTest {
    /**
     * Collects every event code the manager delivers; each test clears it before a new record is
     * shown.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Kept in a field because the record holds it only through a WeakReference; this strong
     * reference keeps it reachable for the whole test.
     */
    private final SnackbarManager.Callback callback = events::add;

    /**
     * Builds a record with the given duration, makes it the manager's current record and schedules
     * its timeout without going through any view.
     */
    private SnackbarManager.SnackbarRecord show(int duration) {
        SnackbarManager.SnackbarRecord record = new SnackbarManager.SnackbarRecord();
        record.callbackRef = new WeakReference<>(callback);
        record.duration = duration;
        SnackbarManager.getInstance().current = record;
        SnackbarManager.getInstance().scheduleTimeout(record);
        return record;
    }

    /**
     * Advances the paused main looper's clock by `ms` and runs every message that falls due within
     * it.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void durationsTimeOutWithEventTwo() {
        // Each pair is {duration, expected delay in ms}: -1 times out after 1500, 0 after 2750,
        // and a positive value is used as milliseconds.
        int[][] cases = {{-1, 1500}, {0, 2750}, {4000, 4000}};
        for (int[] c : cases) {
            events.clear();
            show(c[0]);
            // One millisecond short of the delay nothing may fire; for -1 that is 1499 ms with
            // `events` still empty.
            idle(c[1] - 1);
            assertEquals(List.of(), events);
            idle(1);
            assertEquals(List.of(2), events);
        }
        events.clear();
        // A duration of -2 must not time out at all, even after a full minute of looper time.
        show(-2);
        idle(60_000);
        assertEquals(List.of(), events);
    }

    @Test
    public void pressPausesAndReleaseRestoresFullDuration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The child is laid out at 100x100 inside a real CoordinatorLayout, so a touch at (50,50)
        // hits it and one at (500,500) misses it.
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View child = new View(activity);
        parent.addView(child, new CoordinatorLayout.LayoutParams(100, 100));
        activity.setContentView(parent);
        parent.measure(0, 0);
        parent.layout(0, 0, 100, 100);
        SwipeDismissTouchHandler touch = new SwipeDismissTouchHandler(new SwipeDismissBehavior<View>());
        touch.callback = callback;
        show(-1);
        // 1000 of the 1500 ms have passed when the press arrives, leaving 500 ms.
        idle(1000);
        touch.onInterceptTouchEvent(parent, child, touchAt(MotionEvent.ACTION_DOWN, 50));
        // While the press lasts, 5000 ms pass with no timeout, which is far past the 500 ms that
        // were left.
        idle(5000);
        assertEquals(List.of(), events);
        // The release is outside the child but still ends the pause; the timeout then restarts
        // from the full 1500 ms, not from the 500 that were left.
        touch.onInterceptTouchEvent(parent, child, touchAt(MotionEvent.ACTION_UP, 500));
        idle(1499);
        assertEquals(List.of(), events);
        idle(1);
        assertEquals(List.of(2), events);
        events.clear();
        show(-1);
        // A press outside the child does not pause anything, so the record still times out after
        // exactly 1500 ms.
        touch.onInterceptTouchEvent(parent, child, touchAt(MotionEvent.ACTION_DOWN, 500));
        idle(1500);
        assertEquals(List.of(2), events);
    }

    /**
     * Makes an event at (xy, xy) whose down time and event time are both the current uptime, with
     * no meta keys.
     */
    private static MotionEvent touchAt(int action, float xy) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xy, xy, 0);
    }
}

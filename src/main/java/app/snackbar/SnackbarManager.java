/*
 * Tracks the current and next snackbar records and times them out through a Handler on the main
 * looper. scheduleTimeout posts message 0 carrying the record, which also serves as the token, so
 * removeCallbacksAndMessages(record) cancels only that record's timer. The handler hands the
 * record to handleTimeout, which dismisses it only if it is still current or next. pauseTimeout
 * and restoreTimeout let touch handling stop and restart the current record's timer, and they flip
 * paused so that repeated calls do nothing. Changes to the records go under lock.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.WeakReference;

public class SnackbarManager {

    public final Object lock = new Object();

    public static SnackbarManager instance = null;

    public SnackbarRecord current;

    public SnackbarRecord next;

    // Message 0 carries the record whose timeout has run out
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            handleTimeout((SnackbarRecord) message.obj);
            return true;
        }
    });

    public interface Callback {
        void onDismissed(int event);
    }

    public static class SnackbarRecord {
        /**
         * Held weakly; once the callback is collected, dispatchDismiss returns false and sends
         * nothing.
         */
        public WeakReference<Callback> callbackRef;
        public int duration;
        public boolean paused;

        /**
         * Compares by identity, and a null callback never matches.
         */
        public boolean matchesCallback(Callback callback) {
            return callback != null && callbackRef.get() == callback;
        }
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Cancels the record's pending timer before notifying, so a dismissed record cannot time out
     * again.
     */
    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        Callback callback = record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.onDismissed(event);
        return true;
    }

    public void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is no longer current or next is ignored.
            if (current == record || next == record) {
                dispatchDismiss(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    public final boolean isCurrent(Callback callback) {
        return current != null && current.matchesCallback(callback);
    }

    public void pauseTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (!current.paused) {
                    current.paused = true;
                    // restoreTimeout later schedules the full duration again, not the time that
                    // was left.
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public void restoreTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    // An indefinite duration never times out; short and other non-positive values map to fixed delays
    public final void scheduleTimeout(SnackbarRecord r) {
        if (r.duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            // A duration of 4000 waits 4000 ms and LENGTH_SHORT waits 1500 ms; LENGTH_LONG and any
            // other non-positive value wait 2750 ms.
            int durationMs = 2750;
            if (r.duration > 0) {
                durationMs = r.duration;
            } else if (r.duration == BaseTransientBottomBar.LENGTH_SHORT) {
                durationMs = 1500;
            }
            // Clearing first keeps a rescheduled record from having two timers pending.
            handler.removeCallbacksAndMessages(r);
            handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
        }
    }
}

/*
 * Forwards AndroidX Lifecycle events to a FragmentLifecycleCallbacks receiver under the
 * GeneratedAdapter contract. The lifecycle library calls callMethods twice per event: once with
 * onAny true, which reaches only onLifecycleChanged, and once with onAny false, which picks the
 * single callback matching the event. When a MethodCallsLogger is given, approveCall records each
 * method name with its flag value. It returns false once that pair has already been approved, so a
 * receiver reached through more than one adapter is called only once per event.
 */
package com.zaltatix.android.core.mvvm;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import app.base.FragmentLifecycleCallbacks;

public class IViewModel_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Gets every approved call; set once in the constructor and never replaced.
     */
    public final FragmentLifecycleCallbacks mReceiver;

    public IViewModel_LifecycleAdapter(FragmentLifecycleCallbacks receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns right after onLifecycleChanged, so a per-event callback is never
        // also run in this pass; that happens in the separate onAny=false call.
        if (onAny) {
            if (hasLogger) {
                // Flag 4 marks the owner-plus-event signature and 2 the owner-only one, so the
                // same name with different flags is tracked separately.
                if (!logger.approveCall("onLifecycleChanged", 4)) {
                    return;
                }
            }
            this.mReceiver.onLifecycleChanged(owner, event);
            return;
        }
        // Events are compared one by one; ON_ANY or any event not listed falls through every check
        // and nothing is called.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (hasLogger) {
                if (!logger.approveCall("onCreate", 2)) {
                    return;
                }
            }
            this.mReceiver.onCreate(owner);
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                if (!logger.approveCall("onStart", 2)) {
                    return;
                }
            }
            this.mReceiver.onStart(owner);
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (hasLogger) {
                if (!logger.approveCall("onResume", 2)) {
                    return;
                }
            }
            this.mReceiver.onResume(owner);
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (hasLogger) {
                if (!logger.approveCall("onPause", 2)) {
                    return;
                }
            }
            this.mReceiver.onPause(owner);
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (hasLogger) {
                if (!logger.approveCall("onStop", 2)) {
                    return;
                }
            }
            this.mReceiver.onStop(owner);
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (hasLogger) {
                if (!logger.approveCall("onDestroy", 2)) {
                    return;
                }
            }
            this.mReceiver.onDestroy(owner);
        }
    }
}

package com.zaltatix.android.core.mvvm;

import m0.GeneratedAdapter;
import m0.Lifecycle;
import m0.LifecycleOwner;
import m0.MethodCallsLogger;

import app.base.IViewModel;

public class IViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final IViewModel mReceiver;

    public IViewModel_LifecycleAdapter(IViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            if (hasLogger) {
                if (!logger.approveCall("onLifecycleChanged", 4)) {
                    return;
                }
            }
            this.mReceiver.onLifecycleChanged(owner, event);
            return;
        }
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

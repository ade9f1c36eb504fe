/*
 * Lazily creates one process-wide pair of HandlerThreads: a dispatch thread that receives posted
 * tasks, and a callback thread whose looper is exposed to callers. The singleton uses
 * double-checked locking on a volatile field. release quits both loopers and clears the instance,
 * so the next getInstance call builds fresh threads.
 */
package sdk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class WorkerThreads {
    public Handler dispatchHandler = null;
    public Handler callbackHandler = null;
    /**
     * Every created thread is recorded here so isWorkerAlive can find the dispatch thread by its
     * name.
     */
    public List<HandlerThread> workerThreads = null;
    public static volatile WorkerThreads instance = null;
    // Encoded thread names
    public static final byte[] threadNameA = {};
    public static final byte[] threadNameB = {};

    public WorkerThreads() {
        workerThreads = new ArrayList<HandlerThread>();
        dispatchHandler = createHandler(StringDecoder.decode(threadNameA));
        callbackHandler = createHandler(StringDecoder.decode(threadNameB));
    }

    public static WorkerThreads getInstance() {
        if (instance == null) {
            synchronized (WorkerThreads.class) {
                if (instance == null)
                    instance = new WorkerThreads();
            }
        }
        return instance;
    }

    // Starts a named HandlerThread and returns a Handler bound to its looper
    public final Handler createHandler(String name) {
        HandlerThread worker = new HandlerThread(name);
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        worker.start();
        Handler workerHandler = new Handler(worker.getLooper());
        workerThreads.add(worker);
        return workerHandler;
    }

    public void post(Runnable task) {
        dispatchHandler.post(task);
    }

    public boolean isWorkerAlive() {
        // The first thread whose name matches, ignoring case, decides the result; false means no
        // such thread was recorded.
        for (HandlerThread t : workerThreads) {
            if (t.getName().equalsIgnoreCase(StringDecoder.decode(threadNameA))) {
                return t.isAlive();
            }
        }
        return false;
    }

    public Looper getCallbackLooper() {
        return callbackHandler.getLooper();
    }

    public Looper getDispatchLooper() {
        return dispatchHandler.getLooper();
    }

    // Quits both loopers and drops the singleton
    public void release() {
        // The null checks make a second release call do nothing. post and the looper getters must
        // not be used on a released object, since its handlers are null.
        if (dispatchHandler != null) {
            dispatchHandler.getLooper().quit();
            dispatchHandler = null;
        }
        if (callbackHandler != null) {
            callbackHandler.getLooper().quit();
            callbackHandler = null;
        }
        if (instance != null) {
            instance = null;
        }
    }


}

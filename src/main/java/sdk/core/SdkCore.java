/*
 * Holds the SDK's process-wide configuration and lifecycle in static fields. start validates its
 * parameters, refuses a second start, marks the SDK running, and stores the configuration through
 * init. It then starts the service and reports an event; any Exception along the way reports a
 * failure and runs stop. stop clears the flags and releases the worker threads, and getChannel
 * fills the channel lazily when nothing has set it yet.
 */
package sdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qmsp.sdk.u.U;

import config.CounterDefaults;

import util.SdkLog;
import util.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SdkCore {
    public static Context appContext = null;

    public static String appId = null;
    public static String appKey = null;
    public static String channelId = null;
    public static String appSecret = null;

    public static String channel = null;

    /**
     * The counters start from CounterDefaults values and are shared by reference with SdkApi
     * callers; nothing in this class reassigns them.
     */
    public static volatile AtomicInteger initCounter = new AtomicInteger(CounterDefaults.initCount);
    public static volatile AtomicInteger retryCounter = new AtomicInteger(CounterDefaults.retryCount);
    public static volatile AtomicInteger errorCounter = new AtomicInteger(CounterDefaults.errorCount);
    public static volatile AtomicInteger failCounter = new AtomicInteger(CounterDefaults.failCount);

    // Encoded log tag and log message
    public static byte[] errorKeyA = {};
    public static byte[] errorKeyB = {};

    public static boolean initialized = false;
    public static boolean running = false;

    public SdkCore() {

    }

    public static String setChannel(String channelName){
        channel = channelName;
        return channel;
    }


    // Returns 0 when all parameters are present, otherwise logs and returns -1
    public static int checkParams(Context context, String appId, String appKey, String channelId, String appSecret) {
        // appId only has to be non-null, while the other three strings must also be non-empty, so
        // an empty appId passes this check.
        if (context == null || appId == null || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(channelId) || TextUtils.isEmpty(appSecret)) {
            SdkLog.logError(StringDecoder.decode(errorKeyA), 0, StringDecoder.decode(StringDecoder.encodedParamError));
            return -1;
        }
        return 0;
    }

    public static String getChannelId() {
        return channelId;
    }
    public static AtomicInteger getInitCounter() {
        return initCounter;
    }
    public static AtomicInteger getRetryCounter() {
        return retryCounter;
    }
    public static AtomicInteger getErrorCounter() {
        return errorCounter;
    }
    public static AtomicInteger getFailCounter() {
        return failCounter;
    }

    public static Context getAppContext() {
        return appContext;
    }
    public static String getAppKey() {
        return appKey;
    }
    public static String getAppSecret() {
        return appSecret;
    }
    public static boolean isEnabled() {

        // The non-short-circuit & gives the same result as && here, and setRunning always sets
        // both flags together.
        return running & initialized;
    }
    public static String getAppId() {
        return appId;
    }

    public static String getChannel(){

        // The lazy fill passes appContext, which stays null until init has run.
        if(channel == null){
            channel = U.c(appContext);
        }

        return channel;
    }

    public static void init(Context context, String appId, String appKey, String channelId, String appSecret) {
        appContext = context;
        SdkCore.appId = appId;
        SdkCore.appKey = appKey;
        SdkCore.channelId = channelId;
        SdkCore.appSecret = appSecret;
        initSdk(context);
    }

    // Initializes the qmsp SDK and registers for the channel result
    public static void initSdk(Context context) {
        try {
            U.f(context, true, false);

            // The callback may overwrite channel at a later point; until it fires, the fallback
            // below fills channel only if it is still null.
            U.b(new callback.ResultCallback() {
                public void onResult(boolean success, String merchant, String channel) {
                    setChannel(channel);
                }
            });

            if(channel == null) {
                channel = U.c(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDK.
     *
     * @return 0 on success, 1 on invalid parameters, 2 if already started, 3 on failure
     */
    public static int start(Context appContext, String appId, String appKey, String qua, String userId) {
        int ret = 0;

        try {
            if (checkParams(appContext, appId, appKey, qua, userId) != 0) {
                return 1;
            }

            // A second start while initialized returns 2 without touching the stored
            // configuration; once stop clears the flag, a new start is accepted.
            if (initialized) {
                SdkLog.logWarning(StringDecoder.decode(errorKeyA), 0, StringDecoder.decode(errorKeyB));
                return 2;
            }
            // The flags are set before init so isEnabled is already true during setup; if a later
            // step throws an Exception, stop in the catch clears them again.
            setRunning(true);

            init(appContext, appId, appKey, qua, userId);
            service.SdkService.getInstance().start();

            com.tencent.qmsp.sdk.c.f_2.w().t();

            report.EventReporter.report(2, 4);
        } catch (Exception e) {

            report.EventReporter.report(2, 5);
            ret = 3;
            stop();
            e.printStackTrace();
        }
        return ret;
    }

    public static void stop() {
        try {
            setRunning(false);
            WorkerThreads.getInstance().release();
            com.tencent.qmsp.sdk.c.f_2.w().e();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both flags move together, which is why a call to stop makes a later start possible.
     */
    public static void setRunning(boolean running){
        SdkCore.running = running;
        SdkCore.initialized = running;
    }
}

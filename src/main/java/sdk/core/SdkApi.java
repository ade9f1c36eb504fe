/*
 * Static facade over SdkCore. Start and stop delegate to SdkCore, readiness combines SdkCore's
 * enabled flag with the liveness of the dispatch worker thread, and the remaining getters return
 * SdkCore's configuration and shared counters unchanged.
 */
package sdk.core;

import android.content.Context;

import util.SdkLog;

import java.util.concurrent.atomic.AtomicInteger;

public class SdkApi  extends SdkCore {

    public SdkApi() {
        super();
    }

    /**
     * Returns SdkCore.start's status code; qua and userId land in the slots SdkCore stores and
     * validates as channelId and appSecret.
     */
    public static int startSdk(Context context,  String appId, String appKey, String qua, String userId) {
        return SdkCore.start(context, appId, appKey, qua, userId);
    }

    public static void stopSdk() {
        SdkCore.stop();
    }

    // Ready only while enabled and the dispatch worker thread is still alive
    public static boolean isSdkReady() {
        if(SdkCore.isEnabled()) {
            // getInstance creates the worker threads if no instance exists, so this check can
            // start them itself.
            return WorkerThreads.getInstance().isWorkerAlive();
        }
        return false;
    }

    public static void setDebugMode(boolean flag) {
        SdkLog.setDebug(flag);
    }

    public static String getChannelId() {
        return SdkCore.getChannelId();
    }

    /**
     * The counters returned here are the live shared objects, so any increments by callers change
     * SdkCore's state.
     */
    public static AtomicInteger getInitCounter() {
        return SdkCore.getInitCounter();
    }

    public static AtomicInteger getRetryCounter() {
        return SdkCore.getRetryCounter();
    }

    public static AtomicInteger getErrorCounter() {
        return SdkCore.getErrorCounter();
    }

    public static AtomicInteger getFailCounter() {
        return SdkCore.getFailCounter();
    }

    public static Context getAppContext() {
        return SdkCore.getAppContext();
    }

    public static String getAppKey() {
        return  SdkCore.getAppKey();
    }

    public static String getAppSecret() {
        return  SdkCore.getAppSecret();
    }

    public static boolean isEnabled() {
        return SdkCore.isEnabled();
    }

    public static String getAppId() {
        return  SdkCore.getAppId();
    }

    public static String getChannel() {
        return  SdkCore.getChannel();
    }


}

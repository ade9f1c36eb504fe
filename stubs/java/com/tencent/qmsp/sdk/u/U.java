// Stand-in for the Tencent QMSP SDK's entry class U (not served): remembers the app context,
// tells the registered callback the channel (from the manifest meta-data "CHANNEL", else
// "default"); the merchant reported is the app's package name.
package com.tencent.qmsp.sdk.u;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import callback.ResultCallback;

public class U {
    public static final String CHANNEL_KEY = "CHANNEL";
    public static final String DEFAULT_CHANNEL = "default";

    private static volatile Context context;
    private static volatile ResultCallback callback;

    /** Initialises the SDK: remembers the (application) context. */
    public static void f(Context ctx, boolean a, boolean b) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
        deliver();
    }

    /** Registers the callback; it is called once the context, hence the channel, is known. */
    public static void b(ResultCallback cb) {
        callback = cb;
        deliver();
    }

    /** The channel: manifest meta-data "CHANNEL" if present, else "default". */
    @SuppressWarnings("deprecation") // Bundle.get: the meta-data value may be a string or a number
    public static String c(Context ctx) {
        Context c = ctx != null ? ctx : context;
        if (c == null) {
            return DEFAULT_CHANNEL;
        }
        try {
            ApplicationInfo info = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object value = meta.get(CHANNEL_KEY);
                if (value != null && value.toString().length() > 0) {
                    return value.toString();
                }
            }
        } catch (Exception ignored) {
            // no package info: fall back to the default channel
        }
        return DEFAULT_CHANNEL;
    }

    private static void deliver() {
        ResultCallback cb = callback;
        Context ctx = context;
        if (cb != null && ctx != null) {
            callback = null;
            cb.onResult(true, ctx.getPackageName(), c(ctx));
        }
    }
}

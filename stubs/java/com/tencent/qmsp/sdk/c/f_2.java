// Stand-in for a Tencent QMSP SDK worker (not served; the app calls it by this name): a single
// instance that only records whether it is running.
package com.tencent.qmsp.sdk.c;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private volatile boolean running;

    private f_2() {
    }

    /** The single instance. */
    public static f_2 w() {
        return INSTANCE;
    }

    /** Starts it. */
    public void t() {
        running = true;
    }

    /** Stops it. */
    public void e() {
        running = false;
    }
}

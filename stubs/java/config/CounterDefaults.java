// Stand-in for the Tencent QMSP SDK's counter defaults (not served): every counter starts at 0.
package config;

public class CounterDefaults {
    public static final int initCount = 0;
    public static final int retryCount = 0;
    public static final int errorCount = 0;
    public static final int failCount = 0;
}

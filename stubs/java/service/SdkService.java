// Stand-in for the Tencent QMSP SDK's service (not served): a single instance that only records
// that it was started.
package service;

public class SdkService {
    private static final SdkService INSTANCE = new SdkService();

    private volatile boolean started;

    private SdkService() {
    }

    public static SdkService getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }
}

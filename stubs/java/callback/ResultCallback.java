// Stand-in for the Tencent QMSP SDK's result callback (not served): told the merchant and channel
// once the SDK knows them.
package callback;

public interface ResultCallback {
    void onResult(boolean success, String merchant, String channel);
}

// Stand-in for the Tencent Cloud SDK's client-side exception: thrown when credentials cannot be
// obtained on this side (no network, no sign, bad data).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the Tencent COS SDK's service-side failure: the server answered with an HTTP
// error (status code, and the error code from its XML answer when there is one).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public CosXmlServiceException(String message, int statusCode, String errorCode) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

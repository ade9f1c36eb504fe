// Stand-in for the Tencent COS SDK's client-side failure: the request could not be made
// (missing file, no credentials, I/O error).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

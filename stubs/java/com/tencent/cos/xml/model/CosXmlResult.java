// Stand-in for the Tencent COS SDK's request result: HTTP status, the object's ETag and the URL
// it was stored at.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public final int httpCode;
    public final String eTag;
    public final String accessUrl;

    public CosXmlResult(int httpCode, String eTag, String accessUrl) {
        this.httpCode = httpCode;
        this.eTag = eTag;
        this.accessUrl = accessUrl;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getETag() {
        return eTag;
    }

    public String getAccessUrl() {
        return accessUrl;
    }
}

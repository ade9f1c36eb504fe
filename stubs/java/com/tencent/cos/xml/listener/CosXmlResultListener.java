// Stand-in for the Tencent COS SDK's result listener: told once whether a request succeeded.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {

    void onSuccess(CosXmlRequest request, CosXmlResult result);

    /** Exactly one of the exceptions is non-null. */
    void onFail(CosXmlRequest request, CosXmlClientException clientException,
                CosXmlServiceException serviceException);
}

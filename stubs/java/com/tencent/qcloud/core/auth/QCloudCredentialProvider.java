// Stand-in for the Tencent Cloud SDK's credential provider: hands the COS client the
// credentials it signs requests with.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials() throws QCloudClientException;
}

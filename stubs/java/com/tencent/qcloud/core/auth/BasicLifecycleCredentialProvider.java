// Stand-in for the Tencent Cloud SDK's caching credential provider: keeps the credentials that
// fetchNewCredentials() gave and fetches new ones when none are held or they are no longer valid.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public synchronized QCloudCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            QCloudLifecycleCredentials fresh = fetchNewCredentials();
            if (fresh == null) {
                throw new QCloudClientException("fetchNewCredentials returned null");
            }
            credentials = fresh;
        }
        return credentials;
    }
}

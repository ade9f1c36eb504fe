// Stand-in for the Tencent Cloud SDK's credentials with a lifetime: secret id and key valid from
// startTime to expiredTime (epoch seconds).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    String getSecretKey();

    long getStartTime();

    long getExpiredTime();

    /** Whether the credentials can still be used now. */
    boolean isValid();
}

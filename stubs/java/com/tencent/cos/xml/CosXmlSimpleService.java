// Stand-in for the Tencent COS SDK's service: holds the configuration, the credential provider
// and the HTTP client, and says where a bucket's object lives (this machine's stand-in server
// when the system property recorder.baseUrl is set, else the real COS address).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class CosXmlSimpleService {

    /** System property naming the stand-in server's base URL. */
    public static final String BASE_URL_PROPERTY = "recorder.baseUrl";

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config,
                               QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public OkHttpClient getHttpClient() {
        return client;
    }

    /**
     * The URL of an object (key without a leading '/'):
     * {@code <recorder.baseUrl>/cos-bucket/<bucket>/<key>} when the property is set, else
     * {@code http(s)://<bucket>.cos.<region>.myqcloud.com/<key>}.
     *
     * @throws IllegalArgumentException when the base URL or the region is unusable
     */
    public HttpUrl objectUrl(String bucket, String key) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl.Builder b;
        if (base != null && !base.trim().isEmpty()) {
            b = HttpUrl.get(base.trim()).newBuilder().addPathSegment("cos-bucket").addPathSegment(bucket);
        } else {
            if (config == null || config.getRegion() == null || config.getRegion().isEmpty()) {
                throw new IllegalArgumentException("no region configured");
            }
            b = new HttpUrl.Builder()
                    .scheme(config.isHttps() ? "https" : "http")
                    .host(bucket + ".cos." + config.getRegion() + ".myqcloud.com");
        }
        return b.addPathSegments(key).build();
    }
}

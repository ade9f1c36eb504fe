// Stand-in for the Tencent COS SDK's upload task: reads the file, gets credentials from the
// service's provider, signs the request and PUTs the bytes with OkHttp, reporting progress,
// state (IN_PROGRESS, then COMPLETED or FAILED) and the result to its listeners.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads one local file with a single signed PUT through the service's OkHttp client. run() waits
 * briefly for listeners, sets IN_PROGRESS and calls put(), then ends in COMPLETED with onSuccess
 * or in FAILED with onFail. Unlike the COS SDK's task, it never splits a large file into multipart
 * parts.
 */
public class COSXMLUploadTask {

    /** Lifetime of a request signature, seconds. */
    static final long SIGN_SECONDS = 600;

    private final CosXmlSimpleService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private final CosXmlRequest request;
    private final CountDownLatch resultListenerSet = new CountDownLatch(1);
    private final CountDownLatch stateListenerSet = new CountDownLatch(1);

    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;
    private volatile TransferState state = TransferState.WAITING;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        resultListenerSet.countDown();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
        stateListenerSet.countDown();
    }

    /** Runs on the transfer thread: waits for the caller to set its listeners, then uploads. */
    void run() {
        // The wait of up to 5 s for the result listener, then 200 ms for the state listener, is
        // this stub's own handling of listeners set after upload() returns. A state listener set
        // later than that misses IN_PROGRESS.
        try {
            // The caller sets the listeners right after upload() returns.
            if (resultListenerSet.await(5, TimeUnit.SECONDS)) {
                stateListenerSet.await(200, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        setState(TransferState.IN_PROGRESS);
        try {
            CosXmlResult result = put();
            setState(TransferState.COMPLETED);
            CosXmlResultListener l = resultListener;
            if (l != null) {
                safely(() -> l.onSuccess(request, result));
            }
        } catch (CosXmlClientException e) {
            fail(e, null);
        } catch (CosXmlServiceException e) {
            fail(null, e);
        } catch (RuntimeException e) {
            fail(new CosXmlClientException("upload failed: " + e, e), null);
        }
    }

    private CosXmlResult put() throws CosXmlClientException, CosXmlServiceException {
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            throw new CosXmlClientException("source file not found: " + srcPath);
        }
        String key = cosPath == null ? "" : cosPath;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        if (key.isEmpty()) {
            throw new CosXmlClientException("cosPath is empty");
        }

        QCloudCredentialProvider provider = service.getCredentialProvider();
        if (provider == null) {
            throw new CosXmlClientException("no credential provider");
        }
        QCloudCredentials credentials;
        try {
            credentials = provider.getCredentials();
        } catch (Exception e) { // QCloudClientException, or the provider failing outright
            throw new CosXmlClientException("could not get credentials: " + e.getMessage(), e);
        }
        if (!(credentials instanceof QCloudLifecycleCredentials)) {
            throw new CosXmlClientException("credentials carry no secret key");
        }
        String secretKey = ((QCloudLifecycleCredentials) credentials).getSecretKey();
        if (credentials.getSecretId() == null || secretKey == null) {
            throw new CosXmlClientException("credentials are incomplete");
        }

        HttpUrl url;
        try {
            url = service.objectUrl(bucket, key);
        } catch (IllegalArgumentException e) {
            throw new CosXmlClientException("no address for the bucket: " + e.getMessage(), e);
        }
        long now = System.currentTimeMillis() / 1000;
        String signTime = now + ";" + (now + SIGN_SECONDS);
        // The signature here is one HMAC-SHA1 under the secret key over method, path and sign
        // time. The COS signature instead first derives a sign key from a key time and signs a
        // hash of the full request description, with algorithm, header and parameter lists in the
        // header.
        String authorization = "q-ak=" + credentials.getSecretId() + "&q-sign-time=" + signTime
                + "&q-signature=" + hmacSha1Hex(secretKey, "put\n/" + key + "\n" + signTime);
        Request.Builder rb = new Request.Builder()
                .url(url)
                .put(new FileBody(file))
                .header("Authorization", authorization);
        if (credentials instanceof SessionQCloudCredentials) {
            String token = ((SessionQCloudCredentials) credentials).getToken();
            if (token != null) {
                rb.header("x-cos-security-token", token);
            }
        }

        try (Response response = service.getHttpClient().newCall(rb.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                String code = xmlField(body, "Code");
                String message = xmlField(body, "Message");
                throw new CosXmlServiceException(message != null ? message
                        : "HTTP " + response.code() + " " + response.message(), response.code(), code);
            }
            String etag = response.header("ETag");
            if (etag != null) {
                etag = etag.replace("\"", "");
            }
            return new CosXmlResult(response.code(), etag, url.toString());
        } catch (IOException e) {
            throw new CosXmlClientException("upload failed: " + e.getMessage(), e);
        }
    }

    private void fail(CosXmlClientException client, CosXmlServiceException service) {
        setState(TransferState.FAILED);
        CosXmlResultListener l = resultListener;
        if (l != null) {
            safely(() -> l.onFail(request, client, service));
        }
    }

    private void setState(TransferState s) {
        state = s;
        TransferStateListener l = stateListener;
        if (l != null) {
            safely(() -> l.onStateChanged(s));
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener l = progressListener;
        if (l != null) {
            safely(() -> l.onProgress(complete, target));
        }
    }

    /** A throwing listener must not break the transfer thread. */
    private static void safely(Runnable r) {
        try {
            r.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String xmlField(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static String hmacSha1Hex(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file's bytes as the request body, reporting progress as they are written. */
    private final class FileBody extends RequestBody {
        private final File file;

        FileBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.get("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long target = file.length();
            long complete = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    sink.write(buf, 0, n);
                    complete += n;
                    progress(complete, target);
                }
            }
            if (complete == 0) {
                progress(0, target);
            }
        }
    }
}

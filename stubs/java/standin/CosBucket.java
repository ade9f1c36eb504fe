// Stand-in for Tencent COS and its temporary-key (STS) service, used by StandInServer: issues
// temporary credentials for one bucket, checks the signature of each PUT against them, and
// keeps the objects as files under a directory.
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every issued credential only in this object's map and every object only as a file under
 * its directory; a PUT is stored only after its bucket, key, q-ak, security token, expiry,
 * q-sign-time window and signature all check out, and any failure comes back as COS-style error
 * XML.
 */
public final class CosBucket {

    /** Lifetime of issued credentials, seconds. */
    public static final long TTL_SECONDS = 30 * 60;
    /** Clock skew tolerated before the start of a signature's window, seconds. */
    static final long SKEW_SECONDS = 300;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String bucket;
    private final String region = "ap-guangzhou";
    private final Path root;
    /** tmpSecretId -> credentials issued for it. */
    private final Map<String, Issued> issued = new HashMap<>();

    private static final class Issued {
        final String secretKey;
        final String token;
        final long expiredTime;

        Issued(String secretKey, String token, long expiredTime) {
            this.secretKey = secretKey;
            this.token = token;
            this.expiredTime = expiredTime;
        }
    }

    /** Answer to a PUT: HTTP status, body text and (when stored) the ETag. */
    public static final class PutResult {
        public final int status;
        public final String body;
        public final String etag;

        PutResult(int status, String body, String etag) {
            this.status = status;
            this.body = body;
            this.etag = etag;
        }
    }

    CosBucket(Path dir) {
        this.bucket = "records-" + (1000000000L + (RANDOM.nextLong() >>> 1) % 9000000000L);
        this.root = dir.resolve("cos").toAbsolutePath().normalize();
    }

    public String bucket() {
        return bucket;
    }

    public String region() {
        return region;
    }

    /** Issues fresh temporary credentials; the answer's data for /cos/get-tmp-sign. */
    synchronized JsonObject issue(String baseUrl) {
        long now = System.currentTimeMillis() / 1000;
        long expired = now + TTL_SECONDS;
        String id = "AKID" + random(32);
        String key = random(32);
        String token = random(64);
        issued.put(id, new Issued(key, token, expired));

        JsonObject credentials = new JsonObject();
        credentials.addProperty("sessionToken", token);
        credentials.addProperty("tmpSecretId", id);
        credentials.addProperty("tmpSecretKey", key);
        JsonObject data = new JsonObject();
        data.addProperty("bucket", bucket);
        data.add("credentials", credentials);
        data.addProperty("expiration", Instant.ofEpochSecond(expired).toString());
        data.addProperty("expiredTime", expired);
        data.addProperty("region", region);
        data.addProperty("requestId", UUID.randomUUID().toString());
        data.addProperty("startTime", now);
        data.addProperty("url", baseUrl + "/cos-bucket/" + bucket);
        return data;
    }

    /** Checks the request's credentials and signature, then stores the bytes under the key. */
    synchronized PutResult put(String bucketName, String key, String token, String authorization, byte[] data) {
        String resource = "/" + bucketName + "/" + key;
        if (!bucket.equals(bucketName)) {
            return error(404, "NoSuchBucket", "The specified bucket does not exist.", resource);
        }
        if (key.isEmpty()) {
            return error(400, "InvalidArgument", "Object key is empty.", resource);
        }
        Map<String, String> auth = new HashMap<>();
        if (authorization != null) {
            for (String pair : authorization.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    auth.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        String ak = auth.get("q-ak");
        String signTime = auth.get("q-sign-time");
        String signature = auth.get("q-signature");
        if (ak == null || signTime == null || signature == null) {
            return error(403, "AccessDenied", "Authorization is missing or incomplete.", resource);
        }
        Issued cred = issued.get(ak);
        if (cred == null) {
            return error(403, "InvalidAccessKeyId", "The access key id was not issued here.", resource);
        }
        if (token == null || !token.equals(cred.token)) {
            return error(403, "InvalidToken", "The security token does not match the access key id.", resource);
        }
        long now = System.currentTimeMillis() / 1000;
        if (now > cred.expiredTime) {
            return error(403, "ExpiredToken", "The temporary credentials have expired.", resource);
        }
        String[] window = signTime.split(";");
        long start;
        long end;
        try {
            start = Long.parseLong(window[0].trim());
            end = Long.parseLong(window[1].trim());
        } catch (RuntimeException e) {
            return error(403, "AccessDenied", "q-sign-time is malformed.", resource);
        }
        if (now < start - SKEW_SECONDS || now > end || start > end) {
            return error(403, "RequestTimeTooSkewed", "The request is outside the signature's time window.", resource);
        }
        // The expected signature is a hex HMAC-SHA1, under the temporary secret key, of "put", the
        // key path and q-sign-time joined by newlines. Tencent COS instead signs a SHA-1 digest of
        // the method, path, parameters and headers under a key derived from q-key-time.
        // q-key-time, q-header-list and q-url-param-list are never read here, so a client that
        // signs the way COS expects gets SignatureDoesNotMatch.
        String expected = sign(cred.secretKey, "put\n/" + key + "\n" + signTime);
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII),
                signature.toLowerCase().getBytes(StandardCharsets.US_ASCII))) {
            return error(403, "SignatureDoesNotMatch", "The signature does not match.", resource);
        }
        Path file = file(bucketName, key);
        if (file == null) {
            return error(400, "InvalidArgument", "Object key is not allowed.", resource);
        }
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, data);
        } catch (IOException e) {
            return error(500, "InternalError", "Could not store the object: " + e.getMessage(), resource);
        }
        // The ETag is the bare hex MD5 of the body, without the double quotes COS puts around it.
        return new PutResult(200, "", md5Hex(data));
    }

    /** The stored bytes of an object, or null when there is none. */
    public synchronized byte[] object(String bucketName, String key) {
        Path file = file(bucketName, stripSlash(key));
        if (file == null || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** The file for an object, or null when the key would leave the bucket's directory. */
    private Path file(String bucketName, String key) {
        if (bucketName.isEmpty() || key.isEmpty() || bucketName.contains("/") || bucketName.startsWith(".")) {
            return null;
        }
        Path dir = root.resolve(bucketName).normalize();
        Path file = dir.resolve(key).normalize();
        return file.startsWith(dir) && !file.equals(dir) ? file : null;
    }

    static String stripSlash(String key) {
        int i = 0;
        while (i < key.length() && key.charAt(i) == '/') {
            i++;
        }
        return key.substring(i);
    }

    private static PutResult error(int status, String code, String message, String resource) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message><Resource>" + escape(resource) + "</Resource><RequestId>"
                + UUID.randomUUID() + "</RequestId></Error>";
        return new PutResult(status, xml, null);
    }

    static String errorXml(String code, String message, String resource) {
        return error(0, code, message, resource).body;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Hex HMAC-SHA1 of text under key. */
    static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}

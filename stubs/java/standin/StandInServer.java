// Stand-in for the app's outside HTTP services (account/SMS sign-in, DMS records and clues,
// COS temporary keys and bucket, file upload and VIN OCR): one in-memory HTTP server on
// 127.0.0.1 that answers every API at one base URL and keeps received files in a directory.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every API from one loopback HttpServer and dispatches by path. COS bucket paths and
 * /files/ paths are handled by method, the upload path goes to the multipart handler, and any
 * other POST is read as a JSON body. JSON answers are an envelope of msg, state and data, always
 * sent with HTTP 200 whatever state holds. SMS codes, user ids, tokens, records and upload names
 * live only in maps guarded by this object's lock and are lost when the process ends, while
 * uploads and COS objects are written under dir. The last headers and JSON body for each path are
 * kept so callers can read back what the app sent.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] RECORD_FIELDS = {"address", "start_time", "end_time", "recording_time",
            "business_id", "business_type", "labour_id", "mobile", "app_db_record_id", "app_db_record_path"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dir;
    private final CosBucket cos;

    // account
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> uids = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private long signIns;
    // dms
    private final List<JsonObject> records = new ArrayList<>();
    // uploads: stored name -> file
    private final Map<String, Path> files = new HashMap<>();
    private long fileIds;
    // per path: headers and body text of the last request
    private final Map<String, Map<String, String>> lastHeaders = new HashMap<>();
    private final Map<String, String> lastBodies = new HashMap<>();

    private StandInServer(int port, Path dir) throws IOException {
        this.dir = dir.toAbsolutePath();
        Files.createDirectories(this.dir.resolve("files"));
        this.cos = new CosBucket(this.dir);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), keeping files in a new temp dir. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, Files.createTempDirectory("standin"));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
        }
    }

    /** Starts a server on 127.0.0.1 keeping the files it is sent under dir. */
    public static StandInServer start(int port, Path dir) {
        try {
            return new StandInServer(port, dir);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8780;
        StandInServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stand-in server at " + s.baseUrl() + " (files in " + s.dir + ")");
        System.out.println("Run the app with -Drecorder.baseUrl=" + s.baseUrl());
        // the server's dispatcher thread is not a daemon: the process keeps running
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- what callers can read back ----

    /** Headers of the last request to path (names case-insensitive); empty when none came. */
    public synchronized Map<String, String> lastHeaders(String path) {
        Map<String, String> out = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Map<String, String> h = lastHeaders.get(path);
        if (h != null) {
            out.putAll(h);
        }
        return out;
    }

    /** One header of the last request to path, or null. */
    public String lastHeader(String path, String name) {
        return lastHeaders(path).get(name);
    }

    /** Body (UTF-8 text) of the last JSON request to path, or null. */
    public synchronized String lastBody(String path) {
        return lastBodies.get(path);
    }

    /** The last SMS code issued for mobile and not yet used, or null. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Whether token is a sign-in token this server issued. */
    public synchronized boolean tokenIssued(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Copies of the saved records, oldest first, each with its "id". */
    public synchronized List<JsonObject> records() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            out.add(r.deepCopy());
        }
        return out;
    }

    /** The bucket that /cos/get-tmp-sign hands out. */
    public String bucket() {
        return cos.bucket();
    }

    /** The stored bytes of a COS object, or null. */
    public byte[] object(String bucket, String key) {
        return cos.object(bucket, key);
    }

    /** The stored bytes of an uploaded file by its name under /files/ or its URL, or null. */
    private synchronized byte[] uploadedFile(String urlOrName) {
        Path p = files.get(urlOrName);
        if (p == null) {
            p = files.get(fileName(urlOrName));
        }
        try {
            return p == null ? null : Files.readAllBytes(p);
        } catch (IOException e) {
            return null;
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                    h.put(e.getKey(), String.join(", ", e.getValue()));
                }
                lastHeaders.put(path, h);
            }
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/cos-bucket/")) {
                cosBucket(ex, method, path.substring("/cos-bucket/".length()), body);
            } else if (path.startsWith("/files/")) {
                getFile(ex, method, path.substring("/files/".length()));
            } else if (!method.equals("POST")) {
                envelope(ex, 405, "请求方法不支持", null);
            } else if (path.equals("/platformwebapi/fileapi/uploadfile")) {
                upload(ex, body);
            } else {
                json(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, 500, "服务器内部错误", null);
        } finally {
            ex.close();
        }
    }

    private void json(HttpExchange ex, String path, byte[] raw) throws IOException {
        String text = new String(raw, StandardCharsets.UTF_8);
        synchronized (this) {
            lastBodies.put(path, text);
        }
        JsonObject body;
        try {
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                envelope(ex, 400, "请求格式错误", null);
                return;
            }
            body = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            envelope(ex, 400, "请求格式错误", null);
            return;
        }
        switch (path) {
            case "/dms/account/smscode":
                smsCode(ex, body);
                break;
            case "/dms/account/signin-smscode":
                signIn(ex, body);
                break;
            case "/apps/record/save":
                saveRecord(ex, body);
                break;
            case "/apps/lead/check-clue":
                checkClue(ex, body);
                break;
            case "/cos/get-tmp-sign":
                envelope(ex, 200, "ok", cos.issue(baseUrl()));
                break;
            case "/platformwebapi/ocr/vin":
                ocrVin(ex, body);
                break;
            default:
                envelope(ex, 404, "接口不存在", null);
        }
    }

    // ---- account ----

    private void smsCode(HttpExchange ex, JsonObject body) throws IOException {
        String mobile = string(body, "mobile");
        String type = string(body, "type");
        if (mobile == null || mobile.isEmpty()) {
            envelope(ex, 400, "手机号不能为空", null);
            return;
        }
        if (type != null && !type.equals("signin")) {
            envelope(ex, 400, "不支持的验证码类型", null);
            return;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (this) {
            codes.put(mobile, code);
        }
        // The code is printed to standard output instead of being sent as an SMS; tests can read
        // it there or through codeFor.
        System.out.println("SMS code for " + mobile + ": " + code);
        envelope(ex, 200, "ok", null);
    }

    private void signIn(HttpExchange ex, JsonObject body) throws IOException {
        String mobile = string(body, "mobile");
        String code = string(body, "smscode");
        if (mobile == null || mobile.isEmpty()) {
            envelope(ex, 400, "手机号不能为空", null);
            return;
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            String expected = codes.get(mobile);
            if (expected == null || code == null || !expected.equals(code.trim())) {
                envelope(ex, 400, "验证码错误", null);
                return;
            }
            codes.remove(mobile);
            boolean isNew = !uids.containsKey(mobile);
            if (isNew) {
                uids.put(mobile, 10000L + uids.size() + 1);
            }
            long uid = uids.get(mobile);
            // Tokens are kept with no expiry even though ttl reports 7200 seconds. The
            // refresh_token is not stored, and no handler in this server checks a token before
            // answering.
            String token = CosBucket.random(32);
            tokens.put(token, uid);
            data.addProperty("iid", ++signIns);
            data.addProperty("is_register", isNew ? 1 : 0);
            data.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            data.addProperty("refresh_token", CosBucket.random(32));
            data.addProperty("token", token);
            data.addProperty("ttl", 7200L);
            data.addProperty("uid", uid);
            data.addProperty("avatar", "");
        }
        envelope(ex, 200, "ok", data);
    }

    // ---- dms ----

    private void saveRecord(HttpExchange ex, JsonObject body) throws IOException {
        String mobile = string(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            envelope(ex, 400, "手机号不能为空", null);
            return;
        }
        JsonObject record = new JsonObject();
        long id;
        synchronized (this) {
            id = records.size() + 1;
            record.addProperty("id", id);
            for (String f : RECORD_FIELDS) {
                JsonElement v = body.get(f);
                record.add(f, v == null ? JsonNull.INSTANCE : v.deepCopy());
            }
            records.add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        envelope(ex, 200, "ok", data);
    }

    private void checkClue(HttpExchange ex, JsonObject body) throws IOException {
        String mobile = string(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            envelope(ex, 400, "手机号不能为空", null);
            return;
        }
        JsonObject latest = null;
        int count = 0;
        synchronized (this) {
            for (JsonObject r : records) {
                if (mobile.equals(string(r, "mobile"))) {
                    latest = r;
                    count++;
                }
            }
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"business_id", "business_type", "labour_id"}) {
            data.add(f, latest == null ? JsonNull.INSTANCE : latest.get(f).deepCopy());
        }
        data.addProperty("mobile", mobile);
        data.addProperty("recording", count);
        envelope(ex, 200, "ok", data);
    }

    // ---- upload and ocr ----

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (Multipart.boundary(contentType) == null) {
            envelope(ex, 400, "请求格式错误，需要 multipart/form-data", null);
            return;
        }
        Multipart.Part file = null;
        try {
            for (Multipart.Part p : Multipart.parse(body, contentType)) {
                if ("upfile".equals(p.name) && file == null) {
                    file = p;
                }
            }
        } catch (IllegalArgumentException e) {
            envelope(ex, 400, "请求格式错误", null);
            return;
        }
        if (file == null) {
            envelope(ex, 400, "缺少上传文件", null);
            return;
        }
        String original = file.filename == null ? "" : file.filename;
        original = original.substring(Math.max(original.lastIndexOf('/'), original.lastIndexOf('\\')) + 1)
                .replaceAll("[\\x00-\\x1f]", "");
        if (original.isEmpty() || original.equals(".") || original.equals("..")) {
            original = "upfile";
        }
        String name;
        synchronized (this) {
            name = (++fileIds) + "-" + original;
            Path target = dir.resolve("files").resolve(name);
            Files.write(target, file.data);
            files.put(name, target);
        }
        String url = baseUrl() + "/files/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        envelope(ex, 200, "ok", new com.google.gson.JsonPrimitive(url));
    }

    private void getFile(HttpExchange ex, String method, String name) throws IOException {
        if (!method.equals("GET")) {
            plain(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = uploadedFile(name);
        if (data == null) {
            plain(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        plain(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    private void ocrVin(HttpExchange ex, JsonObject body) throws IOException {
        String url = string(body, "imgurl");
        if (url == null || url.trim().isEmpty()) {
            envelope(ex, 400, "图片地址不能为空", null);
            return;
        }
        byte[] data = uploadedFile(url.trim());
        // Only an image uploaded to this server is read. Any other URL is not fetched and gives an
        // empty string as the VIN.
        envelope(ex, 200, "ok", new com.google.gson.JsonPrimitive(data == null ? "" : Vin.fromBytes(data)));
    }

    /** The stored name an upload URL (or a bare name) points at. */
    private static String fileName(String urlOrName) {
        if (urlOrName == null) {
            return "";
        }
        String path;
        try {
            path = new URI(urlOrName).getPath();
        } catch (Exception e) {
            path = urlOrName;
        }
        if (path == null) {
            return "";
        }
        int i = path.indexOf("/files/");
        return i >= 0 ? path.substring(i + "/files/".length()) : path;
    }

    // ---- cos bucket ----

    private void cosBucket(HttpExchange ex, String method, String rest, byte[] body) throws IOException {
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String key = slash < 0 ? "" : CosBucket.stripSlash(rest.substring(slash + 1));
        String xml = "application/xml";
        if (method.equals("PUT")) {
            CosBucket.PutResult r = cos.put(bucket, key,
                    ex.getRequestHeaders().getFirst("x-cos-security-token"),
                    ex.getRequestHeaders().getFirst("Authorization"), body);
            if (r.etag != null) {
                ex.getResponseHeaders().set("ETag", r.etag);
            }
            plain(ex, r.status, xml, r.body.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET")) {
            byte[] data = cos.object(bucket, key);
            if (data == null) {
                plain(ex, 404, xml, CosBucket.errorXml("NoSuchKey", "The specified key does not exist.",
                        "/" + bucket + "/" + key).getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("ETag", CosBucket.md5Hex(data));
            plain(ex, 200, "application/octet-stream", data);
        } else {
            plain(ex, 405, xml, CosBucket.errorXml("MethodNotAllowed", "The method is not allowed.",
                    "/" + bucket + "/" + key).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- plumbing ----

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static void envelope(HttpExchange ex, int state, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.addProperty("state", state);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        plain(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void plain(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }
}

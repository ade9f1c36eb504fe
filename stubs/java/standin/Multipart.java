// Stand-in helper for the upload API of StandInServer: parses a multipart/form-data body
// (boundary taken from the Content-Type) into its parts: name, file name, content type, bytes.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the first boundary line in a multipart/form-data body, then cuts out each part up to the
 * next CRLF-preceded boundary until the closing "--" is met. From each part's header lines it
 * keeps the Content-Disposition name and filename and the Content-Type, and the part's bytes are
 * kept exactly as sent.
 */
public final class Multipart {

    /** One part of the body. filename is null for a plain form field. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** The boundary named in a multipart Content-Type, or null when there is none. */
    public static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        String b = params(contentType).get("boundary");
        return b == null || b.isEmpty() ? null : b;
    }

    /** Parses the body; throws IllegalArgumentException when it is not well formed. */
    public static List<Part> parse(byte[] body, String contentType) {
        String boundary = boundary(contentType);
        if (boundary == null) {
            throw new IllegalArgumentException("no multipart boundary");
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("boundary not found");
        }
        pos += dash.length;
        List<Part> parts = new ArrayList<>();
        while (true) {
            if (startsWith(body, pos, "--")) {
                return parts; // closing delimiter
            }
            // rest of the delimiter line (transport padding, then CRLF)
            int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (lineEnd < 0) {
                throw new IllegalArgumentException("truncated multipart body");
            }
            int headStart = lineEnd + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int dataStart;
            String head;
            if (startsWith(body, headStart, "\r\n")) { // part without headers
                head = "";
                dataStart = headStart + 2;
            } else if (headEnd >= 0) {
                head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                dataStart = headEnd + 4;
            } else {
                throw new IllegalArgumentException("part headers not terminated");
            }
            int dataEnd = indexOf(body, delim, dataStart);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("part not terminated");
            }
            parts.add(part(head, java.util.Arrays.copyOfRange(body, dataStart, dataEnd)));
            pos = dataEnd + delim.length;
        }
    }

    private static Part part(String head, byte[] data) {
        String name = null;
        String filename = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                Map<String, String> p = params(value);
                name = p.get("name");
                filename = p.get("filename");
            } else if (key.equals("content-type")) {
                type = value;
            }
        }
        return new Part(name, filename, type, data);
    }

    /** The ;-separated key=value parameters of a header value (quoted values unquoted). */
    static Map<String, String> params(String header) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = header.indexOf(';');
        while (i >= 0 && i < header.length()) {
            i++;
            while (i < header.length() && header.charAt(i) == ' ') {
                i++;
            }
            int eq = header.indexOf('=', i);
            int semi = header.indexOf(';', i);
            if (eq < 0 || (semi >= 0 && semi < eq)) {
                i = semi;
                continue;
            }
            String key = header.substring(i, eq).trim().toLowerCase(Locale.ROOT);
            int v = eq + 1;
            StringBuilder value = new StringBuilder();
            if (v < header.length() && header.charAt(v) == '"') {
                v++;
                while (v < header.length() && header.charAt(v) != '"') {
                    if (header.charAt(v) == '\\' && v + 1 < header.length()) {
                        v++;
                    }
                    value.append(header.charAt(v));
                    v++;
                }
                i = header.indexOf(';', v);
            } else {
                int end = semi < 0 ? header.length() : semi;
                value.append(header.substring(v, end).trim());
                i = semi;
            }
            out.put(key, value.toString());
        }
        return out;
    }

    private static boolean startsWith(byte[] a, int from, String s) {
        if (from + s.length() > a.length) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (a[from + i] != (byte) s.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] a, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (a[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

// Stand-in for the Tencent QMSP SDK's hidden-string decoder (not served): by this project's rule
// it decodes nothing and returns "" for every input.
package util;

public class StringDecoder {
    public static final byte[] encodedParamError = {};

    public static String decode(byte[] data) {
        return "";
    }
}

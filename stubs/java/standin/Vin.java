// Stand-in for the OCR service's VIN recognition: derives a 17-character VIN from an image's
// bytes (SHA-256 mapped onto the VIN alphabet, with a valid check digit at position 9).
package standin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Vin {

    /** 0-9 and A-Z without I, O and Q. */
    public static final String ALPHABET = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";

    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    private Vin() {
    }

    public static String fromBytes(byte[] data) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] vin = new char[17];
        for (int i = 0; i < 17; i++) {
            vin[i] = ALPHABET.charAt((hash[i] & 0xff) % ALPHABET.length());
        }
        vin[8] = checkDigit(vin);
        return new String(vin);
    }

    /** ISO 3779 check digit over the 17 characters (position 9 has weight 0). */
    static char checkDigit(char[] vin) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += value(vin[i]) * WEIGHTS[i];
        }
        int r = sum % 11;
        return r == 10 ? 'X' : (char) ('0' + r);
    }

    private static int value(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        return "12345678 12345 7 923456789".charAt(c - 'A') - '0';
    }
}

package app.log

import java.security.MessageDigest

object HashUtil {
    /**
     * The MD5 of the text's UTF-8 bytes as 32 lowercase hex digits.
     */
    @JvmStatic
    fun encodeMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}

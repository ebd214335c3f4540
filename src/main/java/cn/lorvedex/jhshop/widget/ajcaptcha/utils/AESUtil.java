/*
 * Turns a string into a single-line Base64 encoding of its AES ciphertext, using a string key. The
 * public encode method handles empty input and failures, and the private encrypt method does the
 * cipher work.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String ALGORITHM = "AES";
    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";

    /**
     * Returns content unchanged when either content or key is null or empty. Returns an empty
     * string when encryption throws. With a valid key, a 5-byte content pads to one 16-byte block,
     * which becomes 24 Base64 characters.
     */
    public static String encode(String content, String key) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        if (key == null || key.isEmpty()) {
            return content;
        }
        try {
            // Base64.DEFAULT wraps long output with newlines, which are removed here so the result
            // is one line.
            String encoded = Base64.encodeToString(encrypt(key, content), Base64.DEFAULT);
            return encoded.contains("\n") ? encoded.replace("\n", "") : encoded;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] encrypt(String key, String content) throws Exception {
        // The key's bytes are taken in the platform default charset. AES accepts only 16, 24 or 32
        // key bytes; any other length makes init throw, and encode then returns "".
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }
}

/*
 * Stand-in for the outside jar that holds package Decoder, which no registry serves: only the
 * member Base64Util calls, handing on to java.util.Base64 (standard alphabet, with padding).
 */
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}

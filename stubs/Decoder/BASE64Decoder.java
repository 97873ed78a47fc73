/*
 * Stand-in for the outside jar that holds package Decoder, which no registry serves: only the
 * member Base64Util calls, handing on to java.util.Base64 (standard alphabet, with padding).
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    /** Text that is not Base64 is refused with an IOException. */
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}

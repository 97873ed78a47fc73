/*
 * Converts strings to and from Base64 over their UTF-8 bytes with BASE64Encoder and BASE64Decoder,
 * and builds Base64 file names from a prefix joined by an underscore to a timestamp or an id. Both
 * naming methods go through encodeBase64, so they share its empty-input rule.
 */
package unnamed;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

/**
 * Base64编解码工具类
 */
public class Base64Util {

    /**
     * Base64编码
     * @param source
     * @return
     */
    public static String encodeBase64(String source) {
        String encodeString=null;
        // An empty or null source gives an empty string, not null; null comes back only when the
        // UTF-8 bytes could not be obtained.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        byte[] sourceByte = null;
        try {
            sourceByte = source.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (null != sourceByte) {
            encodeString = new BASE64Encoder().encode(sourceByte);
        }

        return encodeString;
    }

    /**
     * Base64解码
     * @param target
     * @return
     */
    public static String decodeBase64(String target) {
        String decodeString=null;
        // Empty or null input gives an empty string; a decode or charset failure is printed and
        // leaves the result null.
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        if (null != target) {
            BASE64Decoder decoder = new BASE64Decoder();
            try {
                byte[] bytes = decoder.decodeBuffer(target);
                decodeString = new String(bytes, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decodeString;
    }

    /**
     * 根据时间戳编码生成文件名
     * @param fileFormat
     * @return
     */
    public static String encodeTimestampName(String fileFormat,String headString) {
        // Whole seconds, so two calls in the same second with the same prefix give the same name.
        // Example: prefix "img" at 1234 s encodes "img_1234", and then "_" and fileFormat are
        // appended outside the Base64 part.
        long nowtime = System.currentTimeMillis()/1000;
        String name = headString+"_"+nowtime;
        String encodeName = Base64Util.encodeBase64(name);
        encodeName = encodeName+"_"+ fileFormat;
        return encodeName;
    }

    /**
     * 根据id生成文件名
     * @param userId
     * @return
     */
    public static String encodeNameWithId(long userId, String headString) {
        String name = headString+"_"+userId;
        String encodeName = Base64Util.encodeBase64(name);
        return encodeName;
    }
}

package unnamed;

import android.text.TextUtils;

/**
 * 链接拼接
 */
public class UrlUtils {

    public static String joinUrl(String domain_url, String path) {

        String url = "";
        if (TextUtils.isEmpty(path)) {
            return url;
        }

        // A path starting with "http" or "www", in all lower or all upper case, is returned
        // unchanged without the domain.
        if (path.startsWith("http") || path.startsWith("HTTP") || path.startsWith("www") || path.startsWith("WWW")) {
            url = path;
        } else {
            // 不是以"/"开头的话，默认添加/，自动修正
            if (!path.startsWith("/"))
                url = domain_url + "/" + path;
            else
                url = domain_url + path;
        }

        return url;
    }

}

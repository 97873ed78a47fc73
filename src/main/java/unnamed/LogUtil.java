/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "nmghn";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}

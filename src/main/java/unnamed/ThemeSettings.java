/*
 * Gives other code read access to the host app's saved theme colour; it keeps no state of its own
 * and reads the preferences afresh on every call.
 */
package unnamed;

import android.content.Context;

/**
 * 主题设置
 */
public class ThemeSettings {

    /**
     * The theme colour the host app saved in preferences file "theme_settings" under key
     * "theme_color", such as "#1e88e5" or "1e88e5"; "" when none is saved, so that
     * ColorParser's fallback colour applies.
     */
    public static String getThemeColor(Context context) {
        return context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE)
                .getString("theme_color", "");
    }
}

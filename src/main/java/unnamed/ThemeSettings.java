package unnamed;

import android.content.Context;

/**
 * 主题设置
 */
public class ThemeSettings {

    /** The host app saves its theme colour under this preferences file and key. */
    public static final String PREFS_NAME = "theme_settings";
    public static final String KEY_THEME_COLOR = "theme_color";

    /**
     * The saved theme colour, such as "#1e88e5" or "1e88e5"; "" when none is saved, so that
     * ColorParser's fallback colour applies.
     */
    public static String getThemeColor(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_THEME_COLOR, "");
    }
}

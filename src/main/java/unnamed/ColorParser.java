/*
 * Turns color strings into ARGB ints through Color.parseColor, adding a leading # when there is
 * none, and puts in a fixed color when parsing fails.
 */
package unnamed;

import android.graphics.Color;

/**
 * 转换颜色
 *
 */
public class ColorParser {

    /**
     * 安全的解析颜色，异常时黑色
     *
     * @param color 待解析颜色值
     * @return
     */
    public static int parseColorSafe(String color) {

        // A null color throws NullPointerException here, before the try block. A string with #
        // anywhere, such as "ff#000", is passed on unchanged and fails parsing.
        if (!color.contains("#")) {
            // 如果颜色字符串里没有#号，增加之
            color = "#" + color;
        }

        int parseColor = Color.BLACK;

        try {
            parseColor = Color.parseColor(color);
        } catch (Exception e) {
            parseColor = Color.BLACK;
        }

        return parseColor;
    }

    /**
     * 解析颜色，带有默认值（避免主题颜色没有配置时，出现对话框等难以察觉的颜色问题）
     *
     * @param color 待解析颜色值
     * @return
     */
    public static int parseColorWithFallback(String color) {

        if (!color.contains("#")) {
            // 如果颜色字符串里没有#号，增加之
            color = "#" + color;
        }

        int parseColor = Color.RED;

        try {
            parseColor = Color.parseColor(color);
        } catch (Exception e) {

            // The fallback is blue when AppConfig.appName equals one specific value and red
            // otherwise, so a bad theme color shows as a conspicuous color instead of going
            // unnoticed.
            if (AppConfig.appName.equals("19cnapp")) {
                parseColor = Color.BLUE;
            } else {
                parseColor = Color.RED;
            }
        }

        return parseColor;
    }

}

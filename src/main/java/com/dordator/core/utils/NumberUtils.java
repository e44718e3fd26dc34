package com.dordator.core.utils;

/**
 * 宽松的数字转换：null、空串或无法解析时返回默认值（默认 0），不抛异常
 */
public class NumberUtils {

    private NumberUtils() {
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    /**
     * 小数截去小数部分，如 "12.8" 得 12
     */
    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            // Number values use intValue, so 3.9 gives 3, and a Long outside int range wraps
            // instead of falling back to the default.
            return ((Number) value).intValue();
        }
        String text = textOf(value);
        if (text == null) {
            return defaultValue;
        }
        try {
            // Integer parsing is tried first and double parsing only after it fails, so "12"
            // parses directly and "1e3" becomes 1000.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // A string outside int range, such as "3000000000", fails parseInt and is then
                // clamped to Integer.MAX_VALUE by the cast; "NaN" gives 0.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int toInteger(Object value) {
        return toInt(value, 0);
    }

    public static int parseInt(Object value) {
        return toInt(value, 0);
    }

    public static double toDouble(Object value) {
        return toDouble(value, 0);
    }

    public static double toDouble(Object value, double defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = textOf(value);
        if (text == null) {
            return defaultValue;
        }
        try {
            // Double.parseDouble also accepts forms such as "NaN", "Infinity" and a trailing "d";
            // these pass through instead of producing the default.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double parseDouble(Object value) {
        return toDouble(value, 0);
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value, 0);
    }

    public static float parseFloat(Object value) {
        return (float) toDouble(value, 0);
    }

    /**
     * 输入框中的数字（可带小数），空或非法为 0
     */
    public static double parseNumber(Object value) {
        return toDouble(value, 0);
    }

    /**
     * "true"（不分大小写）或非 0 的数字为 true，其余为 false
     */
    public static boolean toBoolean(Object value) {
        String text = textOf(value);
        if (text == null) {
            return false;
        }
        // For example, "TRUE" and "2" give true, while "0", "0.0" and "yes" give false. A Boolean
        // goes through its toString, so Boolean.TRUE gives true.
        return "true".equalsIgnoreCase(text) || toDouble(text, 0) != 0;
    }

    private static String textOf(Object value) {
        if (value == null) {
            return null;
        }
        String text = value.toString().trim();
        // Blank strings such as "  " become null, so every caller treats them like null and
        // returns its default.
        return text.length() == 0 ? null : text;
    }
}

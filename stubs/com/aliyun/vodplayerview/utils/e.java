// Stand-in for a helper of the Aliyun player view (not served by any registry), under the minified
// name the callers use: formats a play time for the control bar.
package com.aliyun.vodplayerview.utils;

import java.util.Locale;

public class e {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String a(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}

// Stand-in for the CC component library's CCResult (not served by any registry): the answer of a
// component call, a success flag with named data items or an error message.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {

    private final boolean success;
    private final String errorMessage;
    private final Map<String, Object> data = new HashMap<>();

    private CCResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(true, null);
    }

    public static CCResult success(String key, Object value) {
        CCResult result = new CCResult(true, null);
        result.data.put(key, value);
        return result;
    }

    public static CCResult error(String message) {
        return new CCResult(false, message);
    }

    public boolean isSuccess() {
        return success;
    }

    /** The data item sent under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    @Override
    public String toString() {
        return success ? "CCResult{success, data=" + data + "}" : "CCResult{error=" + errorMessage + "}";
    }
}

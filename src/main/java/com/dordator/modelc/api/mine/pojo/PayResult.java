/*
 * Parses the semicolon-separated pay result string into three fields and can rebuild a string in
 * the same key={value} form.
 */
package com.dordator.modelc.api.mine.pojo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 支付宝支付结果（resultStatus 9000 为成功）。
 * 由 PayTask.pay 返回的串解析，格式为 resultStatus={...};result={...};memo={...}
 */
public class PayResult implements Serializable {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult() {
    }

    public PayResult(String rawResult) {
        // An empty or null input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Each part is matched by prefix, and resultStatus is tested before result because
        // "resultStatus" also starts with "result". Swapping the order would store the status in
        // result.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /**
     * 取 key={value} 中的 value
     */
    private static String valueOf(String content, String key) {
        // Worked example: for valueOf("memo={ok}", "memo") the prefix "memo={" is found at 0 and
        // the last "}" is at 8, so substring(6, 8) returns "ok".
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // lastIndexOf keeps any braces inside the value, while a part with no closing brace after
        // the prefix yields null.
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public String toString() {
        // The fields print in a different order from the input, but parsing is by key, so non-null
        // fields read back the same. A null field prints as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

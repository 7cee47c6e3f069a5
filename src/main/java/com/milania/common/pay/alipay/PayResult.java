/*
 * Splits an Alipay payment's raw result string into its status, result and memo parts, each kept
 * in a field for the getters; a part that never appears leaves its field null, and a part that
 * appears but is not in key={value} form gives "".
 */
package com.milania.common.pay.alipay;

import android.text.TextUtils;

/**
 * The result string of an Alipay payment, "resultStatus={9000};result={...};memo={...}", split
 * into its three parts.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // With null or empty input, all three fields stay null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // "resultStatus" also starts with "result", so this test must come first; otherwise
            // the status part would be read as the result part and the status would stay null.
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
     * Strips the key={ prefix and the closing brace. For "memo={ok}", the prefix "memo={" is 6
     * characters, so substring(6, 8) gives "ok"; any other shape gives "".
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        return part.startsWith(prefix) && part.endsWith("}")
                ? part.substring(prefix.length(), part.length() - 1) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

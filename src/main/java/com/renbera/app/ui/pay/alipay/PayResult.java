/*
 * Splits the raw text on semicolons and keeps the value of each key it recognizes. Other parts are
 * ignored, and a null input leaves all three fields null.
 */
package com.renbera.app.ui.pay.alipay;

/**
 * 支付宝支付结果, parsed from "resultStatus={..};memo={..};result={..}".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null)
            return;
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because "resultStatus" also starts with
            // "result"; in the other order the status would be stored in result.
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    /**
     * The text between "key={" and the last "}".
     */
    private String getValue(String content, String key) {
        // For "memo={ok}" and the key "memo", the start is 4 + 2 = 6 and the last brace is at 8,
        // which gives "ok".
        return content.substring(key.length() + 2, content.lastIndexOf("}"));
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
}

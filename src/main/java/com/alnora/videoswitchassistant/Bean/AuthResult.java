/*
 * Turns the raw result map from Alipay authorization into a status and a result code, pulled out
 * of the result string.
 */
package com.alnora.videoswitchassistant.Bean;

import java.util.Map;

/**
 * 支付宝授权返回结果，result 形如 "success=true&result_code=200&auth_code=xxx"
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map, or a map with no result entry, leaves the missing fields null instead of
        // throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each &-separated pair is scanned. For success=true&result_code=200&auth_code=x the code
        // becomes 200, and if the key appears twice the last one wins.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = value.substring("result_code=".length());
                // With removeBrackets set, double quotes are stripped, so a quoted "200" becomes
                // 200.
                if (removeBrackets) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}

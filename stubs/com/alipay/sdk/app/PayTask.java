/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which no registry here serves.
 * Billing is an outside service: every payment answers unpaid ("6001", cancelled by the user).
 * Tests may change the answer through the package-private field below.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }
}

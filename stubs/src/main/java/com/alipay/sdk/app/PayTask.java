/* Stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing service that no registry serves: it takes no payment and answers every order as not paid (resultStatus "6001", cancelled). Only a test's own call to setPaidForTest(true) makes it answer paid ("9000"). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /**
     * Answers with the keys of an Alipay result: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "not paid");
        }
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: makes payV2 answer paid. Nothing in the app sets it.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}

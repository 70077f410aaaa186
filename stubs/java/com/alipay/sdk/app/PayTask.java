// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this app; Alipay is not rebuilt,
// so every payment answers "not paid" (6001, cancelled) in the SDK's raw form.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** The raw answer of pay(); no app code sets it, only tests may (to a signed 9000 answer). */
    static String answer = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return answer;
    }
}

// Stand-in for the UnionPay payment control (com.unionpay.UPPayAssistEx). Billing cannot be had here, so
// startPay never pays: it opens UPPayStandInActivity, which at once hands the caller's onActivityResult the
// "pay_result" = "cancel" answer the payment control gives when the user leaves without paying.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /**
     * Request code the result comes back under (the callers do not check it).
     */
    public static final int REQUEST_CODE = 10;

    /**
     * @param activity    the screen whose onActivityResult receives "pay_result"
     * @param spId        service provider id (unused)
     * @param sysProvider system provider (unused)
     * @param orderInfo   the transaction number (tn) from the backend
     * @param mode        "00" production, "01" test
     * @return 0 when the payment screen was started
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, UPPayStandInActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}

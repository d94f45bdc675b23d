// Stand-in for the UnionPay payment screen started by UPPayAssistEx.startPay: no payment is made; it
// returns at once with "pay_result" = "cancel" (unpaid), the answer the callers handle as a cancelled order.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        setResult(RESULT_CANCELED, data);
        finish();
    }
}

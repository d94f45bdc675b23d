/*
 * Lets the user enter two day values and an amount, prefilled from the launching intent's extras.
 * The forward button returns them as RESULT_OK under the same day1, day2 and money keys and then
 * finishes. The soft keyboard is hidden both on that finish and on destroy.
 */
package com.galnelio.assets.rent.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

public class ContractRemoveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.day1)
    EditText day1;
    @BindView(R.id.day2)
    EditText day2;
    @BindView(R.id.money)
    EditText money;

    private Bundle bundle;


    /**
     * Hides the soft keyboard using the decor view's window token. Any exception is printed and
     * swallowed, so a failure here does not stop the finish or destroy that follows.
     */
    private void close() {
        try {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the screen with no extras, so all three inputs start empty. The result set on finish
     * only reaches a caller that started the screen for a result, which this method does not do.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ContractRemoveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("完成");
        bundle = getIntent().getExtras();
        // show() starts this screen without extras
        if (bundle != null) {
            // A missing key yields null, which a TextView shows as empty text.
            day1.setText(bundle.getString("day1", null));
            day2.setText(bundle.getString("day2", null));
            money.setText(bundle.getString("money", null));
        }

    }

    /**
     * Reached through the binding's listener on button_forward. The id check keeps any other view
     * passed here from returning a result.
     */
    @OnClick(R.id.button_forward)
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.button_forward) {
            Bundle bundle = new Bundle();
            bundle.putString("day1", day1.getText().toString());
            bundle.putString("day2", day2.getText().toString());
            bundle.putString("money", money.getText().toString());
            // The extras are added to the launching intent and that same intent is returned. Any
            // extras it arrived with also go back to the caller, with these three keys
            // overwritten.
            this.setResult(RESULT_OK, getIntent().putExtras(bundle));
            close();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also hides the keyboard when the screen is left by back or torn down by the system,
        // where the forward path never ran.
        close();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.contractremove;
    }

    @Override
    public String setTitleBar() {
        return "合同解除";
    }
}

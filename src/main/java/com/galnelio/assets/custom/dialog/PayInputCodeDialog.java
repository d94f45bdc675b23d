/*
 * Shows a bottom-sheet keypad where the user types a six-digit code, then sends that code with the
 * order id as a payment request and reports the outcome to a listener. create() builds the view
 * and wires every key to onClick. onClick sends digit keys to addNumber, the delete key to
 * removeNumber, and the back image to dismissal. The characters list holds the typed digits in
 * order, and its size picks which of the six display boxes to fill or clear. On the sixth digit a
 * progress dialog appears and requestPay runs; its callbacks close the dialogs and call the
 * listener, so setOnClickListener must be called before the code is complete.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.personalcenter.rentPay.bean.PayResultBean;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayInputCodeDialog implements View.OnClickListener {
    private LinearLayout codeLayout;
    private Dialog customDialog;
    public Context context;
    private TextView cancel, payCardNum;
    private ImageView imgBackForWord;
    private TextView payForNum;
    private Button payForBtn;
    private TextView VerificationCode1, VerificationCode2, VerificationCode3, VerificationCode4, VerificationCode5, VerificationCode6;
    private TextView number0, number1, number2, number3, number4, number5, number6, number7, number8, number9, numberDelete;
    private CustomProgressDialog customProgressDialog = null;
    private PayInputCodeDialog.OnPayClickListener onClickListener;
    /**
     * Digits typed so far, in typing order. Its size, from 0 to 6, equals the number of the last
     * filled VerificationCode box and is kept in step with those six views.
     */
    private List<String> characters = new ArrayList<String>();
    /**
     * Sent as the orderId parameter of the payment request.
     */
    private String orderId;


    public PayInputCodeDialog(Context context, String orderId) {
        this.context = context;
        this.orderId = orderId;
    }



    /*
    * 添加数字
    * */
    private void addNumber(View onTouchView) {
        // Once six digits are held, further key presses are ignored until a digit is deleted.
        if (characters.size() < 6) {
            TextView textView = (TextView) onTouchView;
            characters.add(textView.getText().toString());
            // The list size after adding selects the box. For example, typing 4 then 7 leaves the
            // list at [4, 7] and writes 7 into VerificationCode2.
            switch (characters.size()) {
                case 1:
                    VerificationCode1.setText(textView.getText().toString());
                    break;
                case 2:
                    VerificationCode2.setText(textView.getText().toString());
                    break;
                case 3:
                    VerificationCode3.setText(textView.getText().toString());
                    break;
                case 4:
                    VerificationCode4.setText(textView.getText().toString());
                    break;
                case 5:
                    VerificationCode5.setText(textView.getText().toString());
                    break;
                case 6:
                    // Joins the six digits in typing order, so [1,2,3,4,5,6] becomes 123456, which
                    // is the paySms value sent.
                    String paySms="";
                    for (String s :
                            characters) {
                        paySms= paySms+s;
                    }
                    VerificationCode6.setText(textView.getText().toString());
                    // The progress dialog stays up until onAfter in requestPay dismisses it.
                    customProgressDialog = new CustomProgressDialog(context, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在确定支付结果，请稍后...");
                    customProgressDialog.show();
                    requestPay(paySms);
                    break;
            }
        }
    }

    /*
    * 删除数字
    * */
    private void removeNumber() {
        // The size before removal names the last filled box, so box n is cleared before list entry
        // n-1 is dropped. On an empty list nothing happens.
        if (characters.size() > 0) {
            switch (characters.size()) {
                case 1:
                    VerificationCode1.setText("");
                    break;
                case 2:
                    VerificationCode2.setText("");
                    break;
                case 3:
                    VerificationCode3.setText("");
                    break;
                case 4:
                    VerificationCode4.setText("");
                    break;
                case 5:
                    VerificationCode5.setText("");
                    break;
                case 6:
                    VerificationCode6.setText("");
                    break;
            }
            characters.remove(characters.size() - 1);
        }
    }

    private void requestPay(final String paySms) {
        Map<String,String > params=new HashMap<>();
        params.put("orderId",orderId);
        params.put("paySms",paySms);
        // Issues a request to Payment/UserPay with both parameters; the outcome arrives in the
        // callbacks below.
        OkhttpsHelper.get("Payment/UserPay", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast is shown, and the pay listener is not called.
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Closes the progress dialog first and then the keypad dialog. Each is checked
                // first because it may be absent or already closed.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Parses the JSON body into PayResultBean. On success the listener gets true, the
                // server message and the order id from the data part; otherwise it gets false, the
                // message and a null id.
                PayResultBean payResultBean = gson.fromJson(response, PayResultBean.class);
                if(payResultBean.isStatus()){
                    onClickListener.onPayClick(true,payResultBean.getMsg(),payResultBean.getData().getOrderId());
                }
                else onClickListener.onPayClick(false,payResultBean.getMsg(),null);
            }
        });
    }

    /**
     * Must run before any key press, since it assigns the box and key views that addNumber and
     * removeNumber write to.
     */
    public void create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.input_password, null);
        imgBackForWord= (ImageView) view.findViewById(R.id.imgBackForWord);
        imgBackForWord.setOnClickListener(this);
        customDialog.setContentView(view);
        VerificationCode1 = (TextView) view.findViewById(R.id.VerificationCode1);
        VerificationCode2 = (TextView) view.findViewById(R.id.VerificationCode2);
        VerificationCode3 = (TextView) view.findViewById(R.id.VerificationCode3);
        VerificationCode4 = (TextView) view.findViewById(R.id.VerificationCode4);
        VerificationCode5 = (TextView) view.findViewById(R.id.VerificationCode5);
        VerificationCode6=(TextView) view.findViewById(R.id.VerificationCode6);
        codeLayout = (LinearLayout) view.findViewById(R.id.code_layout);
        //输入密码
        number0=(TextView) view.findViewById(R.id.number0);
        number1=(TextView) view.findViewById(R.id.number1);
        number2=(TextView) view.findViewById(R.id.number2);
        number3=(TextView) view.findViewById(R.id.number3);
        number4=(TextView) view.findViewById(R.id.number4);
        number5=(TextView) view.findViewById(R.id.number5);
        number6=(TextView) view.findViewById(R.id.number6);
        number7=(TextView) view.findViewById(R.id.number7);
        number8=(TextView) view.findViewById(R.id.number8);
        number9=(TextView) view.findViewById(R.id.number9);

        number0.setOnClickListener(this);
        number1.setOnClickListener(this);
        number2.setOnClickListener(this);
        number3.setOnClickListener(this);
        number4.setOnClickListener(this);
        number5.setOnClickListener(this);
        number6.setOnClickListener(this);
        number7.setOnClickListener(this);
        number8.setOnClickListener(this);
        number9.setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.numberDelete)).setOnClickListener(this);

        // Docks the dialog to the bottom at full width, then sets its height to three fifths of
        // the display; for example, a 1920 px display gives 1152 px.
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        Display d = m.getDefaultDisplay();
        p.height = d.getHeight() * 3 / 5;
        dialogWindow.setAttributes(p);
        customDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the back image and the delete key counts as a digit key, and
        // its text is the digit added.
        switch (v.getId()) {
            case R.id.imgBackForWord:
                if (customDialog.isShowing())
                    customDialog.dismiss();
                break;
            case R.id.numberDelete:
                removeNumber();
                break;
            default:
                addNumber(v);
                break;

        }
    }

    /**
     * Receives the payment outcome: the success flag, the message to show and the resulting order
     * id, which is null on failure.
     */
    public interface OnPayClickListener {
        void onPayClick(boolean result,String showMsg,Long orderResultId);
    }

    public void setOnClickListener(PayInputCodeDialog.OnPayClickListener listener) {
        this.onClickListener = listener;
    }


}

/*
 * Shows a bottom-sheet payment confirmation with the amount, the payee name and account tail, and
 * the payer card, and lets the user switch card and then confirm. create() fills the views from
 * the PayCardListBean.Result passed in and shows the dialog. onClick closes the dialog, opens
 * ChooseBankCardDialog to pick a card, or on the pay button closes this dialog and hands the
 * current cardId and orderId to the listener. Picking a card replaces both cardId and the shown
 * card tail. The keypad's pay result is also forwarded to the same listener with this dialog's
 * cardId and orderId.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.personalcenter.rentPay.bean.PayCardListBean;

public class PaySubmitBtnDialog implements View.OnClickListener, PayInputCodeDialog.OnPayClickListener, ChooseBankCardDialog.OnItemClickListener {
    private TextView cancel, payCardNum;
    private ImageView imgBackForWord;
    private TextView payForNum;
    private Button payForBtn;
    private PaySubmitBtnDialog.OnClickListener onClickListener;
    private CustomProgressDialog customProgressDialog = null;
    private String payForNumString;
    /**
     * Holds the payee details and the payer card list; the positions reported by the card picker
     * index into getPayerCardList().
     */
    private PayCardListBean.Result result;
    public Activity context;
    private TextView bankAccount;
    private TextView payeeName;
    private Dialog customDialog;
    /**
     * Card id handed to the listener. It starts with the constructor value and is replaced when
     * another card is picked.
     */
    private String cardId;
    private String orderId;


    /**
     * With this constructor orderId stays null, so the listener receives a null order id.
     */
    public PaySubmitBtnDialog(Activity context, String payForNumString, PayCardListBean.Result result, String cardId) {
        this.context = context;
        this.payForNumString = payForNumString;
        this.result = result;
        this.cardId = cardId;
    }
    public PaySubmitBtnDialog(Activity context, String payForNumString, PayCardListBean.Result result, String cardId,String orderId) {
        this.context = context;
        this.payForNumString = payForNumString;
        this.result = result;
        this.cardId = cardId;
        this.orderId=orderId;
    }

    public void create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View linearLayout = inflater.inflate(R.layout.paydialog, null);
        payForNum = (TextView) linearLayout.findViewById(R.id.payForNum);
        payCardNum = (TextView) linearLayout.findViewById(R.id.payCardNum);
        payeeName = (TextView) linearLayout.findViewById(R.id.payeeName);
        bankAccount = (TextView) linearLayout.findViewById(R.id.bankAccount);
        payForBtn = (Button) linearLayout.findViewById(R.id.payForBtn);
        imgBackForWord = (ImageView) linearLayout.findViewById(R.id.imgBackForWord);
        payForNum.setText("￥" + payForNumString);
        payeeName.setText(result.getPayeeName());
        bankAccount.setText("银行卡尾号（" + result.getPayeeBankCardNo() + "）");
        // Shows the tail of the card whose isDefaultBePayer is 1. If several cards are flagged the
        // last one wins; if none is, the field keeps its layout text. cardId is not changed here.
        for (PayCardListBean.Card card : result.getPayerCardList()) {
            if (card.getIsDefaultBePayer() == 1) {
                payCardNum.setText("银行卡尾号（" + card.getBankCardNo() + "）");
            }
        }
        imgBackForWord.setOnClickListener(this);
        payCardNum.setOnClickListener(this);
        payForBtn.setOnClickListener(this);
        customDialog.setContentView(linearLayout);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Height is three fifths of the default display, the same rule as the keypad dialog.
        WindowManager m = context.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        Display d = m.getDefaultDisplay();
        p.height = d.getHeight() * 3 / 5;
        dialogWindow.setAttributes(p);
        customDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackForWord:
                if (customDialog.isShowing())
                    customDialog.dismiss();
                break;
            case R.id.payCardNum:
                // The picker receives the current cardId, and this object registers for the choice
                // after create() has shown the picker.
                ChooseBankCardDialog chooseBankCardDialog = new ChooseBankCardDialog(context, result.getPayerCardList(), cardId);
                chooseBankCardDialog.create();
                chooseBankCardDialog.setOnItemClickListener(this);
                break;
            case R.id.payForBtn:
                // Without a listener the pay button does nothing and the dialog stays open.
                if (onClickListener != null) {
                    customDialog.dismiss();
                    onClickListener.onClick(true, cardId,orderId);

                }
                break;
        }
    }

    @Override
    public void onPayClick(boolean result,String showMsg, Long orderResultId) {
        if (onClickListener != null) {
            onClickListener.onClick( result, cardId,orderId);
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    public interface OnClickListener {
        void onClick( boolean result,String cardId,String orderId);
    }

    public void setOnClickListener(PaySubmitBtnDialog.OnClickListener listener) {
        this.onClickListener = listener;
    }


    @Override
    public void onClick(View view, int position) {
        cardId=result.getPayerCardList().get(position).getCardId()+"";
        payCardNum.setText("银行卡尾号（" + result.getPayerCardList().get(position).getBankCardNo() + "）");
    }
}

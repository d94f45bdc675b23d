/*
 * Presents a bottom action sheet for one bank card, with buttons for setting it as default (two
 * kinds), unbinding and cancelling. It reports the chosen action as a numeric type along with the
 * card id. create() builds the dialog and shows it right away. onClick routes each button to the
 * registered OnItemClickListener, then dismisses. The listener is read at click time, so it can be
 * set before or after create().
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;

/**
 * Acts as the click listener for its own buttons, so every button it registers needs a matching
 * case in the switch in onClick.
 */
public class BankListDialog implements View.OnClickListener {
    public Context context;
    private Dialog customDialog;
    private Button buttonUnbind;
    private TextView cancel;
    private TextView setDefault_sk;
    private TextView setDefault_zf;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private String cardId;
    private ImageView default_zf;
    private ImageView default_sk;

    /**
     * cardId is passed back unchanged to the listener with every action except cancel.
     */
    public BankListDialog(Context context, RecyclerView recyclerView, String cardId, ImageView default_zf, ImageView default_sk) {
        this.context = context;
        this.default_sk = default_sk;
        this.default_zf = default_zf;
        this.recyclerView = recyclerView;
        this.cardId = cardId;
    }

    /**
     * Each call builds a new Dialog and overwrites customDialog, so onClick dismisses only the
     * most recent one.
     */
    public void create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.bank_dialog, null);
        // These views are cast to Button but stored as TextView, which works because Button
        // extends TextView.
        setDefault_zf = (Button) view.findViewById(R.id.setDefault_zf);
        setDefault_sk = (Button) view.findViewById(R.id.setDefault_sk);
        buttonUnbind = (Button) view.findViewById(R.id.button_unbind);
        cancel = (Button) view.findViewById(R.id.cancel);

        setDefault_zf.setOnClickListener(this);
        setDefault_sk.setOnClickListener(this);
        buttonUnbind.setOnClickListener(this);
        cancel.setOnClickListener(this);

        customDialog.setContentView(view);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(-1, -2); //宽度填满屏幕
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp); //将属性设置给窗体

        customDialog.show();//显示对话框
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener receives type codes: 1 for setDefault_zf, 2 for setDefault_sk and 3 for
            // unbind. Cancel sends nothing.
            case R.id.setDefault_zf:
                // A missing listener is tolerated, and the dialog still closes.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, 1, cardId);
                }
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
            case R.id.setDefault_sk:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, 2, cardId);
                }
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
            case R.id.button_unbind:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, 3, cardId);
                }
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
            case R.id.cancel:
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * type is 1, 2 or 3 as assigned in onClick, and cardId is the id given to the constructor.
         */
        void onClick(View view, int type, String cardId);
    }
}

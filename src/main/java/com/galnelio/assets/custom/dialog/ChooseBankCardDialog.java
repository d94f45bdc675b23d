/*
 * Shows a bottom sheet listing payment cards in a RecyclerView, with a row for adding a new card
 * and a back button. The list and cardId are handed to the adapter. create() builds the views,
 * wires the adapter back to this class, sizes the window and shows it. Tapping a row marks it with
 * its selection image, closes the sheet and reports the position to the registered
 * OnItemClickListener.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.personalcenter.rentPay.ChooseBankCardAdapter;
import com.galnelio.assets.personalcenter.rentPay.bean.PayCardListBean;

import java.util.List;

public class ChooseBankCardDialog implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {
    public Activity context;
    private ChooseBankCardAdapter chooseBankCardAdapter;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private String cardId;
    private Dialog customDialog;
    private List<PayCardListBean.Card> cardList;
    private TextView card;
    private ImageView imgBackForWord;

    public ChooseBankCardDialog(Activity context, List<PayCardListBean.Card> cardList, String cardId) {
        this.context = context;
        this.cardList = cardList;
        this.cardId = cardId;
    }

    /**
     * Each call creates a new Dialog and adapter and overwrites customDialog, so later clicks
     * dismiss only the newest sheet.
     */
    public void create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.choose_card_dialog, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        card = view.findViewById(R.id.card);
        card.setOnClickListener(this);
        imgBackForWord = view.findViewById(R.id.imgBackForWord);
        imgBackForWord.setOnClickListener(this);

        MyLayoutManager manager = new MyLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        chooseBankCardAdapter = new ChooseBankCardAdapter(context, cardList, cardId);
        // The adapter calls back into onItemClick below, which is how row taps reach the listener
        // registered on this dialog.
        chooseBankCardAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(chooseBankCardAdapter);
        customDialog.setContentView(view);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(-1, -2); //宽度填满屏幕
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 高度为屏幕高度的 3/5
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = m.getDefaultDisplay();
        // The height set here replaces the wrap-content height set above: a 1920-pixel-tall
        // display gives 1920 * 3 / 5 = 1152 pixels.
        lp.height = d.getHeight() * 3 / 5;

        dialogWindow.setAttributes(lp); //将属性设置给窗体

        customDialog.show();//显示对话框
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card:
                // Opens the add-card screen without closing this sheet, so the list stays as built
                // until create() runs again.
                AppHelper.showBankCardAddActivity(context);
                break;
            case R.id.imgBackForWord:
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears the selection image on each row view currently attached to the RecyclerView, then
        // shows it on the tapped row, so at most one attached row displays it.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ImageView selectImg = recyclerView.getChildAt(i).findViewById(R.id.selectImg);
            selectImg.setVisibility(View.GONE);
        }
        ImageView selectImg = view.findViewById(R.id.selectImg);
        selectImg.setVisibility(View.VISIBLE);

        // The sheet closes before the listener runs, and the position is forwarded exactly as the
        // adapter supplied it.
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }

        if (onItemClickListener != null) {
            onItemClickListener.onClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}

/*
 * Shows a loading dialog that the user cannot close, so the caller must dismiss it. It has a
 * spinner, an optional result image and a message line, all in one inflated layout. The
 * constructor keeps references to these views so that setMessage and setImgResource can change
 * them later, even while the dialog is showing.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnelio.assets.R;

/**
 * 加载中对话框：转圈和一行提示文字。setImgResource 把转圈换成一张结果图片（如支付成功/失败）。
 * 不能点外部或返回键关闭，由调用方 dismiss。
 */
public class CustomProgressDialog extends Dialog {

    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView messageView;

    public CustomProgressDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        // A null parent is enough because setContentView attaches the view to the dialog's window.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        progressBar = view.findViewById(R.id.loadingProgress);
        imageView = view.findViewById(R.id.loadingImg);
        messageView = view.findViewById(R.id.loadingMsg);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示文字，为空时隐藏文字行。显示中也可以随时更新。
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // Both null and "" hide the line with GONE, so it takes no space. The text is still set
        // first, so a later non-empty call shows it again.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 用图片代替转圈。
     */
    public void setImgResource(int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
        // Nothing in this class makes the spinner visible again, so once an image replaces it the
        // image stays.
        progressBar.setVisibility(View.GONE);
    }
}

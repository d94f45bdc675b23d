/*
 * Offers album, camera and cancel choices in a bottom-sheet dialog and routes the tap to a
 * listener. The single shared instance holds both the latest dialog and the listener, so a
 * listener set once stays attached across later create calls. Callers chain
 * getInstance().create(context).show(); show does nothing before the first create.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galnelio.assets.R;

/**
 * 底部弹出的图片来源选择：相册、拍照、取消。单例；create 每次新建对话框，
 * 监听在点击时才读取，所以在 show() 之后再 setOnOpenImageClickListener 也有效。
 */
public class OpenImageDialog implements View.OnClickListener {

    /**
     * Created lazily on the first getInstance call and then kept in this static field.
     */
    private static OpenImageDialog instance;
    private Dialog dialog;
    private OnOpenImageClickListener onOpenImageClickListener;

    public interface OnOpenImageClickListener {
        void openAlbum();

        void openCamera();
    }

    private OpenImageDialog() {
    }

    public static OpenImageDialog getInstance() {
        if (instance == null) {
            instance = new OpenImageDialog();
        }
        return instance;
    }

    public OpenImageDialog create(Context context) {
        // Each call replaces the previous dialog, so show and onClick always act on the most
        // recent one.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.open_image_dialog, null);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        // A tap outside the dialog cancels it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return this;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnOpenImageClickListener(OnOpenImageClickListener onOpenImageClickListener) {
        this.onOpenImageClickListener = onOpenImageClickListener;
    }

    @Override
    public void onClick(View v) {
        // Every button dismisses first. Cancel matches neither branch below, so it only closes the
        // dialog.
        dialog.dismiss();
        if (onOpenImageClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_album) {
            onOpenImageClickListener.openAlbum();
        } else if (id == R.id.tv_camera) {
            onOpenImageClickListener.openCamera();
        }
    }
}

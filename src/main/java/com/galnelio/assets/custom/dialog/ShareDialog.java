/*
 * Full-screen centred dialog that shows one image loaded with Glide and a share button whose click
 * goes to a listener the caller supplies. Callers chain setImagePath and setOnShareClickListener
 * and then call builder(), which inflates the layout and reads both values at that moment. Values
 * set after builder() are not applied.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnelio.assets.R;
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;

public class ShareDialog extends Dialog {

    private Context context;
    private View inflate;
    private ImageView img;
    /**
     * Passed as-is to Glide's load call.
     */
    private Object imgPath;
    private Button buttonShare;
    private OnDialogInterfaceClickListener shareClickListener;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }


    private void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        img = (ImageView) inflate.findViewById(R.id.img);
        buttonShare = (Button) inflate.findViewById(R.id.button_share);
        //load image
        Glide.with(context).load(imgPath).asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.icon_banner_default)
                .error(R.mipmap.icon_banner_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(img);

        // With no listener set, the button gets no click handler.
        if (shareClickListener != null) {
            buttonShare.setOnClickListener(v -> shareClickListener.onDialogClick(ShareDialog.this));
        }

        setContentView(inflate);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Must run after the setters, since initView reads imgPath and shareClickListener only once.
     */
    public ShareDialog builder() {
        initView();
        return this;
    }

    public ShareDialog setImagePath(Object path) {
        imgPath = path;
        return this;
    }


    public ShareDialog setOnShareClickListener(OnDialogInterfaceClickListener listener) {
        this.shareClickListener = listener;
        return this;
    }


}

/*
 * Renders a text label layout into an off-screen bitmap at its natural size.
 */
package com.galnelio.assets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnelio.assets.R;

/**
 * 把一个文字布局画成 Bitmap（地图标注用）
 */
public class XmlToBitmap {

    /**
     * 加载 layoutRes，在其中 id 为 marker_text 的 TextView 上放 text、以 bgRes 为背景，按内容大小画出
     */
    public static Bitmap getViewBitmap(Context context, String text, int layoutRes, int bgRes) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        TextView textView = view.findViewById(R.id.marker_text);
        textView.setText(text);
        textView.setBackgroundResource(bgRes);
        // UNSPECIFIED lets the view size itself to its text, and layout must follow before draw.
        // layoutRes must contain a TextView with id marker_text.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap rejects zero dimensions, so each side is at least 1px; ARGB_8888
        // keeps the transparency around the background.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

/*
 * Shows a list of strings as one-line menu rows: onCreateViewHolder inflates
 * R.layout.popupwindow_menu_item into the inner ViewHolder, and onBindViewHolder puts the string
 * at the bound position into its tv_menu text.
 */
package com.galnelio.assets.adapter.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

/**
 * 居中菜单对话框（PopWindowMenuDialog）的菜单项，每行一个文字。
 */
public class PopupwindowMenuAdapter extends BaseNoCountRecyclerViewAdapter<String> {

    public PopupwindowMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The base bind runs first; then position indexes mList directly, and the cast holds
        // because onCreateViewHolder only ever makes this ViewHolder.
        super.onBindViewHolder(holder, position);
        ((ViewHolder) holder).menuText.setText(mList.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popupwindow_menu_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        TextView menuText;

        public ViewHolder(View itemView) {
            super(itemView);
            menuText = itemView.findViewById(R.id.tv_menu);
        }
    }
}

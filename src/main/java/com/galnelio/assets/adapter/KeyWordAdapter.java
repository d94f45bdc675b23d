/*
 * Lists keyword strings, one row each from the key words button layout, with an optional
 * base-class header taking view type 1. onCreateViewHolder picks the header or a new row, the
 * ViewHolder looks up the text view only for rows, and onBindViewHolder writes the string at the
 * holder's real position into it.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KeyWordAdapter extends BaseRecyclerViewAdapter<String> {

    public KeyWordAdapter(Context mContext) {
        super(mContext);
        // A null list left by the base constructor becomes an empty one before setList, so binding
        // never indexes null.
        mList = (mList == null ? new ArrayList<>() : mList);
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        int realPosition = getRealPosition(holder);
        holder.keyWordText.setText(mList.get(realPosition));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params and leaves attaching to RecyclerView.
            view=LayoutInflater.from(mContext).inflate(R.layout.key_words_button, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder{
        TextView keyWordText;
        public ViewHolder(View itemView) {
            super(itemView);
            // The shared header view has no tv_key_words, so keyWordText is left null for it.
            if (itemView == getHeaderView()) {
                return;
            }
            keyWordText = itemView.findViewById(R.id.tv_key_words);
        }
    }
}

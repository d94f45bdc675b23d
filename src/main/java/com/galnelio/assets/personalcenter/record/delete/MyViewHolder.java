/*
 * Holds direct references to the views of one list row, looking up the title, picture, conditions,
 * payment amount, house source and renovation views once by id so that binding code can set them
 * without repeated searches.
 */
package com.galnelio.assets.personalcenter.record.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;

public class MyViewHolder extends RecyclerView.ViewHolder {

    public ImageView showPic;
    public TextView title;
    public TextView conditions;
    public TextView payforMoney;
    public TextView houseSource;
    public TextView renovation;
    public TextView delete;
    public LinearLayout layout;

    /**
     * Each lookup searches the inflated row, so the row layout must contain every listed id or the
     * matching field stays null.
     */
    public MyViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
        showPic = (ImageView) view.findViewById(R.id.showPic);
        conditions = (TextView) view.findViewById(R.id.conditions);
        payforMoney = (TextView) view.findViewById(R.id.payforMoney);
        houseSource = (TextView) view.findViewById(R.id.houseSource);
        renovation = (TextView) view.findViewById(R.id.renovation);
    }


}

/*
 * Lists the user's bank cards, one bank_list row per BankListBean.Rows item, with an optional
 * header view under view type 1. onCreateViewHolder reuses the header view for that type and
 * inflates a row layout otherwise. The ViewHolder skips its lookups when it is given the header.
 * onBindViewHolder leaves the header alone and fills each row with the card number, the bank name
 * and two default markers.
 */
package com.galnelio.assets.personalcenter.bankCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.bankCard.bean.BankListBean;

import java.util.List;

public class BankListAdapter extends BaseRecyclerViewAdapter<BankListBean.Rows> {

    private Integer[] bankColor;
    private Integer[] bankString;
    private Integer[] bankImg;

    /**
     * A null list leaves the base class's list as it starts; a non-null one is installed through
     * setList.
     */
    public BankListAdapter(Context context, List<BankListBean.Rows> list, Integer[] bankColor, Integer[] bankString, Integer[] img) {
        super(context);
        if (list != null) {
            setList(list);
        }
        this.bankColor = bankColor;
        this.bankString = bankString;
        this.bankImg = img;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);

        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        } else {
            // getRealPosition maps the holder to its index in mList, which is the index the
            // lookups and the tag below need.
            position = getRealPosition(holder);
        }
        ViewHolder holder2 = (ViewHolder) holder;
        // The tag stores the mList index, not the adapter position.
        holder2.itemView.setTag(position);
        // Only the value 1 shows a marker; any other number hides it. The Integer is unboxed for
        // the comparison, so a row whose flag is null would throw here.
        if(mList.get(position).getIsDefaultBePayer()==1){
            holder2.default_zf.setVisibility(View.VISIBLE);
        }else{
            holder2.default_zf.setVisibility(View.GONE);
        }
        if(mList.get(position).getIsDefaultBePayee()==1){
            holder2.default_sk.setVisibility(View.VISIBLE);
        }else{
            holder2.default_sk.setVisibility(View.GONE);
        }
        holder2.lastNum.setText(mList.get(position).getBankCardNo());
        holder2.bankName.setText(mList.get(position).getBankName());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
        // With no header view set, even view type 1 gets an ordinary row inflated, and
        // onBindViewHolder still leaves it unfilled.
        if (viewType == 1 && getHeaderView() != null) {
            mView = getHeaderView();
        } else {
            mView = LayoutInflater.from(mContext).inflate(R.layout.bank_list, parent, false);
        }
        return new ViewHolder(mView);
    }


    class ViewHolder extends BaseViewHolder {
        private RelativeLayout relativeLayout;
        private TextView cardType;
        private TextView bankName;
        private TextView lastNum;
        private ImageView default_sk;
        private ImageView default_zf;
        private ImageView bankImg;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header's holder keeps all its fields null, and onBindViewHolder returns before
            // reading them for type 1.
            if (itemView == getHeaderView()) {
                return;
            }
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            cardType = itemView.findViewById(R.id.cardType);
            bankName = itemView.findViewById(R.id.bankName);
            lastNum = itemView.findViewById(R.id.lastNum);
            default_sk = itemView.findViewById(R.id.default_sk);
            default_zf = itemView.findViewById(R.id.default_zf);
            bankImg = itemView.findViewById(R.id.bankImg);
        }


    }
}

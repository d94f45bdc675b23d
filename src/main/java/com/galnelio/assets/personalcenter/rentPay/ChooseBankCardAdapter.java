/*
 * Lists the user's bank cards and marks the one whose id matches a given card id with a selection
 * image. The constructor stores the list and the selected id, onCreateViewHolder builds either the
 * header view or an inflated card row, and onBindViewHolder fills each non-header row with the
 * card's last digits and id. The header is told apart by view type 1 and by identity with the
 * adapter's header view.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.rentPay.bean.PayCardListBean;

import java.util.List;

public class ChooseBankCardAdapter extends BaseRecyclerViewAdapter<PayCardListBean.Card> {
    /**
     * Id of the card to mark as chosen, kept as text and compared against each card's id.
     */
    private String cardId;


    public ChooseBankCardAdapter(Context context, List<PayCardListBean.Card> mList, String cardId) {
        super(context);
        // A null list is skipped, so the base adapter keeps whatever list it already had.
        if (mList != null) {
            this.setList(mList);
        }
        this.cardId = cardId;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }

        getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.itemView.setTag(position);
        if (position == 0) {
            holder.selectImg.setVisibility(View.VISIBLE);
        }
        // The card id is turned into text by appending an empty string, so a numeric id 12 becomes
        // "12" and matches a cardId of "12".
        if ((mList.get(position).getCardId() + "").equals(cardId)) {
            holder.selectImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectImg.setVisibility(View.GONE);
        }
        holder.card.setText("银行卡尾号（" + mList.get(position).getBankCardNo() + "）");
        // Tagging the text view with the card id lets a click handler read which card the row
        // shows.
        holder.card.setTag(mList.get(position).getCardId());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout;
        // Type 1 reuses the single header view only when one is set; otherwise a card row is
        // inflated even for type 1.
        if (viewType == 1 && getHeaderView() != null) {
            layout = getHeaderView();
        } else {
            layout = LayoutInflater.from(mContext).inflate(R.layout.choose_bank_card_item, parent, false);
        }
        ChooseBankCardAdapter.ViewHolder holder = new ChooseBankCardAdapter.ViewHolder(layout);
        return holder;
    }


    class ViewHolder extends BaseViewHolder {

        private ImageView selectImg;
        private TextView card;

        public ViewHolder(View itemView) {
            super(itemView);

            // The header view has no card or selection image, so the lookups are skipped for it.
            if (itemView == getHeaderView()) {
                return;
            }
            card = itemView.findViewById(R.id.card);
            selectImg = itemView.findViewById(R.id.selectImg);
        }
    }
}

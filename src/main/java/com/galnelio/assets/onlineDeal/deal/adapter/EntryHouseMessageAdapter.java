/*
 * Keeps an editable list of property holders for an online contract, with one DTO per row, and
 * writes each row's typed name, card type and card number back into that DTO as the user types.
 * Row 0 is the owner: it also shows and records a phone number, and it locks fields whose value
 * matches what setList received. Later rows are co-owners. The row count lives in count rather
 * than coming from the list, so addCount grows both together. Each bind detaches the holder's
 * previous watchers before any text is set, then attaches fresh ones tied to the row's position.
 */
package com.galnelio.assets.onlineDeal.deal.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.enumbean.CardTypeEnum;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EntryHouseMessageAdapter extends BaseNoCountRecyclerViewAdapter<OnlineContractBean.PublicDto> {
    /**
     * Number of rows reported to the RecyclerView. It starts at 1 to match the single blank DTO
     * the constructor adds.
     */
    private int count=1;
    /**
     * Options handed to the card-type picker dialog, filled from CardTypeEnum in the constructor.
     */
    private List<RentParamsBean.Detail> cardTypes=new ArrayList<>();
    public EntryHouseMessageAdapter(Context mContext){
        super(mContext);
        // Reuses any list the base constructor already created, else a new one, and seeds it with
        // one blank holder so row 0 has a DTO to write into before any data is supplied.
        List<OnlineContractBean.PublicDto>list=this.mList;
        if(list==null){
            list=new ArrayList<>();
        }
        mList=list;
        mList.add(new OnlineContractBean().new PublicDto());
        setList(mList);
        cardTypes= CardTypeEnum.toCardList();

    }

    // The owner's name and card number as the list was handed in. Only these are locked; what
    // the user types into an empty field stays editable when the row is bound again.
    private String givenName,givenCardNo;

    /**
     * Records the first entry's name and card number as the lockable values. An empty list clears
     * both, so nothing is locked.
     */
    @Override
    public void setList(List<OnlineContractBean.PublicDto> list) {
        super.setList(list);
        givenName=list.isEmpty()?null:list.get(0).getPublicName();
        givenCardNo=list.isEmpty()?null:list.get(0).getPublicCardNo();
    }

    /**
     * An empty message leaves the field's text and enabled state untouched. Otherwise the field is
     * filled, and disabled only when the message equals the given value ignoring case. For
     * example, with given "A1X", message "a1x" locks the field while "A1Y" stays editable.
     */
    private void setEditTextMessage(EditText et,String message,String given){
        if(StringUtil.isEmpty(message))
            return;
        et.setText(message);
        et.setEnabled(!message.equalsIgnoreCase(given));
    }

    /**
     * Appends a blank co-owner and announces it at index count-1, so with one row present the new
     * row is inserted at index 1.
     */
    public void addCount(){
        count++;
        mList.add(new OnlineContractBean().new PublicDto());
        notifyItemInserted(count-1);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) return;
        // The watchers below capture this pos, so they write into the DTO of the row as it stood
        // at bind time.
        final int pos=getRealPosition(viewHolder);
        final ViewHolder holder= (ViewHolder) viewHolder;
        // A recycled holder still carries the watchers of the row it last showed. Removing them
        // first keeps the setText calls below from writing this row's values into that other row's
        // DTO.
        holder.etPropertyOwner.removeTextChangedListener(holder.ownerWatcher);
        holder.tvCardType.removeTextChangedListener(holder.cardTypeWatcher);
        holder.etCertificateNo.removeTextChangedListener(holder.cardNoWatcher);
        // A row with no card type defaults to CardType.身份证, which is shown and stored at once so
        // the DTO is not left without a type. The pos bound guards against a row that is counted
        // but missing from mList.
        if(pos<mList.size()&&StringUtil.isEmpty(mList.get(pos).getPublicCardType())) {
            holder.tvCardType.setText(CardTypeEnum.CardType.身份证.toString());
            OnlineContractBean.PublicDto dto = mList.get(pos);
            dto.setPublicCardType(CardTypeEnum.CardType.身份证.toString());
            mList.set(pos, dto);
        }else if(pos<mList.size()){
            holder.tvCardType.setText(mList.get(pos).getPublicCardType());
        }

        holder.etPropertyOwner.addTextChangedListener(holder.ownerWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(pos>=mList.size())
                    return;
                OnlineContractBean.PublicDto dto=mList.get(pos);
                dto.setPublicName(s==null?null:s.toString());
                mList.set(pos,dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.tvCardType.addTextChangedListener(holder.cardTypeWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(pos>=mList.size())
                    return;
                OnlineContractBean.PublicDto dto=mList.get(pos);
                dto.setPublicCardType(s==null?null:s.toString());
                mList.set(pos,dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.etCertificateNo.addTextChangedListener(holder.cardNoWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(pos>=mList.size())
                    return;
                OnlineContractBean.PublicDto dto=mList.get(pos);
                // The stored card number is upper-cased while the field keeps what was typed. The
                // focus listener below turns every lowercase x into X in the field once it loses
                // focus, which fires this watcher again.
                dto.setPublicCardNo(s==null?null:s.toString().toUpperCase());
                mList.set(pos,dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.etCertificateNo.setOnFocusChangeListener((v,hasFocus)->{
            if(hasFocus)
                return;
            if(StringUtil.isNotEmpty(holder.etCertificateNo.getText().toString())){
                holder.etCertificateNo.setText(holder.etCertificateNo.getText().toString().replace("x","X"));
            }
        });

        // Only row 0 holds the owner. It shows the phone row, prefilled with the logged-in user's
        // phone, or empty when no user is known.
        if(pos==0){
            holder.tvPropertyTip.setText("产权人");
            holder.tvCardTip.setText("证件号码");
            holder.llTel.setVisibility(View.VISIBLE);
            holder.etTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    OnlineContractBean.PublicDto dto = mList.get(pos);
                    dto.setPublicPhone(s == null ? null : s.toString());
                    mList.set(pos, dto);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Setting the text after the watcher is attached also copies the prefilled phone into
            // the DTO.
            holder.etTel.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getTelphone());
            // With data, each field is filled and locked only if it matches the handed-in value.
            // With an empty list, both fields stay editable.
            if(mList!=null&&mList.size()>0) {
                setEditTextMessage(holder.etPropertyOwner,mList.get(pos).getPublicName(),givenName);
                setEditTextMessage(holder.etCertificateNo,mList.get(pos).getPublicCardNo(),givenCardNo);
            }else{
                holder.etPropertyOwner.setEnabled(true);
                holder.etCertificateNo.setEnabled(true);
            }
        }else{
            // Co-owner rows hide the phone and are re-enabled here, because a recycled holder may
            // arrive disabled from row 0.
            holder.llTel.setVisibility(View.GONE);
            holder.etPropertyOwner.setEnabled(true);
            holder.etCertificateNo.setEnabled(true);
            holder.tvPropertyTip.setText("共有人");
            holder.tvCardTip.setText("共有人证件号码");
        }
        // The dialog is given tvCardType itself, so any text it puts there reaches the DTO through
        // cardTypeWatcher.
        holder.tvCardType.setOnClickListener((v)->{
            new SingleSelectedDialog(mContext,cardTypes,holder.tvCardType).create().show();
        });
    }


    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 1 becomes the header view only when one exists; otherwise it falls back to the
        // ordinary row layout.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.entry_house_message_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_property_tip)
        TextView tvPropertyTip;
        @BindView(R.id.et_property_owner)
        EditText etPropertyOwner;
        @BindView(R.id.tv_card_tip)
        TextView tvCardTip;
        @BindView(R.id.et_certificate_no)
        EditText etCertificateNo;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.et_tel)
        EditText etTel;
        @BindView(R.id.ll_tel)
        LinearLayout llTel;
        /**
         * The last watchers attached by onBindViewHolder, kept so the next bind can detach them.
         */
        TextWatcher ownerWatcher;
        TextWatcher cardTypeWatcher;
        TextWatcher cardNoWatcher;
        public ViewHolder(View itemView){
            super(itemView);
            // The header view lacks the row's ids, so binding is skipped and the view fields stay
            // null for it.
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Drives a RecyclerView form in which each row edits one buyer entry (a HolderDto) held in mList.
 * The list starts with one owner-type entry, and count decides how many rows are shown. addCount
 * appends a co-owner entry only when count outgrows mList, while deleteCount shrinks the display
 * back to one row. onBindViewHolder copies an entry's fields into the row's views, then attaches
 * text watchers that write each edit back to that entry. Click handlers open SingleSelectedDialog
 * pickers for card type, share type and registration. Each holder records its watchers so the next
 * bind can detach them before the views are reused.
 */
package com.galnelio.assets.onlineDeal.deal.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.enumbean.CardTypeEnum;
import com.galnelio.assets.enumbean.PublicTypeEnum;
import com.galnelio.assets.enumbean.StylesEnum;
import com.galnelio.assets.onlineDeal.deal.activity.EntryBuyerMessageActivity;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe :买方信息录入
 */
public class EntryBuyerMessageAdapter extends BaseNoCountRecyclerViewAdapter<OnlineContractBean.HolderDto> {

    /**
     * Choices for the registration picker. While this is null, tapping the field shows a toast and
     * asks the hosting activity to load them through getParams_2 instead of opening a dialog.
     */
    private List<RentParamsBean.Detail> registrations;

    public void setRegistrations(List<RentParamsBean.Detail> registrations) {
        this.registrations = registrations;
    }

    /**
     * 限制显示消息数量
     */
    private int count = 1;

    /**
     * 增加显示的消息条数
     */
    public void addCount() {
        // The number of rows shown grows by one. A new entry with holder type 共有人 is appended only
        // when the new count exceeds mList.size(), so entries kept from earlier rows are reused.
        // Example: count 1 with one entry becomes count 2, an entry is appended, and row 1 is
        // inserted.
        count++;
        if (count > mList.size()) {
            OnlineContractBean.HolderDto dto = new OnlineContractBean().new HolderDto();
            dto.setHolderType(StylesEnum.Styles.共有人.toString());
            mList.add(dto);
        }
        notifyItemInserted(count - 1);
    }

    /**
     * 删除多余条目，只保留一条
     */
    public void deleteCount() {
        // Walks from the last row down to row 1, decrementing count and notifying removal of the
        // last index each time. With count 3, it removes index 2 and then index 1. mList keeps
        // those entries, so a later addCount shows the earlier data again.
        for (int i = count; i > 1; i--) {
            count--;
            notifyItemRemoved(i - 1);

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from count, not from mList.size(), so entries beyond count stay
        // hidden.
        return count;
    }

    /**
     * Options for the card-type and share-type pickers, filled from the enums in the constructor.
     */
    private List<RentParamsBean.Detail> cardTypes = new ArrayList<>();
    private List<RentParamsBean.Detail> publicTypes = new ArrayList<>();
    /**
     * Notified with the row position and the chosen value after a share-type selection.
     */
    private OnPublicTypeClickListener onPublicTypeClickListener;

    public void setOnPublicTypeClickListener(OnPublicTypeClickListener onPublicTypeClickListener) {
        this.onPublicTypeClickListener = onPublicTypeClickListener;
    }

    public EntryBuyerMessageAdapter(Context mContext) {
        super(mContext);
        // Creates the list if the base constructor left it null. It then seeds the list with the
        // 产权人 entry that row 0 binds to, so the first row is backed by data from the start.
        mList = mList == null ? new ArrayList<OnlineContractBean.HolderDto>() : mList;
        OnlineContractBean.HolderDto dto = new OnlineContractBean().new HolderDto();
        dto.setHolderType(StylesEnum.Styles.产权人.toString());
        mList.add(dto);
        setList(mList);
        cardTypes = CardTypeEnum.toCardList();
        publicTypes = PublicTypeEnum.toList();
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // Header rows (view type 1) have no bound fields, because ViewHolder skips binding for the
        // header view, so nothing below applies to them.
        if (getItemViewType(position) == 1) {
            return;
        }
        // pos is the mList index that every watcher and listener below captures for this bind.
        final int pos = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The tip text appears only on the first entry's row.
        if (pos == 0) {
            holder.tvTips.setVisibility(View.VISIBLE);
        } else {
            holder.tvTips.setVisibility(View.GONE);
        }

        // A recycled holder still carries the watchers of the entry it showed before. Detaching
        // them first stops the setText calls below from writing this entry's values into that
        // earlier entry, and stops watchers from piling up across binds.
        for (int i = 0; i < holder.watchers.size(); i++) {
            holder.watchedViews.get(i).removeTextChangedListener(holder.watchers.get(i));
        }
        holder.watchedViews.clear();
        holder.watchers.clear();
        if (pos < mList.size()) {
            OnlineContractBean.HolderDto bound = mList.get(pos);
            holder.etBuyer.setText(bound.getHolderName());
            holder.etTel.setText(bound.getHolderPhone());
            holder.etCertificateNo.setText(bound.getHolderCardNo());
            holder.etPublicNum.setText(bound.getShare());
            holder.tvPublicType.setText(bound.getShareType());
            holder.tvCardType.setText(bound.getHolderCardType());
            holder.tvRegistration.setText(bound.getRegist());
            // The share-count row is shown only for the 按份共有 share type, matching what the
            // share-type watcher does on later changes.
            holder.llPublicNum.setVisibility(PublicTypeEnum.PublicType.按份共有.toString().equals(bound.getShareType())
                    ? View.VISIBLE : View.GONE);
        }

        // A blank card type defaults to 身份证. No watcher is attached yet, so the entry is also
        // updated directly here.
        if (StringUtil.isEmpty(holder.tvCardType.getText().toString()) && pos < mList.size()) {
            holder.tvCardType.setText(CardTypeEnum.CardType.身份证.toString());
            OnlineContractBean.HolderDto dto = mList.get(pos);
            dto.setHolderCardType(CardTypeEnum.CardType.身份证.toString());
            mList.set(pos, dto);
        }

        // Each watcher updates one field of the entry at pos in onTextChanged. The guard skips the
        // write when pos has no entry in mList.
        watch(holder, holder.etBuyer, new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setHolderName(s == null ? null : s.toString());
                mList.set(pos, dto);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        watch(holder, holder.etTel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setHolderPhone(s == null ? null : s.toString());
                mList.set(pos, dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        watch(holder, holder.etCertificateNo, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                // The certificate number is stored upper-cased, so a typed 'x' is kept as 'X' in
                // the entry even before the focus handler rewrites the text.
                dto.setHolderCardNo(s == null ? null : s.toString().toUpperCase());
                mList.set(pos, dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        watch(holder, holder.etPublicNum, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setShare(s == null ? null : s.toString());
                mList.set(pos, dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        watch(holder, holder.tvPublicType, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setShareType(s == null ? null : s.toString());
                // Any share type other than 按份共有 clears the stored share and hides its row.
                // Switching away from that type therefore drops the previously entered amount.
                if (s != null && s.toString().equals(PublicTypeEnum.PublicType.按份共有.toString())) {
                    holder.llPublicNum.setVisibility(View.VISIBLE);
                } else {
                    dto.setShare(null);
                    holder.llPublicNum.setVisibility(View.GONE);
                }
                mList.set(pos, dto);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        watch(holder, holder.tvCardType, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setHolderCardType(s == null ? null : s.toString());
                mList.set(pos, dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        watch(holder, holder.tvRegistration, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pos >= mList.size()) {
                    return;
                }
                OnlineContractBean.HolderDto dto = mList.get(pos);
                dto.setRegist(s == null ? null : s.toString());
                mList.set(pos, dto);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the field loses focus, a non-empty certificate number has each lowercase x replaced
        // by X in the view. That setText fires the watcher above, which stores the same
        // upper-cased value.
        holder.etCertificateNo.setOnFocusChangeListener((view, b) -> {
            if (b || StringUtil.isEmpty(holder.etCertificateNo.getText().toString())) {
                return;
            }
            holder.etCertificateNo.setText(holder.etCertificateNo.getText().toString().replace("x", "X"));
        });
        //只允许输入数字、小数点和%
        holder.etPublicNum.setKeyListener(DigitsKeyListener.getInstance("0123456789.%"));
        // The picker is given tvCardType as its target view. The entry's card type is updated by
        // the tvCardType watcher whenever that view's text changes.
        holder.tvCardType.setOnClickListener(view -> {
            new SingleSelectedDialog(mContext, cardTypes, holder.tvCardType)
                    .create()
                    .show();
        });
        holder.tvPublicType.setOnClickListener(view -> {
            SingleSelectedDialog dialog = new SingleSelectedDialog(mContext, publicTypes, holder.tvPublicType);
            dialog.create().show();
            // The callback is registered after show. It forwards the chosen string with this row's
            // pos to onPublicTypeClickListener, if one is set.
            dialog.setCallBackListener((callBackString, tag) -> {
                if (onPublicTypeClickListener != null) {
                    onPublicTypeClickListener.onPublicTypeClick(holder.tvPublicType, pos, callBackString);
                }
            });
        });
        holder.tvRegistration.setOnClickListener(view -> {
            // With no registrations yet, the row shows a retry toast and calls getParams_2 on
            // mContext cast to EntryBuyerMessageActivity. Any exception there, such as a failed
            // cast, is caught and printed.
            if (null == registrations) {
                try {
                    ToastUtils.showShort(mContext, "参数为空，点击重试");
                    ((EntryBuyerMessageActivity) mContext).getParams_2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                new SingleSelectedDialog(mContext, this.registrations, holder.tvRegistration)
                        .create()
                        .show();
        });


    }

    /**
     * Registers the watcher on the view and records both in the holder's parallel lists. Index i
     * in watchedViews then matches index i in watchers when the next bind detaches them.
     */
    private void watch(ViewHolder holder, TextView view, TextWatcher watcher) {
        holder.watchedViews.add(view);
        holder.watchers.add(watcher);
        view.addTextChangedListener(watcher);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 with a header set reuses the header view. Every other case inflates a fresh
        // item row.
        View view = (viewType == 1 && getHeaderView() != null) ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.entry_buyer_message_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.et_buyer)
        EditText etBuyer;
        @BindView(R.id.et_certificate_no)
        EditText etCertificateNo;
        @BindView(R.id.et_tel)
        EditText etTel;
        @BindView(R.id.tv_registration)
        TextView tvRegistration;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_public_type)
        TextView tvPublicType;
        @BindView(R.id.et_public_num)
        EditText etPublicNum;
        @BindView(R.id.ll_public_num)
        LinearLayout llPublicNum;
        /**
         * Parallel lists of the views and watchers attached during the last bind, emptied at the
         * start of each new bind.
         */
        final List<TextView> watchedViews = new ArrayList<>();
        final List<TextWatcher> watchers = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks the item layout's views, so binding is skipped and the
            // annotated fields stay null.
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list to react to a row's share-type choice. The view
     * argument is that row's share-type field.
     */
    public interface OnPublicTypeClickListener {
        void onPublicTypeClick(View view, int position, String publicType);
    }
}

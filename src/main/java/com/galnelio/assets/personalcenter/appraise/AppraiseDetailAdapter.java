/*
 * Builds one rating form per list entry, skipping the header row (view type 1). Each form has a
 * heading chosen by evaluation type, an integer star bar whose score maps to a word, a wrapping
 * row of toggle buttons built from the appraiseStyle array, and a text box with a live count out
 * of 120. The texts of the selected buttons are kept as a List<String> in the wrapping layout's
 * own tag, so each row carries its own selection. Each button's tag points back to that layout,
 * which lets the one shared click handler find the right list. Binding clears the old buttons,
 * selection and text watcher, so a recycled row starts fresh.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.customLayout.StarBar;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 评价详情
 */
public class AppraiseDetailAdapter extends BaseRecyclerViewAdapter<AppraiseListBean.Data> implements View.OnClickListener {


    /**
     * Labels for the toggle buttons; each bound row gets one button per entry, in array order.
     */
    private String[] appraiseStyle;

    public AppraiseDetailAdapter(Context context, List<AppraiseListBean.Data> list, String[] appraiseStyle) {

        super(context);
        // A null list is not passed to setList.
        if (list != null) {
            setList(list);
        }
        this.appraiseStyle = appraiseStyle;
    }

    /**
     * Each button's tag is the row's layout, which onClick uses to reach that row's selection
     * list.
     */
    private void addBtn(AutoNextLineLinearlayout autoNextLineLinearlayout) {

        for (String temp : appraiseStyle
                ) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.appraise_textview, null);
            TextView appraiseBtn = inflate.findViewById(R.id.appraiseBtn);
            appraiseBtn.setText(temp);
            appraiseBtn.setTag(autoNextLineLinearlayout);
            appraiseBtn.setOnClickListener(this);
            autoNextLineLinearlayout.addView(inflate);
        }

    }


    @Override
    public void onClick(View view) {

        // The view must be a button added by addBtn, since both the view and its tag are cast
        // without checks. A null layout tag means nothing has been picked in this row yet.
        // Example: clicking "A", then "B", then "A" again leaves the list as ["B"]. With duplicate
        // labels, remove drops only the first equal entry.
        TextView appraiseBtn = (TextView) view;
        AutoNextLineLinearlayout autoNextLineLinearlayout = (AutoNextLineLinearlayout) appraiseBtn.getTag();
        List<String> evaluateContent;
        if (autoNextLineLinearlayout.getTag() == null) {
            evaluateContent = new ArrayList<>();
        } else {
            evaluateContent = (List<String>) autoNextLineLinearlayout.getTag();
        }
        if (appraiseBtn.isSelected()) {
            //删除
            evaluateContent.remove(appraiseBtn.getText().toString());
            appraiseBtn.setSelected(false);
        } else {
            //添加
            evaluateContent.add(appraiseBtn.getText().toString());
            appraiseBtn.setSelected(true);
        }
        // Writing the list back keeps a newly created list; later clicks then change this same
        // instance.
        autoNextLineLinearlayout.setTag(evaluateContent);

    }


    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {

        super.onBindViewHolder(viewHolder, position);
        int itemViewType = getItemViewType(position);
        // Type 1 is the header holder, whose view fields were never looked up.
        if (itemViewType == 1) return;
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;

        // The row view's tag keeps the evaluation type. Unboxing it into type below throws
        // NullPointerException when EvaluateType is null.
        holder.itemView.setTag(mList.get(realPosition).getEvaluateType());

        int type = mList.get(realPosition).getEvaluateType();
        // Types 1 to 4 give headings for lessor, lessee, broker and agency, and the heading's tag
        // holds the bare role name. Any other value leaves the text and tag from the row's earlier
        // binding.
        switch (type) {
            case 1:
                holder.appraiseStyle.setText("对出租方评价：");
                holder.appraiseStyle.setTag("出租方");
                break;
            case 2:
                holder.appraiseStyle.setText("对承租方评价：");
                holder.appraiseStyle.setTag("承租方");
                break;
            case 3:
                holder.appraiseStyle.setText("对经纪人评价：");
                holder.appraiseStyle.setTag("经纪人");
                break;
            case 4:
                holder.appraiseStyle.setText("对中介机构评价：");
                holder.appraiseStyle.setTag("中介机构");
                break;
        }

        // The listener is replaced on every bind. (int) truncates the mark, so 3.0 shows "一般".
        // Marks 1 to 5 each get a word, and any other mark, such as 0, clears the hint.
        holder.starBar.setIntegerMark(true);
        holder.starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(View view, float mark) {

                switch ((int) mark) {
                    case 1:
                        holder.starTips.setText("失望");
                        break;
                    case 2:
                        holder.starTips.setText("不满");
                        break;
                    case 3:
                        holder.starTips.setText("一般");
                        break;
                    case 4:
                        holder.starTips.setText("满意");
                        break;
                    case 5:
                        holder.starTips.setText("惊喜");
                        break;
                    default:
                        holder.starTips.setText("");
                        break;
                }
            }
        });


        //自动换行的标签
        holder.appraiseLayou.removeAllViews();
        // Dropping the tag discards the previous row's selection list. It must happen along with
        // removeAllViews, or the new, unselected buttons would sit beside a stale list.
        holder.appraiseLayou.setTag(null);
        addBtn(holder.appraiseLayou);

        //评价内容
        if (holder.contentWatcher != null) {
            holder.appraiseContext.removeTextChangedListener(holder.contentWatcher);
        }
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Going over 120 only shows a toast on each change. The text is not cut, so the
                // counter can read, for example, 125/120.
                if (charSequence.length() > 120) {
                    ToastUtils.showShort(mContext, "您输入的字数超出限制");
                }
                holder.contentsLength.setText(charSequence.length() + "/120");//显示已输入的字数
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.appraiseContext.addTextChangedListener(holder.contentWatcher);


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header view is used only when the type is 1 and a header exists; every other case
        // inflates the form layout.
        View view = viewType == 1 && getHeaderView() != null ?
                getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.appraise_detail_recycler_item, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        private TextView appraiseStyle;
        private StarBar starBar;
        private TextView starTips;
        private AutoNextLineLinearlayout appraiseLayou;
        private TextView appraiseContext;
        private TextView contentsLength;
        private TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder skips the lookups, so its fields stay null.
            if (itemView == getHeaderView()) return;

            starTips = itemView.findViewById(R.id.starTips);
            appraiseStyle = itemView.findViewById(R.id.appraiseStyle);
            starBar = itemView.findViewById(R.id.starBar);
            appraiseLayou = itemView.findViewById(R.id.appraiseLayout);
            appraiseContext = itemView.findViewById(R.id.appraiseContext);
            contentsLength = itemView.findViewById(R.id.contentsLength);

        }
    }
}

/*
 * Shows a landlord's rooms as rows with a name, size, rent status, a check code or tip line, a
 * monthly rent field and up to three action buttons. Button clicks go to a MyHouseModifyListener
 * with an action code, and the host sets that listener through setMyHouseModifyListener. Edits to
 * the monthly rent field pass through TextSwitcher to the hosting Context, which must implement
 * SaveEditListener. Button visibility depends on the row's type, edit flag, filing flag, house
 * flag and rent status. These are applied in that order, so later checks override earlier ones.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.List;

public class RoomInfoAdapter extends BaseRecyclerViewAdapter<RoommatesDetailBean> {
    /**
     * Same Context as given to the base class, used for resources, clipboard access and toasts.
     */
    private Context context;
    /**
     * Null until setMyHouseModifyListener is called. The button handlers call it directly, so it
     * must be set before any button is pressed.
     */
    private MyHouseModifyListener myHouseModifyListener;

    public void setMyHouseModifyListener(MyHouseModifyListener myHouseModifyListener) {
        this.myHouseModifyListener = myHouseModifyListener;
    }

    /**
     * TextSwitcher casts mContext to this type, so the Context given to the constructor must
     * implement it or the first rent edit throws ClassCastException.
     */
    public interface SaveEditListener {
        /**
         * 保存编辑
         * @param position
         * @param content
         */
        public void SaveEdit(int position, String content);

    }

    public RoomInfoAdapter(Context context, List<RoommatesDetailBean> list) {
        super(context);
        this.context = context;
        if (list != null) {
            setList(list);
        }
    }

    /**
     * 输入监听
     */
    class TextSwitcher implements TextWatcher {
        /**
         * There is one watcher per holder. It reads the holder's current monthlyRent tag on each
         * edit, so after recycling it reports for whichever row is bound.
         */
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The host Context is the receiver, so no separate save listener is stored.
            SaveEditListener saveEditListener = (SaveEditListener) mContext;
            if (s != null) {
                // The tag is the house id set during binding, and it must be numeric text. The
                // first argument therefore carries that id, not the list index: tag 1024 gives
                // 1024.
                saveEditListener.SaveEdit(Integer.parseInt(mHolder.monthlyRent.getTag().toString()), s.toString());
            }
        }


    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 is the header and gets no data.
        if (getItemViewType(position) == 1) {
            //去做头部的相关处理，如果有的话。
            return;
        }
        //根据position获取真实的position，用于点击事件
        int realPosition = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);
        holder.roomName.setText("" + mList.get(position).getRoomStyleString());
        // A value of 1 shows the check code and its copy button. Any other value hides copy and
        // shows the tip text in the same field.
        if (mList.get(position).getIsShowCheckCode() == 1) {
            holder.tvCopy.setVisibility(View.VISIBLE);
            holder.roomCode.setText("核验码:" + mList.get(position).getCheckCode());
        } else {
            holder.tvCopy.setVisibility(View.GONE);
            holder.roomCode.setText("" + mList.get(position).getTipInfo());
        }
        /**
         * 不可再发布原因RoommatesDetailBean.DataBean.TipInfo
         * 核验码RoommatesDetailBean.DataBean.CheckCode
         */
        holder.roomSize.setText(mList.get(position).getRoomSize() + "㎡");
        holder.tvStart.setText(mList.get(position).getRentStatus());
        // Restores the layout's default status colour, because a recycled holder may still have
        // the green_300 applied to rented rows below.
        holder.tvStart.setTextColor(holder.startColors);
        holder.roomSize.setText(mList.get(position).getRoomSize() + "㎡");
        // TextSwitcher uses this tag as the key it passes to SaveEdit.
        holder.monthlyRent.setTag(mList.get(position).getHouseId());

        holder.tvCopy.setOnClickListener(v ->
                ToastUtils.showShort(context, StringUtil.copy(context, mList.get(realPosition).getCheckCode()) ? "复制成功" : "复制失败"));
        /**
         * 监听月租金
         */
        if (holder.textSwitcher == null) {
            holder.textSwitcher = new TextSwitcher(holder);
            holder.monthlyRent.addTextChangedListener(holder.textSwitcher);
        }
        // Type 0 is edit mode: the button bar is hidden and the rent input shown.
        if (mList.get(position).getType() == 0) {
            holder.rlButton.setVisibility(View.GONE);

            holder.llMonthlyRent.setVisibility(View.VISIBLE);
        } else {
            holder.rlButton.setVisibility(View.VISIBLE);
            // In the edit state, filing is hidden and modify is shown unless the room is rented.
            if (mList.get(realPosition).getEdit()) {
                holder.release.setVisibility(View.GONE);
                if (mList.get(position).getRentStatus().equals("已租")) {
                    holder.modify.setVisibility(View.GONE);
                } else {
                    holder.modify.setVisibility(View.VISIBLE);
                }
            } else {
                //类型 1：只有核验按钮 2：只有备案按钮（集合式）创 3：都不可操作 0是编辑
                holder.modify.setVisibility(View.GONE);
                // Outside the edit state, modify is hidden. Type 1 hides filing, 2 shows it and 3
                // hides the whole button bar. Any other type leaves filing as the previous binding
                // set it.
                switch (mList.get(position).getType()) {
                    case 1:
                        holder.release.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.release.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.rlButton.setVisibility(View.GONE);
                        break;
                }
            }
            // 居室备案按钮，
            if (mList.get(position).getLinShiHYMSFXSFBAN()) {
                holder.release.setVisibility(View.VISIBLE);
            }
            // Verify shows only for house flag "5"; a null or any other flag hides it.
            if (mList.get(position).getHouseFlag() != null && mList.get(position).getHouseFlag().equals("5")) {
                holder.verification.setVisibility(View.VISIBLE);
            } else {
                holder.verification.setVisibility(View.GONE);
            }
            // A rented room overrides the steps before it: the status turns green_300 and filing
            // is hidden even if the flag showed it.
            if (mList.get(position).getRentStatus().equals("已租")) {
                holder.tvStart.setTextColor(context.getResources().getColor(R.color.green_300));
                holder.release.setVisibility(View.GONE);//备案
            }
            // Action codes sent to the listener are 3 for verify, 1 for filing and 2 for modify,
            // with the clicked view and the adapter position.
            holder.verification.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.verification, position, 3));
            holder.release.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.release, position, 1));
            holder.modify.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.modify, position, 2));
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used only for view type 1 when one is set.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_room_info, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView verification, release, modify, roomCode, roomName, tvCopy, roomSize, tvStart;

        private EditText monthlyRent;
        private TextSwitcher textSwitcher;
        private ColorStateList startColors;
        private RelativeLayout rlButton;
        private LinearLayout llMonthlyRent;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no row widgets, so every field stays null.
            if (itemView == getHeaderView()) {
                return;
            }
            verification = itemView.findViewById(R.id.verification);
            release = itemView.findViewById(R.id.release);
            modify = itemView.findViewById(R.id.modify);
            roomCode = itemView.findViewById(R.id.room_code);
            roomName = itemView.findViewById(R.id.room_name);
            roomSize = itemView.findViewById(R.id.room_size);
            tvCopy = itemView.findViewById(R.id.tv_copy);
            tvStart = itemView.findViewById(R.id.tv_start);
            // Saves the default status colours once so each binding can restore them.
            startColors = tvStart.getTextColors();
            monthlyRent = itemView.findViewById(R.id.monthly_rent);
            rlButton = itemView.findViewById(R.id.Rl_button);
            llMonthlyRent = itemView.findViewById(R.id.ll_monthly_rent);
        }
    }

    public interface MyHouseModifyListener {
        /**
         * @param view     当前view，也就是被点击的view
         * @param position 当前的位置
         * @param type     操作类型：1备案 2修改 3核验
         */
        public void myHouseModify(View view, int position, int type);
    }

}

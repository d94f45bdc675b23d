/*
 * Binds order rows from OrderListBean into recycler items, with an optional header view at view
 * type 1. Each row shows its name, times, formatted amount, number and status text, and shows a
 * pay button only when the status code is 0. Clicks on that button go, with the bound position, to
 * the OrderPayListener registered through setOrderPayListener. Header and row holders share one
 * ViewHolder class, which skips the view lookups for the header.
 */
package com.galnelio.assets.personalcenter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.order.bean.OrderListBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.List;

/**
 * 待付款和全部订单适配器
 */
public class OrderAdapter extends
        BaseRecyclerViewAdapter<OrderListBean.Rows> {

    /**
     * Stays null until setOrderPayListener is called; it is checked on every click.
     */
    private OrderPayListener orderPayListener;

    public OrderAdapter(Context context, List<OrderListBean.Rows> list) {
        super(context);
        // A null list skips setList, so the adapter keeps whatever list the base class starts
        // with.
        if (list != null) {
            setList(list);
        }
    }

    public void setOrderPayListener(OrderPayListener orderPayListener) {
        this.orderPayListener = orderPayListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) return;
        getRealPosition(holder);
        ViewHolder hol = (ViewHolder) holder;
        // Rows are read from mList with the position passed to this method.
        hol.orderName.setText(mList.get(position).getOrderName());
        hol.orderTime.setText(mList.get(position).getOrderTime());
        hol.payTime.setText(mList.get(position).getPayTime());
        hol.payNum.setText(NumberUtil.decimalFormat(mList.get(position).getOrderAmount()));
        hol.orderNo.setText(mList.get(position).getOrderNo());
        hol.Status.setText(mList.get(position).getStatus());
        // Status code 0 shows the pay button and any other code hides it. Both branches are needed
        // because a recycled view may still show the button from an earlier row.
        if(mList.get(position).getStatusCode() == 0){
            hol.orderPay.setVisibility(View.VISIBLE);
        }else {
            hol.orderPay.setVisibility(View.GONE);
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // gets clicks. The position passed is the one captured at bind time.
        hol.orderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderPayListener != null){
                    orderPayListener.payfor(v,position);
                }
            }
        });
        hol.itemView.setTag(position);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        // The header is used only when the type is 1 and a header exists. Otherwise order_item is
        // inflated with attach false, because RecyclerView adds the view itself.
        if (viewType == 1 && getHeaderView() != null) {
            itemview =  getHeaderView();
        } else {
            itemview = LayoutInflater.from(mContext).inflate(
                    R.layout.order_item, parent, false);
        }

        ViewHolder holder = new ViewHolder(itemview);
        return holder;
    }

    class ViewHolder extends BaseViewHolder {

        private TextView payed,orderPay;
        private TextView orderName,orderTime,payTime,payNum,orderNo, Status;


        public ViewHolder(View itemView) {
            super(itemView);
            // A header holder leaves every TextView null. onBindViewHolder returns for type 1
            // before it touches them.
            if (itemView == getHeaderView())
                return;
            orderName = itemView.findViewById(R.id.orderName);
            orderTime = itemView.findViewById(R.id.orderTime);
            payTime = itemView.findViewById(R.id.payTime);
            payNum = itemView.findViewById(R.id.payNum);
            orderNo = itemView.findViewById(R.id.orderNo);
            Status = itemView.findViewById(R.id.Status);
            orderPay = itemView.findViewById(R.id.orderPay);
        }
    }

    /**
     * payfor receives the clicked button and the position of the row it was bound to.
     */
    public interface OrderPayListener {
            public void payfor(View v,int position);
    }

}

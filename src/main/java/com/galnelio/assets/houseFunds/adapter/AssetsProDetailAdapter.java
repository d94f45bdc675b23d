/*
 * Lists the vote records of one house run, each with percentage, budget share and status, plus
 * either agree and disagree buttons or a button that marks the vote as done. The adapter is the
 * click listener for all three buttons, and the two vote buttons carry their record in their tag.
 * A vote click calls decide, which sends a GET with headers built from a signature string and
 * shows a progress dialog while it runs; dealData then reads the reply and, on success, makes
 * AssetsResActivity repeat its query with its current inputs so the lists reload.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.houseFunds.activity.AssetsResActivity;
import com.galnelio.assets.houseFunds.bean.QueryAssets_OtherRes;
import com.galnelio.assets.houseFunds.bean.QueryAssets_Res;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 单个项目下多个项目适配器布局
 */
public class AssetsProDetailAdapter extends RecyclerView.Adapter<AssetsProDetailAdapter.ViewHolder> implements View.OnClickListener {
    //上下文对象
    private AssetsResActivity context;
    //数据源
    public List<QueryAssets_OtherRes.OtherData> list;

    /**
     * Only the record bound most recently; the click handler reads the record from the button tag,
     * not from this field.
     */
    private QueryAssets_OtherRes.OtherData res;
    //提示框
    private ProgressDialog proDialog;

    public AssetsProDetailAdapter(AssetsResActivity context, List<QueryAssets_OtherRes.OtherData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将xml布局转换为View对象
        View v = LayoutInflater.from(context).inflate(R.layout.assets_pro_recyclerview_detail_item, null);
        //new一个ViewHolder,将View传入返回
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * 处理表决结果并刷新数据
     */
    private void dealData(String response) {
        Gson gson = new Gson();
        NoResultBean noResultBean = gson.fromJson(response, NoResultBean.class);
        // On failure the server message is shown as it stands.
        if (noResultBean.isStatus()) {
            ToastUtils.showShort(context, "表决成功");
            // Reloads by repeating the activity's query with its stored item id, name, id card,
            // room number and selection, plus a fresh timestamp.
            context.queryDetail(context.getItemId(), context.getName(), context.getIdCard(), context.getRoomNo(), context.selectType, DateUtil.getTimestamp());
        } else {
            ToastUtils.showShort(context, noResultBean.getMsg());
        }
    }

    /**
     * 表决
     * isAgree   1 同意，0 反对
     */
    private void decide(int shareId, int isAgree, String timestamp) {
        // Parameter names in capitals followed by their values, in alphabetical order of name; for
        // shareId 12, isAgree 1 and timestamp T this gives "APPKEY" + key +
        // "ISAGREE1SHAREID12TIMESTAMP" + T. The same timestamp is passed to the header builder,
        // and the signed values match the query parameters.
        String sb = "APPKEY" + "YOUR_APP_KEY" + "ISAGREE" +
                isAgree +
                "SHAREID" +
                shareId +
                "TIMESTAMP" +
                timestamp;
        Map<String, String> reqData = MapUtils.setReqTitleMap(timestamp, sb);
        OkHttpUtils.get()
                .url(ApiHttpClient.getAbsoluteUrl("AccountSearch/MaintainProjectVote"))
                .headers(reqData)
                .addParams("shareId", String.valueOf(shareId))
                .addParams("isAgree", String.valueOf(isAgree))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dealData(response);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // The dialog opens before the request and is closed in onAfter; the single
                        // field holds only the latest dialog.
                        proDialog = ProgressDialog.show(context, null, "提交中...");
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        if (proDialog != null) proDialog.dismiss();
                        super.onAfter(id);
                    }
                });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rebinding sets the same listener again, so no listeners pile up on recycled holders.
        holder.disagree_btn.setOnClickListener(this);
        holder.agree_btn.setOnClickListener(this);
        holder.decision_btn.setOnClickListener(this);
        res = list.get(position);
        // The done button replaces the vote buttons when the status is "已完成", or "表决中" with "已表决"
        // as the agree status; any other state shows agree and disagree.
        if (res.getStatus().equals("已完成") || (res.getStatus().equals("表决中") && res.getAgreeStatus().equals("已表决"))) {
            holder.decide_layout.setVisibility(View.GONE);
            holder.decision_btn.setVisibility(View.VISIBLE);
        } else {
            holder.decide_layout.setVisibility(View.VISIBLE);
            holder.decision_btn.setVisibility(View.GONE);
        }
        // Tagging the record lets onClick find the shareId of the clicked row; the done button
        // gets no tag because its click only shows a message.
        holder.disagree_btn.setTag(res);
        holder.agree_btn.setTag(res);
        holder.assets_Vote.setText(res.getPercent());
        holder.assets_money.setText(res.getBudgetShareFund() + "");
        holder.assets_state.setText(res.getStatus());
    }

    //总项数：列表里面的选项
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // The cast holds because only the three Buttons registered in onBindViewHolder use this
        // listener.
        Button decide = (Button) view;
        switch (view.getId()) {
            case R.id.disagree_btn:  //反对
                // isAgree is 0 for disagree and 1 for agree, each with a new timestamp.
                decide(((QueryAssets_OtherRes.OtherData) (decide.getTag())).getShareId(), 0, DateUtil.getTimestamp());
                break;
            case R.id.agree_btn:  //同意
                decide(((QueryAssets_OtherRes.OtherData) (decide.getTag())).getShareId(), 1, DateUtil.getTimestamp());
                break;
            case R.id.decision_btn:  //已表决标签
                ToastUtils.showShort(context, "您已完成表决，请勿重复点击");
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView assets_Vote;
        public TextView assets_money;
        public TextView assets_state;
        private Button disagree_btn;
        private Button agree_btn;
        private Button decision_btn;
        private LinearLayout decide_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            decision_btn = (Button) itemView.findViewById(R.id.decision_btn);
            decide_layout = (LinearLayout) itemView.findViewById(R.id.decide_layout);
            assets_Vote = (TextView) itemView.findViewById(R.id.assets_Vote);
            assets_money = (TextView) itemView.findViewById(R.id.assets_money);
            assets_state = (TextView) itemView.findViewById(R.id.assets_state);
            disagree_btn = (Button) itemView.findViewById(R.id.disagree_btn);
            agree_btn = (Button) itemView.findViewById(R.id.agree_btn);
            decision_btn = (Button) itemView.findViewById(R.id.decision_btn);
        }
    }

}

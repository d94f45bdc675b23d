/*
 * Screen listing the house listings stored in the local browsing-record table. On start it loads
 * every stored row through RecordDataBaseOperate, hands the list to RecordAdapter and shows the
 * empty layout when there is nothing to show. A click on a row opens that listing's detail screen
 * by its release id. The forward button shows a progress dialog and, two seconds later, deletes
 * all rows, clears the list and switches to the empty layout.
 */
package com.galnelio.assets.personalcenter.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.bean.HouseResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class RecordActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * Helper and operator are both set up in initView, so they exist before any click can reach
     * clear().
     */
    private RecordSQLiteDataHelper sqLiteDataHelper;
    private RecordDataBaseOperate dataBaseOperate;
    private RecordAdapter recordAdapter;
    /**
     * Holds the rows loaded in initView; onItemClick reads from it and clear() empties it.
     */
    private List<HouseResult.Rows> results;
    /**
     * A new dialog is built on each button click and stored here so clear() can dismiss it.
     */
    private CustomProgressDialog customProgressDialog = null;
    private ItemTouchHelper mItemTouchHelper;


    @Override
    public int initLayout() {
        return R.layout.record;
    }

    @Override
    public String setTitleBar() {
        return "浏览记录";
    }

    /**
     * 跳转记录页面
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, RecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Reuses the title bar's forward button as the clear-records action and makes it visible.
        buttonForward.setText("清理记录");
        buttonForward.setVisibility(View.VISIBLE);
        // The helper is the process-wide instance, and the operator wraps its writable database,
        // which opens or creates the file on first use.
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        try {
            results = dataBaseOperate.findAll();
        } catch (Exception e) {
            e.printStackTrace();
            results = new ArrayList<>();
        }
        //设置线性布局
        MyLayoutManager mLayoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recordAdapter = new RecordAdapter(this, results);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);

        // With no stored rows, the list is swapped for the empty layout straight away.
        if (results.isEmpty()) {
            setEmpty();
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.button_forward})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.button_forward://清理记录
                // The dialog is shown first, and the delete runs 2000 ms later on the thread that
                // created the Handler (here the UI thread), so the message stays visible for at
                // least that long.
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("数据清理中，请稍后...");
                customProgressDialog.show();
                new Handler().postDelayed(() -> clear(), 2000);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The release id of the clicked row is passed as a Bundle long under the key "releaseId"
        // to the detail screen.
        Long releaseId = results.get(position).getReleaseId();
        Bundle bundle = new Bundle();
        bundle.putLong("releaseId", releaseId);
        AppHelper.showHouseDetailActivity(this, bundle);
    }


    public void setEmpty() {
        // Shows the empty layout in its type-3 state and hides the list.
        emptyLayout.setErrorType(3);
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void clear() {
        try {
            dataBaseOperate.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismisses only a dialog that exists and is still showing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        // Empties the activity's list and asks the adapter to redraw. The isEmpty check that
        // follows is then always true and brings up the empty layout.
        results.clear();
        recordAdapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            setEmpty();
        }
    }

}

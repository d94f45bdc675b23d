/*
 * Search screen with a four-column grid of seven fixed keyword shortcuts and a list of past
 * searches loaded from UserAccountHelper. initView fills both RecyclerViews and makes this
 * activity the SearchView's query listener. Submitting a query stores it with
 * UserAccountHelper.addSearchRecord. The clear button wipes the stored records and the adapter's
 * list. Every onResume moves focus to the fouce layout so the search box is not left focused.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.KeyWordAdapter;
import com.galnelio.assets.adapter.SearchRecordAdapter;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.recyclerview.GridSpacingItemDecoration;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.fouce)
    LinearLayout fouce;
    @BindView(R.id.keyWordRecyclerView)
    RecyclerView keyWordRecyclerView;
    @BindView(R.id.recordRecyclerView)
    RecyclerView recordRecyclerView;
    private KeyWordAdapter keyWordAdapter;
    private List<String> keyWords;
    private SearchRecordAdapter searchRecordAdapter;
    private List<String> searchRecords;


    /**
     * Makes the fouce container focusable and gives it focus, pulling focus off the search editor;
     * any exception is printed and ignored.
     */
    private void clearFouce()  {
        try{
            fouce.setFocusable(true);
            fouce.setFocusableInTouchMode(true);
            fouce.requestFocus();
        }catch(Exception e){
            e.printStackTrace();
        }



    }
    /**
     * The caller's bundle is copied into the intent extras before starting the activity.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        keyWords=new ArrayList<>();
        searchRecords= UserAccountHelper.getSearchRecordList();
        keyWords.add("租赁房源");
        keyWords.add("品牌公寓");
        keyWords.add("地图找房");
        keyWords.add("发布房源");
        keyWords.add("房源转租");
        keyWords.add("我要卖房");
        keyWords.add("我要买房");
        viewSearcher.setOnQueryTextListener(this);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so typed text is 12sp; hint and text share one
        // colour.
        mViewSearchEditor.setTextSize(2,12f);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
        // Both the SearchView and its inner editor are cleared so the search box starts unfocused.
        viewSearcher.clearFocus();
        mViewSearchEditor.clearFocus();
        keyWordAdapter=new KeyWordAdapter(this);
        keyWordAdapter.setList(keyWords);
        // With four cells per row, the seven keywords fill one full row and three cells of a
        // second.
        keyWordRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        keyWordRecyclerView.setAdapter(keyWordAdapter);
        //设置间隔
        keyWordRecyclerView.addItemDecoration(new GridSpacingItemDecoration((int)getResources().getDimension(R.dimen.x25), ContextCompat.getColor(this,R.color.white)));

        searchRecordAdapter=new SearchRecordAdapter(this);
        searchRecordAdapter.setList(searchRecords);
        recordRecyclerView.setLayoutManager(new MyLayoutManager(this));
        recordRecyclerView.setAdapter(searchRecordAdapter);
        recordRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, 0, 1,
                ContextCompat.getColor(this,R.color.h_line_color)));
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.search_activity;
    }

    @Override
    public String setTitleBar() {
        return null;
    }


    @OnClick({R.id.image_backward, R.id.tv_clear_record,})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.image_backward:
                finish();
                break;
            case R.id.tv_clear_record:
                // Clears storage first, then empties the adapter's own list and redraws, so the
                // screen matches storage without reloading.
                UserAccountHelper.clearRecord();
                searchRecordAdapter.getList().clear();
                searchRecordAdapter.notifyDataSetChanged();
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A failure to store the query is printed and swallowed. Returning true tells the
        // SearchView the submit was handled, so it performs no default action.
        try{
            UserAccountHelper.addSearchRecord(query);
        }catch(Exception e){
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling; no filtering
        // happens here.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearFouce();
    }

}

/*
 * Lets a user look up a house by its check code and shows the house's details. initView wires the
 * back button, the search submit and the empty layout's click, then sets the empty layout to type
 * 3. A submitted query or a click on the empty layout sets type 2 and calls requestData. Its
 * callback parses the reply and passes the data to updateView, which either marks the code invalid
 * or sets type 4 and fills the text fields. clearFouce moves focus to a placeholder layout on
 * resume and after each search.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.hffc.houseInfo.bean.CheckCodeBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.KeyBoardUtils;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class CheckCodeQueryActivity extends BaseActivity implements
        SearchView.OnQueryTextListener,
        EmptyLayout.OnEmptyLayoutClickListener {

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CheckCodeQueryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private Bundle bundle;
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    /**
     * Bound to search_src_text, the text field inside the SearchView, so its size, hint and
     * colours can be styled directly and its text reused on retry.
     */
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    /**
     * Placeholder layout that takes focus in clearFouce, so the search field loses it.
     */
    @BindView(R.id.fouce)
    LinearLayout fouce;

    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_build_no)
    TextView tvBuildNo;
    @BindView(R.id.tv_room_no)
    TextView tvRoomNo;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_mortgage)
    TextView tvMortgage;

    //清除焦点
    private void clearFouce() {
        // The layout must be focusable in touch mode, or requestFocus has no effect while the
        // screen is being touched; any exception is printed and swallowed.
        try {
            fouce.setFocusable(true);
            fouce.setFocusableInTouchMode(true);
            fouce.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.check_code_query_activity;
    }

    @Override
    public void initView() {
        // Extras fall back to an empty Bundle, so a missing extras object is never stored as null.
        bundle = (getIntent().getExtras() == null) ? new Bundle() :
                getIntent().getExtras();
        imageBackward.setOnClickListener(view -> finish());
        viewSearcher.setOnQueryTextListener(this);
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewSearchEditor.setHint("请输入核验码");
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
        mEmptyLayout.setOnEmptyLayoutClickListener(this);
        // The empty layout starts at type 3 and stays there until the first search.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Steps run in order: set type 2, close the keyboard, send the request, then clear focus.
        // Returning true tells SearchView the submit is handled, so it skips its default action.
        try {
            mEmptyLayout.setErrorType(2);
            KeyBoardUtils.closeKeybord(mViewSearchEditor, this);
            requestData(query);
            clearFouce();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView; typing alone sends no request.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearFouce();
    }

    @Override
    public void onEmptyLayoutClick(View inflatedView) {
        try {
            mEmptyLayout.setErrorType(2);
            // The retry resends whatever text is in the search field, even if it is empty.
            requestData(mViewSearchEditor.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestData(String  code) {
        Map<String, String> paramterMap = new HashMap<>();
        paramterMap.put("checkCode", code);
        TLog.show("checkCode:"+code);
        OkhttpsHelper.get("LeaseHouse/SearchHouseCheck", paramterMap, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any request failure sets the empty layout to type 1; the field is null-checked
                // before use.
                TLog.show("e："+e);
                if (mEmptyLayout != null)
                    mEmptyLayout.setErrorType(1);
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("列表数据："+response);
                Type jsonType = new TypeToken<ResultBean<CheckCodeBean>>() {
                }.getType();
                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping() .create();// 防止特殊的符号转义
                ResultBean<CheckCodeBean> result = gson.fromJson(response, jsonType);

                // A reply that parses to null or carries a false status sets type 1 and shows a
                // message: code -1 with a generic load-failure text when nothing was parsed,
                // otherwise the server's code and message.
                if (result == null || !result.isStatus()) {
                    if (mEmptyLayout != null)
                        mEmptyLayout.setErrorType(1);
                    if (result == null)
                        errorMsgShow("-1", "加载失败", 3);
                    else
                        errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                    return;
                }
                // Only a successful status reaches updateView, which still has to handle null
                // data.
                updateView(result.getData());
            }
        });
    }

    private void updateView(CheckCodeBean checkCodeBean){
        // Null data means the code matched nothing: the empty layout shows type 1 with the invalid
        // image and message. The text fields are not cleared, so they keep any earlier result.
        if(checkCodeBean == null){
            if (mEmptyLayout != null){
                mEmptyLayout.setErrorType(1);
                mEmptyLayout.setErrorImag(R.mipmap.icon_invalid);
                mEmptyLayout.setErrorMessage("核验码无效");
            }
            return;
        }else {
            // Type 4 is set before the fields are filled, so a valid result replaces the
            // empty-layout state.
            if (mEmptyLayout != null)
                mEmptyLayout.setErrorType(4);
        }

        tvArea.setText(checkCodeBean.getArea());
        tvCommunity.setText(checkCodeBean.getItemName());
        tvBuildNo.setText(checkCodeBean.getBuildNo());
        tvRoomNo.setText(checkCodeBean.getRoomNo());
        tvHouseType.setText(checkCodeBean.getHouseType());
        // The floor area goes through NumberUtil.decimalFormatInteger and gets a ㎡ suffix, or is
        // left blank when the value is empty.
        tvSize.setText(StringUtil.isEmpty(checkCodeBean.getHouseArea())?"":NumberUtil.decimalFormatInteger(checkCodeBean.getHouseArea())+"㎡");
        tvMortgage.setText(checkCodeBean.getIsUse());

    }

}

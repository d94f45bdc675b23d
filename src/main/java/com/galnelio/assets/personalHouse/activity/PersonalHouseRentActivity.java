/*
 * Loads the housing rental report for a date range and shows it in a rental pager fragment.
 * initView reads ARG_PAGE and seeds weekScope from DateUtil. initData checks permission and posts
 * the range to one fixed endpoint, and the callback parses a rent situation bean and swaps a
 * fragment into fragment_container through setFragment. The tv_select button opens a filter popup
 * chosen by mCurrentPage; its callback updates weekScope and reloads.
 */
package com.galnelio.assets.personalHouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.personalHouse.bean.PersonalHouseRentSituationBean;
import com.galnelio.assets.personalHouse.bean.SituationQueryBean;
import com.galnelio.assets.personalHouse.customs.PersonalHouseMenuPopupWindow;
import com.galnelio.assets.personalHouse.customs.PersonalHouseMenuTypePopupWindow;
import com.galnelio.assets.personalHouse.fragment.PersonalHouseRentSimpleViewPagerFragment;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 个人住房租赁
 */
public class PersonalHouseRentActivity extends BaseActivity {
    @BindView(R.id.tv_selected_result)
    TextView tvSelectedResult;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Here the page value only decides which popup tv_select opens; the request itself ignores it.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;
    private Bundle bundle;
    private int mCurrentPage = 0;
    private CustomProgressDialog customProgressDialog;
    private PersonalHouseMenuPopupWindow menuPopupWindow;
    private PersonalHouseMenuTypePopupWindow personalHouseMenuPopupWindow;
    private String[] weekScope = new String[2];
    /**
     * Set by the type popup, but requestData never sends it.
     */
    private int resetletype = 0;

    public static void show(Context context, Bundle args) {
        Intent intent = new Intent(context, PersonalHouseRentActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // On denial the dialog's button finishes the activity and no request is sent.
        if (!UserAccountHelper.getPermission()) {
            DialogHelper.getMessageDialog(this, "您没有此项权限", (dialogInterface, i) -> finish());
        } else {
            // Every page value loads the same endpoint.
            requestData("HouseRent/HouseRentLoadData");
        }
    }


    @Override
    public int initLayout() {
        return R.layout.personal_house_activity;
    }

    @Override
    public String setTitleBar() {
        return "住房租赁";
    }


    @Override
    public void initView() {
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mFragmentManager = getSupportFragmentManager();
        weekScope = DateUtil.getWeekScope();
        tvSelectedResult.setText(weekScope[0] + "~" + weekScope[1]);
        // With -1 (no ARG_PAGE), onClick has no case, so the select button opens nothing.
        mCurrentPage = bundle.getInt(ARG_PAGE, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 3 with result code 0 and a true "result" extra.
        if (requestCode == 3 && resultCode == 0 && data != null) {
            boolean isSuccess = data.getBooleanExtra("result", false);
            if (isSuccess) {
                initData();
            }
        }
    }

    private void requestData(String url) {
        // The body carries only the start and end of weekScope, read at call time, so it reflects
        // the last popup choice.
        SituationQueryBean bean = new SituationQueryBean(weekScope[0], weekScope[1]);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        OkhttpsHelper.post(url, json, this, true, 60000L, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                /*
                 * 创建并弹出对话框
                 */
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(PersonalHouseRentActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed call only logs and shows a toast; the shown fragment stays.
                TLog.show("e:" + e);
                ToastUtils.showShort(PersonalHouseRentActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("住房租赁:" + s);
                ResultBean resultBean;
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                resultBean = gson.fromJson(s, new TypeToken<ResultBean<PersonalHouseRentSituationBean>>() {
                }.getType());
                // When status is false, the code is turned into a string and passed to
                // errorMsgShow along with the message.
                if (resultBean.isStatus()) {
                    // Empty data shows a toast and returns, leaving the previous fragment.
                    if (resultBean.getData() == null) {
                        ToastUtils.showShort(PersonalHouseRentActivity.this, "数据为空");
                        return;
                    }
                    Bundle args = new Bundle();
                    // Only the itemData key is sent; unlike the sale screen, no page number goes
                    // to the fragment.
                    args.putSerializable("itemData", (Serializable) resultBean.getData());
                    // This setFragment declares no exception, so it is called without a try block.
                    setFragment(PersonalHouseRentSimpleViewPagerFragment.instantiate(args));
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }

            }
        });
    }


    @OnClick({R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // Pages 0 and 1 open the popup that also picks a type, and pages 2 and 3 open the
                // date-only one. Each popup is created on first click and reused after that.
                switch (mCurrentPage) {
                    case 0:
                    case 1:
                        if (personalHouseMenuPopupWindow == null) {
                            personalHouseMenuPopupWindow = new PersonalHouseMenuTypePopupWindow(this, selectCategory);
                        }
                        personalHouseMenuPopupWindow.showAsDropDown(vLine);
                        break;
                    case 2:
                    case 3:
                        if (menuPopupWindow == null) {
                            menuPopupWindow = new PersonalHouseMenuPopupWindow(this, menuCategory);
                        }
                        menuPopupWindow.showAsDropDown(vLine);
                        break;
                    default:
                        break;

                }
                break;
            default:
                break;
        }
    }

    /**
     * A null fragment, or the one already current, is ignored. An added fragment is shown and the
     * current one hidden; any other fragment replaces what fragment_container holds. Then it is
     * recorded as current.
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager
                        .beginTransaction()
                        .hide(mCurrentFragment)
                        .show(fragment)
                        .commit();
            } else {
                mFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit();
            }
            mCurrentFragment = fragment;
        }
    }

    /**
     * Stores the popup's array as weekScope, shows it as "start~end" and reloads through initData.
     */
    PersonalHouseMenuPopupWindow.SelectCategory menuCategory = (popupWindow, date) -> {
        tvSelectedResult.setText(date[0] + "~" + date[1]);
        weekScope = date;
        initData();
    };

    /**
     * Also stores the type, but for this screen only the range reaches the request.
     */
    PersonalHouseMenuTypePopupWindow.SelectCategory selectCategory = (popupWindow, date, type) -> {
        tvSelectedResult.setText(date[0] + "~" + date[1]);
        weekScope = date;
        resetletype = type;
        initData();
    };


}

/*
 * Loads one of three housing-sale reports for a date range and shows it in a pager fragment.
 * initView reads the page number from the launching Bundle under ARG_PAGE and seeds weekScope from
 * DateUtil. initData checks permission and posts that page's query, and the callback parses the
 * reply into a situation or stock-situation bean, packs it into a Bundle and swaps a fragment into
 * fragment_container through setFragment. The tv_select button opens a filter popup whose callback
 * rewrites weekScope, and for pages 0 and 1 the type, then calls initData again, so every filter
 * change sends a fresh request.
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
import com.galnelio.assets.personalHouse.bean.PersonalHouseSituationBean;
import com.galnelio.assets.personalHouse.bean.PersonalHouseStockSituationBean;
import com.galnelio.assets.personalHouse.bean.SituationQueryBean;
import com.galnelio.assets.personalHouse.customs.PersonalHouseMenuPopupWindow;
import com.galnelio.assets.personalHouse.customs.PersonalHouseMenuTypePopupWindow;
import com.galnelio.assets.personalHouse.fragment.PersonalHouseSimpleViewPagerFragment;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 个人住房
 */
public class PersonalHouseActivity extends BaseActivity {
    @BindView(R.id.tv_selected_result)
    TextView tvSelectedResult;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Bundle key for the page number passed to show. 0 to 2 choose a report; when the key is
     * absent initView reads -1.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;
    private Bundle bundle;
    /**
     * The 0 here is overwritten in initView by the Bundle value, which may be -1.
     */
    private int mCurrentPage = 0;
    private CustomProgressDialog customProgressDialog;
    private PersonalHouseMenuPopupWindow menuPopupWindow;
    private PersonalHouseMenuTypePopupWindow personalHouseMenuPopupWindow;
    /**
     * Start at index 0 and end at index 1; both go into every query and are shown as "start~end".
     */
    private String[] weekScope = new String[2];
    /**
     * Type picked in the type popup, starting at 0; only page 0 and 1 query bodies carry it.
     */
    private int resetletype = 0;

    /**
     * The args Bundle becomes the Intent extras, so ARG_PAGE must be set in it to select a page
     * other than the default.
     */
    public static void show(Context context, Bundle args) {
        Intent intent = new Intent(context, PersonalHouseActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // On denial only a message dialog is shown, and its button finishes the activity; no
        // request is sent.
        if (!UserAccountHelper.getPermission()) {
            DialogHelper.getMessageDialog(this, "您没有此项权限", (dialogInterface, i) -> finish());
        } else {
            switch (mCurrentPage) {
                case 0:
                    textTitle.setText("预售情况");
                    requestData(0, "BizHouse/PreSaleSituation");
                    break;
                case 1:
                    textTitle.setText("备案情况");
                    requestData(1, "BizHouse/SaleSituation");
                    break;
                case 2:
                    textTitle.setText("存量房网签");
                    requestData(2, "StockHouse/StockHouseLoadData");
                    break;
                // Covers -1 (no ARG_PAGE) and any other value by loading page 0's report, but
                // mCurrentPage keeps that value. With -1 the reply is parsed as a situation bean,
                // and tv_select opens no popup because onClick has no case for it.
                default:
                    textTitle.setText("预售情况");
                    requestData(0, "BizHouse/PreSaleSituation");
                    break;
            }
        }
    }


    @Override
    public int initLayout() {
        return R.layout.personal_house_activity;
    }

    @Override
    public String setTitleBar() {
        return "个人住房";
    }


    @Override
    public void initView() {
        // Falls back to an empty Bundle so the getInt below returns -1 instead of failing when no
        // extras were passed.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mFragmentManager = getSupportFragmentManager();
        // The first request uses this range until a popup callback replaces it.
        weekScope = DateUtil.getWeekScope();
        tvSelectedResult.setText(weekScope[0] + "~" + weekScope[1]);
        // initData switches on this value, so it gives the right page only after initView has run.
        mCurrentPage = bundle.getInt(ARG_PAGE, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 3 with result code 0 and a true "result" extra; any other
        // result leaves the shown data as it is.
        if (requestCode == 3 && resultCode == 0 && data != null) {
            boolean isSuccess = data.getBooleanExtra("result", false);
            if (isSuccess) {
                initData();
            }
        }
    }

    /**
     * page decides the shape of the JSON body and url decides the endpoint; the reply is handled
     * by the callback below.
     */
    private void requestData(final int page, String url) {
        String json = null;
        // Pages 0 and 1 send 0, resetletype and the range. For example, after picking type 2 and
        // range s~e, the body is built from (0, 2, s, e).
        if (page == 0 || page == 1) {
            SituationQueryBean bean = new SituationQueryBean(0, resetletype, weekScope[0], weekScope[1]);
            Gson gson = new Gson();
            json = gson.toJson(bean);
        } else if (page == 2 || page == 3) {
            SituationQueryBean bean = new SituationQueryBean(weekScope[0], weekScope[1]);
            Gson gson = new Gson();
            json = gson.toJson(bean);
        }
        OkhttpsHelper.post(url, json, this, true, 60000L, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Closes the loading dialog whether the call succeeded or failed.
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
                    customProgressDialog = new CustomProgressDialog(PersonalHouseActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed call only logs and shows a toast; the fragment already shown stays.
                TLog.show("e:" + e);
                ToastUtils.showShort(PersonalHouseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("个人住房-" + mCurrentPage + ":" + s);
                ResultBean resultBean;
                // Branches on the mCurrentPage field, not the page argument, so the bean type
                // follows the page read from the Intent.
                if (mCurrentPage == 2) {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    resultBean = gson.fromJson(s, new TypeToken<ResultBean<PersonalHouseStockSituationBean>>() {
                    }.getType());
                    // When status is false, the numeric code is turned into a string and passed to
                    // errorMsgShow with the message.
                    if (resultBean.isStatus()) {
                        // Empty data shows a toast and returns, so the previous fragment remains.
                        if (resultBean.getData() == null) {
                            ToastUtils.showShort(PersonalHouseActivity.this, "数据为空");
                            return;
                        }
                        // Both payload keys are written, with the unused one set to null, so the
                        // fragment receives exactly one payload plus the page it came from.
                        Bundle args = new Bundle();
                        args.putInt("PARENT_ARG_PAGE", mCurrentPage);
                        args.putSerializable("itemDataStock", (Serializable) resultBean.getData());
                        args.putSerializable("itemData", null);
                        // setFragment declares Exception; the stack trace is printed and the old
                        // fragment stays.
                        try {
                            setFragment(PersonalHouseSimpleViewPagerFragment.instantiate(args));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    }
                } else {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    resultBean = gson.fromJson(s, new TypeToken<ResultBean<PersonalHouseSituationBean>>() {
                    }.getType());
                    if (resultBean.isStatus()) {
                        if (resultBean.getData() == null) {
                            ToastUtils.showShort(PersonalHouseActivity.this, "数据为空");
                            return;
                        }
                        Bundle args = new Bundle();
                        args.putInt("PARENT_ARG_PAGE", mCurrentPage);
                        args.putSerializable("itemData", (Serializable) resultBean.getData());
                        args.putSerializable("itemDataStock", null);
                        try {
                            setFragment(PersonalHouseSimpleViewPagerFragment.instantiate(args));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    }
                }
            }
        });
    }


    @OnClick({R.id.tv_select})
    public void onClick(View view) {
        // Pages 0 and 1 open the popup that also picks a type, and pages 2 and 3 open the
        // date-only popup. Each popup is built on first use and reused on later clicks.
        switch (view.getId()) {
            case R.id.tv_select:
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
     * A null fragment, or the same instance already current, is ignored. An added fragment is
     * shown and the current one hidden; any other fragment replaces whatever fragment_container
     * holds. mCurrentFragment is updated after the commit is scheduled, so the next call compares
     * against it.
     */
    public void setFragment(Fragment fragment) throws Exception {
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
     * Date-only popup callback. The received array becomes weekScope itself, the label shows it
     * (for example {"s","e"} shows "s~e"), and initData reloads.
     */
    PersonalHouseMenuPopupWindow.SelectCategory menuCategory = (popupWindow, date) -> {
        tvSelectedResult.setText(date[0] + "~" + date[1]);
        weekScope = date;
        initData();
    };

    /**
     * Same as menuCategory, but it also stores the chosen type, which only page 0 and 1 request
     * bodies send.
     */
    PersonalHouseMenuTypePopupWindow.SelectCategory selectCategory = (popupWindow, date, type) -> {
        tvSelectedResult.setText(date[0] + "~" + date[1]);
        weekScope = date;
        resetletype = type;
        initData();
    };


}

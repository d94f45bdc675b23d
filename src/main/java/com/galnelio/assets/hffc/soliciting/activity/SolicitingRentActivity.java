/*
 * Shows a searchable list of soliciting rent entries inside a fragment, with three dropdown
 * filters for area, rental range and letting mode. Rental and mode options are fixed. Area options
 * come from a remote params request, or from the local SQLite params store when that request
 * fails. Each filter popup is built on its first click and reused after that. A choice is sent to
 * the list fragment as a string id, or as null for the -1 "any" entry. Every filter and search
 * callback casts mCurrentFragment to SolicitingRentInfoListFragment, so setFragment must have run
 * in initView before any of them fires.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.PopupWindowBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.popupwindow.LinearRecyclerViewPopupWindow;
import com.galnelio.assets.hffc.soliciting.fragment.SolicitingRentInfoListFragment;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;

import java.util.ArrayList;
import java.util.List;

public class SolicitingRentActivity extends BaseActivity implements SearchView.OnQueryTextListener {


    @BindView(R.id.pop_btn_area)
    TextView popBtnArea;
    @BindView(R.id.pop_btn_rental)
    TextView popBtnRental;
    @BindView(R.id.pop_btn_method)
    TextView popBtnMethod;
    @BindView(R.id.popupWindowLine)
    View popupWindowLine;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    @BindView(R.id.fouce)
    LinearLayout fouce;
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.image_map)
    ImageView imageMap;
    @BindView(R.id.mapLayout)
    LinearLayout mapLayout;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.soliciting_fragment_container)
    FrameLayout solicitingFragmentContainer;



    /**
     * Created again on every postParams call and dismissed by initParams, so the loading dialog
     * closes whether the request succeeds or fails.
     */
    private CustomProgressDialog customProgressDialog;

    private Bundle bundle;

    /**
     * The popups report a position, which indexes straight into these lists; each list starts with
     * an index -1 entry so that position 0 always means no filter.
     */
    private List<PopupWindowBean> area = new ArrayList<>();
    private List<PopupWindowBean> rental = new ArrayList<>();
    private List<PopupWindowBean> type = new ArrayList<>();
    //params参数存储
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private ParamsDataBaseOperate paramsDataBaseOperate;
    private RentParamsBean.Result data;
    //弹窗
    private LinearRecyclerViewPopupWindow mPopupWindowArea = null;
    private LinearRecyclerViewPopupWindow mPopupWindowRental = null;
    private LinearRecyclerViewPopupWindow mPopupWindowMethod = null;

    /**
     * Holds the fragment now shown in the container; every search and filter handler casts it to
     * SolicitingRentInfoListFragment.
     */
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;
    private TextView mCurrentView;



    @Override
    protected boolean hasToolBar() {
        return false;
    }


    /**
     * 清除焦点
     */
    private void clearFource(){
        if(viewSearcher != null){
            viewSearcher.clearFocus();
        }
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }

    @Override
    public int initLayout() {
        return R.layout.soliciting_rent_info_activity;
    }

    @Override
    public void initData() {
        // The -1 entry is added before postParams, so areas from the params result are appended
        // after it and position 0 stays "any".
        area.add(new PopupWindowBean(-1, "不限"));
        postParams();

        type.add(new PopupWindowBean(-1, "不限"));
        type.add(new PopupWindowBean(1, "整租"));
        type.add(new PopupWindowBean(2, "合租"));

        // Positions 1 to 7 map to indices 1 to 7, and that index is sent as the rental id; for
        // example position 3 sends "3".
        rental.add(new PopupWindowBean(-1, "不限"));
        rental.add(new PopupWindowBean(1, "500元以下"));
        rental.add(new PopupWindowBean(2, "500-1000元"));
        rental.add(new PopupWindowBean(3, "1000-1500元"));
        rental.add(new PopupWindowBean(4, "1500-2000元"));
        rental.add(new PopupWindowBean(5, "2000-3000元"));
        rental.add(new PopupWindowBean(6, "3000-4500元"));
        rental.add(new PopupWindowBean(7, "4500元以上"));
    }


    @Override

    public void initView() {
        bundle = new Bundle();
        viewSearcher.setOnQueryTextListener(this);
        viewSearcher.clearFocus();
        clearFource();
        if (viewSearcher == null) {
            return;
        }

        //获取输入框中的文本内容
        int id = viewSearcher.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // Looks up the SearchView's inner text field by the appcompat id and sets its text size in
        // SP units.
        TextView textView = viewSearcher.findViewById(R.id.search_src_text);
        //设置字体大小的单位为 SP
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

        mFragmentManager = getSupportFragmentManager();
        // At this point mCurrentFragment is still null and the new fragment is not added, so
        // setFragment takes the replace branch.
        setFragment(SolicitingRentInfoListFragment.instantiate(bundle));
        // Sets up the local params store here; postParams falls back to
        // paramsDataBaseOperate.findAll() when the remote request fails.
        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        SQLiteDatabase db = paramsSQLiteDataHelper.getWritableDatabase();
        paramsDataBaseOperate = new ParamsDataBaseOperate(db);
    }


    /**
     * Each lambda forwards the popup's selected position to the handler for its list; the child
     * position is passed on but not used.
     */
    private LinearRecyclerViewPopupWindow.SelectCategory selectCategoryArea = (popupWindow, parentSelectPosition, childrenSelectPosition) -> onAreaSelected(popupWindow, parentSelectPosition, childrenSelectPosition);
    private LinearRecyclerViewPopupWindow.SelectCategory selectCategoryType = (popupWindow, parentSelectPosition, childrenSelectPosition) -> onTypeSelected(popupWindow, parentSelectPosition, childrenSelectPosition);
    private LinearRecyclerViewPopupWindow.SelectCategory selectCategoryRental = (popupWindow, parentSelectPosition, childrenSelectPosition) -> onRentalSelected(popupWindow, parentSelectPosition, childrenSelectPosition);
    /**
     * Receives either the remote result or the local one. On null it shows a toast and returns,
     * which leaves area holding only the "any" entry. Otherwise each area Detail becomes one entry
     * holding its id and name.
     */
    private void initParams(RentParamsBean.Result data) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        this.data = data;
        if (data == null) {
            ToastUtils.showShort(this, "参数获取失败");
            return;
        }
        for (RentParamsBean.Detail detail : data.getArea()) {
            area.add(new PopupWindowBean(detail.getId(), detail.getName()));
        }


    }



    /**
     * Finds the option by position, shows its name on the button and sends the filter on. For
     * example, with area holding [-1 any, 5 X], position 1 calls setAreaId("5"), while position 0
     * calls setAreaId(null).
     */
    private void onAreaSelected(PopupWindow popupWindow, Integer parentSelectPosition, Integer childrenSelectPosition) {
        popBtnArea.setText(area.get(parentSelectPosition).getName());
        SolicitingRentInfoListFragment listFragment = (SolicitingRentInfoListFragment) mCurrentFragment;
        if (area.get(parentSelectPosition).getIndex() == -1) {
            listFragment.setAreaId(null);
        } else {
            listFragment.setAreaId(area.get(parentSelectPosition).getIndex() + "");
        }
    }

    /**
     * Works the same way as onAreaSelected for the letting mode: 1 sends "1", 2 sends "2", and -1
     * sends null.
     */
    private void onTypeSelected(PopupWindow popupWindow, Integer parentSelectPosition, Integer childrenSelectPosition) {
        popBtnMethod.setText(type.get(parentSelectPosition).getName());
        SolicitingRentInfoListFragment listFragment = (SolicitingRentInfoListFragment) mCurrentFragment;
        if (type.get(parentSelectPosition).getIndex() == -1) {
            listFragment.setMode(null);
        } else {
            listFragment.setMode(type.get(parentSelectPosition).getIndex() + "");
        }
    }

    /**
     * Works the same way for the rental range: the chosen entry's index becomes the rental id
     * string, and -1 clears it.
     */
    private void onRentalSelected(PopupWindow popupWindow, Integer parentSelectPosition, Integer childrenSelectPosition) {
        popBtnRental.setText(rental.get(parentSelectPosition).getName());
        SolicitingRentInfoListFragment listFragment = (SolicitingRentInfoListFragment) mCurrentFragment;
        if (rental.get(parentSelectPosition).getIndex() == -1) {
            listFragment.setRentalId(null);
        } else {
            listFragment.setRentalId(rental.get(parentSelectPosition).getIndex() + "");
        }
    }

    /**
     * Shows the loading dialog, then posts the params request. A failed status loads the stored
     * copy instead, and both paths go through initParams, which closes the dialog.
     */
    private void postParams() {
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();
        new GetParams().post(SolicitingRentActivity.this, (msg, status, code, data) -> {
            if (!status) {
                initParams(paramsDataBaseOperate.findAll());
            } else {
                initParams(data);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                if (data != null) {
                    data.getBooleanExtra("result", false);
                }
                break;

        }
    }

    /**
     * Back finishes the activity. Each filter button builds its popup over the matching list only
     * once and shows it below the button. Focus is cleared afterwards so the search field does not
     * keep the cursor.
     */
    @OnClick({R.id.image_backward, R.id.pop_btn_area, R.id.pop_btn_method, R.id.pop_btn_rental})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_backward:
                finish();
                break;

            case R.id.pop_btn_area:
                if (area == null) {
                    postParams();
                    return;
                } else {
                    if (mPopupWindowArea == null) {
                        mPopupWindowArea = new LinearRecyclerViewPopupWindow(area, SolicitingRentActivity.this, false, selectCategoryArea);
                    }
                    mPopupWindowArea.showAsDropDown(popBtnArea);
                }
                break;
            case R.id.pop_btn_method:
                if (type == null) {
                    return;
                } else {
                    if (mPopupWindowMethod == null) {
                        mPopupWindowMethod = new LinearRecyclerViewPopupWindow(type, SolicitingRentActivity.this, false, selectCategoryType);
                    }
                    mPopupWindowMethod.showAsDropDown(popBtnMethod);
                }
                break;

            case R.id.pop_btn_rental:
                if (rental == null) {
                    return;
                } else {
                    if (mPopupWindowRental == null) {
                        mPopupWindowRental = new LinearRecyclerViewPopupWindow(rental, SolicitingRentActivity.this, false, selectCategoryRental);
                    }
                    mPopupWindowRental.showAsDropDown(popBtnRental);
                }
                break;

            default:
                break;
        }
        clearFource();
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Emptying the box sends search(null) to the fragment and registers a keyboard
            // listener that clears focus again when the keyboard hides.
            if(newText == null || newText.equals("")){
                ((SolicitingRentInfoListFragment)mCurrentFragment).search(null);
                clearFource();
                SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }
                    @Override
                    public void keyBoardHide(int height) {
                        clearFource();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning false lets the SearchView run its default handling for text changes.
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            ((SolicitingRentInfoListFragment)mCurrentFragment).search(query == null? null : query);
            clearFource();
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                }
                @Override
                public void keyBoardHide(int height) {
                    clearFource();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning true marks the submit as handled, so the SearchView skips its default search
        // action.
        return true;
    }


    //Fragment切换
    public void setFragment(Fragment fragment) {
        // Does nothing for null or for the fragment already current. An already-added fragment is
        // shown and the current one hidden; otherwise the container's contents are replaced.
        if (fragment == null) {
            return;
        }
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction()
                        .hide(mCurrentFragment)
                        .show(fragment)
                        .commit();
            } else {
                mFragmentManager.beginTransaction()
                        .replace(R.id.soliciting_fragment_container, fragment)
                        .commit();
            }
            mCurrentFragment = fragment;
        }
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    /**
     * Starts this activity with the given bundle copied into the intent extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SolicitingRentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}

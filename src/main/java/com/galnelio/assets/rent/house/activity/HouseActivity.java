/*
 * Hosts a house listing screen that puts either a list fragment or a map fragment into the content
 * container and lets the user switch between them. initView builds one shared Bundle from the
 * launch extras and picks the first fragment from the "isMap" flag. After that, the back, forward
 * and map taps either close the screen or pass that same Bundle to a new fragment through
 * setFragment. mCurrentFragment tracks the fragment on screen so that activity results and key
 * presses reach it. Focus is moved off the search box on resume and whenever the keyboard hides.
 */
package com.galnelio.assets.rent.house.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.rent.house.fragment.HouseFragment;
import com.galnelio.assets.rent.house.fragment.ProHouseBaiduMapFragment;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;

import java.util.Calendar;

public class HouseActivity extends BaseActivity {
    private RentParamsBean.Result data;
    private Bundle bundle;
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.image_map)
    ImageView imageMap;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.fouce)
    LinearLayout fouce;
    @BindView(R.id.popupWindowLine)
    View popupWindowLine;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.mapLayout)
    LinearLayout mapLayout;
    private boolean baiduMapIsShow = false;
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;
    /**
     * Time of the last tap seen by onClick, in milliseconds; it starts at 0, so the first tap
     * always passes the delay check.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap, in milliseconds, between two taps that onClick will act on.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1500;
    private ParamsDataBaseOperate paramsDataBaseOperate;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private String query;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * Starts this screen with the given Bundle as its extras; initView later reads "queryString"
     * and "isMap" from them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @SuppressLint("CommitTransaction")
    @Override
    public void initView() {

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));

        viewSearcher.clearFocus();
        mViewSearchEditor.clearFocus();//清除焦点


        // Kept in a field because every later fragment switch in onClick hands this same Bundle to
        // the new fragment.
        bundle = new Bundle();
        bundle.putString("queryString", getIntent().getExtras().getString("queryString", null));


        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());
        mFragmentManager = getSupportFragmentManager();
        // Copies every launch extra on top, so fragments also receive keys such as "isMap"; a
        // missing "queryString" stays stored as null from the earlier put.
        bundle.putAll(getIntent().getExtras());
        // "isMap" defaults to false, so without it the list fragment is shown first.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isMap", false)) {
            setFragment(ProHouseBaiduMapFragment.newInstance(bundle));
        } else {
            setFragment(HouseFragment.newInstance(bundle));
        }
    }

    @Override
    public int initLayout() {
        return R.layout.house;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the fragment now on screen, which setFragment in initView has
        // already set.
        mCurrentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.image_backward,R.id.button_forward,R.id.mapLayout})
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Rejected taps also move lastClickTime forward, so quick taps stay blocked until the user
        // pauses for 1500 ms; taps at t, t+1000 and t+2000 run only the first, and the next one
        // runs at t+3500 or later.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            ToastUtils.showShort(this, "您点击太快，请稍后再试");
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()){
            case R.id.image_backward:
                finish();
                break;
            // Forward shows the list fragment and the map layout shows the map fragment, both
            // built from the shared Bundle.
            case R.id.button_forward:
                setFragment(HouseFragment.newInstance(bundle));
                break ;
            case R.id.mapLayout:
                setFragment(ProHouseBaiduMapFragment.newInstance(bundle));
                break ;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls the static key handler of whichever fragment type is on screen; the activity's own
        // return value always comes from the superclass.
        if (mCurrentFragment instanceof HouseFragment) {
            HouseFragment.onKeyDown(keyCode, event) ;
        }
        if (mCurrentFragment instanceof ProHouseBaiduMapFragment) {
            ProHouseBaiduMapFragment.onKeyDown(keyCode, event) ;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moving focus to the fouce layout keeps the search field from holding focus when the
        // screen returns.
        clearFource();

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Runs each time the keyboard hides, so the search field loses focus again.
                clearFource();
            }

        });

    }

    /**
     * The fouce layout must be focusable, including in touch mode, or Android's requestFocus will
     * not give it focus.
     */
    private void clearFource() {
        if (viewSearcher != null) {
            viewSearcher.clearFocus();
        }
        fouce.setFocusable(true); //LinearLayout获得焦点
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }


    /**
     * 添加fragment
     */
    public void setFragment(Fragment fragment) {
        // A null fragment is ignored and nothing changes.
        if (fragment == null) {
            return;
        }

        // Identity check: passing the fragment already on screen does nothing.
        if (mCurrentFragment != fragment) {
            // An already added fragment is shown while the current one is hidden, so both stay in
            // the manager; otherwise replace removes whatever is in the content container before
            // adding the new one.
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                mFragmentManager.beginTransaction()
                        .replace(R.id.content, fragment)
                        .commit();
            }
            // commit only schedules the transaction, but this field changes at once, so
            // onActivityResult and onKeyDown target the new fragment from this point on.
            mCurrentFragment = fragment;
            setDefaultIcon();
        }

    }

    private void setDefaultIcon() {

    }
}

/*
 * Hosts a search screen whose content area switches between a list fragment and a map fragment.
 * initView styles the search field, opens the parameter database and picks the map or list
 * fragment from the "isMap" extra. Clicks on back, map and forward are throttled, then go to
 * setFragment or finish. Key events go to the static onKeyDown of the current fragment's class.
 * Focus is pulled off the search view on every resume and whenever the soft keyboard hides.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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
import com.galnelio.assets.rent.apartments.fragment.ApartmentsBaiduMapFragment;
import com.galnelio.assets.rent.apartments.fragment.ApartmentsFragment;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;

import java.util.Calendar;

public class ApartmentsActivity extends BaseActivity {

    /**
     * Minimum gap in milliseconds between accepted clicks in onClick.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1500;

    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.image_map)
    ImageView imageMap;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.fouce)
    LinearLayout fouce;//清除焦点
    @BindView(R.id.popupWindowLine)
    View popupWindowLine;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.mapLayout)
    LinearLayout mapLayout;


    /**
     * Fragment now in R.id.content; setFragment compares against it and onKeyDown dispatches by
     * its type.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    private RentParamsBean.Result data;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private ParamsDataBaseOperate paramsDataBaseOperate;

    private boolean baiduMapIsShow = false;
    /**
     * One empty bundle, created in initView, is handed to every newInstance call in this class.
     */
    private Bundle bundle;
    /**
     * Time of the last click, whether accepted or rejected, used by the throttle in onClick.
     */
    private long lastClickTime;

    /**
     * The caller's bundle becomes the intent extras, where initView reads "isMap".
     */
    static public void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApartmentsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.apartments;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    @SuppressLint("CommitTransaction")
    public void initView() {
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
        // Focus is cleared so the search field does not hold focus when the screen opens.
        viewSearcher.clearFocus();
        mViewSearchEditor.clearFocus();
        bundle = new Bundle();
        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        // A writable database handle is obtained once here and wrapped in ParamsDataBaseOperate
        // for the activity's lifetime.
        SQLiteDatabase db = paramsSQLiteDataHelper.getWritableDatabase();
        paramsDataBaseOperate = new ParamsDataBaseOperate(db);
        mFragmentManager = getSupportFragmentManager();
        // Missing extras or an absent isMap flag fall back to the list fragment.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isMap", false)) {
            setFragment(ApartmentsBaiduMapFragment.newInstance(bundle));
        } else {
            setFragment(ApartmentsFragment.newInstance(bundle));
        }
    }



    @OnClick({R.id.image_backward, R.id.mapLayout, R.id.button_forward})
    public void onClick(View view) {
        // A click within 1500 ms of the previous one is rejected but still resets lastClickTime,
        // so each rapid tap restarts the window. For example, taps at t, t+1000 and t+2000 ms: the
        // first is accepted, and the second and third are both rejected because each comes 1000 ms
        // after the last.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            ToastUtils.showShort(this,"您点击太快，请稍后再试");
            return;
        }
        lastClickTime = currentTime;
        // The map and forward cases each build a new fragment through newInstance before calling
        // setFragment.
        switch (view.getId()) {
            case R.id.mapLayout:
                setFragment(ApartmentsBaiduMapFragment.newInstance(bundle));
                break;

            case R.id.button_forward:
                setFragment(ApartmentsFragment.newInstance(bundle));
                break;

            case R.id.image_backward:
                finish();
                break;
        }
    }

   /**
    * Moves focus from the search view to the fouce layout, which is made focusable first so it can
    * hold the focus instead of the search field.
    */
   private void clearFource(){
       if(viewSearcher != null){
           viewSearcher.clearFocus();
       }
       fouce.setFocusable(true);
       fouce.setFocusableInTouchMode(true);
       fouce.requestFocus();

   }

    /**
     * The fragment's key handling runs first, but the return value always comes from the default
     * handling, so a fragment cannot consume the event here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentFragment instanceof ApartmentsFragment) {
            ApartmentsFragment.onKeyDown(keyCode, event);
        }
        if (mCurrentFragment instanceof ApartmentsBaiduMapFragment) {
            ApartmentsBaiduMapFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so focus is cleared again after returning from another screen.
        clearFource();

        // The keyboard listener is registered again on each resume; only keyboard hiding does
        // anything, by clearing focus.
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

    @Override
    public String setTitleBar() {
        return null;
    }

    /**
     * Null is ignored. A fragment that is already added is shown and the current one hidden;
     * otherwise the container content is replaced. mCurrentFragment and the forward button change
     * only when a switch happens.
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null) return;

        // A branch to ensure new fragments are not recreated
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                mFragmentManager.beginTransaction().replace(R.id.content, fragment).commit();
            }
            mCurrentFragment = fragment;
            setDefaultIcon();
        }
    }

    /**
     * Hides the forward button after every fragment switch, including the switch that the button
     * itself triggers.
     */
    private void setDefaultIcon() {
        buttonForward.setVisibility(View.GONE);
    }

}

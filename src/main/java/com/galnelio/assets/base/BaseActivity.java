/*
 * Base screen that subclasses fill in through a fixed order: onCreate registers the activity with
 * AppManager, passes initLayout to the overridden setContentView, binds views, then runs initView
 * and initData. When hasToolBar is true, setContentView wraps the page in a shared title-bar
 * layout and sets the title and back button. The class also turns server error codes into a login
 * prompt or a message dialog, and checks or requests runtime permissions through a class-wide
 * array.
 */
package com.galnelio.assets.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;

import java.util.concurrent.ExecutionException;

/**
 * 基Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    private LayoutInflater inflater;
    FrameLayout container;
    public TextView textTitle;
    public ImageView ivLogoSetting;
    public TextView buttonBackward;
    public TextView buttonForward;
    public RelativeLayout titleLayout;
    /**
     * Static, so every instance shares it; onCreate overwrites it from hasToolBar() just before
     * setContentView reads it, which keeps each screen's own choice only while that order holds.
     */
    public static boolean hasToolBar = true;

    protected boolean hasToolBar() {
        return true;
    }

    public abstract int initLayout();

    public abstract void initView();

    public abstract String setTitleBar();

    public abstract void initData() throws Exception;

    protected boolean showBackIcon() {
        return true;
    }

    /**
     * Set in onPause when AppManager reports the app went to the background, and cleared again in
     * onResume.
     */
    public boolean wasBackground = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        inflater = LayoutInflater.from(this);
        hasToolBar = hasToolBar();
        // Must come before ButterKnife.bind, because binding looks up views that exist only once
        // the layout and any toolbar wrapper are in place.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initView();
        // Any exception from initData is printed and dropped, so the activity stays open even if
        // its data setup fails.
        try {
            initData();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests for this activity are cancelled before AppManager drops it from its list.
        OkhttpsHelper.cancelReq(this);
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppManager.isApplicationBroughtToBackground(this)) {
            wasBackground = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        wasBackground = false;
        // ivLogoSetting is only assigned when the toolbar layout was used; tv_logo_setting then
        // takes the icon's visibility on every resume.
        if (ivLogoSetting != null) {
            // 右上角图标是占位图，它显示时一并显示说明文字
            findViewById(R.id.tv_logo_setting).setVisibility(ivLogoSetting.getVisibility());
        }
    }

    /**
     *
     * 设置页面的layout
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // With a toolbar, the toolbar layout replaces this first layout and the page layout is
        // inflated into main_container, so the page's views become children of that container.
        super.setContentView(layoutResID);
        if (hasToolBar) {
            super.setContentView(R.layout.baseactivity_toolbar);

            textTitle = findViewById(R.id.text_title);
            titleLayout = findViewById(R.id.titleLayout);
            buttonBackward = findViewById(R.id.button_backward);
            buttonForward = findViewById(R.id.button_forward);
            ivLogoSetting = findViewById(R.id.iv_logo_setting);
            container = findViewById(R.id.main_container);
            // setTitleBar runs here, inside onCreate and before initView, so it cannot rely on
            // anything initView sets up.
            textTitle.setText(setTitleBar());
            if (showBackIcon()) {
                buttonBackward.setVisibility(View.VISIBLE);
                buttonBackward.setOnClickListener(v -> AppManager.getAppManager().finishActivity(BaseActivity.this));
            }
            inflater.inflate(layoutResID, container, true);
        } else {
            super.setContentView(layoutResID);
        }
    }



    private static final int REQUEST_CODE = 0; // 请求码
    /**
     * Static and shared by every BaseActivity; each check or request overwrites it, and
     * startPermissionsActivity passes whatever was stored last.
     */
    static String[] PERMISSIONS = {};

    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Returns what lacksPermissions reports for the given array; the checker is created on first
     * use and kept for later calls.
     */
    public boolean checkPermission(String[] PERMISSIONS) {
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(this);
        }
        BaseActivity.PERMISSIONS = PERMISSIONS;
        return mPermissionsChecker.lacksPermissions(PERMISSIONS);
    }

    public void requestPermission(final Activity context, String[] PERMISSIONS) {
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(this);
        }
        BaseActivity.PERMISSIONS = PERMISSIONS;
        // The permissions screen is opened from the passed activity, which may differ from this
        // one that the checker was built with.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity(context);
        }
    }

    private void startPermissionsActivity(final Activity context) {
        PermissionsActivity.startActivityForResult(context, REQUEST_CODE, PERMISSIONS);
    }

    /**
     *
     * 设置状态栏颜色
     */
    public void setTransparentStatusBar(@ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));

        }
    }

    /**
     * 设置主页面标题栏样式
     */
    public void setTilleBgTheme() {
        //设置标题背景
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.themeColor));
        // Like the other lines here, this needs the toolbar views, which stay null when hasToolBar
        // was false; the white icon replaces the back button's left drawable.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fh_white);
        buttonBackward.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        //设置标题字体颜色
        textTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    /***
     * 启动锁屏页
     */
    private static final int LOCKVIEW = 3;
    private void startLockView() {
        Intent intent = new Intent(this,LockViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK) ;
        // The result comes back to onActivityResult with request code 3.
        startActivityForResult(intent, LOCKVIEW);
    }

    public void errorMsgShow(String errorCode, String msg, int requestCode) {
        // Switching on a null String throws NullPointerException, so null becomes an empty string
        // and falls to the default case.
        if (errorCode == null) {
            errorCode = "";
        }
        // For example, 201 shows the expired-login prompt, 203 or 204 show the prompt with an
        // empty message, and any other code such as 500 shows msg in a message dialog.
        switch (errorCode) {
            case "202": {
                // 未登录
                showLoginMessageDialog("您还没有登录，请前往登录", requestCode);
                break;
            }
            case "201": {
                // 登录过期
                showLoginMessageDialog("登录已过期，请重新登录", requestCode);
                break;
            }
            case "203":
            case "204": {
                showLoginMessageDialog("", requestCode);
                break;
            }

            default:
                ToastUtils.showMessageDialog(BaseActivity.this, msg);
                break;
        }
    }

    /**
     *
     * 弹出登录
     */
    public void showLoginMessageDialog(String msg, final int certCode) {
        DialogHelper
                .getConfirmDialog(this, msg,
                (dialogInterface, i) -> {
                    Intent intent = new Intent();
                    intent.setClass(BaseActivity.this, LoginActivity.class);
                    // certCode becomes the request code, so onActivityResult can tell which login
                    // request returned.
                    startActivityForResult(intent, certCode);
                });
    }

}

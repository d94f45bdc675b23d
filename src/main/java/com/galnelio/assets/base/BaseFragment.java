/*
 * Base fragment that inflates getLayoutId in onCreateView, binds it with ButterKnife and runs
 * initView, then runs initData once the host activity is created; onDestroyView unbinds and
 * cancels this fragment's requests. It also offers a click throttle, the same error-code routing
 * as the base activity, and permission checks through its own static array.
 */
package com.galnelio.assets.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;

/**
 * 用于解耦fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, where it serves as the inflation context.
     */
    protected Activity mActivity;
    protected Unbinder unbinder;
    protected abstract int getLayoutId();

    protected abstract void initView(View v, @Nullable Bundle savedInstanceState)throws Exception;

    protected abstract void initData();

    public long lastClick = 0;

    /**
     * 限制重复点击
     */
    public boolean fastClick(long intervalTime) {
        // With an interval of 500 and lastClick at 1000, a call at 1400 gives 400, within the
        // interval, so it returns false and leaves lastClick; a call at 1600 returns true and sets
        // lastClick to 1600.
        if (System.currentTimeMillis() - lastClick <= intervalTime) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = LayoutInflater.from(mActivity).inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        try {
            // Exceptions from initView are printed and ignored, so the view is still returned.
            initView(v, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // unbinder stays null if onCreateView never ran.
            unbinder.unbind();
        }
        OkhttpsHelper.cancelReq(this);
        super.onDestroyView();
    }


    // 需要检查的权限
    static String[] PERMISSIONS = {};

    // 权限检测器
    private PermissionsChecker mPermissionsChecker;

    public boolean checkPermission(String[] PERMISSIONS) {
        if (mPermissionsChecker == null) {
            // The checker keeps whichever context first creates it: getActivity() here, mActivity
            // in the request methods.
            mPermissionsChecker = new PermissionsChecker(getActivity());
        }
        BaseFragment.PERMISSIONS = PERMISSIONS;
        return mPermissionsChecker.lacksPermissions(PERMISSIONS);
    }

    public void requestPermission(final Activity context, String[] PERMISSIONS) {
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(mActivity);
        }
        BaseFragment.PERMISSIONS = PERMISSIONS;
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity(context);
        }
    }

    private void startPermissionsActivity(final Activity context) {
        // Uses the fixed request code from StaticUtil; the overload below takes a caller-chosen
        // code instead.
        PermissionsActivity.startActivityForResult(context, StaticUtil.BASEFRAGMENT_PERMISSION_REQUEST_CODE, PERMISSIONS);
    }

    public void requestPermission(int reqCode,final Activity context, String[] PERMISSIONS) {
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(mActivity);
        }
        BaseFragment.PERMISSIONS = PERMISSIONS;
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity(reqCode,context);

        }
    }

    private void startPermissionsActivity(int reqCode,final Activity context) {
        PermissionsActivity.startActivityForResult(context, reqCode, PERMISSIONS);
    }

    public void errorMsgShow(String errorCode, String msg, int requestCode) {
        if (errorCode == null) {
            errorCode = "";
        }
        // Null becomes an empty string because switching on a null String throws; 201 and 202 show
        // login prompts, 203 and 204 a prompt with no message, and anything else shows msg.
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
                ToastUtils.showMessageDialog(getActivity(), msg);
                break;
        }
    }

    /**
     * 弹出登录
     */
    public void showLoginMessageDialog(String msg, final int certCode) {
        DialogHelper.getConfirmDialog(getActivity(), msg,
                (dialogInterface, i) -> {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Started from the fragment, so the login result arrives in this fragment's
                    // onActivityResult with certCode.
                    startActivityForResult(intent, certCode);
                });
    }

}

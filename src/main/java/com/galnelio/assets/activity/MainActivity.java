/*
 * Hosts the app's main screen: a bottom bar of four NavigationButton tabs that swap fragments
 * inside one container, plus the start-up checks run from initView. initView warns when offline,
 * loads pop-up ad and carousel data, sets up the tabs with the index tab selected, then asks the
 * server for a newer version and for a signature check. After the user returns from system
 * settings, a one-second runnable polls connectivity for a few ticks and then reruns either
 * initView or the version check, depending on the stored request code. A back press exits only if
 * it is repeated within two seconds, tracked by a static flag that a delayed handler message
 * clears.
 */
package com.galnelio.assets.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.Code.MyMessageBean;
import com.galnelio.assets.bean.Code.VersionMessage;
import com.galnelio.assets.bean.CustomNotificationBean;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.user.NewBulletBoxInfo;
import com.galnelio.assets.custom.customLayout.NavigationButton;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.main.fragment.DiscoverFragment;
import com.galnelio.assets.hffc.main.fragment.NewIndexFragment;
import com.galnelio.assets.hffc.main.fragment.NewInfoFragment;
import com.galnelio.assets.hffc.main.fragment.NewMeFragment;
import com.galnelio.assets.service.UpdateService;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.FileUtils;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.AdvertisingDialog;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.permission.PermissionUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    @BindView(R.id.nv_layout)
    LinearLayout nvLayout;
    /**
     * The four tab buttons are bound by ButterKnife once the layout from initLayout is inflated;
     * each carries its fragment class, its tag and its cached fragment instance, set in initView
     * and doTabChanged.
     */
    @BindView(R.id.nv_index)
    NavigationButton nvIndex;
    @BindView(R.id.nv_info)
    NavigationButton nvInfo;
    @BindView(R.id.nv_me)
    NavigationButton nvMe;
    @BindView(R.id.nv_discover)
    NavigationButton nvDiscover;

    /**
     * Request code for the settings screen opened from initView; when it comes back, the polling
     * runnable reruns initView.
     */
    public static final int START_SETTING_NET_CODE = 1019;
    /**
     * Request code for the settings screen opened from the version-check failure dialog and from
     * the runnable's own dialog; when it comes back, the runnable reruns checkSoftInfo instead.
     */
    public static final int SETTING_NET_CODE = 1009;

    /**
     * In onActivityResult, a result code of 1 under this request shows a toast saying that denied
     * permissions may limit features.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Static, so it is shared by every instance; the first back press sets it and mHandler clears
     * it 2000 ms later.
     */
    private static boolean isExit = false;
    /**
     * The selected tab, null until initView runs; doSelect compares against it to detect a
     * reselect, and the response handler of getHomePageImgList casts its fragment to
     * NewIndexFragment.
     */
    public NavigationButton mCurrentNavButton;
    private FragmentManager mFragmentManager;
    /**
     * While this is null, tapping the already-selected tab does nothing.
     */
    private OnNavigationReselectListener mOnNavigationReselectListener;
    /**
     * True between onResume and onPause; it is public and static, so other classes can read it
     * without an instance.
     */
    public static boolean isForeground = false;

    private List<CustomNotificationBean> customNotificationBeanList;
    private CustomProgressDialog customProgressDialog;
    /**
     * Runs the connectivity polling runnable on the thread that created the activity; it is kept
     * apart from mHandler, which only resets the back-press flag.
     */
    private Handler handler = new Handler();
    /**
     * The last pop-up ad dialog opened; setBulletBoxInfo returns early while it is showing, and
     * checkSoftInfo dismisses it before starting the update service.
     */
    private AdvertisingDialog advertisingDialog;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * Set only once checkSoftInfo has started UpdateService; while it is non-null, fresh ad data
     * opens no pop-ups, and key presses other than back stop the service.
     */
    private Intent intentUpdate;

    /**
     * 切换Fragment
     *
     * @param newNavButton newNavButton
     */
    private void doSelect(NavigationButton newNavButton) {
        // Tapping the tab that is already selected goes to onReselect with no fragment
        // transaction; otherwise the old button is deselected, the fragment swap is committed, and
        // only then does mCurrentNavButton point to the new button.
        NavigationButton oldNavButton = null;
        if (mCurrentNavButton != null) {
            oldNavButton = mCurrentNavButton;
            if (oldNavButton == newNavButton) {
                onReselect(oldNavButton);
                return;
            }
            oldNavButton.setSelected(false);
        }
        newNavButton.setSelected(true);
        doTabChanged(oldNavButton, newNavButton);
        mCurrentNavButton = newNavButton;
    }

    /**
     * Time of the last tab tap in milliseconds, updated for ignored taps as well.
     */
    private long lastClickTime = 0L;

    @OnClick({R.id.nv_index, R.id.nv_info, R.id.nv_me, R.id.nv_discover})
    public void onClick(View view) {
        // 防止重复点击
        Calendar calendar = Calendar.getInstance();
        long nowTimeMillions = calendar.getTimeInMillis();
        // Taps less than 300 ms after the previous one are dropped but still refresh the
        // timestamp, so a steady burst stays ignored until a 300 ms gap; with taps at 0, 200 and
        // 400 ms only the first acts, because each later gap is 200.
        if (nowTimeMillions - lastClickTime < 300L) {
            lastClickTime = nowTimeMillions;
            return;
        }
        lastClickTime = nowTimeMillions;
        // Only NavigationButton views switch tabs.
        if (view instanceof NavigationButton) {
            NavigationButton nvb = (NavigationButton) view;
            doSelect(nvb);
        }
    }

    private void onReselect(NavigationButton navigationButton) {
        // The listener is read into a local once, so the null check and the call see the same
        // reference.
        OnNavigationReselectListener listener = mOnNavigationReselectListener;
        if (listener != null) {
            listener.onReselect(navigationButton);
        }
    }

    private void doTabChanged(NavigationButton oldNavButton, NavigationButton newNavButton) {
        // The discover tab's fragment is hidden and shown, so its view stays alive across
        // switches; the other tabs are detached and reattached, which tears down and rebuilds
        // their view hierarchy but keeps the fragment instance.
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (oldNavButton != null) {
            if (oldNavButton.getFragment() != null) {
                if (oldNavButton == nvDiscover) {
                    ft.hide(oldNavButton.getFragment());
                } else {
                    ft.detach(oldNavButton.getFragment());
                }
            }
        }
        if (newNavButton != null) {
            // On the first visit the fragment is created by class name with no arguments, added to
            // main_frameLayout under the button's tag, and cached on the button so later visits
            // reuse it.
            if (newNavButton.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(this,
                        newNavButton.getClx().getName(), null);
                ft.add(R.id.main_frameLayout, fragment, newNavButton.getTag());
                newNavButton.setFragment(fragment);
            } else {
                if (newNavButton == nvDiscover) {
                    ft.show(newNavButton.getFragment());
                } else {
                    ft.attach(newNavButton.getFragment());
                }
            }
        }
        // commit is asynchronous, so the fragments are added or attached on a later main-thread
        // pass, not before this method returns.
        ft.commit();
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };


    /**
     * Prepares the app's files through FileUtils.initFile; an IOException is only logged, so
     * start-up goes on without them.
     */
    public void crateFile() {
        try {
            FileUtils.initFile();
        } catch (IOException e) {
            TLog.show("文件初始化失败:" + e.getMessage());
        }
    }

    private NewBulletBoxInfo newBulletBoxInfo;

    /**
     * Fetches pop-up ad and carousel data and ignores request errors; when status is true it
     * caches the data in UserAccountHelper, opens pop-ups unless an update was started, and hands
     * the data to the current tab's fragment.
     */
    private void getHomePageImgList() {
        ApiHttpClient.getHomePageImgList(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<NewBulletBoxInfo>() {
                }.getType();
                NewBulletBoxInfo newBulletBoxInfo = gson.fromJson(response, type);
                TLog.show("弹框广告和轮播图片:" + response);
                if (newBulletBoxInfo.isStatus()) {
                    try {
                        UserAccountHelper.setBulletBoxInfo(newBulletBoxInfo);
                        // Once checkSoftInfo has started UpdateService, intentUpdate is set and no
                        // pop-ups are opened from this response.
                        if (intentUpdate == null) {
                            setBulletBoxInfo(newBulletBoxInfo);
                        }
                        ((NewIndexFragment) mCurrentNavButton.getFragment()).setHomePageImgList(newBulletBoxInfo);
                    } catch (Exception e) {
                        TLog.show("弹框广告和轮播图片错误:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }


    /**
     * Asks the server for the latest version. A failed request shows a dialog that cannot be
     * dismissed by touching outside and offers network settings or quitting the app; a reply with
     * a higher version code starts the update service.
     */
    private void checkSoftInfo() {
        ApiHttpClient.checkUpdateVersion(this, new StringCallback() {

            @Override
            public void onError(Call call, final Exception e, int id) {
                new ConfirmDialog(MainActivity.this)
                        .setMessage("网络连接失败，请检查网络设置！")
                        .setCanOutSide(false)
                        .setSureText("设置网络")
                        .setCancelText("退出")
                        .setOnSureClickListener(dialog -> {
                            String action;
                            Intent intent;
                            // On API levels above 10 with any manufacturer but the one named here,
                            // the generic Settings.ACTION_SETTINGS screen opens; otherwise the
                            // settings activity is addressed by an explicit component with a VIEW
                            // action.
                            if (android.os.Build.VERSION.SDK_INT > 10 && !Build.MANUFACTURER.equals("Meizu")) {
                                action = Settings.ACTION_SETTINGS;
                                intent = new Intent(action);
                            } else {
                                intent = new Intent();
                                ComponentName comp = new ComponentName(
                                        "com.android.settings",
                                        "com.android.settings.Settings");
                                intent.setComponent(comp);
                                intent.setAction("android.intent.action.VIEW");
                            }
                            // onActivityResult starts the connectivity poll only for
                            // RESULT_CANCELED, which is what a settings screen that sets no result
                            // returns.
                            startActivityForResult(intent, SETTING_NET_CODE);
                        })
                        .setOnCancelClickListener(dialog -> {
                            AppManager.getAppManager().AppExit(MainActivity.this);
                        }).builder().show();
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("版本更新：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<VersionMessage>>() {
                }.getType();
                //转换成ResultBean类，该类包含一个boolean变量、message变量和一个泛型的Data变量
                ResultBean<VersionMessage> resultBean = gson.fromJson(response, type);
                if (resultBean.isStatus()) {
                    if (resultBean.getData() != null) {
                        VersionMessage version = resultBean.getData();
                        // With a server code of 12 and an installed code of 11, the update starts;
                        // an equal or lower code does nothing.
                        if (version.getVersionCode() > GetVersion.getVersionCode(MainActivity.this)) {
                            if (advertisingDialog != null && advertisingDialog.isShowing()) {
                                advertisingDialog.dismiss();
                            }
                            // The VersionMessage travels to UpdateService as a Serializable extra
                            // under the key updateVersion.
                            intentUpdate = new Intent(MainActivity.this, UpdateService.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("updateVersion", (Serializable) resultBean.getData());
                            intentUpdate.putExtras(bundle);
                            intentUpdate.putExtras(bundle);
                            startService(intentUpdate);
                        }
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    private void getAppSignatureVerification() {
        // Sends the MD5 of the installed package's signature as md5str; only a successful reply
        // whose data has isItConsistent equal to 0 reacts, with a dialog whose single button exits
        // the app. Errors and any other value do nothing.
        String md5Signature = ApkUtils.getApkSignMd5(this, getPackageName());
        Map<String, String> map = new HashMap<>();
        map.put("md5str", md5Signature);
        ApiHttpClient.getAppSignatureVerification(this, map, new StringCallback() {
            @Override
            public void onError(Call call, final Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("MD5签名校验：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<VersionMessage>>() {
                }.getType();
                //转换成ResultBean类，该类包含一个boolean变量、message变量和一个泛型的Data变量
                ResultBean<VersionMessage> resultBean = gson.fromJson(response, type);
                if (resultBean.isStatus()) {
                    if (resultBean.getData() != null) {
                        VersionMessage version = resultBean.getData();
                        if (version.getIsItConsistent() == 0) {
                            new ConfirmDialog(MainActivity.this)
                                    .setMessage("您的App异常，请前往官网或应用市场下载正版App！")
                                    .setCanOutSide(false)
                                    .setCancelShow(false)
                                    .setSureText("退出")
                                    .setOnSureClickListener(dialog -> {
                                        AppManager.getAppManager().AppExit(MainActivity.this);
                                    }).builder().show();
                        }
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            ToastUtils.showShort(this, "权限拒绝可能会导致部分功能无法正常使用");
        }
        // Coming back from either settings request with RESULT_CANCELED shows a progress dialog
        // (or keeps the one already showing) and remembers which request it was. Any pending run
        // is removed first so that two polls never overlap; then the counter is reset to 5 and the
        // first tick runs one second later.
        if (resultCode == Activity.RESULT_CANCELED && (requestCode == SETTING_NET_CODE || requestCode == START_SETTING_NET_CODE)) {
            // 判断网络 然后是否执行下一步
            if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在检查是否联网...");
                customProgressDialog.show();
            }
            this.requestCode = requestCode;
            handler.removeCallbacks(runnable);
            countDown = 5;
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Ticks left in the connectivity poll, reset to 5 before each poll.
     */
    int countDown = 5;
    /**
     * The settings request that started the poll; it decides whether the poll reruns initView or
     * checkSoftInfo.
     */
    int requestCode = 5;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run decrements first, so a poll started at 5 checks the network at 4, 3, 2, 1
            // and 0.
            countDown--;
            // While still offline the runnable schedules itself one second later; once online it
            // closes the progress dialog and resumes start-up without scheduling again.
            if (countDown >= 0) {
                if (!NetworkStateUtil.isNetWorkConnected(MainActivity.this)) {
                    handler.postDelayed(this, 1000);
                } else {
                    if (customProgressDialog != null || customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    if (requestCode == MainActivity.START_SETTING_NET_CODE) {
                        initView();
                    } else {
                        checkSoftInfo();
                    }
                }
            }
            // On the tick where the count reaches 0, the dialog is closed and, if still offline,
            // the settings-or-quit dialog is shown again; choosing settings starts a new round
            // through onActivityResult. A run already scheduled from the same tick brings the
            // count to -1 and matches neither branch. Exceptions in this step are swallowed.
            if (countDown == 0) {
                if (customProgressDialog != null || customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                try {
                    if (!NetworkStateUtil.isNetWorkConnected(MainActivity.this)) {
                        new ConfirmDialog(MainActivity.this).setMessage("网络连接失败，请检查网络设置！").setCanOutSide(false).setSureText("设置网络").setCancelText("退出").setOnSureClickListener(dialog -> {
                            String action;
                            Intent intent;
                            if (android.os.Build.VERSION.SDK_INT > 10 && !Build.MANUFACTURER.equals("Meizu")) {
                                action = Settings.ACTION_SETTINGS;
                                intent = new Intent(action);
                            } else {
                                intent = new Intent();
                                ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
                                intent.setComponent(comp);
                                intent.setAction("android.intent.action.VIEW");
                            }
                            startActivityForResult(intent, SETTING_NET_CODE);
                        }).setOnCancelClickListener(dialog -> {
                            AppManager.getAppManager().AppExit(MainActivity.this);
                        }).builder().show();
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    private void exit() {
        // The first press sets the flag and shows a toast; a second press before mHandler clears
        // it, within 2000 ms, exits through AppManager.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppManager.getAppManager().AppExit(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending poll so that it does not run and open dialogs after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The offline dialog does not stop start-up: the image request, cached ads, tab setup and
        // the other requests still run. Its settings button uses START_SETTING_NET_CODE, so the
        // poll reruns this whole method once online.
        if (!NetworkStateUtil.isNetWorkConnected(MainActivity.this)) {
            new ConfirmDialog(MainActivity.this)
                    .setMessage("网络连接失败，请检查网络设置！")
                    .setCanOutSide(false)
                    .setSureText("设置网络")
                    .setCancelText("退出")
                    .setOnSureClickListener(dialog -> {
                        String action;
                        Intent intent;
                        if (android.os.Build.VERSION.SDK_INT > 10 && !Build.MANUFACTURER.equals("Meizu")) {
                            action = Settings.ACTION_SETTINGS;
                            intent = new Intent(action);
                        } else {
                            intent = new Intent();
                            ComponentName comp = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.Settings");
                            intent.setComponent(comp);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        startActivityForResult(intent, START_SETTING_NET_CODE);
                    })
                    .setOnCancelClickListener(dialog -> {
                        AppManager.getAppManager().AppExit(MainActivity.this);
                    }).builder().show();
        }
        getHomePageImgList();

        // Ads cached from an earlier response are shown at once, before the new request returns.
        if (UserAccountHelper.getBulletBoxInfo() != null) {
            newBulletBoxInfo = UserAccountHelper.getBulletBoxInfo();
            setBulletBoxInfo(newBulletBoxInfo);
        }


        // Each button gets its selector drawable, its label and its fragment class; only the index
        // fragment is created here, and the others are created on their first visit in
        // doTabChanged.
        nvIndex.init(R.drawable.main_index_selector, R.string.nv_index,
                NewIndexFragment.class);
        nvInfo.init(R.drawable.main_info_selector, R.string.nv_info,
                NewInfoFragment.class);
        nvMe.init(R.drawable.main_me_selector, R.string.nv_me,
                NewMeFragment.class);

        nvDiscover.init(R.drawable.main_setting_selector, R.string.nv_discover,
                DiscoverFragment.class);

        customNotificationBeanList = new ArrayList<>();
        // The index tab is selected directly rather than through doSelect, with null as the old
        // tab, so its fragment is added immediately; the handler in getHomePageImgList casts the
        // current tab's fragment to NewIndexFragment.
        mCurrentNavButton = nvIndex;
        mCurrentNavButton.setSelected(true);
        doTabChanged(null, mCurrentNavButton);
        checkSoftInfo();
        crateFile();
        getAppSignatureVerification();
    }

    /**
     * 有焦点时点击空白处隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the touch is taken for hiding the keyboard and the result of
        // hideSoftInputFromWindow is returned instead of the event being passed on.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void initData() {
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    protected void requestData() {
        // Requests page 1 with a limit of 1 only to read the unread count from the reply's DTO for
        // the info tab's red dot; failures, a null reply or a false status change nothing.
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("page", "1");
        mapParam.put("limit", "1");
        String reqBodyStr = new Gson().toJson(mapParam);
        ApiHttpClient.getPersonMessage(this, reqBodyStr, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("消息列表：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<ResultBean<PageBean<MyMessageBean>>>>() {
                }.getType();
                ResultBean<ResultBean<PageBean<MyMessageBean>>> resultBean = gson.fromJson(response, type);
                if (resultBean == null || !resultBean.isStatus()) return;
                ResultBean<PageBean<MyMessageBean>> pageBeanResultBean = resultBean.getData();
                if (pageBeanResultBean != null) {
                    setNvInfoCount(pageBeanResultBean.getDto().getIsNoReadCount());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    public static void show(Context context) {
        // Starts this activity from the given context with a plain explicit intent and no flags.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public void setNvInfoCount(int count) {
        // The count is passed unchanged to the info button's showRedDot.
        nvInfo.showRedDot(count);
    }

    public void onMessage() {
        // Goes through doSelect, so if the info tab is already current this becomes a reselect,
        // not a switch.
        doSelect(nvInfo);
    }


    public void setBulletBoxInfo(NewBulletBoxInfo newBulletBoxInfo1) {
        // Shows pop-up ads from the list, skipping items whose isShow is "0" or whose image URL is
        // empty. Each item shown opens a new dialog and overwrites advertisingDialog, so several
        // eligible items stack several dialogs; only the last one is tracked by this early return.
        if (advertisingDialog != null && advertisingDialog.isShowing()) {
            return;
        }
        if (newBulletBoxInfo1.getData() != null && newBulletBoxInfo1.getData().getBulletImgList() != null && newBulletBoxInfo1.getData().getBulletImgList().size() > 0) {
            for (final NewBulletBoxInfo.DataBean.BulletImgListBean dataBean : newBulletBoxInfo1.getData().getBulletImgList()) {
                if (dataBean.getIsShow().equals("0") || StringUtil.isEmpty(dataBean.getImgUrl())) {
                    continue;
                }

                // 未设置展示时间段时直接展示
                if (!StringUtil.isNotEmpty(dataBean.getShowTimeStart()) || !StringUtil.isNotEmpty(dataBean.getShowTimeEnd())) {
                    advertisingDialog = new AdvertisingDialog(MainActivity.this);
                    advertisingDialog.setContent(dataBean).builder().show();
                    continue;
                }
                // Otherwise today's date, parsed with the same DateUtil format as both bounds,
                // must pass DateUtil.isEffectiveDate for the window.
                if (DateUtil.isEffectiveDate(DateUtil.getDateByDateFormat(DateUtil.getToday()), DateUtil.getDateByDateFormat(dataBean.getShowTimeStart()), DateUtil.getDateByDateFormat(dataBean.getShowTimeEnd()))) {
                    advertisingDialog = new AdvertisingDialog(MainActivity.this);
                    advertisingDialog.setContent(dataBean).builder().show();
                }

            }
        }

    }


    /**
     * An empty callback, so granted permissions lead to no further action here.
     */
    PermissionUtils.PermissionGrant mPermissionGrant = requestCode -> {
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // PermissionUtils handles the results before the default handling in super.
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, mPermissionGrant);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so the default finish does not run and exit decides instead;
        // any other key stops the update service, if one was started, before the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else if (intentUpdate != null) {
            stopService(intentUpdate);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callback for a tap on the tab that is already selected, given that tab's button.
     */
    interface OnNavigationReselectListener {
        void onReselect(NavigationButton navigationButton);
    }
}

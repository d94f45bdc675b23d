/*
 * Sets up process-wide services at start-up and tracks when the whole app moves between background
 * and foreground. onCreate fixes the screen density, then init stores the singleton, initializes
 * the networking, account, HTTP and settings helpers, opens the login-log database, installs the
 * crash handler and registers the lifecycle callback. onTrimMemory with TRIM_MEMORY_UI_HIDDEN sets
 * isBackGround and may log a leave event. The next activity resume clears the flag, may log a
 * return event and may show the gesture lock. That flag is the state shared between the two
 * callbacks, so the return handling runs once per hide.
 */
package com.galnelio.assets.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.broadCastReceiver.NetworkStateReceiver;
import com.galnelio.assets.personalcenter.loginRecord.UserLogBean;
import com.galnelio.assets.personalcenter.loginRecord.UserLogDataBaseOperate;
import com.galnelio.assets.personalcenter.loginRecord.UserLogSQLiteDataHelper;
import com.galnelio.assets.util.apiUtil.Density;
import com.galnelio.assets.util.apiUtil.FileUtils;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.crash.AccessLog;
import com.galnelio.assets.util.crash.CrashHandler;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.welcome.LaunchActivity;
import com.galnelio.assets.welcome.WelcomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class MyApplication extends Application {
    /**
     * Set in init and returned by getInstance; it stays null until onCreate has run.
     */
    private static MyApplication myApplication;
    private UserLogSQLiteDataHelper sqLiteDataHelper;//日志数据库
    private UserLogDataBaseOperate dataBaseOperate;
    NetworkStateReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Set only by onTrimMemory at TRIM_MEMORY_UI_HIDDEN and cleared by the first resume
     * afterwards. Later resumes in the same foreground stretch therefore skip the logging and lock
     * check.
     */
    private boolean isBackGround;
    /**
     * initNetWorkReceiver adds both action strings to its filter. The receiver field stays null
     * unless that method is called.
     */
    public final static String ACTION_INTENT_RECEIVER = "android.net.conn.CONNECTIVITY_CHANGE";

    public final static String ACTION_INTENT_RECEIVER_8 = "android.net.wifi.SCAN_RESULTS";

    public static MyApplication getInstance() {
        return myApplication;
    }

    private void init() {
        // Assigned before any helper starts, so getInstance already returns this object while they
        // initialize.
        MyApplication.myApplication = this;
        //网络访问初始化
        OkhttpsHelper.init(this);
        //账号信息初始化
        UserAccountHelper.init(this);
        ApiHttpClient.init(this);
        //应用设置初始化
        AppSettingHelper.init(this);
        //数据库日志初始化
        sqLiteDataHelper = UserLogSQLiteDataHelper.getInstance(getApplicationContext());
        // The writable database is opened once here and kept for the life of the process. Every
        // later insert from the lifecycle and trim callbacks goes through this single operate
        // object.
        dataBaseOperate = new UserLogDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        //错误日志追踪初始化
        initLogCrash();
        //返回监听
        initBack();
        // When the installed version code exceeds the one saved at the last start (for example 12
        // against a stored 11), the saved token is cleared and 12 is stored. The next start then
        // compares 12 with 12, so this runs once per upgrade.
        if (GetVersion.getVersionCode(this) > UserAccountHelper.getVersionCode()) {
            ApiHttpClient.clearToken();
            UserAccountHelper.saveVersionCode(GetVersion.getVersionCode(this));
        }


    }

    private void initBack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only the first resume after the app was hidden passes this test. Without the
                // flag, every switch between screens would log a return and could show the lock
                // again.
                if (isBackGround) {
                    isBackGround = false;
                    Integer userId = null;
                    String phone = null;
                    if (UserAccountHelper.isLogin()) {
                        // The user id is concatenated into a String and parsed back into an
                        // Integer. When nobody is logged in, both id and phone stay null in the
                        // record.
                        userId = Integer.valueOf("" + UserAccountHelper.getUserId());
                        phone = UserAccountHelper.getUser().getTelphone();
                    }
                    // This path passes 1 as the record type and the background path in
                    // onTrimMemory passes 2. The time is stored as a string of epoch milliseconds.
                    UserLogBean userLogBean = new UserLogBean(userId, phone, UserAccountHelper.getMacAddress(), UserAccountHelper.getPhoneInfo(), 1, Calendar.getInstance().getTimeInMillis() + "");
                    // As in onTrimMemory, the log is kept and uploaded only after the privacy
                    // terms were accepted.
                    if(UserAccountHelper.isPrivacyInstructions()){
                        dataBaseOperate.insert(userLogBean);//添加用户日志
                        AccessLog.upDataLog(getApplicationContext(),"APP回到了前台");
                    }
                    TLog.show("APP回到了前台");
                    // The lock is skipped when LockViewActivity is already on top, so it is not
                    // stacked twice, and when the resumed screen is LaunchActivity or
                    // WelcomeActivity.
                    if (AppSettingHelper.getGesturesIsOpen()
                            && !AppManager.isActivityTop(LockViewActivity.class, activity)
                            && activity.getClass() != LaunchActivity.class && activity.getClass() != WelcomeActivity.class
                            ) {
                        startLockView();//启动手势密码
                    }
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }
        });
    }

    //初始化文件夹
    private void initFile() throws IOException {
        String crasPath;
        String bannerPicPath;
        String fileDownLoadPath;
        String logPath;
        String compressionImagePath;
        // 创建文件夹
        if (FileUtils.hasTheSdcard()) {//判断sd卡是否存在
            // All folders share one root directory on external storage, and each path ends with a
            // separator.
            crasPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "hefeifangchan"
                    + File.separator + "crash" + File.separator;

            bannerPicPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "hefeifangchan"
                    + File.separator + "bannerPic" + File.separator;

            fileDownLoadPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "hefeifangchan"
                    + File.separator + "file" + File.separator;

            logPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "hefeifangchan"
                    + File.separator + "log" + File.separator;

            compressionImagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "hefeifangchan"
                    + File.separator + "compressionImage" + File.separator;

            File crashFile = new File(crasPath);
            File bannerPicFile = new File(bannerPicPath);
            File fileDownLoadFile = new File(fileDownLoadPath);
            File logFile = new File(logPath);
            File compressionImageFile = new File(compressionImagePath);

            if (!crashFile.exists()) {
                crashFile.mkdirs();
            }
            if (!bannerPicFile.exists()) {
                bannerPicFile.mkdirs();
            }
            if (!fileDownLoadFile.exists()) {
                fileDownLoadFile.mkdirs();
            }
            if (!logFile.exists()) {
                logFile.mkdirs();
            }
            // The .nomedia marker is created only in the branch that makes the folder. A folder
            // that already exists is left as it is, whether or not the marker is there.
            if (!compressionImageFile.exists()) {
                compressionImageFile.mkdirs();
                File file_1 = new File(compressionImageFile,".nomedia");
                file_1.createNewFile();
            }
        }
    }

    //initLogCrash
    private void initLogCrash() {
        // 获取CrashHandler实例
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
    }

    //注册网络状态监听广播
    private void initNetWorkReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_INTENT_RECEIVER);
        intentFilter.addAction(ACTION_INTENT_RECEIVER_8);
        networkChangeReceiver = new NetworkStateReceiver();
        //注册广播
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    public NetworkStateReceiver getNetworkChangeReceiver() {
        return networkChangeReceiver;
    }

    private void startLockView() {
        Intent intent = new Intent(this, LockViewActivity.class);
        // 从Application启动需新任务栈，栈顶已是该activity时不重复创建
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached and before onCreate, so
        // classes from secondary dex files can be loaded by the time init runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Density.setDensity runs before super.onCreate and before init, with the value 360.
        Density.setDensity(this, 360);
        super.onCreate();
        init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The null check covers the case where initNetWorkReceiver was never called, leaving
        // nothing registered to remove.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }


    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN, which Android sends when all of the app's UI is no longer
        // visible, counts as going to the background. Other levels go straight to the superclass
        // call below.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackGround = true;
            Integer userId = null;
            String phone = null;
            if (UserAccountHelper.isLogin()) {
                userId = Integer.valueOf("" + UserAccountHelper.getUserId());
                phone = UserAccountHelper.getUser().getTelphone();
            }
            // Unlike the resume path, the record here is built only after the privacy check, and
            // the debug message is also inside the check.
            if(UserAccountHelper.isPrivacyInstructions()){
                UserLogBean userLogBean = new UserLogBean(userId, phone, UserAccountHelper.getMacAddress(), UserAccountHelper.getPhoneInfo(), 2, Calendar.getInstance().getTimeInMillis() + "");
                dataBaseOperate.insert(userLogBean);
                TLog.show("APP遁入后台");
                AccessLog.upDataLog(getApplicationContext(),"APP遁入后台");
            }
        }
        super.onTrimMemory(level);
    }
}

/*
 * Splash screen that picks a launch image to fit the screen's aspect ratio, then routes the user
 * onward. On first run, or while the privacy terms are not accepted, it opens WelcomeActivity for
 * result 0 and reruns initView when that returns. Otherwise a one-second Handler tick counts 3
 * down to 0 and then calls intentActivity. intentActivity goes to the gesture lock screen (request
 * 1003) when gesture lock is on, or straight to the main screen. onActivityResult completes the
 * flow from each of these results.
 */
package com.galnelio.assets.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.crash.AccessLog;

/**
 * 启动屏界面
 */
public class LaunchActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.skip)
    Button skip;

    private Handler handler = new Handler();
    private int countDown = 3;
    /**
     * Ticks give 2, 1 and 0 one second apart. Reposting continues while countDown >= 0, so the
     * zero tick schedules one more run, which reaches -1 and stops, unless finish has already led
     * onDestroy to remove it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countDown--;
            if (countDown >= 0) {
                handler.postDelayed(this, 1000);
            }
            if (countDown == 0) {
                try {
                    intentActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                    intentActivity();
                }
            }
        }
    };

    private void init() {
        handler.postDelayed(runnable, 1000);
    }

    private void intentActivity() {
        // The lock screen is started only when gesture lock is on and it is not already the top
        // activity. The finish on the other branch ends the splash once the main screen is
        // launched.
        if (AppSettingHelper.getGesturesIsOpen() && (!AppManager.isActivityTop(LockViewActivity.class, this))) {
            Intent intent = new Intent(this, LockViewActivity.class);
            startActivityForResult(intent, 1003);
        } else {
            MainActivity.show(this);
            finish();
        }
    }

    public static void show(Context con) {
        Intent intent = new Intent(con, LaunchActivity.class);
        con.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        skip.setVisibility(View.GONE);
        // Screen size in pixels, used only to choose between the two launch images.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // A height less than twice the width picks the 720 image. For example, 1080x1920 gives
        // 1920-2160 < 0 and picks 720, while 1080x2340 gives 180 and picks the 1125 image.
        Glide.with(this)
                .load(height - width * 2 < 0 ? R.mipmap.icon_launch_image_720 : R.mipmap.icon_launch_image_1125)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(img);
        // The countdown starts only when it is not the first run and the privacy terms are
        // accepted. Otherwise control returns through request code 0 once WelcomeActivity
        // finishes.
        if (UserAccountHelper.isFirstRun() || !UserAccountHelper.isPrivacyInstructions()) {
            WelcomeActivity.show(this);
        } else {
            init();
        }

        // Logged only after the privacy terms are accepted. Each rerun of initView logs again.
        if (UserAccountHelper.isPrivacyInstructions()) {
            AccessLog.upDataLog(getApplicationContext(), "用户打开了APP");
        }

        // A stored test address replaces the shared static base URL for later API calls.
        if (UserAccountHelper.getTestIp() != null){
            ApiHttpClient.BASE_URL = UserAccountHelper.getTestIp();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.launch_layout;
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
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1003:
                if (resultCode == RESULT_OK) {
                    MainActivity.show(this);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            // 50001 is the request code AdvertisingActivity.show uses. Its OK result leads into
            // the same routing as the countdown.
            case 50001:
                if (resultCode == RESULT_OK) {
                    intentActivity();
                }
                break;
            case 0:
                // WelcomeActivity returns RESULT_OK with its launching intent as data. This reruns
                // initView, which checks the first-run and privacy flags again before starting the
                // countdown.
                if (resultCode == RESULT_OK && data != null)
                    initView();
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

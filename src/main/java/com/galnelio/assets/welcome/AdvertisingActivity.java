/*
 * Shows a full-screen launch image with a skip button that counts down from three seconds, then
 * moves on to the gesture lock screen or the main screen. A Handler runs the runnable once a
 * second. When the count reaches zero, or the user presses skip, the same branch runs. If gesture
 * lock is on and the lock screen is not already on top, the lock screen is started for result
 * 1003; otherwise the main screen opens and this activity finishes with RESULT_OK.
 * onActivityResult closes the screen once the lock screen answers.
 */
package com.galnelio.assets.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.base.BaseActivity;

/**
 * 启动图界面
 */
public class AdvertisingActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.skip)
    Button skip;

    /**
     * Handler posting on the thread that builds the activity; countDown holds the seconds shown on
     * the skip label.
     */
    private Handler handler = new Handler();
    private int countDown = 3;
    /**
     * Each tick lowers countDown and reposts itself one second later. Starting from 3, the ticks
     * give 2, 1 and 0, so navigation happens about three seconds after initView. The repost made
     * on the zero tick is removed at once.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countDown--;
            if (countDown >= 0) {
                skip.setText("跳过"+countDown+"S");
            }
            handler.postDelayed(this, 1000);
            if (countDown == 0){
                // 倒计时结束，停止计时
                handler.removeCallbacks(this);
                if (AppSettingHelper.getGesturesIsOpen() && (!AppManager.isActivityTop(LockViewActivity.class, AdvertisingActivity.this))){
                    Intent intent = new Intent(AdvertisingActivity.this, LockViewActivity.class);
                    startActivityForResult(intent, 1003);
                }else {
                    MainActivity.show(AdvertisingActivity.this);
                    setResult(RESULT_OK);
                    finish();
                }
            }else {
                // The skip listener is set here on each tick before the last. It removes the
                // pending tick before navigating, so the countdown cannot start a second
                // navigation.
                skip.setOnClickListener(view -> {
                    handler.removeCallbacks(runnable);
                    if (AppSettingHelper.getGesturesIsOpen() && (!AppManager.isActivityTop(LockViewActivity.class, AdvertisingActivity.this))){
                        Intent intent = new Intent(AdvertisingActivity.this, LockViewActivity.class);
                        startActivityForResult(intent, 1003);
                    }else {
                        MainActivity.show(AdvertisingActivity.this);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }
    };

    /**
     * Request code 50001 is the one LaunchActivity handles by running its own routing on
     * RESULT_OK. CLEAR_TOP removes any activities above an existing instance of this screen.
     */
    public static void show(Activity con) {
        Intent intent = new Intent(con, AdvertisingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        con.startActivityForResult(intent, 50001);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Glide.with(this)
                .load(R.mipmap.launch_activity_image_new_year)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.icon_banner_default)
                .error(R.mipmap.icon_banner_default)
                .into(img);
        // Shows the starting value, 3, before the first tick. Background alpha 100 out of 255
        // makes the button semi-transparent.
        skip.setText("跳过"+countDown+"S");
        skip.getBackground().setAlpha(100);
        handler.postDelayed(runnable, 1000);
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
        // Removing callbacks keeps a pending tick from updating views or starting activities after
        // destruction.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the lock screen started above: OK opens the main screen and CANCELED just
            // closes. Any other result code leaves this screen open.
            case 1003:
                if (resultCode == RESULT_OK) {
                    MainActivity.show(this);
                    finish();
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

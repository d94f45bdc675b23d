/*
 * Wraps an Android CountDownTimer sized from the view's maximum time, ticking every 100 ms. Each
 * tick turns the remaining milliseconds into elapsed seconds for both the view and the callback.
 * start always cancels a running timer first, so two countdowns never overlap.
 */
package com.unionpay.liveness.view;

import android.os.CountDownTimer;
import android.view.View;

/**
 * 驱动 CircleTimeView 的倒计时：start 从头计时，走完时回调 onTimeEnd；hide 停止并隐藏。
 * 回调可随时换掉或置为 null，置为 null 后倒计时照走但不再通知。
 */
public class TimeViewContoller {

    private static final long TICK_MS = 100;

    public interface CallBack {
        /**
         * @param currentTime 已走过的秒数
         */
        void onCurrentTime(float currentTime);

        void onTimeEnd();
    }

    private final CircleTimeView mTimeView;
    private CountDownTimer mTimer;
    private CallBack mCallBack;

    public TimeViewContoller(CircleTimeView timeView) {
        mTimeView = timeView;
    }

    public void start() {
        stop();
        // Example: a maximum of 10 gives 10000 ms.
        final long total = mTimeView.getMaxTime() * 1000L;
        mTimeView.setCurrentTime(0);
        mTimeView.setVisibility(View.VISIBLE);
        mTimer = new CountDownTimer(total, TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 10000 ms in total and 7500 ms left, 2.5 seconds have passed.
                float current = (total - millisUntilFinished) / 1000f;
                mTimeView.setCurrentTime(current);
                if (mCallBack != null) {
                    mCallBack.onCurrentTime(current);
                }
            }

            @Override
            public void onFinish() {
                // Sets the full time explicitly, since the last tick may stop short of it.
                mTimeView.setCurrentTime(total / 1000f);
                if (mCallBack != null) {
                    mCallBack.onTimeEnd();
                }
            }
        };
        mTimer.start();
    }

    public void hide() {
        stop();
        // INVISIBLE keeps the view's space in the layout, so the surrounding views do not shift.
        mTimeView.setVisibility(View.INVISIBLE);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}

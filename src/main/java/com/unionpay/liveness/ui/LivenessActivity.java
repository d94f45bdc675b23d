/*
 * Runs the face liveness screen: it reads business parameters and a motion sequence from the
 * launching Intent, then drives a detection fragment whose callbacks update a row of numbered step
 * markers, a countdown, prompt text and looping audio prompts. When detection succeeds, the blink
 * frame is hex-encoded and sent through UPBizEngine as a hack task. Its reply supplies a type and
 * qn that start query tasks, which repeat until a final status arrives or sixty seconds pass.
 * Outcomes go back to the caller through setResult: 101 for success, 102 for errors, 103 for the
 * return button. currentTaskId decides how notifyResponse parses a reply, and currentDetectStep
 * ties the markers, audio and timeout icon to the current motion.
 */
package com.unionpay.liveness.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Movie;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sensetime.stlivenesslibrary.LivenessDetector;
import com.sensetime.stlivenesslibrary.STFinanceJNI;
import com.unionpay.liveness.R;
import com.unionpay.liveness.data.response.HackData;
import com.unionpay.liveness.data.response.HackResponse;
import com.unionpay.liveness.data.response.QueryData;
import com.unionpay.liveness.data.response.QueryResponse;
import com.unionpay.liveness.data.response.QueryResult;
import com.unionpay.liveness.utils.CommUtils;
import com.unionpay.liveness.utils.DataController;
import com.unionpay.liveness.utils.DisplayUtil;
import com.unionpay.liveness.utils.UPBizEngine;
import com.unionpay.liveness.utils.UPCustomBarData;
import com.unionpay.liveness.utils.UPLogUtil;
import com.unionpay.liveness.view.CircleTimeView;
import com.unionpay.liveness.view.TimeViewContoller;

import java.io.IOException;
import java.io.InputStream;

/**
 * 人脸活体检测demo全流程的主Activity，通过函数调用，实现了人脸活体检测的全流程。
 */
@SuppressLint("NewApi")
public class LivenessActivity extends Activity implements UPBizEngine.NetworkCallback {
    
    //业务参数，由调用方通过Intent传入
    private String bizt;
    private String bizs;
    /**
     * Sent with every hack and query request to the business engine, together with bizt for the
     * hack call.
     */
    private String bizsi;
    /**
     * 进入人脸对比前，由用户通过Intent传入的参数：
     * com.sensetime.liveness.motionSequence, String类型
     *      需要设置的检测顺序，从左到右的属性值定义了检测需要的顺序
     */
    public static final String EXTRA_MOTION_SEQUENCE = "com.sensetime.liveness.motionSequence";
    public static final String EXTRA_INFO = "com.sensetime.liveness.info";
    /**
     * Read in onCreate: when IS_INIT is false or absent, the screen exits at once with result 102,
     * using the strings stored under INIT_E_CODE and INIT_E_DESC as errCode and errDesc.
     */
    public static final String INIT_E_CODE = "init_e_c";
    public static final String INIT_E_DESC = "init_e_d";
    public static final String IS_INIT = "is_init";
    /**
     * Keys for the three business strings read in onCreate; the values under biz_t and biz_si are
     * passed to the engine.
     */
    public static final String BIZ_T = "biz_t";
    public static final String BIZ_S = "biz_s";
    public static final String BIZ_SI = "biz_si";
    public static final String COMPLEXITY = "complexity";
    /**
     * Its value is copied into the static OUTPUT_TYPE in onCreate, so it is shared across
     * instances.
     */
    public static final String OUTTYPE = "outType";
    /**
     * Boolean extra; Bundle.getBoolean returns false when it is absent, so a launch without it
     * starts with prompts muted.
     */
    public static final String SOUND_NOTICE = "soundNotice";

    /**
     * Serializable UPCustomBarData extra; when it is null, the action bar and loading views keep
     * their layout defaults.
     */
    public static final String CUSTOM_BAR = "bar_custom";

    public static String SEQUENCE_JSON ="sequence_json";

    /**
     * 活体检测结果的文件名
     */
    public static final String LIVENESS_FILE_NAME = "livenessResult";

    // 表示重新开始当前动作的倒计时动画
    private static final int CURRENT_ANIMATION = -1;

    /**
     * Wraps mTimeView. It is set to null once detection succeeds, so later timeout callbacks
     * cannot fire and onResume no longer reshows the dialog.
     */
    private TimeViewContoller mTimeViewContoller;
    /**
     * These codes are mapped only to descriptions in onErrorHappen; the caller always receives
     * errCode 999.
     */
    public static final int RESULT_INTERNAL_ERROR = 3;//内部错误
    public static final int RESULT_CREATE_HANDLE_ERROR = 1001;//加载库文件出现错误
    public static final int RESULT_CAMERA_ERROR_NOPRERMISSION_OR_USED = 2;//无法访问摄像头，没有权限或摄像头被占用
    /**
     * A new player is created by setMediaSource for each prompt. The stop paths that own the field
     * also set it to null so later null checks skip it.
     */
    private MediaPlayer mediaPlayer = null; // 提示音播放器
    /**
     * One-based index of the motion currently shown, set to step + 1 by every detector callback.
     * It stays 0 before the first callback, which makes playSoundNotice play nothing, and it
     * locates the marker that gets the timeout icon.
     */
    private int currentDetectStep = 0; // 当前检测动作的引导动画顺序
    /**
     * Motion names in detection order. Markers are drawn only when its length is between 1 and 5,
     * and playSoundNotice matches entries against string resources.
     */
    private String[] mDetectList = null; // 检测动作序列
    /**
     * removeDetectWaitUI reads element 0 to replay the prompt for the first motion.
     */
    private LivenessDetector.Motion[] mMotionList = null;//检测动作类型序列
    /**
     * Gates the UI thread handler: while false, every detector callback is ignored. initView sets
     * it before detection starts.
     */
    private boolean mIsStart = false;
    private CircleTimeView mTimeView;
    /**
     * Step index from the latest blink callback; it is only logged.
     */
    private int blinkStep;
    /**
     * The blink frame sent for checking. It is returned to the caller as the image extra only when
     * the query result's flag is "1".
     */
    private byte[] mBlinkData;
    /**
     * Flipped by the sound button. When false, an old prompt is still stopped but no new player is
     * created.
     */
    private boolean soundNoticeOrNot = true;
    public static String OUTPUT_TYPE = "";
    /**
     * Set just before each request is sent, so parserResponseMesage knows whether a reply is a
     * hack or a query response.
     */
    private int currentTaskId;
    private static final int TASK_ID_HACK = 1;
    private static final int TASK_ID_QUERY = 2;

    /**
     * Overlay shown from the moment the blink frame is sent until a result or error closes the
     * screen.
     */
    private LinearLayout llHacking;
    private ViewGroup viewGroup;
    private RelativeLayout rl_actionbar;
    private ImageView ivHackLoading;
    /**
     * Used in place of the rotating image when the custom bar data names a GIF asset.
     */
    private LFGifView gifLoading;
    private TextView tvLoading;
    private TextView returnTv;
    private TextView centerTv;
    /**
     * Cleared when a custom GIF is loaded, so hack() skips the rotate animation on the hidden
     * image.
     */
    private boolean isLoadingOriginImage = true;

    private TextView mNoteTextView;

    /**
     * Shows the seconds left in the current step. It turns orange on timeout and back to light
     * gray when the dialog is confirmed.
     */
    private TextView mNoteTimerView;

    private ImageButton soundPlayBtn;

    /**
     * handleLivenessFiles compares each captured frame's motion with this value to pick the frame
     * it sends.
     */
    public static int UPLIVENESS_DETECTION_BLINK;
    /**
     * Created once in onCreate and not cancelable. showDialog shows it on tracking loss, on
     * timeout and after a return from the background, and its OK button restarts the current step.
     */
    Dialog mCustomDialog;
    private TextView dialogOK;
    private LinearLayout noticeLinearLayout;

    /**
     * Launch extras, kept as a field after onCreate reads it.
     */
    private Bundle bundle;

    /* 各检测步骤的图标资源 */
    int[] defaultImageResource = new int[]{R.drawable.up_liveness_pic_one,
            R.drawable.up_liveness_pic_two,
            R.drawable.up_liveness_pic_three,
            R.drawable.up_liveness_pic_four,
            R.drawable.up_liveness_pic_five};

    /**
     * Mutable copy of the step icons; restartAnimationAndLiveness writes the solid variant into
     * slot 0. Its length of 5 also caps the step numbers that updateUi redraws.
     */
    int[] imageResource = new int[]{R.drawable.up_liveness_pic_one,
            R.drawable.up_liveness_pic_two,
            R.drawable.up_liveness_pic_three,
            R.drawable.up_liveness_pic_four,
            R.drawable.up_liveness_pic_five};

    /**
     * Solid variants, index-aligned with imageResource.
     */
    int[] imageResourceSolid = new int[]{R.drawable.up_liveness_pic_onesolid,
            R.drawable.up_liveness_pic_twosolid,
            R.drawable.up_liveness_pic_threesolid,
            R.drawable.up_liveness_pic_foursolid,
            R.drawable.up_liveness_pic_fivesolid};

    /**
     * 活体检测过程中调用demo层的回调函数，用于实现检测过程中实时UI更新功能。
     */
    private FaceOverlapFragment.OnLivenessCallBack listenerCallBack = new FaceOverlapFragment.OnLivenessCallBack() {
        @Override
        public void onLivenessDetect(final int action, final int step) {
            // The fragment may call this from its own thread, so onLivenessDetectCallBack posts
            // the work to the UI thread.
            LivenessActivity.this.onLivenessDetectCallBack(action, step);
        }
    };

    /**
     * Found in initView. Its public fields mDetector, mPaused, createHandleSuccess and
     * startAddSequentialInfo are read and torn down directly from this activity.
     */
    private FaceOverlapFragment mFragment;
    /**
     * Set to this in onCreate after the init check, so it is still null on the early-exit path.
     */
    private Context mContext;

    /**
     * Created in onCreate with this activity as its callback. Its replies arrive in notifyResponse
     * and it is destroyed in onDestroy.
     */
    private UPBizEngine mBizEngine = null;// 活体检测业务引擎
    /**
     * queryType and queryQn come from the hack reply and are reused for every follow-up query.
     * startQueryTime marks the start of the sixty-second polling window.
     */
    private String queryType = null;
    private String queryQn = null;
    private long startQueryTime = 0;

    /**
     * 用户点击确定按钮
     */
    private void clickDialog() {
        // Rebuilds the marker row from scratch so the timeout icon and check marks from the failed
        // attempt disappear. The row alternates marker and connector, so marker i sits at child
        // index 2 * i; three motions give five children with markers at 0, 2 and 4.
        if (mDetectList.length > 0) {
            viewGroup.removeAllViews();
        }
        // A list longer than the five available icons draws no markers at all, which matches the
        // bound onCreate uses.
        if (mDetectList.length >= 1 && mDetectList.length <= defaultImageResource.length) {
            for (int i = 0; i < mDetectList.length; i++) {

                TextView view = new TextView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        DisplayUtil.dip2px(mContext, 24), DisplayUtil.dip2px(
                        mContext, 24));
                view.setLayoutParams(params);
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.up_liveness_select_circle);//如果是第一个步骤，则需要显示第一个高亮
                } else {
                    view.setBackgroundResource(R.drawable.up_liveness_unselect_circle);//其余步骤显示普通的
                }
                view.setTextColor(this.getResources().getColor(R.color.up_liveness_black));
                view.setText(String.valueOf(i + 1));
                view.setGravity(Gravity.CENTER);
                viewGroup.addView(view);

                // Each marker except the last is followed by a 20 by 2 dp gray connector.
                if (i < mDetectList.length - 1) {
                    View view1 = new View(this);
                    ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(
                            DisplayUtil.dip2px(mContext, 20),
                            DisplayUtil.dip2px(mContext, 2));
                    view1.setLayoutParams(params1);
                    view1.setBackgroundColor(this.getResources().getColor(R.color.up_liveness_unselect_gray));
                    viewGroup.addView(view1);
                }
            }
        }
    }

    /**
     * 根据id获取string文本
     *
     * @param stringId id
     * @return string
     */
    private String getStringWithID(int stringId) {
        return this.getResources().getString(stringId);
    }

    /**
     * Shows the loading overlay and blanks the action bar text, making the return button
     * unclickable for the rest of the request. The task id is set before anything is sent so the
     * reply is parsed as a hack response. A null or empty picture returns after the overlay is
     * shown, and no request is made.
     */
    private void hack(byte[] pictureByte) {
        llHacking.setVisibility(View.VISIBLE);
        returnTv.setText(" ");
        returnTv.setClickable(false);
        centerTv.setText(" ");
        if (isLoadingOriginImage) {
            startLoading();// 动画
        }
        currentTaskId = TASK_ID_HACK;

        if (pictureByte == null) {
            return;
        }
        if (pictureByte.length <= 0) {
            return;
        }
        // The frame bytes are turned into a string by CommUtils.bytesToHexString and sent with
        // bizt and bizsi. An empty string only logs.
        String sb = CommUtils.bytesToHexString(pictureByte);
        if (!(TextUtils.isEmpty(sb))) {
            mBizEngine.hack(bizt, sb, bizsi);
        } else {
            UPLogUtil.d("upbiodetect_tag", "facepic is null");
        }
    }

    /**
     * Runs after the marker row is built in onCreate. It registers the detector callback before
     * starting detection so the first motion event reaches this activity.
     */
    private void initView() {
        mTimeView = (CircleTimeView) findViewById(R.id.time_view);
        mTimeViewContoller = new TimeViewContoller(mTimeView);

        mFragment = (FaceOverlapFragment) getFragmentManager().findFragmentById(
                R.id.overlapFragment);
        mFragment.registerLivenessDetectCallback(listenerCallBack);

        mNoteTextView = (TextView) findViewById(R.id.tv_notice_current_motion);
        mNoteTimerView = (TextView) findViewById(R.id.tv_notice_timer);

        // Set before detection starts; otherwise the UI thread handler would drop the first
        // callback.
        mIsStart = true;
        setLivenessState(false);
    }

    /**
     * 弹出“活体检测超时”的dialog是否处于展示状态
     *
     * @return true 处于展示状态
     */
    private boolean isDialogShowing() {
        // Used to keep prompts silent and to block a new motion's countdown while the timeout
        // dialog is up.
        return mCustomDialog != null && mCustomDialog.isShowing() && mCustomDialog != null && mCustomDialog.isShowing();
    }

    /**
     * 活体检测过程中调用此回调，返回检测过程中的各项信息
     *
     * @param action 检测动作类型或检测状态码
     * @param step   当前动作的序次
     */
    private void onLivenessDetectCallBack(final int action, final int step) {
        // runOnUiThread lets callbacks from any thread touch views. The mIsStart check runs inside
        // the posted task, so it sees the state at run time, not at posting time.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (!mIsStart) {
                    return;
                }
                // 防止step =0 从 1 开始
                currentDetectStep = step + 1;
                // Each motion branch passes step + 1 so updateUi gets a one-based number. For
                // example, step 1 (the second motion) becomes 2, which checks the first marker and
                // highlights the second.
                if (action == LivenessDetector.Motion.BLINK.getValue()) {

                    // The raw zero-based step is kept for logging only.
                    blinkStep = step;
                    UPLogUtil.d("upbiodetect_tag", "blinkStep: " + blinkStep);
                    updateUi(R.string.up_liveness_note_blink, R.drawable.up_liveness_blink, step + 1);
                } else if (action == LivenessDetector.Motion.MOUTH.getValue()) {

                    updateUi(R.string.up_liveness_note_mouth, R.drawable.up_liveness_mouth, step + 1);
                } else if (action == LivenessDetector.Motion.NOD.getValue()) {

                    updateUi(R.string.up_liveness_note_nod, R.drawable.up_liveness_nod, step + 1);
                } else if (action == LivenessDetector.Motion.YAW.getValue()) {

                    updateUi(R.string.up_liveness_note_yaw, R.drawable.up_liveness_yaw, step + 1);
                } else if (action == -2044447951) {
                    // 活体检测成功
                    handleLivenessFiles(mFragment.getLivenessResult());

                } else if (action == -2044447950) {

                    // 人脸跟踪丢失
                    showDialog();
                    UPLogUtil.d("TAG", "-------------LIVENESS_TRACKING_MISSED");

                } else if (action == -2044447949) {

                    // 人脸采集超时
                    showDialog();
                    UPLogUtil.d("TAG", "--------------LIVENESS_TIME_OUT");

                } else if (action == 5000) {
                    /*没有检测到人脸时显示等待界面*/
                    showDetectWaitUI();
                } else if (action == 5001) {
                    /*检测到人脸时恢复活体检测*/
                    removeDetectWaitUI();
                }
            }
        });
    }

    /**
     * Returns result 102 with errCode and errDesc as string extras and closes the screen. Init
     * failures, parse failures, engine errors and failed query statuses all end here.
     */
    private void onLivenessError(String errCode, String errDesc) {
        Intent intent = new Intent();
        intent.putExtra("errCode", errCode);
        intent.putExtra("errDesc", errDesc);
        setResult(102, intent);
        finish();
    }

    /**
     * Returns result 101 with pictureToken, signature, reserved, timestamp and score from the
     * query result, which must be non-null. The raw blink frame is attached only when
     * returnPicFlag is exactly "1".
     */
    private void onLivenessSuccess(QueryResult result) {
        Intent intent = new Intent();
        intent.putExtra("pictureToken", result.getPictureToken());
        intent.putExtra("signature", result.getSign());
        if ("1".equals(result.getReturnPicFlag())) {
            intent.putExtra("image", mBlinkData);
        }

        intent.putExtra("reserved", result.getReserved());
        intent.putExtra("timestamp", result.getTimestamp());
        intent.putExtra("score", result.getScore());

        setResult(101, intent);

        finish();
    }

    /**
     * 返回结果消息解析处理
     *
     * @param jsonString 服务端返回的原始JSON字符串
     */
    private void parserResponseMesage(String jsonString) {
        UPLogUtil.d("upbiodetect_tag", "parserResponseMesage() +++ liveness");
        // A null or empty reply is reported as code 999 before any parsing, whatever the current
        // task.
        if ((jsonString == null) || (jsonString.length() == 0)) {
            onLivenessError("999", "解密失败");
            UPLogUtil.d("uppay", " ERROR_MSG_FORMAT");
            return;
        }

        // currentTaskId chooses the schema. Hack replies carry resp, msg and params with type and
        // qn; query replies carry params with status, failMsg and a result.
        if (currentTaskId == TASK_ID_HACK) {
            HackResponse hackResp = new HackResponse();
            try {
                // A Gson parse exception is reported as code 999 and stops the hack flow.
                Gson gson = new Gson();

                hackResp = gson.fromJson(jsonString, HackResponse.class);

            } catch (Exception e) {
                UPLogUtil.e("upbiodetect_tag", e.toString());

                onLivenessError("999", "报文错误");
                return;
            }

            // A null parse result returns with no result set, so the loading overlay stays up.
            if (hackResp == null) {

                return;
            }

            final String errCode = hackResp.getResp();
            final String errDesc = hackResp.getMsg();

            // Only resp "00" goes on to polling. Any other code is handed to the caller unchanged,
            // with msg as the description.
            if (!"00".equals(errCode)) {

                onLivenessError(errCode, errDesc);
                return;
            }

            HackData result = new HackData();
            result = hackResp.getParams();
            if (result == null) {
                return;
            }

            queryType = result.getType();
            queryQn = result.getQn();
            // The sixty-second limit is measured from this moment, not from each poll.
            startQueryTime = System.currentTimeMillis();

            // The first query passes processLogic 0; every repeat from a "01" status passes 1.
            query(queryType, queryQn, 0);

        } else if (currentTaskId == TASK_ID_QUERY) {
            QueryResponse queryResp = new QueryResponse();
            try {
                Gson gson = new Gson();

                queryResp = gson.fromJson(jsonString, QueryResponse.class);

            } catch (Exception e) {
                UPLogUtil.e("upbiodetect_tag", e.toString());

                onLivenessError("999", "报文错误");
            }

            if (queryResp == null) {
                return;
            }

            QueryData result = new QueryData();
            result = queryResp.getParams();
            if (result == null) {
                return;
            }

            String resultCode = result.getStatus();
            // Elapsed time is checked before the status, so even a "00" arriving too late is
            // reported as an error with that status. Example: start at t, reply at t + 61000 ms
            // gives 61000 ≥ 60000, which is an error. Within the window, "00" succeeds, "01" sends
            // another query, "03" fails, and any other status does nothing more.
            final String resultDesc = result.getFailMsg();

            //当返回00时，才是获取到放回的结果信息。
            if (Math.abs(System.currentTimeMillis() - startQueryTime) >= 60 * 1000L) {

                /**
                 * 超时处理
                 */
                onLivenessError(resultCode, resultDesc);

            } else if ("00".equals(resultCode)) {

                QueryResult info = new QueryResult();
                info = result.getResult();

                onLivenessSuccess(info);

            } else if ("01".equals(resultCode)) {

                /**
                 * 继续循环查询
                 */
                query(queryType, queryQn, 1);

            } else if ("03".equals(resultCode)) {

                onLivenessError(resultCode, resultDesc);
            }

        }

        UPLogUtil.d("uppay", "parserResponseMesage() ---");
    }

    /**
     * 播放提示音。
     *
     * @param step 当前检测动作对应的引导动画的顺序
     */
    private void playSoundNotice(int step) {

        // step is one-based, so 0 plays nothing and step n selects mDetectList[n - 1]. Names are
        // compared case-insensitively with the string resources. A name that matches none leaves
        // the current player untouched.
        if (step > 0) {
            if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_blink))) {
                // 在播放语音前先停止之前的语音
                stopAndRelease(mediaPlayer);
                // The old player is released first in every branch, so a muted user never hears
                // the previous motion's prompt carry over.
                if (soundNoticeOrNot) {
                    setMediaSource("up_liveness_notice_blink.mp3", false);
                }
            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_nod))) {
                stopAndRelease(mediaPlayer);
                // 在播放语音前先停止之前的语音
                if (soundNoticeOrNot) {
                    setMediaSource("up_liveness_notice_nod.mp3", false);
                }
            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_mouth))) {
                stopAndRelease(mediaPlayer);
                if (soundNoticeOrNot) {
                    setMediaSource("up_liveness_notice_mouth.mp3", false);
                }
            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_yaw))) {
                stopAndRelease(mediaPlayer);// 在播放语音前先停止之前的语音
                if (soundNoticeOrNot) {
                    setMediaSource("up_liveness_notice_yaw.mp3", false);
                }
            }
        }

    }

    /**
     * 准备并开始播放音频。
     *
     * @param mediaPlayer 需要播放的音频播放器
     */
    private void prepareAndPlay(MediaPlayer mediaPlayer) {
        // Works on the field, which setMediaSource has just assigned, not on the parameter.
        // prepare runs synchronously, and its failures are only printed. If the dialog is up, the
        // player is stopped at once so no prompt plays over it; otherwise the prompt loops until
        // it is replaced or released.
        try {
            this.mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!isDialogShowing()) {
            this.mediaPlayer.start();
            this.mediaPlayer.setLooping(true);
        } else {
            this.mediaPlayer.stop();
        }
    }

    /**
     * The task id changes even when type or qn is empty. In that case no request is sent and no
     * reply will arrive.
     */
    private void query(String type, String qn, int processLogic) {
        currentTaskId = TASK_ID_QUERY;
        if ((TextUtils.isEmpty(qn) || TextUtils.isEmpty(type))) {
            return;
        }

        mBizEngine.query(type, qn, bizsi, processLogic);
    }

    /**
     * 检测到人脸，隐藏等待界面并恢复检测
     */
    private void removeDetectWaitUI() {
        // Handles code 5001. It restarts detection, resets the fragment with true and shows the
        // notice again, then replays the callback for the first motion at step 0. That call
        // re-posts to the UI thread, redraws the first prompt and starts a fresh countdown.
        mIsStart = true;
        setLivenessState(false);
        mFragment.resetStatus(true);
        noticeLinearLayout.setVisibility(View.VISIBLE);
        onLivenessDetectCallBack(mMotionList[0].getValue(), 0);
    }

    /**
     * 重新开始检测以及动画
     */
    private void restartAnimationAndLiveness() {
        // Order matters: fragment state is reset and detection restarted before liveness is
        // enabled, and then the countdown restarts. CURRENT_ANIMATION skips startAnimation's
        // dialog check, although the OK handler has already dismissed the dialog.
        mFragment.resetStatus(false);
        mFragment.setConfigAndstartDetect();
        setLivenessState(false);

        if (mDetectList.length >= 1) {
            /*重设第一个步骤的实心图*/
            imageResource[0] = imageResourceSolid[0];
        }
        startAnimation(CURRENT_ANIMATION);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // currentDetectStep still holds the step that timed out or lost the face, so the audio for
        // that motion is replayed.
        restartPlaySoundNotice(currentDetectStep);
    }

    /**
     * 重新开始播放提示音。
     *
     * @param step 当前检测动作对应的引导动画的顺序
     */
    private void restartPlaySoundNotice(int step) {

        // Same selection as playSoundNotice, but it passes restart = true, which plays the prompt
        // without checking the dialog.
        if (step > 0) {
            if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_blink))) {

                stopAndRelease(mediaPlayer);
                if (soundNoticeOrNot)
                    setMediaSource("up_liveness_notice_blink.mp3", true);

            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_nod))) {
                stopAndRelease(mediaPlayer);
                if (soundNoticeOrNot)
                    setMediaSource("up_liveness_notice_nod.mp3", true);
            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_mouth))) {

                stopAndRelease(mediaPlayer);
                if (soundNoticeOrNot)
                    setMediaSource("up_liveness_notice_mouth.mp3", true);
            } else if (mDetectList[step - 1].equalsIgnoreCase(getString(R.string.up_liveness_yaw))) {
                stopAndRelease(mediaPlayer);
                if (soundNoticeOrNot)
                    setMediaSource("up_liveness_notice_yaw.mp3", true);
            }

        }

    }

    /**
     * 重新准备并开始播放音频。
     *
     * @param mediaPlayer 需要播放的音频播放器
     */
    private void restartPrepareAndPlay(MediaPlayer mediaPlayer) {
        // Has no dialog check, because it is reached only from the OK handler after the dialog is
        // dismissed.
        try {
            this.mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.mediaPlayer.start();
        this.mediaPlayer.setLooping(true);
    }

    /**
     * 设置活体检测状态
     *
     * @param stopLiveness 是否关闭活体检测
     */
    private void setLivenessState(boolean stopLiveness) {
        // Does nothing until initView has found the fragment, and again after onDestroy clears it.
        if (mFragment == null)
            return;
        if (stopLiveness) {
            mFragment.stopLiveness();
        } else {
            mFragment.startLiveness();
        }
    }

    /**
     * 设置当前mediaPlayer的播放音频文件。
     *
     * @param audioFile 提示音的音频文件名
     * @param restart   是否重新开始
     */
    private void setMediaSource(String audioFile, boolean restart) {
        // 从assets目录下读取音频文件
        AssetManager assetManager = getAssets();
        // Assets are opened as a descriptor into the app package, so the player needs the start
        // offset and length, not just the descriptor. try-with-resources closes the descriptor
        // when the block ends. An IOException is only printed, and no prompt plays.
        try (AssetFileDescriptor descriptor = assetManager.openFd(audioFile)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            if (restart) {
                restartPrepareAndPlay(mediaPlayer);
            } else {
                prepareAndPlay(mediaPlayer);// 播放提示音
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有检测到人脸，暂停检测并隐藏提示
     */
    private void showDetectWaitUI() {

        // Handles code 5000. It stops detection and removes the countdown callback so the step
        // cannot time out while no face is present. mIsStart stays true so the following 5001
        // event is still handled.
        mIsStart = true;
        setLivenessState(true);

        if (mTimeViewContoller != null) {
            mTimeViewContoller.setCallBack(null);
        }
        noticeLinearLayout.setVisibility(View.INVISIBLE);

    }

    /*
    * 超时或人脸丢失时显示对话框
    * */
    private void showDialog() {
        // Returns early when the dialog is already showing or the activity is finishing, since
        // showing a dialog on a finishing activity can fail with a window error. Otherwise it
        // hides the countdown, stops detection and releases the prompt player.
        if (isDialogShowing()) {
            return;
        }
        if (((Activity) mContext).isFinishing()) {
            return;
        }

        if (mCustomDialog != null) {
            mCustomDialog.show();
        }
        if (mTimeViewContoller != null)
            mTimeViewContoller.hide();

        setLivenessState(true);
        if (mediaPlayer != null) {
            // 停止并释放提示音播放器
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * action matters only for this check. A motion drawable id is never -1, so a new motion's
     * countdown is suppressed while the dialog is up, while CURRENT_ANIMATION lets the restart
     * through. Every call restarts the controller and replaces the previous callback.
     */
    private void startAnimation(int action) {
        if (action != CURRENT_ANIMATION && isDialogShowing()) {
            return;
        }
        if (mTimeViewContoller == null) {
            return;
        }
        mTimeViewContoller.start();
        /**
         * 超时设置
         */
        mTimeViewContoller.setCallBack(new TimeViewContoller.CallBack() {
            @Override
            public void onCurrentTime(float currentTime) {

                // The label treats the countdown as ten seconds: remaining = 10 - truncated
                // elapsed - 1. For example, 0.4 s gives 9, 9.5 s gives 0, and 10.0 s gives -1,
                // which is clamped to 0.
                int i = 10 - (int) currentTime - 1;
                if (i == -1) {
                    i = 0;
                }
                mNoteTimerView.setText(i + "秒");
            }

            @Override
            public void onTimeEnd() {
                // The callback is detached first so no detector event updates the UI during
                // teardown.
                mFragment.registerLivenessDetectCallback(null);
                if (mFragment.mDetector != null) {
                    try {
                        // Stop and end run while holding the fragment's monitor, so they do not
                        // interleave with other code that locks on the fragment.
                        synchronized (mFragment) {
                            // 先停止活体检测，再结束detector
                            mFragment.stopLiveness();
                            mFragment.mDetector.end();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clearing mDetector afterwards also makes the sensor listener drop further
                    // readings.
                    mFragment.startAddSequentialInfo = false;
                    mFragment.mDetector.destroy();
                    try {
                        mFragment.mDetector.finalize();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    mFragment.mDetector = null;
                }

                // The marker for the timed-out step is at child index (currentDetectStep - 1) * 2
                // and is swapped for the timeout icon; step 2 gives index 2.
                viewGroup.removeViewAt((currentDetectStep - 1) * 2);
                TextView view = new TextView(mContext);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        DisplayUtil.dip2px(mContext, 24),
                        DisplayUtil.dip2px(mContext, 24));
                view.setLayoutParams(params);
                view.setBackgroundResource(R.drawable.up_liveness_step_timeout);
                view.setGravity(Gravity.CENTER);
                viewGroup.addView(view, (currentDetectStep - 1) * 2);

                // The orange color marks the timeout; the dialog's OK handler sets it back to
                // light gray.
                mNoteTimerView.setTextColor(getResources().getColor(R.color.up_liveness_uporange));
                showDialog();
            }
        });
    }

    /**
     * 启动loading动画
     */
    private void startLoading() {
        // Called only from hack() and only when no custom GIF replaced the spinner image.
        Animation loadingAnimation = AnimationUtils.loadAnimation(LivenessActivity.this,
                R.anim.anim_loading);
        //设置插值器，将动画设置为均速运动
        loadingAnimation.setInterpolator(new LinearInterpolator());
        //开始动画
        ivHackLoading.startAnimation(loadingAnimation);
    }

    /**
     * 动画执行完之后更新UI，将小方块置为对勾
     *
     * @param viewGroup 上层刷新的ViewGroup
     */
    private void updateTheLastStepUI(ViewGroup viewGroup) {
        if (mDetectList.length >= 1 && mDetectList.length <= imageResource.length) {//控制不能越界
            viewGroup.removeViewAt((mDetectList.length - 1) * 2);
            TextView view = new TextView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    DisplayUtil.dip2px(mContext, 24),
                    DisplayUtil.dip2px(mContext, 24));
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.up_liveness_step_ok);
            view.setGravity(Gravity.CENTER);
            viewGroup.addView(view, (mDetectList.length - 1) * 2);
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 动画执行完之后更新UI，将小方块由不选中状态，置为对勾状态，同时下一步方块选中
     *
     * @param number      当前动作是第几个
     * @param text        当前动作的string id
     * @param imageSource 当前动作的动作图标
     */
    private void updateUi(int text, int imageSource, int number) {
        // number is one-based. For number 2 to 5, the previous marker becomes a check and the
        // current one is highlighted with its number; number 1 only updates text, countdown and
        // audio. Example: number 3 puts the check at child 2 (second marker) and the highlight at
        // child 4 (third marker).
        mNoteTextView.setText(getStringWithID(text));

        // Every motion branch passes a nonzero drawable id, so each new motion restarts the
        // countdown; the icon itself is not displayed here.
        if (imageSource != 0) {
            startAnimation(imageSource);//倒计时层的ui更新
        }
        if (number - 2 >= 0 && (number - 1) < imageResource.length) {

            UPLogUtil.d("TAG", "childCount:" + viewGroup.getChildCount());

            UPLogUtil.d("TAG", "number:" + number);

            // Removing and inserting at the same index keeps the markers and connectors in order.
            viewGroup.removeViewAt((number - 1) * 2 - 2);

            TextView view = new TextView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    DisplayUtil.dip2px(mContext, 24),
                    DisplayUtil.dip2px(mContext, 24));
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.up_liveness_step_ok);
            view.setGravity(Gravity.CENTER);
            viewGroup.addView(view, (number - 1) * 2 - 2);

            viewGroup.removeViewAt((number - 1) * 2);
            TextView view2 = new TextView(this);
            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(
                    DisplayUtil.dip2px(mContext, 24),
                    DisplayUtil.dip2px(mContext, 24));
            view2.setLayoutParams(params2);
            view2.setTextColor(this.getResources().getColor(R.color.up_liveness_black));
            view2.setText(String.valueOf(number));
            view2.setGravity(Gravity.CENTER);
            view2.setBackgroundResource(R.drawable.up_liveness_select_circle);
            viewGroup.addView(view2, (number - 1) * 2);
        }

        // Audio is chosen after the row is updated and uses the same one-based number.
        playSoundNotice(number);//播放提示音
    }


    /**
     * The action bar and loading views are bound before the null check, so the overlay and the
     * return button work without custom data. A value of zero or an empty string keeps the layout
     * default, so zero cannot request a transparent color, zero size or zero height.
     */
    private void userDefinedFuc(UPCustomBarData customData) {
        llHacking = findViewById(R.id.ll_hacking);
        llHacking.setVisibility(View.GONE);
        ivHackLoading = findViewById(R.id.up_iv_hack_loading);
        gifLoading = findViewById(R.id.up_gif_hack_loading);
        tvLoading = findViewById(R.id.tv_loading_text);
        rl_actionbar = findViewById(R.id.rl_liveness_action_bar);
        returnTv = findViewById(R.id.up_liveness_return_btn);

        returnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return button reports result 103 with no data.
                setResult(103, null);//点击正常返回，直接返回上一界面
                finish();
            }
        });

        if (customData == null) {
            return;
        }

        int backBtnColor = customData.getBackBtnColor();
        int centerTvColor = customData.getCenterTvColor();
        int backBtnSize = customData.getBackBtnSize();
        int centerTvSize = customData.getCenterTvSize();
        int barHeight = customData.getBarHeight();

        String centerTvStr = customData.getCenterTv();
        int barColor = customData.getBarColor();

        int loadingTvColor = customData.getLoadingTvColor();
        String backBtnTv = customData.getBackBtnTv();
        int loadingTvSize = customData.getLoadingTvSize();
        if (loadingTvSize != 0) {
            tvLoading.setTextSize(loadingTvSize);
        }
        if (loadingTvColor != 0) {
            tvLoading.setTextColor(loadingTvColor);
        }
        if (!(TextUtils.isEmpty(backBtnTv))) {
            returnTv.setText(backBtnTv);
        }
        if (barColor != 0) {
            rl_actionbar.setBackgroundColor(barColor);
        }
        if (barHeight != 0) {
            // Takes barHeight as pixels and applies it to the existing layout params.
            ViewGroup.LayoutParams params = rl_actionbar.getLayoutParams();
            params.height = barHeight;
            rl_actionbar.setLayoutParams(params);
        }
        centerTv = findViewById(R.id.up_liveness_center_tv);
        if (!(TextUtils.isEmpty(centerTvStr))) {
            centerTv.setText(customData.getCenterTv());
        }
        if (centerTvColor != 0) {
            centerTv.setTextColor(customData.getCenterTvColor());
        }
        if (centerTvSize != 0) {
            centerTv.setTextSize(centerTvSize);
        }
        if (backBtnColor != 0) {
            returnTv.setTextColor(customData.getBackBtnColor());
        }
        if (backBtnSize != 0) {
            returnTv.setTextSize(backBtnSize);
        }
        if (!TextUtils.isEmpty(customData.getLoadingText())) {
            tvLoading.setText(customData.getLoadingText());
        }
        String fileLoadingGifName = customData.getLoadingGifNameInAssets();
        if (!TextUtils.isEmpty(fileLoadingGifName)) {
            gifLoading.setVisibility(View.VISIBLE);
            ivHackLoading.setVisibility(View.GONE);
            // Also makes hack() skip the spinner animation.
            isLoadingOriginImage = false;
            // Decoded once with android.graphics.Movie. An open failure is only printed, leaving
            // the GIF view visible with nothing set.
            try (InputStream is = mContext.getAssets().open(fileLoadingGifName)) {
                Movie movie;
                movie = Movie.decodeStream(is);
                gifLoading.setMovie(movie);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            gifLoading.setVisibility(View.GONE);
            ivHackLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every non-zero engine error closes the screen with result 102. Error 8 is described as a
     * session timeout and all others as a network error, with the number as errCode.
     */
    public void doErrHappended(int error) {
        if (error == 8) {
            onLivenessError(String.valueOf(error), "session time out");
            UPLogUtil.d("upbiodetect_tag", "errId :" + error);
        } else {
            onLivenessError(String.valueOf(error), "network error");
            UPLogUtil.d("upbiodetect_tag", "network error");
        }
    }

    /**
     * Runs on detection success. It silences audio and drops the countdown so no timeout fires
     * afterwards, then sends the first captured frame whose motion equals
     * UPLIVENESS_DETECTION_BLINK through hack(). If no frame matches, nothing is sent and the
     * detection view stays on screen.
     */
    public void handleLivenessFiles(byte[] mFileBytes) {
        if (mediaPlayer != null) {
            // 停止并释放提示音播放器
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mTimeViewContoller != null) {
            mTimeViewContoller.setCallBack(null);
            // Nulling the controller also stops onResume from reshowing the dialog after success.
            mTimeViewContoller = null;
        }

        if (mFragment.mDetector != null) {
            // 取出眨眼动作的图像帧，上报服务器进行校验
            STFinanceJNI.CVFinanceFrame[] mFrame = mFragment.getImageResult();
            if (mFrame != null) {
                for (STFinanceJNI.CVFinanceFrame frame :
                        mFrame) {

                    if (frame.motion == UPLIVENESS_DETECTION_BLINK) {
                        UPLogUtil.d("upbiodetect_tag", "frame.motion == blinkStep" + frame.motion + "frame.image:" + frame.image.length);
                        mBlinkData = frame.image;
                        hack(mBlinkData);
                        // Only the first matching frame is sent.
                        break;
                    }
                }
            }

            // The frames are read before the detector is destroyed. Once the detector is null,
            // sensor readings are ignored.
            mFragment.mDetector.destroy();
            mFragment.mDetector = null;
        }
    }

    @Override
    public void notifyResponse(int errId, String retMessage) {

        // errId 0 means the engine delivered a reply string to parse; any other value is an error
        // id.
        if (errId == 0) {
            parserResponseMesage(retMessage);
        } else {
            doErrHappended(errId);
        }
    }

    @Override
    public void onBackPressed() {
        // Reports result 0 with a "result" string extra, then lets the default back handling and
        // finish close the screen.
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        String detcResula = "活体检测被取消!";
        bundle.putString("result", detcResula);
        it.putExtras(bundle);
        setResult(0, it);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before the init check; onPause and onResume use it unconditionally.
        sm = (SensorManager) this.getSystemService(SENSOR_SERVICE);

        // Window features must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        bundle = getIntent().getExtras();
        // A missing IS_INIT reads as false, and its missing code and description read as null.
        boolean isInit = bundle.getBoolean(IS_INIT);

        String errCodeIn = "";
        String errDescIn = "";
        if (!isInit) {
            errCodeIn = bundle.getString(INIT_E_CODE);
            errDescIn = bundle.getString(INIT_E_DESC);
            onLivenessError(errCodeIn, errDescIn);
            return;
        }

        setContentView(R.layout.up_liveness_activity_liveness);
        mContext = this;
        UPCustomBarData customData = (UPCustomBarData) bundle
                .getSerializable(CUSTOM_BAR);
        // Must run before any request, because hack() relies on the views it binds.
        userDefinedFuc(customData);
        soundPlayBtn = (ImageButton) findViewById(R.id.linkface_sound_play_btn);

        mBizEngine = new UPBizEngine(mContext);
        // The callback is installed before any request, so every reply reaches notifyResponse.
        mBizEngine.setCallback(this);
        mBizEngine.setUrl();

        // 获取选择的检测动作序列
        String detectActionOrder = bundle.getString(EXTRA_MOTION_SEQUENCE);

        // 获取选择的检测动作顺序
        mDetectList = DataController.getDetectActionOrder(detectActionOrder);

        // 获取选择的检测动作顺序
        mMotionList = DataController.getMctionOrder(detectActionOrder);
        bizt = bundle.getString(BIZ_T);
        bizs = bundle.getString(BIZ_S);
        bizsi = bundle.getString(BIZ_SI);
        OUTPUT_TYPE = bundle.getString(OUTTYPE);
        soundNoticeOrNot = bundle.getBoolean(SOUND_NOTICE);
        if (soundNoticeOrNot) {
            soundPlayBtn.setBackgroundResource(R.drawable.up_liveness_icon_voice);
        } else {
            soundPlayBtn.setBackgroundResource(R.drawable.up_liveness_icon_novoice);
        }
        // Turning sound off releases the current prompt. Turning it on plays the current step's
        // prompt through playSoundNotice, which plays nothing before the first step.
        soundPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundNoticeOrNot) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    soundPlayBtn.setBackgroundResource(R.drawable.up_liveness_icon_novoice);
                    soundNoticeOrNot = false;
                } else {
                    soundPlayBtn.setBackgroundResource(R.drawable.up_liveness_icon_voice);
                    soundNoticeOrNot = true;
                    playSoundNotice(currentDetectStep);//点击打开声音时，应当将本步骤的语音提示打开
                }

            }
        });
        //小方块
        viewGroup = (ViewGroup) findViewById(R.id.viewGroup);

        // Builds the same marker and connector row as clickDialog, with the first marker
        // highlighted.
        if (mDetectList.length >= 1 && mDetectList.length <= imageResource.length) {
            for (int i = 0; i < mDetectList.length; i++) {

                TextView view = new TextView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        DisplayUtil.dip2px(mContext, 24), DisplayUtil.dip2px(
                        mContext, 24));
                view.setLayoutParams(params);

                if (i == 0) {
                    view.setBackgroundResource(R.drawable.up_liveness_select_circle);//如果是第一个步骤，则需要显示第一个高亮
                } else {
                    view.setBackgroundResource(R.drawable.up_liveness_unselect_circle);//其余步骤显示普通的
                }
                view.setTextColor(this.getResources().getColor(R.color.up_liveness_black));
                view.setText(String.valueOf(i + 1));
                view.setGravity(Gravity.CENTER);
                viewGroup.addView(view);

                if (i < mDetectList.length - 1) {
                    View view1 = new View(this);
                    ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(
                            DisplayUtil.dip2px(mContext, 20),
                            DisplayUtil.dip2px(mContext, 2));
                    view1.setLayoutParams(params1);
                    view1.setBackgroundColor(this.getResources().getColor(R.color.up_liveness_unselect_gray));
                    viewGroup.addView(view1);
                }
            }
        }

        // mFragment is still null here, so this call has no effect; initView then finds the
        // fragment and starts detection.
        setLivenessState(true);

        initView();

        // 没有人脸时显示的提示
        noticeLinearLayout = (LinearLayout) findViewById(R.id.noticeLinearLayout);
        // Hidden until the first face-found event (5001) makes it visible.
        noticeLinearLayout.setVisibility(View.INVISIBLE);

        // 超时时显示的dialog

        mCustomDialog = new Dialog(this, R.style.UPDialog);
        // Back cannot close the dialog, so OK is the only way to restart a failed step.
        mCustomDialog.setCancelable(false); //不可用Back键关闭Dialog
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.up_liveness_timeout_dialog);
        dialogOK = (TextView) mCustomDialog.findViewById(R.id.tv_dialog_ok);
        // Order matters: the dialog is dismissed first, then the row is rebuilt and the timer
        // color restored. The callback that onTimeEnd cleared is registered again before
        // restartAnimationAndLiveness restarts detection, audio and countdown.
        dialogOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                clickDialog();
                mNoteTimerView.setTextColor(getResources().getColor(R.color.up_liveness_lightGray));
                mFragment.registerLivenessDetectCallback(listenerCallBack);
                restartAnimationAndLiveness();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback keeps late detector events away from this activity, and the null
        // fragment makes setLivenessState a no-op. The engine and the player are then released.
        super.onDestroy();
        // 注销回调并释放资源
        if (mFragment != null) {
            mFragment.registerLivenessDetectCallback(null);
            mFragment = null;
        }

        if (mTimeViewContoller != null) {
            mTimeViewContoller.setCallBack(null);
            mTimeViewContoller = null;
        }
        if (null != mBizEngine) {
            UPLogUtil.d("upbiodetect_tag", "release biz mem");
            mBizEngine.destory();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 检测过程中出现错误调用此回调
     *
     * @param error 错误信息
     */
    public void onErrorHappen(int error) {
        // erroCode is always 999. Only the description depends on error, and unlisted codes fall
        // into the internal-error text.
        int erroCode = 999;
        String description;
        Intent intent = new Intent();

        switch (error) {
            case RESULT_CREATE_HANDLE_ERROR:
                description = "加载库文件出现错误";
                break;
            case RESULT_CAMERA_ERROR_NOPRERMISSION_OR_USED:
                description = "无法访问摄像头，没有权限或摄像头被占用";
                break;
            case RESULT_INTERNAL_ERROR:
            default:
                description = "内部错误";
                break;
        }
        intent.putExtra("errCode", erroCode + "");
        intent.putExtra("errDesc", description);
        setResult(102, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back records result 103 and returns false without calling super, so the key event is
        // reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(103, null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当Activity被退到后台时，将媒体提示音停止。
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The player is stopped but not released; the next prompt, showDialog or onDestroy
        // releases it. Unregistering the sensor listener limits sensor input to the foreground.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        sm.unregisterListener(sensorEventListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Keeps a prompt from sounding behind a timeout dialog that was open when the app left the
        // foreground.
        if (isDialogShowing()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }

        // 注册listener，第一个参数是listener，第二个参数是Sensor的种类，第三个参数是取得数值的频率
        // 加速度传感器
        sm.registerListener(sensorEventListener,
                sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        // 旋转矢量传感器
        sm.registerListener(sensorEventListener,
                sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_UI);
        // 重力传感器
        sm.registerListener(sensorEventListener,
                sm.getDefaultSensor(Sensor.TYPE_GRAVITY),
                SensorManager.SENSOR_DELAY_UI);
        // 磁场传感器
        sm.registerListener(sensorEventListener,
                sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);

        // The dialog comes back after a return from the background unless success has already
        // nulled the countdown controller.
        if (pop && mTimeViewContoller != null) {
            showDialog();
        }

    }

    /**
     * Set in onStop and read in onResume.
     */
    private boolean pop = false;

    @Override
    protected void onStop() {
        super.onStop();
        // mIsStart is only ever set true in this class. After detection has started, any return
        // from the background therefore shows the dialog until detection has succeeded, and the
        // user restarts the step.
        pop = mIsStart;
    }

    /**
     * 停止并释放播放器。
     */
    public void stopAndRelease(MediaPlayer mediaPlayer) {
        // Releases the given player without changing the field. Callers that pass the field then
        // replace it through setMediaSource when sound is on.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Set in onCreate; onResume registers the listener on four sensors and onPause removes it.
     */
    private SensorManager sm = null;
    /**
     * Feeds device motion readings to the fragment's detector as sequential info while detection
     * runs.
     */
    SensorEventListener sensorEventListener = new SensorEventListener() {
        // 传感器精确度变化函数
        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        // 感测环境数据变化函数
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Readings are dropped while the fragment is paused, has no detector or failed to
            // create its handle.
            if (mFragment.mPaused || mFragment.mDetector == null
                    || !mFragment.createHandleSuccess) {
                return;
            }
            // Each reading is sent as its three axis values joined by spaces with a trailing
            // space, for example "0.1 9.8 0.2 ", tagged by sensor kind. Rotation vector readings
            // use the ROTATION_RATE tag, and failures are only printed.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                try {
                    mFragment.mDetector
                            .addSequentialInfo(
                                    LivenessDetector.WrapperSequentialInfo.MAGNETIC_FIELD
                                            .getValue(), event.values[0]
                                            + " " + event.values[1] + " "
                                            + event.values[2] + " ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                try {
                    mFragment.mDetector
                            .addSequentialInfo(
                                    LivenessDetector.WrapperSequentialInfo.ACCLERATION
                                            .getValue(),
                                    event.values[0] + " " + event.values[1]
                                            + " "
                                            + event.values[2] + " ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                try {
                    mFragment.mDetector
                            .addSequentialInfo(
                                    LivenessDetector.WrapperSequentialInfo.ROTATION_RATE
                                            .getValue(), event.values[0]
                                            + " " + event.values[1] + " "
                                            + event.values[2] + " ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
                try {
                    mFragment.mDetector
                            .addSequentialInfo(
                                    LivenessDetector.WrapperSequentialInfo.GRAVITY
                                            .getValue(), event.values[0]
                                            + " " + event.values[1] + " "
                                            + event.values[2] + " ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
}

/*
 * Wraps the native liveness engine for an Android app. The constructor copies the three model
 * files from assets into the app's external (or else internal) files directory. createHandle reads
 * the license text from assets and builds an STFinanceJNI handle from those paths. The other
 * methods pass camera frames, sensor and device data, and result queries to that handle. The
 * handle in mJNI is the shared state: without it, calls do nothing, return a failure value or
 * throw. A typical order is construct, createHandle, start, detect per frame, end, the get*Result
 * methods, then destroy.
 */
package com.sensetime.stlivenesslibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 活体检测sdk的安卓包封装。
 *
 */
public class LivenessDetector {
    private static final String TAG = LivenessDetector.class.getSimpleName();
    /**
     * Assets and files directories are reached through this context's application context; when it
     * is null, getModelFilePath returns null and no model is copied.
     */
    private Context mContext;

    private static final String SDK_VERSION = "4.2.1";
    private static final String LICENSE_NAME = "SenseID_Liveness.lic";
    private static final String DETECTOR_MODEL_NAME = "detect_5.1.1.model";
    private static final String TRACK_MODEL_NAME = "track_2.1.1.model";
    private static final String LIVENESS_MODEL_NAME = "liveness_2.0_half.model";

    /**
     * Holds the first face from the latest detect call; detect sets it to null on a missed frame
     * and destroy clears it, and getFaceRect reads it.
     */
    public STFinanceJNI.CVFinance detectInfo = null;
    /**
     * Null until createHandle succeeds and again after destroy; each forwarding method checks it
     * before calling native code.
     */
    private STFinanceJNI mJNI = null;

    //检测的枚举
    public static enum Motion {
        /**
         * The int value is passed as motionType to the native input call; NONE's -1 equals
         * STFinanceJNI.CV_LIVENESS_NONE.
         */
        NONE(-1), BLINK(0), MOUTH(1), YAW(2), NOD(3);

        private Motion(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }

    //检测回调信息的枚举
    public static enum DetectInfo {
        /**
         * The only constant is built with null, so getValue on it returns null.
         */
        DETECTINFO(null);

        private DetectInfo(STFinanceJNI.CVFinance value) {
            this.mValue = value;
        }

        private STFinanceJNI.CVFinance mValue;

        public STFinanceJNI.CVFinance getValue() {
            return mValue;
        }
    }

    public static enum TrackStatus {
        /**
         * PASSED equals CV_OK and the other three equal CV_E_FACE_OUTOF_BOUND, CV_E_FACE_TOO_FAR
         * and CV_E_FACE_TOO_CLOSE (-10, -11, -12).
         */
        PASSED(0), FACE_OUTOF_BOUND(-10), FACE_TOO_FAR(-11), FACE_TOO_CLOSE(-12);

        private TrackStatus(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }

    //物理传感器类型
    public static enum WrapperSequentialInfo {
        /**
         * getValue supplies the info argument of addSequentialInfo, telling the native side which
         * sensor the JSON string describes.
         */
        ACCLERATION(0), ROTATION_RATE(1), GRAVITY(2), MAGNETIC_FIELD(3);

        private WrapperSequentialInfo(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }

    /**
     * 设置硬件信息的接口所用的信息类型。<br>
     * <br>
     */
    public static enum WrapperStaticInfo {
        /**
         * getValue supplies the type argument of setStaticInfo.
         */
        DEVICE(0), OS(1), SDK_VERSION(2), SYS_VERSION(3), ROOT(4), IDFA(5), CONTROL_SEQ(6), CUSTOMER(7);

        private WrapperStaticInfo(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }

    //系统回调错误码
    public static enum DetectStatus {
        /**
         * DETECTING (-1) and INTERNAL_ERROR (-2) share their numbers with CV_E_INVALIDARG and
         * CV_E_HANDLE, so a status code alone does not tell them apart; TRACKING_MISSED is -8.
         */
        PASSED(STFinanceJNI.CV_OK), DETECTING(-1), INTERNAL_ERROR(-2), TRACKING_MISSED(STFinanceJNI.CV_E_TRACKING_MISSED);

        private DetectStatus(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }

    //检测结果-状态码和是否通过
    public static class Status {
        /**
         * Filled by detect: the native per-frame message code, or a DetectStatus value when no
         * face came back.
         */
        private int detectStatus;
        private boolean passed;

        public int getDetectStatus() {
            return detectStatus;
        }

        public boolean isPassed() {
            return passed;
        }

        public void setDetectStatus(int detectStatus) {
            this.detectStatus = detectStatus;
        }

        public void setPassed(boolean passed) {
            this.passed = passed;
        }
    }

    //构造方法
    public LivenessDetector(Context context) {
        mContext = context;

        // Locking on the runtime class object keeps two detectors built at once from deleting and
        // rewriting the same model files at the same time.
        synchronized (getClass()) {
            //将模型文件从assets拷贝到模型目录
            copyModelIfNeed(TRACK_MODEL_NAME);
            copyModelIfNeed(LIVENESS_MODEL_NAME);
            copyModelIfNeed(DETECTOR_MODEL_NAME);
        }
    }

    /**
     * Copies one asset in 4096-byte chunks to the path from getModelFilePath. An existing file is
     * deleted first, so each construction rewrites all three models. On an IOException the partly
     * written file is deleted so no truncated model stays at that path.
     */
    private void copyModelIfNeed(String modelName) {
        String filePath = getModelFilePath(modelName);
        // getModelFilePath returns null only when mContext is null.
        if (filePath == null) {
            return;
        }
        File modelFile = new File(filePath);
        if (modelFile.exists()) {
            modelFile.delete();
        }
        AssetManager am = mContext.getApplicationContext().getAssets();
        try (InputStream is = am.open(modelName);
             FileOutputStream fos = new FileOutputStream(modelFile)) {
            byte[] buffer = new byte[4096];
            int count = 0;
            // 开始复制model文件
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
        } catch (IOException e) {
            modelFile.delete();
            String err = e.getLocalizedMessage();
            e.printStackTrace();
        }
    }

    //从assets目录读取文本内容（如授权字符串）
    private String getAssetResource(String assetName) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader is = null;
        BufferedReader in = null;
        try {
            is = new InputStreamReader(mContext.getResources().getAssets().open(assetName));
            in = new BufferedReader(is);
            String line = "";
            while ((line = in.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    //返回模型文件的绝对路径，优先使用外部文件目录，否则使用内部文件目录
    @SuppressLint("NewApi")
    protected String getModelFilePath(String modelFileName) {
        if (mContext == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, which selects the
        // internal files directory below.
        File externalFilesDir = mContext.getApplicationContext().getExternalFilesDir(null);
        String fileName = "";
        if (externalFilesDir != null) {
            fileName = externalFilesDir.getAbsolutePath() + File.separator
                    + modelFileName;
        } else {
            File filesDir = mContext.getApplicationContext().getFilesDir();
            fileName = filesDir.getAbsolutePath() + File.separator + modelFileName;
        }
        return fileName;
    }

    //提供给app层调用的调用wrapper中添加传感信息的方法
    public synchronized void addSequentialInfo(int info, String json) throws Exception {
        int status = -1;
        // Without a handle the sensor data is dropped silently; a non-zero native status becomes
        // an Exception carrying the code.
        if (mJNI == null) {
            return;
        }
        status = mJNI.cv_finance_wrapper_add_sequential_info(info, json);
        if (status != STFinanceJNI.CV_OK) {
            throw new Exception("Calling cv_finance_wrapper_add_sequential_info() method failed! ResultCode = " + status);
        }
    }

    //创建模型句柄
    public boolean createHandle() {
        // Must follow the constructor, because the native side gets file paths rather than asset
        // streams. Returns false when the native libraries did not initialize (getInstance throws)
        // or native handle creation throws.
        boolean result = false;
        //获取模型路径
        String trackModeFilePath = getModelFilePath(TRACK_MODEL_NAME);
        //获取模型路径
        String livenessModeFilePath = getModelFilePath(LIVENESS_MODEL_NAME);
        //获取模型路径
        String detectModeFilePath = getModelFilePath(DETECTOR_MODEL_NAME);
        //获取授权码 读取assets目录下的lic文件
        String License = getAssetResource(LICENSE_NAME);
        //在实例化方法中创建模型句柄
        try {
            // Arguments go in the order detector, track, liveness, which is getInstance's
            // parameter order.
            mJNI = STFinanceJNI.getInstance(
                    License,
                    detectModeFilePath,
                    trackModeFilePath,
                    livenessModeFilePath
            );
            if (mJNI != null) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    //关闭模型句柄
    public synchronized void destroy() {
        if (mJNI != null) {
            mJNI.destroyInstance();
            // Cleared together with the handle so that no face from the released session stays
            // readable.
            detectInfo = null;
        }

        mJNI = null;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Liveness算法输入。<br>
     *
     * @param pData         输入数据，Android为NV21。
     * @param width         输入图像的宽度，同时作为跨度传入。
     * @param height        输入图像的高度。
     * @param orientation   图像旋转角度（度），传入时除以90。
     * @param motion        指定正在检测的动作。
     * @return 检测状态码和是否通过。
     */
    public synchronized Status detect(byte[] pData, int width, int height, int orientation, Motion motion) {
        // Starts as DETECTING and not passed; without a handle, result stays null and the frame is
        // reported as TRACKING_MISSED.
        Status status = new Status();
        STFinanceJNI.CVFinance[] result = null;
        status.setDetectStatus(DetectStatus.DETECTING.getValue());
        status.setPassed(false);
        long current = System.currentTimeMillis();
        // Seconds with a fraction: 1500 ms gives 1.5.
        double time_stamp = (double) current / 1000.0;
        if (mJNI != null) {
            // width also serves as stride, the row length of the NV21 luma plane. orientation / 90
            // is integer division, so 270 becomes 3 and 45 becomes 0; flag and the two gravity
            // values are always 0 here.
            result = mJNI.cv_finance_wrapper_input(pData, STFinanceJNI.CV_PIX_FMT_NV21, width, height,
                    width, orientation / 90, motion.getValue(), 0, 0, 0, time_stamp);
        }
        /**
         * 若检测结果为空，或是返回结果集中人脸信息为空，则认为未检测到人脸
         */
        if (result == null || result.length <= 0 || result[0] == null) {
            // A null array, an empty array or a null first entry all mean no face in this frame,
            // and detectInfo is cleared.
            status.setDetectStatus(DetectStatus.TRACKING_MISSED.getValue());
            status.setPassed(false);
            detectInfo = null;
        } else {
            // Only the first face is kept, even if the engine returned several.
            detectInfo = result[0];
            if (result[0].message != 0) {
                status.setDetectStatus(result[0].message);
                status.setPassed(result[0].passed);
            } else {
                status.setDetectStatus(result[0].message);
                status.setPassed(result[0].passed);
            }
        }
        return status;
    }

    /**
     * 开启动作采集。<br>
     * <br>
     *
     * @return 操作是否成功
     */
    public synchronized boolean start(int type) {
        boolean result = false;
        if (mJNI != null) {
            // type is passed as the native Detected_Action_count; true only when the native call
            // returns 0, and false when there is no handle.
            int ret = mJNI.cv_finance_wrapper_begin(type);
            return ret == 0;
        }
        return result;
    }

    /**
     * 关闭动作采集。<br>
     * <br>
     */
    public synchronized void end() {
        if (mJNI != null) {
            // The native return code is discarded, so a failed end is not reported.
            mJNI.cv_finance_wrapper_end();
        }
    }

    /**
     * 辅助信息设置。<br>
     * 包括device、os、sdk_version、sys_version、control_seq、customer。<br>
     *
     * @param type 指定静态信息的类型
     * @param val  静态信息字符串的内容
     */
    public synchronized void setStaticInfo(int type, String val) throws Exception {
        int status = -1;
        // Same rule as addSequentialInfo: no handle means a silent return, and a non-zero status
        // means an Exception with the code.
        if (mJNI == null) {
            return;
        }
        status = mJNI.cv_finance_wrapper_set_static_info(type, val);
        if (status != STFinanceJNI.CV_OK) {
            throw new Exception("Calling cv_finance_wrapper_set_static_info() method failed! ResultCode = " + status);
        }
    }

    /**
     * 获得人脸在屏幕中的框。<br>
     *
     * @return 脸部位置信息，分别为left, top, right, bottom。
     */
    public synchronized STFinanceJNI.CVRect getFaceRect() throws Exception {
        // This method reads detectInfo as last set by detect() or destroy().
        if (detectInfo != null && mJNI != null) {
            // CVRect is an inner class, so it must be created through an STFinanceJNI instance;
            // the four coordinates are copied from the last detected face.
            STFinanceJNI.CVRect rect = mJNI.new CVRect();
            rect.bottom = detectInfo.bottom;
            rect.left = detectInfo.left;
            rect.right = detectInfo.right;
            rect.top = detectInfo.top;
            return rect;
        } else {
            throw new Exception("Face rect is null, can't return the rect info!");
        }
    }

    /**
     * 根据动作获取对应图像。<br>
     *
     * @return 各动作的图像
     */
    public synchronized STFinanceJNI.CVFinanceFrame[] getImageResult() throws Exception {
        STFinanceJNI.CVFinanceFrame[] fr = null;
        try {
            if (mJNI == null) {
                throw new Exception("instance is null, can't get image result");
            } else {
                // Both frame count and frame size are passed as 0.
                fr = mJNI.cv_finance_wrapper_get_images(0, 0);
            }
            return fr;
        } catch (Exception e) {
            // Any failure, including the missing-handle case, is rethrown as a plain Exception
            // that carries only the original message.
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 获得Liveness检测结果。<br>
     *
     * @return 返回Liveness检测结果。
     */
    public synchronized byte[] getLivenessResult() throws Exception {
        try {
            if (mJNI == null) {
                throw new Exception("instance is null, can't get liveness result");
            } else {
                // Returns whatever byte array the native result call produces; failures follow the
                // same rethrow rule as getImageResult.
                return mJNI.cv_finance_wrapper_get_result();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 获取检测过程的视频。<br>
     *
     * @return 视频二进制数据。
     */
    public synchronized byte[] getVideoResult() throws Exception {
        try {
            if (mJNI == null) {
                throw new Exception("instance is null, can't get image result");
            } else {
                return mJNI.cv_finance_wrapper_get_video();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 获取SDK版本
     *
     * @return sdk版本字符串
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * 获取Track模型版本
     *
     * @return Track模型版本字符串
     */
    public static String getTrackModelVersion() {
        // Returns the whole model asset file name, not a separate version string; the same holds
        // for the two getters below.
        return TRACK_MODEL_NAME;
    }

    /**
     * 获取Liveness模型版本
     *
     * @return Liveness模型版本字符串
     */
    public static String getLivenessModelVersion() {
        return LIVENESS_MODEL_NAME;
    }

    /**
     * 获取Detector模型版本
     *
     * @return Detector模型版本字符串
     */
    public static String getDetectorModelVersion() {
        return DETECTOR_MODEL_NAME;
    }

}

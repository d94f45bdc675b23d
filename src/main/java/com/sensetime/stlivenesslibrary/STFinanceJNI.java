/*
 * Binds Java to the native finance liveness libraries. The static block loads both libraries and
 * records in sInitialized whether nativeClassInit succeeded, and getInstance builds no object
 * unless it did. getInstance creates each object's native wrapper handle and destroyInstance
 * releases it. The native methods between them take frames, sensor and device info, and return
 * per-frame face data, images, video and the final result. CVRect, CVFinanceFrame and CVFinance
 * are plain data holders for those calls; as inner classes they are created through an
 * STFinanceJNI instance.
 */
package com.sensetime.stlivenesslibrary;

/**
 * 金融场景算法JNI封装接口。<br>
 *
 */
public class STFinanceJNI {
    /**
     * 成功。
     */
    public static final int CV_OK = 0;
    /**
     * NV21图像格式。
     */
    public static final int CV_PIX_FMT_NV21 = 3;
    /**
     * 失败。
     */
    public static final int CV_E_FAIL = -4;
    /**
     * 无效参数。
     */
    public static final int CV_E_INVALIDARG = -1;
    /**
     * 句柄错误。
     */
    public static final int CV_E_HANDLE = -2;
    /**
     * 无内存。
     */
    public static final int CV_E_OUTOFMEMORY = -3;
    /**
     * 不存在要删除的人脸。
     */
    public static final int CV_E_DELNOTFOUND = -5;
    /**
     * 未开始动作检测。
     */
    public static final int CV_E_NOT_BEGIN = -6;
    /**
     * 未关闭动作检测。
     */
    public static final int CV_E_NOT_END = -7;
    /**
     * 人脸跟踪丢失。
     */
    public static final int CV_E_TRACKING_MISSED = -8;
    /**
     * 无可用视频内容
     */
    public static final int CV_E_NO_VIDEO = -9;

    /**
     * 人脸超出边界
     */
    public static final int CV_E_FACE_OUTOF_BOUND = -10;
    /**
     * 人脸太远
     */
    public static final int CV_E_FACE_TOO_FAR = -11;
    /**
     * 人脸太近
     */
    public static final int CV_E_FACE_TOO_CLOSE = -12;

    /**
     * 无活体动作
     */
    public static final int CV_LIVENESS_NONE = -1;

    /**
     * 以单张图像形式返回生成的最佳活体图像
     */
    public static final int WRAPPER_OUTPUT_TYPE_SINGLE_IMAGE = 0;
    /**
     * 以多张图像方式返回生成的最佳活体图像
     */
    public static final int WRAPPER_OUTPUT_TYPE_MULTI_IMAGE = 1;
    /**
     * 以低质量的视频的形式返回生成的最佳活体图像
     */
    public static final int WRAPPER_OUTPUT_TYPE_LOW_QUALITY_VIDEO = 2;
    /**
     * 以高质量的视频的形式返回生成的最佳活体图像
     */
    public static final int WRAPPER_OUTPUT_TYPE_HIGH_QUALITY_VIDEO = 3;
    /**
     * 以p5信息的形式返回生成的最佳活体图像
     */
    public static final int WRAPPER_OUTPUT_TYPE_P5 = 4;

    /**
     * 仅输出外部信息的日志等级
     */
    public static final int WRAPPER_LOG_LEVEL_ONLY_EXTERN = 0;
    /**
     * 输出单帧信息的日志等级
     */
    public static final int WRAPPER_LOG_LEVEL_SINGLE_FRAME = 16;
    /**
     * 输出全部信息的日志等级
     */
    public static final int WRAPPER_LOG_LEVEL_ALL = 32;

    /**
     * 算法的难度等级为简单模式
     */
    public static final int WRAPPER_COMPLEXITY_EASY = 0;
    /**
     * 算法的难度等级为困难模式
     */
    public static final int WRAPPER_COMPLEXITY_HARD = 512;
    /**
     * 算法的难度等级为普通模式
     */
    public static final int WRAPPER_COMPLEXITY_NORMAL = 256;
    /**
     * 算法的难度等级为地狱模式
     */
    public static final int WRAPPER_COMPLEXITY_HELL = 768;

    static {
        try {
            // Both libraries must load before nativeClassInit is called; a failure in either skips
            // the init call entirely.
            System.loadLibrary("cvfinance_api");
            System.loadLibrary("st_finance");
            // A positive return marks the library ready and 0 marks it not ready; a negative value
            // leaves sInitialized at its default false.
            int ret = nativeClassInit();
            if (ret > 0) {
                sInitialized = true;
            }
            if (ret == 0) {
                sInitialized = false;
            }
        } catch (UnsatisfiedLinkError e) {
            // The link error is swallowed so the class still loads; sInitialized stays false and
            // every later getInstance call throws.
            String err = e.getLocalizedMessage();
        }
    }

    private long handle = 0;
    // 不能带初始值，否则会覆盖上面静态块中设置的结果
    private static boolean sInitialized;

    /**
     * Private, so objects come only from getInstance, which creates the native handle before
     * returning them.
     */
    private STFinanceJNI() {

    }

    /**
     * Its result decides sInitialized in the static block.
     */
    private static native int nativeClassInit();

    /**
     * 传入模型文件和授权字符串创建句柄。<br>
     *
     * @param license        授权字符串
     * @param model_detector 人脸检测模型路径
     * @param model_track    人脸跟踪模型路径
     * @param model_liveness 活体判断模型路径
     */
    private void createWrapperHandle(final String license, final String model_detector, final String model_track, final String model_liveness) throws Exception {
        // Any Exception from native handle creation goes up unchanged to getInstance and from
        // there to the caller.
        try {
            cv_finance_create_wrapper_handle(license, model_detector, model_track, model_liveness);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回该类的实例化对象
     */
    public static STFinanceJNI getInstance(final String license, final String model_detector, final String model_track, final String model_liveness) throws Exception {
        // Refuses to build anything when the libraries failed to load or nativeClassInit did not
        // return a positive value.
        if (STFinanceJNI.sInitialized == false) {
            throw new Exception("Finance library not found!!");
        } else {
            // A fresh object with its own native handle is created on every call; nothing is
            // cached.
            STFinanceJNI instance = new STFinanceJNI();
            try {
                instance.createWrapperHandle(license, model_detector, model_track, model_liveness);
            } catch (Exception e) {
                throw e;
            }
            return instance;
        }
    }

    /**
     * 销毁句柄。
     */
    public void destroyInstance() {
        // Delegates to the native destroy call; LivenessDetector drops its reference right after
        // this.
        cv_finance_destroy_wrapper_handle();
    }

    /**
     * Declared to throw, so native code can report a bad license or model path as a Java
     * exception.
     */
    private native void cv_finance_create_wrapper_handle(final String license, final String model_detector, final String model_track, final String model_liveness) throws Exception;

    /**
     * 销毁句柄。<br>
     * <br>
     */
    public native void cv_finance_destroy_wrapper_handle();

    /**
     * Liveness算法输入。<br>
     *
     * @param pData         输入数据，对于视频数据，Android为NV21。
     * @param format        指定输入图像的类型，一般使用CV_PIX_FMT_NV21。
     * @param width         指定输入图像的宽度。
     * @param height        指定输入图像的高度。
     * @param stride        指定输入图像的跨度。
     * @param orientation   图像旋转角度除以90后的值。
     * @param motionType    指定正在检测的动作。
     * @param flag          标志位
     * @param gravity_x     陀螺仪x块的输入
     * @param gravity_y     陀螺仪y块的输入
     * @param time_stamp    时间戳（秒）。
     * @return 人脸检测、跟踪、属性算法的检测结果信息。
     * @see #CV_PIX_FMT_NV21
     */
    public native CVFinance[] cv_finance_wrapper_input(byte[] pData, int format, int width, int height, int stride, int orientation, int motionType, int flag, int gravity_x, int gravity_y, double time_stamp);

    /**
     * 获得Liveness检测结果。<br>
     *
     * @return 返回Liveness检测结果。
     */
    public native byte[] cv_finance_wrapper_get_result() throws Exception;

    /**
     * 获取检测过程的视频。<br>
     *
     * @return 视频二进制数据。
     */
    public native byte[] cv_finance_wrapper_get_video() throws Exception;

    /**
     * 根据动作获取对应图像。<br>
     *
     * @param frame_count 返回图像时，返回的帧的数目
     * @param frame_size  用于设置返回图像的大小
     */
    public native CVFinanceFrame[] cv_finance_wrapper_get_images(int frame_count, int frame_size) throws Exception;

    /**
     * 开启动作采集。<br>
     * <br>
     *
     * @return 返回0表示成功
     */
    public native int cv_finance_wrapper_begin(int Detected_Action_count);

    /**
     * 关闭动作采集。<br>
     * <br>
     *
     * @return 返回0表示成功
     */
    public native int cv_finance_wrapper_end();

    /**
     * 辅助信息设置。<br>
     * 包括device、os、sdk_version、sys_version、control_seq、customer。<br>
     *
     * @param type 指定静态信息的类型
     * @param val  静态信息字符串的内容
     * @return 返回0表示成功
     */
    public native int cv_finance_wrapper_set_static_info(int type, String val);

    /**
     * 传感器信息的设置。<br>
     *
     * @param type 指定动态信息的类型
     * @param val  动态信息字符串的内容
     * @return 返回0表示成功
     */
    public native int cv_finance_wrapper_add_sequential_info(int type, String val);

    /**
     * 参数：人脸框
     */
    public class CVRect {
        /**
         * Filled by LivenessDetector.getFaceRect from the last CVFinance; all four start at 0.
         */
        public float left = 0.0f, top = 0.0f, right = 0.0f, bottom = 0.0f;
    }

    /**
     * 不同动作图像的输出结果
     */
    public class CVFinanceFrame {
        /**
         * Holds one image returned by cv_finance_wrapper_get_images, with motion giving the action
         * it belongs to.
         */
        public byte[] image = null;

        // 图像对应的动作
        public int motion = 0;
        public int length = 0;
    }

    /**
     * 表示一个人脸信息
     */
    public class CVFinance {
        /**
         * Face box corners; getFaceRect copies exactly these four into a CVRect.
         */
        public float left = 0.0f, top = 0.0f, right = 0.0f, bottom = 0.0f; // 人脸框坐标
        public float score = 0.00f; // 置信度
        public float[] points_array = new float[42]; // 关键点
        public int points_count = 0; // 关键点数量
        public int yaw = 0;
        public int pitch = 0;
        public int roll = 0; // 欧拉角
        public int eye_dist = 0; // 两眼距离
        public int ID = 0; // 人脸ID
        /**
         * detect copies this into Status.passed.
         */
        public boolean passed = false; // 当前帧对应的图像是否为真人
        /**
         * detect returns this as Status.detectStatus; 0 equals CV_OK.
         */
        public int message = 0; // 当前帧输出的message
        public int trackStatus = 0; // 当前帧的跟踪信息
    }
}

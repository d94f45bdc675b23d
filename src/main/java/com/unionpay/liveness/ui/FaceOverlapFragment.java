/*
 * Ties the camera, the preview surface and a LivenessDetector together through state that is read
 * on each preview frame. onActivityCreated parses the motion order from the activity's intent and
 * creates the detector. onResume opens the camera and surfaceCreated supplies the holder, and
 * preview starts from whichever of the two comes second. Each frame goes through onPreviewFrame,
 * which uses mPaused, mDetecting, mFaceFound and mStep to choose the motion to ask for and what to
 * report. That method, resetStatus and setConfigAndstartDetect are synchronized on the fragment,
 * so a frame never sees a detector being replaced.
 */
package com.unionpay.liveness.ui;

import android.app.Fragment;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.sensetime.stlivenesslibrary.LivenessDetector;
import com.sensetime.stlivenesslibrary.STFinanceJNI;
import com.unionpay.liveness.R;
import com.unionpay.liveness.utils.DataController;
import com.unionpay.liveness.utils.UPLogUtil;

import java.io.IOException;

/**
 * 相机预览与活体检测：前置摄像头的每一帧交给 LivenessDetector，检测进展通过 OnLivenessCallBack
 * 告诉 LivenessActivity —— 动作类型与序次（从 0 起）、全部通过、人脸跟踪丢失，以及开始时有无人脸
 * （5000 没有人脸，5001 出现人脸，此后由 LivenessActivity 从第一个动作开始）。
 */
public class FaceOverlapFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface OnLivenessCallBack {
        void onLivenessDetect(int action, int step);
    }

    /* 回调给 LivenessActivity 的状态 */
    private static final int LIVENESS_SUCCESS = -2044447951;
    private static final int LIVENESS_TRACKING_MISSED = -2044447950;
    private static final int NO_FACE = 5000;
    private static final int FACE_FOUND = 5001;

    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;

    public LivenessDetector mDetector;
    /** 页面不在前台时为 true，此时不检测 */
    public boolean mPaused = true;
    /**
     * True only after createHandle has succeeded on the current detector, and frames are ignored
     * while it is false.
     */
    public boolean createHandleSuccess = false;
    /**
     * Set true once the detector has started, and never reset to false in this class.
     */
    public boolean startAddSequentialInfo = false;

    private OnLivenessCallBack mListener;
    private LivenessDetector.Motion[] mMotions;
    /** 当前动作的序次，从 0 起 */
    private int mStep;
    /** startLiveness / stopLiveness */
    private boolean mDetecting;
    /** 打开页面后是否已见到人脸 */
    private boolean mFaceFound;
    /**
     * Makes the NO_FACE report go out only once, even though frames without a face keep arriving.
     */
    private boolean mNoFaceTold;

    private Camera mCamera;
    /**
     * Left unchanged when no camera faces front, so the first open falls back to camera 0 with
     * orientation 0.
     */
    private int mCameraId;
    private int mOrientation;
    private SurfaceHolder mHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.up_liveness_fragment_camera_overlap, container, false);
        ((SurfaceView) view.findViewById(R.id.surfaceViewCamera)).getHolder().addCallback(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Motion names come from the intent extra; an unknown name makes valueOf throw inside
        // getMctionOrder.
        mMotions = DataController.getMctionOrder(getActivity().getIntent().getStringExtra(LivenessActivity.EXTRA_MOTION_SEQUENCE));
        setConfigAndstartDetect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before opening the camera so the first frames are processed.
        mPaused = false;
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        if (mCamera != null) {
            // The callback is removed before stopPreview and release, so no frame arrives for a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDetector != null) {
            mDetector.destroy();
            mDetector = null;
        }
    }

    public void registerLivenessDetectCallback(OnLivenessCallBack listener) {
        mListener = listener;
    }

    public void startLiveness() {
        mDetecting = true;
    }

    public void stopLiveness() {
        mDetecting = false;
    }

    /**
     * 回到第一个动作
     *
     * @param restartDetector 是否让检测器重新开始采集（检测器已销毁时由 setConfigAndstartDetect 重建）
     */
    public synchronized void resetStatus(boolean restartDetector) {
        // Only the step is rewound. mFaceFound stays true, so no new FACE_FOUND report follows.
        mStep = 0;
        if (restartDetector && mDetector != null) {
            // Calling end and then start with the motion count makes the detector collect a fresh
            // sequence of the same length.
            mDetector.end();
            mDetector.start(mMotions.length);
        }
    }

    /**
     * 新建检测器并开始采集；加载算法库失败或无法开始时以错误结束页面
     */
    public synchronized void setConfigAndstartDetect() {
        if (mDetector != null) {
            // The previous detector is destroyed before the reference is replaced.
            mDetector.destroy();
        }
        mDetector = new LivenessDetector(getActivity());
        createHandleSuccess = mDetector.createHandle();
        // On failure the new detector stays assigned, but onPreviewFrame skips every frame because
        // this flag is false.
        if (!createHandleSuccess) {
            ((LivenessActivity) getActivity()).onErrorHappen(LivenessActivity.RESULT_CREATE_HANDLE_ERROR);
            return;
        }
        if (!mDetector.start(mMotions.length)) {
            ((LivenessActivity) getActivity()).onErrorHappen(LivenessActivity.RESULT_INTERNAL_ERROR);
            return;
        }
        startAddSequentialInfo = true;
    }

    public byte[] getLivenessResult() {
        try {
            // Any exception, including one from a null detector, is logged and turned into null.
            return mDetector.getLivenessResult();
        } catch (Exception e) {
            UPLogUtil.e("upbiodetect_tag", e.toString());
            return null;
        }
    }

    public STFinanceJNI.CVFinanceFrame[] getImageResult() {
        try {
            // Follows the same pattern as getLivenessResult: failures are logged and become null.
            return mDetector.getImageResult();
        } catch (Exception e) {
            UPLogUtil.e("upbiodetect_tag", e.toString());
            return null;
        }
    }

    /**
     * 一帧 NV21 预览图
     */
    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        // Drops frames that arrive while paused, before a detector exists, after a failed handle,
        // or with an empty motion list.
        if (mPaused || mDetector == null || !createHandleSuccess || mMotions.length == 0) {
            return;
        }
        // Until a face is seen and detection has started, the detector runs with Motion.NONE and
        // only tracks the face.
        LivenessDetector.Motion motion = mDetecting && mFaceFound ? mMotions[mStep] : LivenessDetector.Motion.NONE;
        LivenessDetector.Status status = mDetector.detect(data, PREVIEW_WIDTH, PREVIEW_HEIGHT, mOrientation, motion);
        // Any detect status other than TRACKING_MISSED counts as a face in view.
        boolean face = status.getDetectStatus() != LivenessDetector.DetectStatus.TRACKING_MISSED.getValue();
        if (!mFaceFound) {
            if (face) {
                mFaceFound = true;
                notifyDetect(FACE_FOUND, 0);
            } else if (!mNoFaceTold) {
                mNoFaceTold = true;
                notifyDetect(NO_FACE, 0);
            }
        } else if (mDetecting && !face) {
            // Unlike NO_FACE, this is reported on every frame without a face while detecting,
            // together with the current step.
            notifyDetect(LIVENESS_TRACKING_MISSED, mStep);
        } else if (mDetecting && status.isPassed()) {
            // Example with motions {A, B}: passing A moves mStep to 1 and reports B's value with
            // step 1. Passing B moves it to 2, past the end, so LIVENESS_SUCCESS goes out with
            // step 2.
            mStep++;
            notifyDetect(mStep < mMotions.length ? mMotions[mStep].getValue() : LIVENESS_SUCCESS, mStep);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        // Covers the case where the camera opened before the surface existed.
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Later startPreview calls return early until a new surface is created.
        mHolder = null;
    }

    private void notifyDetect(int action, int step) {
        // Reports are dropped when no listener is registered.
        if (mListener != null) {
            mListener.onLivenessDetect(action, step);
        }
    }

    /**
     * 打开前置摄像头（没有时用第一个）；没有权限或摄像头被占用时以错误结束页面
     */
    private void openCamera() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first front-facing camera and stops searching there.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCameraId = i;
                    mOrientation = info.orientation;
                    break;
                }
            }
            // Camera.open and the parameter calls throw RuntimeException when the camera is busy
            // or permission is missing, and the catch turns that into a camera error.
            mCamera = Camera.open(mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // Must match PREVIEW_WIDTH and PREVIEW_HEIGHT, which detect uses to read each NV21
            // frame.
            parameters.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
            parameters.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(parameters);
            // 竖屏下前置摄像头的画面是镜像的
            mCamera.setDisplayOrientation((360 - mOrientation) % 360);
            // Routes each preview frame to onPreviewFrame.
            mCamera.setPreviewCallback(this);
            // Starts the preview only if surfaceCreated has already stored a holder.
            startPreview();
        } catch (RuntimeException e) {
            UPLogUtil.e("upbiodetect_tag", "camera: " + e);
            ((LivenessActivity) getActivity()).onErrorHappen(LivenessActivity.RESULT_CAMERA_ERROR_NOPRERMISSION_OR_USED);
        }
    }

    /**
     * 摄像头已打开且预览界面已就绪时开始预览
     */
    private void startPreview() {
        if (mCamera == null || mHolder == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            UPLogUtil.e("upbiodetect_tag", "preview: " + e);
            ((LivenessActivity) getActivity()).onErrorHappen(LivenessActivity.RESULT_CAMERA_ERROR_NOPRERMISSION_OR_USED);
        }
    }
}

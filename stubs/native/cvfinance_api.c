/*
 * Stand-in for the SenseTime finance liveness library (libcvfinance_api), which can't be had: the JNI side
 * of com.sensetime.stlivenesslibrary.STFinanceJNI. Handles are created and every call succeeds, but no
 * frame ever holds a face: the input answers no face, and there is no liveness result, image or video.
 * Built for the host (x86 or Arm) by build/native.sh.
 */
#include <jni.h>

#define CV_OK 0

JNIEXPORT jint JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_nativeClassInit(JNIEnv *env, jclass cls) {
    return 1;
}

JNIEXPORT void JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1create_1wrapper_1handle(
        JNIEnv *env, jobject self, jstring license, jstring detector, jstring track, jstring liveness) {
}

JNIEXPORT void JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1destroy_1wrapper_1handle(JNIEnv *env, jobject self) {
}

/* No face in the frame: no face records. */
JNIEXPORT jobjectArray JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1input(
        JNIEnv *env, jobject self, jbyteArray data, jint format, jint width, jint height, jint stride,
        jint orientation, jint motion, jint flag, jint gravityX, jint gravityY, jdouble timeStamp) {
    return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1get_1result(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1get_1video(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jobjectArray JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1get_1images(
        JNIEnv *env, jobject self, jint frameCount, jint frameSize) {
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1begin(JNIEnv *env, jobject self, jint count) {
    return CV_OK;
}

JNIEXPORT jint JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1end(JNIEnv *env, jobject self) {
    return CV_OK;
}

JNIEXPORT jint JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1set_1static_1info(
        JNIEnv *env, jobject self, jint type, jstring value) {
    return CV_OK;
}

JNIEXPORT jint JNICALL Java_com_sensetime_stlivenesslibrary_STFinanceJNI_cv_1finance_1wrapper_1add_1sequential_1info(
        JNIEnv *env, jobject self, jint type, jstring value) {
    return CV_OK;
}

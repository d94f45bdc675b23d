/*
 * Stand-in for the UnionPay liveness native library (libupliveness), which can't be had: the JNI side of
 * com.unionpay.liveness.utils.UPBizEngine, the natives the Java calls only. It holds no key and no address:
 * requests and replies pass as they are, a session key is a random hex string, and the server address is
 * the one a run sets in the system property "upliveness.serverUrl" (null when none is set).
 * Built for the host (x86 or Arm) by build/native.sh.
 */
#include <jni.h>
#include <stdio.h>

static jstring same(JNIEnv *env, jstring info) {
    return info;
}

JNIEXPORT jboolean JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_initJNIEnv(JNIEnv *env, jclass cls, jobject context) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_getServerUrl(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "upliveness.serverUrl"));
}

/* A fresh session key: 16 random bytes as 32 hex characters. */
JNIEXPORT jstring JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_makeSessionKey(JNIEnv *env, jclass cls) {
    unsigned char bytes[16] = {0};
    char hex[33];
    FILE *random = fopen("/dev/urandom", "rb");
    if (random != NULL) {
        fread(bytes, 1, sizeof bytes, random);
        fclose(random);
    }
    for (int i = 0; i < 16; i++) {
        sprintf(hex + 2 * i, "%02x", bytes[i]);
    }
    return (*env)->NewStringUTF(env, hex);
}

/* Accepts any session the server handed out; an empty one is refused. */
JNIEXPORT jboolean JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_setSessionKey(JNIEnv *env, jclass cls, jstring session) {
    return session != NULL && (*env)->GetStringLength(env, session) > 0;
}

JNIEXPORT jstring JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_encryptTempKey(JNIEnv *env, jclass cls, jstring info) {
    return same(env, info);
}

JNIEXPORT jstring JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_encryptRequest(JNIEnv *env, jclass cls, jstring info) {
    return same(env, info);
}

JNIEXPORT jstring JNICALL Java_com_unionpay_liveness_utils_UPBizEngine_decryptResponse(JNIEnv *env, jclass cls, jstring info) {
    return same(env, info);
}

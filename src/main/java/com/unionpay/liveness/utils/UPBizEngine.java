/*
 * Drives the encrypted exchange with the liveness server through a native library. The caller
 * constructs the engine, calls setUrl to create the shared HttpParameters and sets a callback. It
 * then calls init, hack or query, and each stores an encrypted body and headers in that one
 * parameters object. init and hack start a worker thread at once, while query first waits for a
 * delayed Handler message. The worker's run() does the HTTP exchange off the calling thread and
 * posts the result back to the Handler. There handleMessage decrypts a successful reply and hands
 * the code and text to the callback.
 */
package com.unionpay.liveness.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.unionpay.liveness.net.HttpConn;
import com.unionpay.liveness.net.HttpParameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UPBizEngine implements Runnable, Handler.Callback {

    /** network response message */
    private static final int MSG_NETWORK_RSP = 0;

    /** start delayed task message */
    private static final int MSG_START_TASK  = 1;

    /** network internal error message */
    public static final int MSG_NETWORK_ERROR = 2;

    /**
     * Created by setUrl and shared by every request; hack, init and query write into it and throw
     * NullPointerException if setUrl has not run yet.
     */
    private HttpParameters mHttpParams = null;

    private Context mContext = null;

    /**
     * new Handler(this) binds to the Looper of the constructing thread, which must have one, so
     * handleMessage and the callback run on that thread.
     */
    private Handler mHandler = null;

    private NetworkCallback mCallback = null;

    static {
        // If the library fails to load, the error is swallowed here, and the constructor's
        // initJNIEnv call then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("upliveness");
        } catch (UnsatisfiedLinkError e) {
            // nothing to do.
        }
    }

    /**
     * respCode is the connection result, with 0 treated as success; recvMessage is the decrypted
     * text, or null for a nonzero code or a failed decryption.
     */
    public interface NetworkCallback {
        void notifyResponse(int respCode, String recvMessage);
    }

    public UPBizEngine(Context context) {
        mContext = context;
        mHandler = new Handler(this);
        initJNIEnv(mContext);
        UPLogUtil.d("upbiodetect_tag", "-- new biz engine initJNIEnv --");
    }

    /**
     * Carries the connection result from the worker thread to the Handler's thread.
     */
    class ResponseMessage {
        public int statusCode;
        public String recvMessage;
        public ResponseMessage(int code, String msg){
            statusCode = code;
            recvMessage = msg;
        }
    }

    /**
     * start connect server
     */
    private void connect(String tag) {
        // Each call starts a new thread named by tag; all such threads share mHttpConn and
        // mHttpParams.
        new Thread(this, tag).start();
    }

    /**
     * update session while session key changed
     */
    public synchronized static boolean setSession(String session) {
        // Static and synchronized on the class, like the synchronized native methods, so a
        // session-key update never overlaps encryptRequest or decryptResponse.
        return setSessionKey(session);
    }

    /**
     * start hanler for delay excute task
     */
    private void startDelayedTask(String tag, int delay) {
        Message msg = mHandler.obtainMessage(MSG_START_TASK, tag);
        // delay is in seconds; an interval of 3 posts the message after 3000 ms.
        mHandler.sendMessageDelayed(msg, delay * 1000);
    }

    public void destory() {
        mContext = null;
        // Removing all messages cancels a pending delayed query and any undelivered response;
        // run() checks mHandler for null, so a response finishing later is not posted.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mHttpParams = null;
        mHttpConn = null;
    }

    protected String getSubmitTime(){
        final Date currentTime = new Date(System.currentTimeMillis());
        // hh is the hour on a 12-hour clock, so 3 am and 3 pm both give 03.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
        final String dateString = formatter.format(currentTime);
        return dateString;
    }

    public void hack(String tn, String faceImage, String sid) {
        String hackElements = UPBizContentUtils.hackElements(mContext, tn, faceImage);
        // The body is encrypted natively, and sid is the only header.
        String encrtyinfo = encryptRequest(hackElements);
        mHttpParams.setPostData(encrtyinfo);
        HashMap<String, String> header = new HashMap<String, String>(1);
        header.put("sid", sid);
        mHttpParams.setHeaders(header);
        connect("hack");
    }

    /**
     * network response dispatcher
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_NETWORK_RSP:
                String respInfo = null;
                ResponseMessage info = (ResponseMessage)msg.obj;
                // Only status 0 is decrypted, and any other code leaves respInfo null. A
                // decryption exception is logged and also leaves respInfo null, so the callback
                // then sees code 0 with null text.
                if (info.statusCode == 0) {
                    try {
                        UPLogUtil.d("upbiodetect_tag", "recvMessage is：" + info.recvMessage);
                        respInfo = decryptResponse(info.recvMessage);
                        UPLogUtil.d("upbiodetect_tag", "resp is:" + respInfo);
                    } catch (Exception e) {
                        UPLogUtil.d("upbiodetect_tag", "decrypt exception: " + e.toString());
                    }
                }
                if (mCallback != null) {
                    mCallback.notifyResponse(info.statusCode, respInfo);
                    UPLogUtil.d("upbiodetect_tag", "UPBizEngine:" + mCallback.toString());
                }
                break;

            case MSG_START_TASK:
                // A delayed query arrives here on the Handler's thread and is then run on a new
                // worker thread.
                String tag = (String)msg.obj;
                connect(tag);
                break;

            case MSG_NETWORK_ERROR:
                // The error code travels in arg1, and the callback gets null text.
                if (mCallback != null) {
                    mCallback.notifyResponse(msg.arg1, null);
                }
                break;
        }
        return true;
    }

    /**
     * 初始化接口
     *
     */
    public void init(String tn){

        // A fresh temporary key is made natively for every init; it is embedded in the body and
        // also sent in the secret header after encryptTempKey.
        String tempkey = makeSessionKey();

        String elements = UPBizContentUtils.initElements(mContext, tn, tempkey);
        String initinfo = encryptRequest(elements);
        UPLogUtil.d("upbiodetect_tag", "init post data : " + initinfo);
        mHttpParams.setPostData(initinfo);
        HashMap<String, String> header = new HashMap<String, String>(1);
        String temp  = encryptTempKey(tempkey);
        UPLogUtil.d("upbiodetect_tag", "encryptTempkey :" + temp);
        header.put("secret", temp);
        mHttpParams.setHeaders(header);
        connect("init");
    }

    /**
     * query, sent after the given delay in seconds
     */
    public void query(String type , String qn , String sid, int interval) {
        // Body and sid header go into mHttpParams now but are sent only after interval seconds, so
        // an init or hack call in that window replaces them before the delayed connect runs.
        String elements = UPBizContentUtils.queryElements(mContext, type, qn);
        String queryinfo = encryptRequest(elements);
        mHttpParams.setPostData(queryinfo);
        HashMap<String, String> header = new HashMap<String, String>(1);
        header.put("sid", sid);
        mHttpParams.setHeaders(header);
        startDelayedTask("query", interval);
    }

    protected HttpConn mHttpConn = null;

    @Override
    public void run() {
        try {
            // The connection is built once, on the first run, from mHttpParams as it is then, and
            // every later run reuses it, even after setUrl creates a new parameters object.
            if (mHttpConn == null) {
                mHttpConn = new HttpConn(mHttpParams, mContext);
            }
            int ret = mHttpConn.connect();
            String recvMsg =  mHttpConn.getResponse();
            ResponseMessage info = new ResponseMessage(ret, recvMsg);
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = MSG_NETWORK_RSP;
                msg.obj = info;
                mHandler.sendMessage(msg);
            } else {
                //nothing to do
            }
        } catch (Exception e) {
            //nothing to do
        }
    }

    public void setCallback(NetworkCallback cb) {
        mCallback = cb;
    }

    public void setUrl() {
        // The server address comes from the native library; the parameters object is created with
        // only the url, and each request fills in body and headers.
        String url = getServerUrl();
        UPLogUtil.d("upbiodetect_tag", "server url is: " + url);
        mHttpParams = new HttpParameters(url, null, null);
    }

    private native static synchronized boolean setSessionKey(String session);

    private native static String encryptTempKey(String info);

    private native static synchronized String decryptResponse(String info);

    private native static synchronized String encryptRequest(String info);

    private native static String getServerUrl();

    private native static String getModule();

    private native static String decryptString(String info);

    private native static boolean checkIssue(String info);

    private native static boolean checkSubject(String info);

    private native static boolean initJNIEnv(Context c);

    private native static String makeSessionKey();

    private native static synchronized boolean decryptSessionKey(String key);

    private native static boolean isSessionKeyInit();
}

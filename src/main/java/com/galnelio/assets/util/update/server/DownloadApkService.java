/*
 * Downloads an APK in the background when the service is started with an ACTION_START intent, and
 * reports progress through broadcasts. onStartCommand reads the id, URL and file name from the
 * intent and starts a DownLoadApkThread. That thread probes the URL, retries once over https on a
 * 301, presizes the target file in the app's external files directory, streams the body into it,
 * and broadcasts start, periodic update, finished or error actions. httpToHttps supplies the retry
 * URL, and downloadApk is an OkHttpUtils-based path that emits the same broadcasts.
 */
package com.galnelio.assets.util.update.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.galnelio.assets.util.log.TLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 下载APK服务
 */
public class DownloadApkService extends Service {
    /**
     * Broadcast actions sent to listeners; ACTION_START is also the command action that
     * onStartCommand accepts.
     */
    public static final String ACTION_UPDATE = "ACTION_UPDATE";
    public static final String ACTION_FINISHED = "ACTION_FINISHED";
    public static final String ACTION_START = "ACTION_START";
    public static final String ACTION_ERROR = "ACTION_ERROR";
    public static final String ACTION_REDIRECT_ERROR = "ACTION_REDIRECT_ERROR";
    public static final String ACTION_CANCEL = "ACTION_CANCEL";
    public static final String HIDE_DIALOG = "HIDE_DIALOG";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Each instance downloads one file on its own thread, so several downloads with different ids
     * can run at once.
     */
    public class DownLoadApkThread extends Thread {

        private String downloadUrl;
        private String fileName;
        private int id;

        public DownLoadApkThread(int id, String downloadUrl, String fileName) {
            this.id = id;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            HttpURLConnection httpURLConnection = null;
            HttpURLConnection conn = null;
            RandomAccessFile raf = null;
            InputStream is = null;
            try {
                URL url = new URL(downloadUrl);
                // This first connection only probes the status code and content length; the body
                // is fetched later on a second connection.
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setRequestMethod("GET");
                int responseCode = httpURLConnection.getResponseCode();
                int length;
                if (responseCode == 200) {
                    length = httpURLConnection.getContentLength();
                } else if (responseCode == 301) {
                    httpURLConnection.disconnect();
                    // The rewritten URL is kept in downloadUrl, so the later download and the
                    // ACTION_START extras use the https address.
                    downloadUrl = httpToHttps(downloadUrl); //http升级为https后重试
                    url = new URL(downloadUrl);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setRequestMethod("GET");
                    responseCode = httpURLConnection.getResponseCode();

                    if (responseCode == 200) {
                        length = httpURLConnection.getContentLength();
                    } else {
                        sendBroadcast(new Intent().setAction(ACTION_REDIRECT_ERROR));
                        return;
                    }
                } else {
                    sendBroadcast(new Intent().setAction(ACTION_ERROR));
                    return;
                }
                //生成本地文件
                File dir = new File(getExternalFilesDir(null).getAbsolutePath());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File apkFile = new File(dir, fileName);

                // "rwd" writes file content synchronously to storage on each write; setLength
                // presizes the file to the reported length.
                raf = new RandomAccessFile(apkFile, "rwd");
                raf.setLength(length);

                // url here is the probed address, or the https one after a redirect retry.
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                //设置断点续传的开始位置：从指定文件的第0个开始，到第length个结束
                conn.setRequestProperty("Range", "bytes=0-" + length);

                responseCode = conn.getResponseCode();

                // This one Intent object is reused for the update and finished broadcasts, so
                // those also carry the id, downloadUrl and the last "finished" value.
                Intent intent;
                intent = new Intent();
                intent.setAction(DownloadApkService.ACTION_START);
                intent.putExtra("id", id);
                intent.putExtra("downloadUrl", downloadUrl);
                sendBroadcast(intent);

                //请求部分内容，响应码206（服务器忽略Range时返回完整内容，响应码200）
                if (responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK) {
                    //获取输入流
                    is = conn.getInputStream();

                    // A 1 MiB read buffer.
                    byte[] b = new byte[1024 * 1024 * 1];
                    int len;
                    int total = 0;
                    long lastTime = System.currentTimeMillis();
                    while ((len = is.read(b)) != -1) {
                        raf.write(b, 0, len);
                        //每次读取累加的大小
                        total += len;
                        //计时累加,通知更新UI
                        long currentTimeMillis = System.currentTimeMillis();
                        // Progress is broadcast at most about once per second, not on every read,
                        // to limit broadcast traffic.
                        if (currentTimeMillis - lastTime > 1000) {
                            lastTime = currentTimeMillis;
                            intent.setAction(ACTION_UPDATE);
                            // Percentage computed in float before truncation; for example
                            // 5,000,000 of 20,000,000 bytes gives 0.25 × 100 = 25.
                            intent.putExtra("finished", (int) ((total / (float) length) * 100));
                            sendBroadcast(intent);
                        }

                    }
                    //下载结束，发广播通知
                    intent.setAction(ACTION_FINISHED);
                    sendBroadcast(intent);
                } else {
                    sendBroadcast(new Intent().setAction(ACTION_ERROR));
                }
            } catch (MalformedURLException e) {
                sendBroadcast(new Intent().setAction(ACTION_ERROR));
                e.printStackTrace();
            } catch (IOException e) {
                sendBroadcast(new Intent().setAction(ACTION_ERROR));
                e.printStackTrace();
            } catch (Exception e) {
                sendBroadcast(new Intent().setAction(ACTION_ERROR));
                e.printStackTrace();
            } finally {
                // Both connections and then the stream and file are released on every path,
                // including the early returns above.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                if (conn != null) {
                    conn.disconnect();
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (raf != null) {
                        raf.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            super.run();
        }
    }

    /**
     * Downloads with OkHttpUtils into the same directory as the thread, with a 10 s connect
     * timeout and 5-minute read and write timeouts.
     */
    private void downloadApk(final int id, final String urlStr, final String fileName) {
        OkHttpUtils.get().url(urlStr).build().connTimeOut(10 * 1000).readTimeOut(5 * 60 * 1000)
                .writeTimeOut(5 * 60 * 1000).execute(new FileCallBack(getExternalFilesDir(null).getAbsolutePath(),
                // 存放路径
                fileName)   //  文件名称
                 {

            @Override
            public void inProgress(float progress, long total, int requestId) {
                super.inProgress(progress, total, requestId);
                Intent intent = new Intent();
                // Values strictly between 0 and 100 become ACTION_UPDATE with finished = progress
                // × 100 truncated, so 0.42 gives 42; any other value, including 0, is sent as
                // ACTION_FINISHED.
                if (progress > 0 && progress < 100) {
                    //  "ACTION_UPDATE"是发送广播的IntentFilter
                    intent.setAction(ACTION_UPDATE);
                    intent.putExtra("id", id);
                    intent.putExtra("finished", (int) (progress * 100));
                } else {
                    intent.putExtra("id", id);
                    intent.setAction(ACTION_FINISHED);
                }
                sendBroadcast(intent);
            }

            @Override
            public void onBefore(Request request, int requestId) {
                // ACTION_START is broadcast with the id before the request goes out.
                super.onBefore(request, requestId);
                Intent intent = new Intent();
                intent.setAction(ACTION_START);
                intent.putExtra("id", id);
                sendBroadcast(intent);
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                TLog.show("e:" + e);
                sendBroadcast(new Intent().setAction(ACTION_ERROR));
            }

            @Override
            public void onResponse(File response, int requestId) {
                TLog.show("file:" + response.getAbsolutePath());
            }
        });


    }


    private String httpToHttps(String httpUlr) {
        if (httpUlr.startsWith("http:")) {
            return "https:" + httpUlr.substring("http:".length());
        } else {
            return httpUlr;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than ACTION_START, starts no download.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                // The id defaults to 0 when missing; a missing "url" extra leaves downloadUrl
                // null, and the thread then broadcasts ACTION_ERROR.
                int id = intent.getIntExtra("id", 0);
                String downloadUrl = intent.getStringExtra("url");
                String fileName = intent.getStringExtra("name");
                // 下载apk
                DownLoadApkThread downLoadApkThread = new DownLoadApkThread(id, downloadUrl, fileName);
                downLoadApkThread.start();
            }
        }
        // The default return value of Service decides how the system restarts the service after it
        // is killed.
        return super.onStartCommand(intent, flags, startId);
    }

}

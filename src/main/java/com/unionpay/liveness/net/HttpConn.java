/*
 * Performs one blocking HTTP exchange per connect call, building the request from HttpParameters
 * (url, headers, method, body) each time and keeping only the latest response body. Status codes
 * other than 200 and I/O failures both return Errors.ERROR_NETWORK and leave the stored response
 * null. The connection is disconnected before connect returns on every path.
 */
package com.unionpay.liveness.net;

import android.content.Context;

import com.unionpay.liveness.constants.Errors;
import com.unionpay.liveness.utils.UPLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 网络连接：按 HttpParameters 发送一次请求并保存应答报文。每次 connect 读取参数的当前值，
 * 所以同一个连接对象可以依次发送 init、hack、query。
 */
public class HttpConn {

    /**
     * Applied to both connecting and reading, so a stalled server fails the call after 30 seconds
     * in either phase.
     */
    private static final int TIMEOUT_MS = 30 * 1000;

    private final HttpParameters mParams;

    private String mResponse;

    /**
     * @param context 调用方的 Context（连接本身不需要）
     */
    public HttpConn(HttpParameters params, Context context) {
        mParams = params;
    }

    /**
     * 发送请求
     *
     * @return Errors.SUCCESS 表示服务端应答 200 且报文已读到；否则 Errors.ERROR_NETWORK
     */
    public int connect() {
        // Cleared first, so a failed call never leaves an earlier response visible through
        // getResponse.
        mResponse = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mParams.getUrlStr()).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (mParams.getHeaders() != null) {
                for (Map.Entry<String, String> header : mParams.getHeaders().entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = mParams.getPostData();
            // Any other method value sends no body and keeps HttpURLConnection's default GET.
            if (mParams.getHttpMethod() == HttpParameters.POST) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                // A null body is sent as an empty POST.
                out.write(body == null ? new byte[0] : body);
                out.close();
            }
            int code = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, counts as failure, and the
            // body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                UPLogUtil.e("upbiodetect_tag", "http status " + code);
                return Errors.ERROR_NETWORK;
            }
            mResponse = read(conn.getInputStream());
            return Errors.SUCCESS;
        } catch (IOException e) {
            UPLogUtil.e("upbiodetect_tag", "connect failed: " + e);
            return Errors.ERROR_NETWORK;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 最近一次请求的应答报文（仍是加密的），失败时为 null
     */
    public String getResponse() {
        return mResponse;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int len;
        // Copies in 4096-byte chunks until the end of the stream, then decodes the whole buffer as
        // UTF-8 at once, so multibyte characters split between chunks stay intact.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }
}

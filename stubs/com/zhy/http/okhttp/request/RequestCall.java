// Stand-in for the okhttputils library (com.zhy.http.okhttp): a built request, with per-call
// timeouts (ms) that replace the client's, sent by execute.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RequestCall {
    private final OkHttpRequestBuilder<?> builder;
    private long connTimeOut, readTimeOut, writeTimeOut;
    private Call call;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        writeTimeOut = ms;
        return this;
    }

    public int getId() {
        return builder.getId();
    }

    public Call getCall() {
        return call;
    }

    /** Builds the request, calls onBefore here, then sends it; see OkHttpUtils.execute. */
    public void execute(Callback<?> callback) {
        Request request = builder.buildRequest();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Only the timeouts set on this call change, and unset ones keep the client's values. In
        // okhttputils, once any timeout is set, every unset one gets its 10-second default
        // instead.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        call = client.newCall(request);
        callback.onBefore(request, getId());
        OkHttpUtils.getInstance().execute(this, callback);
    }
}

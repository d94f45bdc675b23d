/*
 * An OkHttp interceptor that logs one line before and one after each request passes down the
 * chain, with the time spent in the rest of the chain and the network.
 */
package com.galnelio.assets.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求日志拦截器：记录请求方法、地址、响应码与耗时；showResponse 为 true 时也记录响应内容
 */
public class MyLogForHttp implements Interceptor {

    private final String tag;
    private final boolean showResponse;

    public MyLogForHttp(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(tag, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        if (showResponse) {
            // peekBody copies at most 1 MiB without consuming the body, so the caller can still
            // read the response.
            Log.d(tag, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}

// Stand-in for the okhttputils library (com.zhy.http.okhttp): what every request builder shares
// (url, tag, headers, id).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public int getId() {
        return id;
    }

    /**
     * A null url fails only later, inside buildRequest, with an okhttp3 exception. Okhttputils
     * rejects it with IllegalArgumentException as soon as build() is called.
     */
    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The okhttp3 request this builder describes. */
    public abstract Request buildRequest();

    protected Request.Builder requestBuilder() {
        Headers.Builder hb = new Headers.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                hb.add(e.getKey(), e.getValue());
            }
        }
        return new Request.Builder().url(url).tag(tag).headers(hb.build());
    }
}

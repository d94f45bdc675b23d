/*
 * Adds a typed HackData payload to the shared response envelope; params is null until set.
 */
package com.unionpay.liveness.data.response;

/**
 * hack接口响应
 *
 */

public class HackResponse extends BaseResponseData {
    private HackData params;

    public HackData getParams() {
        return params;
    }

    public void setParams(HackData params) {
        this.params = params;
    }
}

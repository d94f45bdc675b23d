/*
 * Adds a typed InitData payload to the shared response envelope; params is null until set.
 */
package com.unionpay.liveness.data.response;

/**
 * init接口响应
 * 
 */

public class InitResponse extends BaseResponseData {
    private InitData params;

    public InitData getParams() {
        return params;
    }

    public void setParams(InitData params) {
        this.params = params;
    }
}

/*
 * Adds a typed QueryData payload to the shared response envelope; params is null until set.
 */
package com.unionpay.liveness.data.response;

/**
 * 查询接口响应
 * 
 */

public class QueryResponse extends BaseResponseData {
    private QueryData params;

    public QueryData getParams() {
        return params;
    }

    public void setParams(QueryData params) {
        this.params = params;
    }
}

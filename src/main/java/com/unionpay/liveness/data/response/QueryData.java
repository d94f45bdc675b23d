/*
 * Holds the payload of a query response: a status string, a failure message and a nested
 * QueryResult. The result is a separate object that is null until set, so check getResult for null
 * before reading its fields.
 */
package com.unionpay.liveness.data.response;

/**
 * response queryResponse
 * 
 */

public class QueryData {

    /* 检测结果描述 */
    private String failMsg;

    /* 结果 */
    private QueryResult result;

    /* 状态 */
    private String status;

    public String getFailMsg() {
        return failMsg;
    }

    public QueryResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setResult(QueryResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

/*
 * Holds an int code, a reason string and a list of boxed integers, in the shape shown in the
 * comment below. When unset, code reads 0 and the other two read null.
 */
package com.galnelio.assets.bean;

import java.util.List;

public class Picture {

    /**
     * code : 0
     * reason : success
     * result : [1]
     */

    private int code;
    private String reason;
    private List<Integer> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}

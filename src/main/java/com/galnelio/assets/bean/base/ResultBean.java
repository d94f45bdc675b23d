/*
 * Generic response wrapper carrying a code, message, time, status flag and a payload in either
 * data or dto.
 */
package com.galnelio.assets.bean.base;

public class ResultBean<T> {
    /**
     * Starts at -1, so an object whose code was never set fails isSuccess.
     */
    private Integer code = -1;
    private String msg;
    private String time;
    private boolean status;
    private T  data;
    private T  dto;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public T getDto() {
        return dto;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * True only for code 1 or 200 with non-null data; for example, code 200 with null data gives
     * false. status and dto are not consulted, and a null code throws NullPointerException on
     * unboxing.
     */
    public boolean isSuccess() {
        return (code == 1 && data != null) || (code == 200 && data != null);
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "code:" + code + " + message:" + msg + " + time:" + time + " + result:" + data;
    }
}

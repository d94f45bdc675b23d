/*
 * Wraps one LeaseContract under data alongside a status flag, a code and a message; the accessors
 * only read and write those four fields.
 */
package com.galnelio.assets.rent.contract.bean;

import java.io.Serializable;

public class LeaseContractQuery implements Serializable {


    private String code;//"code": "string",
    private boolean status;//"status": true,
    private String msg;//"msg": "string",
    /**
     * Java serialization of this object also writes data, so it succeeds only when the
     * LeaseContract held there is itself serializable.
     */
    private LeaseContract data;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LeaseContract getData() {
        return data;
    }

    public void setData(LeaseContract data) {
        this.data = data;
    }
}

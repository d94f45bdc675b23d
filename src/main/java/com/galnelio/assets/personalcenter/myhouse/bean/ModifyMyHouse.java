/*
 * Holds a string code, a message, a boolean status and a SignInHouseBean payload, with plain
 * getters and setters and no checks between the fields.
 */
package com.galnelio.assets.personalcenter.myhouse.bean;

import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;

public class ModifyMyHouse {

    private String code;

    private SignInHouseBean data;
    private String msg;
    /**
     * Defaults to false until it is set.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public SignInHouseBean getData() {
        return data;
    }

    public void setData(SignInHouseBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * Carries a password change for one device. It holds the device id, the new password and the old
 * password, all set together by the constructor and changeable afterwards through setters.
 */
package com.galnelio.assets.hffc.equipment.bean;

public class ModifyLockPasswordBean {

    private String deveiceId;
    private String password;
    private String oldPassword;

    /**
     * All three values are stored as given, and none is checked here.
     */
    public ModifyLockPasswordBean(String deveiceId, String password, String oldPassword) {
        this.deveiceId = deveiceId;
        this.password = password;
        this.oldPassword = oldPassword;
    }

    public String getDeveiceId() {
        return deveiceId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setDeveiceId(String deveiceId) {
        this.deveiceId = deveiceId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Stores one int for each of seven listed Android permissions. Each starts at 0 and changes only
 * through its own setter, and nothing here interprets the values or ties them together. Field
 * names repeat the permission constant names, and each accessor adds get or set in front of them.
 */
package com.galnelio.assets.bean;

/**
 * bean类
 * Record表对应的是“权限申请记录”
 */

public class PermissionRecordsBean {
    /**
     * The explicit 0 initialisers match Java's default, so a new instance reads 0 for every
     * permission until it is set.
     */
    private int CAMERA = 0;
    private int READ_EXTERNAL_STORAGE = 0;
    private int WRITE_EXTERNAL_STORAGE = 0;
    private int ACCESS_FINE_LOCATION = 0;
    private int RECORD_AUDIO = 0;
    private int READ_CONTACTS = 0;
    private int CALL_PHONE = 0;

    /**
     * The getters and setters are not paired. Each group is sorted alphabetically by permission
     * name.
     */
    public int getACCESS_FINE_LOCATION() {
        return ACCESS_FINE_LOCATION;
    }

    public int getCALL_PHONE() {
        return CALL_PHONE;
    }

    public int getCAMERA() {
        return CAMERA;
    }

    public int getREAD_CONTACTS() {
        return READ_CONTACTS;
    }

    public int getREAD_EXTERNAL_STORAGE() {
        return READ_EXTERNAL_STORAGE;
    }

    public int getRECORD_AUDIO() {
        return RECORD_AUDIO;
    }

    public int getWRITE_EXTERNAL_STORAGE() {
        return WRITE_EXTERNAL_STORAGE;
    }

    public void setACCESS_FINE_LOCATION(int ACCESS_FINE_LOCATION) {
        this.ACCESS_FINE_LOCATION = ACCESS_FINE_LOCATION;
    }

    public void setCALL_PHONE(int CALL_PHONE) {
        this.CALL_PHONE = CALL_PHONE;
    }

    public void setCAMERA(int CAMERA) {
        this.CAMERA = CAMERA;
    }

    public void setREAD_CONTACTS(int READ_CONTACTS) {
        this.READ_CONTACTS = READ_CONTACTS;
    }

    public void setREAD_EXTERNAL_STORAGE(int READ_EXTERNAL_STORAGE) {
        this.READ_EXTERNAL_STORAGE = READ_EXTERNAL_STORAGE;
    }

    public void setRECORD_AUDIO(int RECORD_AUDIO) {
        this.RECORD_AUDIO = RECORD_AUDIO;
    }

    public void setWRITE_EXTERNAL_STORAGE(int WRITE_EXTERNAL_STORAGE) {
        this.WRITE_EXTERNAL_STORAGE = WRITE_EXTERNAL_STORAGE;
    }
}

/*
 * Describes one lock device: id, name, location, power, add time, warning and state values, house
 * id, and a drawable resource picked at random on construction. It implements Serializable, so
 * instances can be written and read with Java serialization. All fields are reached through plain
 * getters and setters.
 */
package com.galnelio.assets.hffc.equipment.bean;

import androidx.annotation.DrawableRes;

import com.galnelio.assets.hffc.equipment.util.RandomImageBgColor;

import java.io.Serializable;

public class LockBean implements Serializable {

    /**
     * Initialised when the object is constructed, so each new instance draws its own value from
     * RandomImageBgColor. setDrawableRes overrides it, and Java deserialization restores the
     * stored value.
     */
    @DrawableRes
    private int drawableRes = RandomImageBgColor.getRandomDrawable();
    private String addTime;
    private String deviceId;
    private String deviceLocation;
    private String deviceName;
    private String devicePower;
    /**
     * Integer, so an unset warning value stays null rather than defaulting to 0.
     */
    private Integer isWarning;
    /**
     * Nullable like isWarning. Callers unboxing it to int must handle null.
     */
    private Integer deviceState;
    /**
     * Primitive long, so it reads 0 until setHouseId is called.
     */
    private long houseId;

    public String getAddTime() {
        return addTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePower() {
        return devicePower;
    }

    public Integer getDeviceState() {
        return deviceState;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public long getHouseId() {
        return houseId;
    }

    public Integer getIsWarning() {
        return isWarning;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePower(String devicePower) {
        this.devicePower = devicePower;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setIsWarning(Integer isWarning) {
        this.isWarning = isWarning;
    }
}

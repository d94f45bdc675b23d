/*
 * Paging request for a device's lock records. It carries page index, page size and device id, set
 * together by the constructor and changeable afterwards.
 */
package com.galnelio.assets.hffc.equipment.bean;

public class RequestLockRecordBean {

    private int PageIndex;
    private int PageSize;
    private String DeviceId;

    /**
     * The values are stored exactly as passed, with no range checks on index or size.
     */
    public RequestLockRecordBean(int pageIndex, int pageSize, String deviceId) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        DeviceId = deviceId;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

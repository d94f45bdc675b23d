/*
 * Holds one summary row about a signed contract as private fields with a getter and setter each.
 * Nothing is validated or derived from another field. Unlike OnlineContractBean, it does not
 * implement Serializable.
 */
package com.galnelio.assets.onlineDeal.deal.bean;

/**
 * 合同签订实体类
 */

public class OnlineDealContractBean {

    /**
     * Pkid and flag are primitives and read as 0 until set, so an unset id looks the same as id 0.
     * addTime is kept as text and never parsed.
     */
    private long Pkid;
    private String addTime;
    private String buyer;
    private String contractNo;
    private String status;
    private String location;

    private int flag;

    public String getAddTime() {
        return addTime;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getContractNo() {
        return contractNo;
    }

    public int getFlag() {
        return flag;
    }

    public String getLocation() {
        return location;
    }

    public long getPkid() {
        return Pkid;
    }

    public String getStatus() {
        return status;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPkid(long pkid) {
        Pkid = pkid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

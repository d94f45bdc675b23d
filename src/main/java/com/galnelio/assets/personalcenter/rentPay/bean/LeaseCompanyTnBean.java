/*
 * Plain holder for four values (a merchant id, an order number, an integer key and a tn string)
 * with getters and setters. Nothing here validates or links them.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

public class LeaseCompanyTnBean {
    private String leaseCompanyMerId;
    private String orderNo;
    /**
     * pkid is a boxed Integer, so it reads null when never set, unlike a primitive int.
     */
    private Integer pkid;
    private String tn;

    public String getLeaseCompanyMerId() {
        return leaseCompanyMerId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPkid() {
        return pkid;
    }

    public String getTn() {
        return tn;
    }

    public void setLeaseCompanyMerId(String leaseCompanyMerId) {
        this.leaseCompanyMerId = leaseCompanyMerId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPkid(Integer pkid) {
        this.pkid = pkid;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}

/*
 * Holds one billing period of a lease contract: start and end dates, the amount due and the amount
 * paid (both kept as strings), a period number, a sequence id and a payment state.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

import com.galnelio.assets.enumbean.PayStateEnum;

public class LeaseCompanyBillBean {
    /**
     * The capitalised field names are used as they stand, and the fields are plain storage with no
     * checks.
     */
    private String  LeaseDateEnd;
    private String  LeaseDateStart;
    /**
     * The bill list parses MustPrice and RealPrice with Double.parseDouble to work out the
     * outstanding amount. Text that is not a number therefore makes that bill unpayable there.
     */
    private String MustPrice;
    private int Period;
    private String  RealPrice;
    private long SeqId;
    /**
     * Status may be null. The bill list blocks payment only when it is non-null and its index is
     * 1.
     */
    private PayStateEnum Status;

    public String getLeaseDateEnd() {
        return LeaseDateEnd;
    }

    public String getLeaseDateStart() {
        return LeaseDateStart;
    }

    public String getMustPrice() {
        return MustPrice;
    }

    public int getPeriod() {
        return Period;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public long getSeqId() {
        return SeqId;
    }

    public PayStateEnum getStatus() {
        return Status;
    }

    public void setLeaseDateEnd(String leaseDateEnd) {
        LeaseDateEnd = leaseDateEnd;
    }

    public void setLeaseDateStart(String leaseDateStart) {
        LeaseDateStart = leaseDateStart;
    }

    public void setMustPrice(String mustPrice) {
        MustPrice = mustPrice;
    }

    public void setPeriod(int period) {
        Period = period;
    }

    public void setRealPrice(String realPrice) {
        RealPrice = realPrice;
    }

    public void setSeqId(long seqId) {
        SeqId = seqId;
    }

    public void setStatus(PayStateEnum status) {
        Status = status;
    }
}

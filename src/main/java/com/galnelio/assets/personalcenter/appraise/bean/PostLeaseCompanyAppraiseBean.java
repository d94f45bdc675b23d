/*
 * Holds the five whole-number ratings, contract code and remark of one lease-company appraisal;
 * the appraisal screen fills it and Gson turns it into the request body. Gson uses the field names
 * as JSON keys by default, so the capitalised names become the keys the server receives.
 */
package com.galnelio.assets.personalcenter.appraise.bean;

import java.util.List;

public class PostLeaseCompanyAppraiseBean {
    /**
     * Set from the "after" star bar.
     */
    private int AfterScore;
    /**
     * Despite its name, the appraisal screen fills this from the company-service star bar, not
     * from an after-rent rating.
     */
    private int AfterrentScore;
    /**
     * Set from the company-attitude star bar.
     */
    private int AttitudeScore;
    /**
     * Set from the "before" star bar; 0 never reaches the server because submit is blocked until
     * every bar has a mark.
     */
    private int BeforerentScore;
    private String ContractCode;
    private String Remark;
    /**
     * Set from the "middle" star bar.
     */
    private int RentScore;
    private List<String> ScoreList;

    public int getAfterScore() {
        return this.AfterScore;
    }

    public int getAfterrentScore() {
        return this.AfterrentScore;
    }

    public int getAttitudeScore() {
        return this.AttitudeScore;
    }

    public int getBeforerentScore() {
        return this.BeforerentScore;
    }

    public String getContractCode() {
        return this.ContractCode;
    }

    public String getRemark() {
        return this.Remark;
    }

    public int getRentScore() {
        return this.RentScore;
    }

    public List<String> getScoreList() {
        return this.ScoreList;
    }

    public void setAfterScore(int afterScore) {
        this.AfterScore = afterScore;
    }

    public void setAfterrentScore(int afterrentScore) {
        this.AfterrentScore = afterrentScore;
    }

    public void setAttitudeScore(int attitudeScore) {
        this.AttitudeScore = attitudeScore;
    }

    public void setBeforerentScore(int beforerentScore) {
        this.BeforerentScore = beforerentScore;
    }

    public void setContractCode(String contractCode) {
        this.ContractCode = contractCode;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public void setRentScore(int rentScore) {
        this.RentScore = rentScore;
    }

    public void setScoreList(List<String> scoreList) {
        this.ScoreList = scoreList;
    }
}

/*
 * Carries a single evaluation: the contract id, the grade and content as strings, a remark, the
 * evaluation type, and the ratee's name and card details. The constructor sets every field at
 * once, and the setters change them one by one. Here ContractId is a String, while
 * AppraiseListBean.Data holds it as an Integer, so callers moving an id between the two must
 * convert it.
 */
package com.galnelio.assets.personalcenter.appraise;

public class ContractAppraiseBean {


    /**
     * Any field given null in the constructor stays null until its setter is called.
     */
    private String ContractId;
    private String EvaluateContent;
    private String EvaluateGrade;
    private Integer EvaluateType;
    private String RateeCardNo;
    private Integer RateeCardType;
    private String RateeName;
    private String Remark;


    /**
     * The argument order does not match the field order: contract id, grade, content, remark,
     * ratee name, type, card number, card type. Since the first five and the seventh are all
     * Strings, swapping two of them still compiles but stores values in the wrong fields.
     */
    public ContractAppraiseBean(String contractId,String EvaluateGrade, String EvaluateContent, String Remark, String RateeName,
                                Integer EvaluateType, String RateeCardNo, Integer RateeCardType) {
        ContractId = contractId;
        this.EvaluateGrade=EvaluateGrade;
        this.EvaluateContent=EvaluateContent;
        this.Remark=Remark;
        this.RateeName=RateeName;
        this.EvaluateType=EvaluateType;
        this.RateeCardNo=RateeCardNo;
        this.RateeCardType=RateeCardType;
    }


    public String getContractId() {
        return ContractId;
    }

    public String getEvaluateContent() {
        return EvaluateContent;
    }

    public String getEvaluateGrade() {
        return EvaluateGrade;
    }

    public Integer getEvaluateType() {
        return EvaluateType;
    }

    public String getRateeCardNo() {
        return RateeCardNo;
    }

    public Integer getRateeCardType() {
        return RateeCardType;
    }

    public String getRateeName() {
        return RateeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setContractId(String contractId) {
        ContractId = contractId;
    }

    public void setEvaluateContent(String evaluateContent) {
        EvaluateContent = evaluateContent;
    }

    public void setEvaluateGrade(String evaluateGrade) {
        EvaluateGrade = evaluateGrade;
    }

    public void setEvaluateType(Integer evaluateType) {
        EvaluateType = evaluateType;
    }

    public void setRateeCardNo(String rateeCardNo) {
        RateeCardNo = rateeCardNo;
    }

    public void setRateeCardType(Integer rateeCardType) {
        RateeCardType = rateeCardType;
    }

    public void setRateeName(String rateeName) {
        RateeName = rateeName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}

/*
 * Holds a parsed list response: a message, a code, a status flag and a list of Data entries. Each
 * entry names a contract, an evaluation type and the ratee's name, card number and card type.
 * AppraiseDetailAdapter reads getEvaluateType from each entry to pick a row's heading. Data is a
 * non-static inner class, so each instance is bound to an outer AppraiseListBean.
 */
package com.galnelio.assets.personalcenter.appraise;

import java.util.List;

public class AppraiseListBean {


    private String Msg;
    private String code;
    private List<Data> data;
    private boolean status;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return Msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


    public class Data {

        /**
         * The boxed Integer fields stay null when no value is set, and their getters then return
         * null.
         */
        private Integer ContractId;
        private Integer EvaluateType;
        private String RateeCardNo;
        private Integer RateeCardType;
        private String RateeName;

        public Integer getContractId() {
            return ContractId;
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

        public void setContractId(Integer contractId) {
            ContractId = contractId;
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
    }


}

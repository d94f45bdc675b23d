/*
 * Holds the parsed reply of the evaluation list request: a status flag, a code and message used
 * when the status is false, and the list of evaluation records. Gson fills it from JSON by
 * matching field names, so each field name, including the capitalized ones in Data, must equal its
 * JSON key exactly. The activity keeps one instance, the adapter reads Remark, AddTime and
 * ContractNo from each Data, and a tapped Data is passed on in a Bundle as a Serializable.
 */
package com.galnelio.assets.personalcenter.appraise;

import java.io.Serializable;
import java.util.List;

public class AppraiseContentsBean  implements Serializable {
    /**
     * Fixes the version of the serialized form; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7929889344004760184L;

    /**
     * False makes the activity show state 1 and pass code and msg to its error handling.
     */
    private boolean status;
    /**
     * Compared as text: 201, 202 and 203 prompt a new login, and a null code is treated as empty.
     */
    private String code;
    private String msg;
    /**
     * Null when the key is absent; the activity passes this list to addAll when status is true,
     * and addAll needs a non-null list.
     */
    private List<Data> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Data is an inner, non-static class, so serializing one also serializes the enclosing
     * AppraiseContentsBean, which is why the outer class must stay Serializable.
     */
    public class Data implements Serializable {

        private static final long serialVersionUID = 7337808436872264163L;

        /**
         * Shown as the row's body text; the adapter replaces null with a placeholder.
         */
        private String Remark;
        private String AddTime;
        private String ContractNo;
        private String Evaluator;
        /**
         * The numeric fields use Integer rather than int, so a missing or null JSON value stays
         * null.
         */
        private Integer EvaluatorType;
        private Integer ContractId;
        private Integer SeqId;
        private String EvaluatorCardno;
        private String EvaluateContent;
        private String EvaluateGrade;
        private String LessorName;
        private String RateeCardno;
        private String RateeType;
        private String Ratee;
        private Integer RateeCardtype;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getEvaluator() {
            return Evaluator;
        }

        public void setEvaluator(String Evaluator) {
            this.Evaluator = Evaluator;
        }

        public Integer getEvaluatorType() {
            return EvaluatorType;
        }

        public void setEvaluatorType(Integer EvaluatorType) {
            this.EvaluatorType = EvaluatorType;
        }

        public Integer getContractId() {
            return ContractId;
        }

        public void setContractId(Integer ContractId) {
            this.ContractId = ContractId;
        }

        public Integer getSeqId() {
            return SeqId;
        }

        public void setSeqId(Integer SeqId) {
            this.SeqId = SeqId;
        }

        public String getEvaluatorCardno() {
            return EvaluatorCardno;
        }

        public void setEvaluatorCardno(String EvaluatorCardno) {
            this.EvaluatorCardno = EvaluatorCardno;
        }

        public String getEvaluateContent() {
            return EvaluateContent;
        }

        public void setEvaluateContent(String EvaluateContent) {
            this.EvaluateContent = EvaluateContent;
        }

        public String getEvaluateGrade() {
            return EvaluateGrade;
        }

        public void setEvaluateGrade(String EvaluateGrade) {
            this.EvaluateGrade = EvaluateGrade;
        }

        public String getLessorName() {
            return LessorName;
        }

        public void setLessorName(String LessorName) {
            this.LessorName = LessorName;
        }

        public String getRateeCardno() {
            return RateeCardno;
        }

        public void setRateeCardno(String RateeCardno) {
            this.RateeCardno = RateeCardno;
        }

        public String getRateeType() {
            return RateeType;
        }

        public void setRateeType(String RateeType) {
            this.RateeType = RateeType;
        }

        public String getRatee() {
            return Ratee;
        }

        public void setRatee(String Ratee) {
            this.Ratee = Ratee;
        }

        public Integer getRateeCardtype() {
            return RateeCardtype;
        }

        public void setRateeCardtype(Integer RateeCardtype) {
            this.RateeCardtype = RateeCardtype;
        }
    }
}

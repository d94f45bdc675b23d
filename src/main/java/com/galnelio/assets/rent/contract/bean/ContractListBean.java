/*
 * Holds a contract list as plain fields: the outer object carries a status flag, a code and a
 * message around a Data block, Data carries a list of Rows plus a total count, and each Rows entry
 * is one contract record. No method computes anything; every accessor only reads or writes its own
 * field, so any check on status, nulls or list size is left to the code that reads the bean. Data
 * and Rows are non-static inner classes, so creating one with new needs an enclosing
 * ContractListBean instance.
 */
package com.galnelio.assets.rent.contract.bean;

import java.util.List;

/**
 * Outer wrapper; status is a primitive boolean, so it reads false when never set, while code, msg
 * and data stay null until assigned.
 */
public class ContractListBean {

    /**
     * Null until setData is called; getData hands back this same Data reference, so changes made
     * through it are seen by every holder of this bean.
     */
    private Data data;
    private boolean status;
    private String code;
    private String msg;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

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

    /**
     * Inner class: each instance keeps an implicit reference to its enclosing ContractListBean and
     * cannot be created without one.
     */
    public class Data {
        /**
         * Stored and returned exactly as passed in; null until set, so callers must check it
         * before iterating.
         */
        private List<Rows> rows;
        /**
         * Primitive int, so it reads 0 when never set; nothing here ties it to rows.size(), so the
         * two can differ.
         */
        private int total;

        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One contract entry. Apart from the String fields, every field is a boxed Integer or Boolean,
     * so an unset value reads as null, and unboxing it into int or boolean throws a
     * NullPointerException.
     */
    public class Rows {

        /**
         * Dates and times such as this one are kept as raw strings; this class does no parsing or
         * format check on them.
         */
        private String AddTime;
        /**
         * Cancleable and the other Boolean flags below can be TRUE, FALSE or null when never set,
         * so test them with Boolean.TRUE.equals rather than by unboxing.
         */
        private Boolean Cancleable;
        private Boolean CheckTempable;
        /**
         * Kept as a String, so any arithmetic on the amount needs parsing by the caller first.
         */
        private String ContractAmount;//合同金额
        private String ContractNo;//合同编号
        private Integer ContractType;//合同类型
        private Boolean GoOnSignable;//是否可继续签约
        private String HouseLocation;//房屋坐落
        /**
         * An Integer rather than a Boolean, so it is read as a number; its accessors follow
         * directly, ahead of the remaining field declarations.
         */
        private Integer IsLessor;//是否是自己的合同

        /**
         * Named getIsLessor after the field; field order does not matter in Java, so accessors
         * work even where the field is declared further down.
         */
        public Integer getIsLessor() {
            return IsLessor;
        }

        public void setIsLessor(Integer isLessor) {
            IsLessor = isLessor;
        }

        /**
         * Reads IsSubleted, which is declared after this method; that is legal because fields
         * belong to the whole class, not to the lines above them.
         */
        public Integer getIsSubleted() {
            return IsSubleted;
        }

        public void setIsSubleted(Integer isSubleted) {
            IsSubleted = isSubleted;
        }

        private Integer IsSubleted;//是否已经转租过
        private String ItemName;
        private String LeaseDateEnd;
        private String LeaseDateStart;
        private String LesseeCancelTime;//承租人订单注销时间
        private String LesseeCardNo;//承租人证件
        /**
         * Party ids are Integer while UpperHandContractId below is a String, so comparing ids
         * across them needs a conversion.
         */
        private Integer LesseeId;//承租人Id
        private String LesseeMobile;//承租人电话
        private String LesseeName;//承租人姓名
        private String LesseeRecordTime;//承租方登记申请录入时间
        private String LesseeSignTime;//承租方申请签约时间
        private String LessorCancelTime;//出租人订单注销时间
        private String LessorCardNo;//出租人证件
        private Integer LessorId;//出租人Id
        private String LessorMobile;//出租人电话
        private String LessorName;//出租人姓名
        private String LessorRecordTime;//出租方登记申请录入时间
        private String LessorSignTime;//出租方申请签约时间
        private Boolean Lookable;//是否可查看合同
        private String Orientation;//房屋朝向
        private String RecordNo;//房屋备案编号
        private String RecordState;//备案审核状态(中文)
        private String Renovation;//装修
        private Integer SeqId;
        private String SignFlowId;//签署流程id
        private Boolean Signable;//该合同是否可签约
        /**
         * Status holds text and StatusCode beside it holds a number; they are set independently,
         * so nothing here keeps them in step.
         */
        private String Status;//合同状态文字
        private Integer StatusCode;//合同状态
        private Boolean ThrowRentable;//该合同是否可被抛租
        private Integer ThrowStatus;
        private String UpperHandContractId;//上家合同Id

        public String getAddTime() {
            return AddTime;
        }

        /**
         * The parameter has the field's exact name, so this. is required; without it the parameter
         * would be assigned to itself and the field left unchanged.
         */
        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public Boolean getCancleable() {
            return Cancleable;
        }

        public void setCancleable(Boolean Cancleable) {
            this.Cancleable = Cancleable;
        }

        public Boolean getCheckTempable() {
            return CheckTempable;
        }

        public void setCheckTempable(Boolean CheckTempable) {
            this.CheckTempable = CheckTempable;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(String ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public Integer getContractType() {
            return ContractType;
        }

        public void setContractType(Integer ContractType) {
            this.ContractType = ContractType;
        }

        public Boolean getGoOnSignable() {
            return GoOnSignable;
        }

        public void setGoOnSignable(Boolean GoOnSignable) {
            this.GoOnSignable = GoOnSignable;
        }

        public String getHouseLocation() {
            return HouseLocation;
        }

        public void setHouseLocation(String HouseLocation) {
            this.HouseLocation = HouseLocation;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getLeaseDateEnd() {
            return LeaseDateEnd;
        }

        public void setLeaseDateEnd(String LeaseDateEnd) {
            this.LeaseDateEnd = LeaseDateEnd;
        }

        public String getLeaseDateStart() {
            return LeaseDateStart;
        }

        public void setLeaseDateStart(String LeaseDateStart) {
            this.LeaseDateStart = LeaseDateStart;
        }

        public String getLesseeCancelTime() {
            return LesseeCancelTime;
        }

        /**
         * No this. is needed here because the parameter starts lower case and does not shadow the
         * capitalised field.
         */
        public void setLesseeCancelTime(String lesseeCancelTime) {
            LesseeCancelTime = lesseeCancelTime;
        }

        public String getLesseeCardNo() {
            return LesseeCardNo;
        }

        public void setLesseeCardNo(String LesseeCardNo) {
            this.LesseeCardNo = LesseeCardNo;
        }

        public Integer getLesseeId() {
            return LesseeId;
        }

        public void setLesseeId(Integer LesseeId) {
            this.LesseeId = LesseeId;
        }

        public String getLesseeMobile() {
            return LesseeMobile;
        }

        public void setLesseeMobile(String LesseeMobile) {
            this.LesseeMobile = LesseeMobile;
        }

        public String getLesseeName() {
            return LesseeName;
        }

        public void setLesseeName(String LesseeName) {
            this.LesseeName = LesseeName;
        }

        public String getLesseeRecordTime() {
            return LesseeRecordTime;
        }

        public void setLesseeRecordTime(String LesseeRecordTime) {
            this.LesseeRecordTime = LesseeRecordTime;
        }

        public String getLesseeSignTime() {
            return LesseeSignTime;
        }

        public void setLesseeSignTime(String LesseeSignTime) {
            this.LesseeSignTime = LesseeSignTime;
        }

        public String getLessorCancelTime() {
            return LessorCancelTime;
        }

        public void setLessorCancelTime(String lessorCancelTime) {
            LessorCancelTime = lessorCancelTime;
        }

        public String getLessorCardNo() {
            return LessorCardNo;
        }

        public void setLessorCardNo(String LessorCardNo) {
            this.LessorCardNo = LessorCardNo;
        }

        public Integer getLessorId() {
            return LessorId;
        }

        public void setLessorId(Integer LessorId) {
            this.LessorId = LessorId;
        }

        public String getLessorMobile() {
            return LessorMobile;
        }

        public void setLessorMobile(String LessorMobile) {
            this.LessorMobile = LessorMobile;
        }

        public String getLessorName() {
            return LessorName;
        }

        public void setLessorName(String LessorName) {
            this.LessorName = LessorName;
        }

        public String getLessorRecordTime() {
            return LessorRecordTime;
        }

        public void setLessorRecordTime(String LessorRecordTime) {
            this.LessorRecordTime = LessorRecordTime;
        }

        public String getLessorSignTime() {
            return LessorSignTime;
        }

        public void setLessorSignTime(String LessorSignTime) {
            this.LessorSignTime = LessorSignTime;
        }

        public Boolean getLookable() {
            return Lookable;
        }

        public void setLookable(Boolean Lookable) {
            this.Lookable = Lookable;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        public String getRecordNo() {
            return RecordNo;
        }

        public void setRecordNo(String RecordNo) {
            this.RecordNo = RecordNo;
        }

        public String getRecordState() {
            return RecordState;
        }

        public void setRecordState(String recordState) {
            RecordState = recordState;
        }

        public String getRenovation() {
            return Renovation;
        }

        public void setRenovation(String Renovation) {
            this.Renovation = Renovation;
        }

        public Integer getSeqId() {
            return SeqId;
        }

        public void setSeqId(Integer SeqId) {
            this.SeqId = SeqId;
        }

        public String getSignFlowId() {
            return SignFlowId;
        }

        public void setSignFlowId(String signFlowId) {
            SignFlowId = signFlowId;
        }

        public Boolean getSignable() {
            return Signable;
        }

        public void setSignable(Boolean Signable) {
            this.Signable = Signable;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public Integer getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(Integer StatusCode) {
            this.StatusCode = StatusCode;
        }

        public Boolean getThrowRentable() {
            return ThrowRentable;
        }

        public void setThrowRentable(Boolean throwRentable) {
            ThrowRentable = throwRentable;
        }

        public Integer getThrowStatus() {
            return ThrowStatus;
        }

        public void setThrowStatus(Integer throwStatus) {
            ThrowStatus = throwStatus;
        }

        public String getUpperHandContractId() {
            return UpperHandContractId;
        }

        public void setUpperHandContractId(String UpperHandContractId) {
            this.UpperHandContractId = UpperHandContractId;
        }

        /**
         * Writes IsShowSuspendReasonBtn; the accessor names drop the Is prefix, so the pair is
         * getShowSuspendReasonBtn and setShowSuspendReasonBtn.
         */
        public void setShowSuspendReasonBtn(Boolean showSuspendReasonBtn) {
            IsShowSuspendReasonBtn = showSuspendReasonBtn;
        }

        /**
         * Returns null if the setter was never called.
         */
        public Boolean getShowSuspendReasonBtn() {

            return IsShowSuspendReasonBtn;
        }

        /**
         * Declared last, after its accessors; like the other Boolean flags it stays null until
         * set.
         */
        private Boolean IsShowSuspendReasonBtn;

    }
}

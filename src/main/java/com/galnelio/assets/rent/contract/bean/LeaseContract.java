/*
 * Holds one lease contract as a flat, serializable record: the lessor, the lessee and their
 * operators, the house and its building, rent, Foregift, penalty and notice terms, key dates, and
 * a list of cotenants. No method computes, converts or checks anything. Each getter returns its
 * field unchanged and each setter overwrites it, so any validation, date format or meaning of
 * integer codes is up to the callers. Some fields are public and others private, so part of the
 * state can be reached either directly or through its accessor, and both paths touch the same
 * field. Cotenants are kept as a list of the inner Data type, and every Data instance is bound to
 * an enclosing LeaseContract.
 */
package com.galnelio.assets.rent.contract.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write the whole record, including the
 * Cotenants list and each Data in it. This keeps working only while every field value is
 * serializable. The String, boxed number and double fields are, but a List implementation that is
 * not serializable, passed to setCotenants, makes writing the object fail with
 * NotSerializableException.
 */
public class LeaseContract implements Serializable {
    /**
     * Private, unlike most fields, so it can be read or changed only through getAboveFloor and
     * setAboveFloor. The same holds for the other private fields below.
     */
    private String AboveFloor;

    /**
     * Kept as a plain String, so no time format is parsed or enforced. Whatever text a caller sets
     * is what later reads return.
     */
    private String AddTime;

    /**
     * A primitive double, so a contract whose arrears were never set reads 0.0 rather than null,
     * and an explicit zero cannot be told apart from a missing value. Being public, it can also be
     * assigned directly without going through setArrearsAmount.
     */
    public double ArrearsAmount;

    public String BrokerServiceContractNo;

    /**
     * The three building layer values are Strings, not numbers, so non-numeric text is accepted.
     * Nothing keeps BuildTotalLayers equal to the onground count plus the underground count. Each
     * of the three is set on its own.
     */
    private String BuildLayersOnground;

    public String BuildLayersUnderground;

    public String BuildTotalLayers;

    private String ContractClauseCustom;

    public String ContractCopyNumber;

    /**
     * Boxed Integer, so it is null until set. Unboxing a null here fails: int id =
     * contract.getContractId(); throws NullPointerException on a fresh object.
     */
    public Integer ContractId;

    /**
     * ContractNo, ContractNumOnePart and ContractNumberRecordORG are independent Strings. Setting
     * one never derives or updates the others.
     */
    public String ContractNo;

    private String ContractNumOnePart;

    public String ContractNumberRecordORG;

    public Integer ContractOperatorId;

    private String ContractSignAddress;

    public String ContractViolateCustom;

    public String CostBearCustom;

    public String CostBearLessee;

    public String CostBearLessor;

    /**
     * Null until setCotenants is called, since no empty list is created by default. Callers that
     * loop over getCotenants() must check for null first.
     */
    private List<Data> Cotenants;

    /**
     * DataSource, DealMethod and the other Integer code fields are stored exactly as given. This
     * class holds no mapping of their values, and any integer, or null, is accepted.
     */
    public Integer DataSource;

    public Integer DealMethod;

    /**
     * A free-text companion to DealMethod. Nothing ties the two together, so one may be set while
     * the other stays null.
     */
    public String DealMethodCustom;

    public String DecorationCancelMethod;

    /**
     * Day counts such as DeliverDelayDay are boxed Integers. Null means never set, which differs
     * from 0, and negative values are not rejected.
     */
    public Integer DeliverDelayDay;

    public Integer DisputeSoluteMethod;

    /**
     * Money amounts such as ForegiftAmount are binary doubles, so decimal fractions are not exact.
     * Adding 0.1 and 0.2 gives 0.30000000000000004, so sums or comparisons of amounts need
     * rounding before display or equality checks.
     */
    public double ForegiftAmount;

    /**
     * A date held as text. Comparing two such Strings works lexically, not by date, so "9" sorts
     * after "10" unless every value uses the same zero-padded layout.
     */
    public String ForegiftLastPayDate;

    public Integer ForegiftPayMethod;

    /**
     * A primitive double, so it reads 0.0 when unset, just like the other double fields.
     */
    public double HouseArea;

    /**
     * HouseCanDecorate and HouseCanSublet are Integers rather than Booleans. Any integer value, or
     * null, can be stored, and this class does not say which values mean yes.
     */
    public Integer HouseCanDecorate;

    public Integer HouseCanSublet;

    public String HouseCertificateNo;

    private String HouseCertificateShareName;

    public String HouseCommittee;

    public String HouseDeliverDate;

    public Integer HouseFixParty;

    public String HouseFloorNo;

    /**
     * Private and a Long, whereas RoomId and ReleaseId are public Longs. Every id here starts out
     * null.
     */
    private Long HouseId;

    public String HouseLocation;

    /**
     * A separate field from HouseLocation. Setting either one leaves the other untouched.
     */
    private String HouseLocationNew;

    public String HouseMortgage;

    public String HouseOwner;

    public Integer HousePeopleNumber;

    public String HouseRegion;

    public String HouseStreet;

    public String HouseStructure;

    public String HouseSupport;

    public String HouseTotalFloorNo;

    public String HouseType;

    public String HouseUse;

    /**
     * The lease bounds are Strings with no ordering check, so an end earlier than the start, or
     * either bound missing, is stored as given.
     */
    public String LeaseDateEnd;

    public String LeaseDateStart;

    /**
     * The lessee fields mirror the lessor fields further down, name for name, and are stored with
     * no link between the two parties' values.
     */
    public String LesseeAddress;

    public String LesseeBank;

    public String LesseeBankAccountName;

    public String LesseeBankAccountNo;

    /**
     * The advance-day count is a nullable Integer while the matching penalty is a primitive
     * double. An unset pair therefore reads null days with a 0.0 penalty.
     */
    public Integer LesseeCancelAdvanceDay;

    public double LesseeCancelAdvancePenalty;

    public String LesseeCardNo;

    /**
     * Card types are Integer codes, while LesseeType and LesseeOperatorType are Strings. Code that
     * copies between them must convert explicitly.
     */
    public Integer LesseeCardType;

    public String LesseeEmail;

    public String LesseeMobile;

    public String LesseeName;

    public String LesseeOperator;

    public String LesseeOperatorCardNo;

    public Integer LesseeOperatorCardType;

    public String LesseeOperatorEmail;

    public String LesseeOperatorMobile;

    public String LesseeOperatorType;

    public double LesseePenalty;

    /**
     * Private like its lessor counterpart LessorSaleHouseTellDay, so both are reached only through
     * their accessors, while the other day counts are public.
     */
    private Integer LesseeSaleHouseRespDay;

    public String LesseeSignTime;

    public String LesseeType;

    /**
     * The lessor block repeats the lessee layout: contact, bank, card, operator, penalty and
     * signing fields, each kept on its own.
     */
    public String LessorAddress;

    public String LessorBank;

    public String LessorBankAccountName;

    public String LessorBankAccountNo;

    public Integer LessorCancelAdvanceDay;

    public double LessorCancelAdvancePenalty;

    public String LessorCardNo;

    public Integer LessorCardType;

    public String LessorEmail;

    public String LessorMobile;

    public String LessorName;

    public String LessorOperator;

    public String LessorOperatorCardNo;

    public Integer LessorOperatorCardType;

    public String LessorOperatorEmail;

    public String LessorOperatorMobile;

    public String LessorOperatorType;

    public double LessorPenalty;

    private Integer LessorSaleHouseTellDay;

    public String LessorSignTime;

    public String LessorType;

    /**
     * MonthlyRent and RentAmount are separate doubles. Neither is computed from the other or from
     * the lease dates, so a caller that changes one must update the other itself.
     */
    public double MonthlyRent;

    /**
     * The accessors use this exact spelling, getPernaltyNormal and setPernaltyNormal. Renaming the
     * field alone would not rename them.
     */
    public String PernaltyNormal;

    public String PrimeBroker;

    public String PrimeBrokerRecordNo;

    public Long ReleaseId;

    public Integer ReletAdvanceDay;

    public double RentAmount;

    /**
     * The pay cycle is free text while RentPayMethod is an Integer code, and nothing checks them
     * against each other.
     */
    public String RentPayCycle;

    public Integer RentPayDelayDay;

    public Integer RentPayMethod;

    public String RentPayRemark;

    public Long RoomId;

    /**
     * A non-static inner class, so a Data can only be created through an existing LeaseContract,
     * as in contract.new Data(), and it holds a hidden reference to that contract. Serializing a
     * Data therefore also writes its enclosing contract.
     */
    public class Data implements Serializable {
        /**
         * All Data fields are private and start out null. They change only through the setters
         * below.
         */
        private String CardNo;

        private Integer CardType;

        /**
         * Stored apart from CardType. Setting one never updates the other, so the two may disagree
         * unless the caller sets both.
         */
        private String CardTypeString;

        private String Mobile;

        private String Name;

        /**
         * Returns null until setCardNo has been called, like every Data getter.
         */
        public String getCardNo() {
            return this.CardNo;
        }

        public Integer getCardType() {
            return this.CardType;
        }

        public String getCardTypeString() {
            return this.CardTypeString;
        }

        public String getMobile() {
            return this.Mobile;
        }

        public String getName() {
            return this.Name;
        }

        /**
         * Stores the value as given. Null and empty text are accepted.
         */
        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        /**
         * A boxed Integer, so null is accepted and clears the value.
         */
        public void setCardType(Integer CardType) {
            this.CardType = CardType;
        }

        public void setCardTypeString(String CardTypeString) {
            this.CardTypeString = CardTypeString;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * Each getter below returns its field unchanged. Getters for String, Integer and Long fields
     * return null when the field is unset, and getters for double fields return 0.0.
     */
    public String getAboveFloor() {
        return this.AboveFloor;
    }

    public String getAddTime() {
        return this.AddTime;
    }

    /**
     * Returns a primitive double, so it never returns null, even for a contract whose arrears were
     * never set.
     */
    public double getArrearsAmount() {
        return this.ArrearsAmount;
    }

    public String getBrokerServiceContractNo() {
        return this.BrokerServiceContractNo;
    }

    public String getBuildLayersOnground() {
        return this.BuildLayersOnground;
    }

    public String getBuildLayersUnderground() {
        return this.BuildLayersUnderground;
    }

    public String getBuildTotalLayers() {
        return this.BuildTotalLayers;
    }

    public String getContractClauseCustom() {
        return this.ContractClauseCustom;
    }

    public String getContractCopyNumber() {
        return this.ContractCopyNumber;
    }

    /**
     * May return null. Assigning the result to an int throws NullPointerException in that case.
     */
    public Integer getContractId() {
        return this.ContractId;
    }

    public String getContractNo() {
        return this.ContractNo;
    }

    public String getContractNumOnePart() {
        return this.ContractNumOnePart;
    }

    public String getContractNumberRecordORG() {
        return this.ContractNumberRecordORG;
    }

    public Integer getContractOperatorId() {
        return this.ContractOperatorId;
    }

    public String getContractSignAddress() {
        return this.ContractSignAddress;
    }

    public String getContractViolateCustom() {
        return this.ContractViolateCustom;
    }

    public String getCostBearCustom() {
        return this.CostBearCustom;
    }

    public String getCostBearLessee() {
        return this.CostBearLessee;
    }

    public String getCostBearLessor() {
        return this.CostBearLessor;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this contract's cotenants directly.
     */
    public List<Data> getCotenants() {
        return this.Cotenants;
    }

    public Integer getDataSource() {
        return this.DataSource;
    }

    public Integer getDealMethod() {
        return this.DealMethod;
    }

    public String getDealMethodCustom() {
        return this.DealMethodCustom;
    }

    public String getDecorationCancelMethod() {
        return this.DecorationCancelMethod;
    }

    public Integer getDeliverDelayDay() {
        return this.DeliverDelayDay;
    }

    public Integer getDisputeSoluteMethod() {
        return this.DisputeSoluteMethod;
    }

    public double getForegiftAmount() {
        return this.ForegiftAmount;
    }

    public String getForegiftLastPayDate() {
        return this.ForegiftLastPayDate;
    }

    public Integer getForegiftPayMethod() {
        return this.ForegiftPayMethod;
    }

    public double getHouseArea() {
        return this.HouseArea;
    }

    public Integer getHouseCanDecorate() {
        return this.HouseCanDecorate;
    }

    public Integer getHouseCanSublet() {
        return this.HouseCanSublet;
    }

    public String getHouseCertificateNo() {
        return this.HouseCertificateNo;
    }

    public String getHouseCertificateShareName() {
        return this.HouseCertificateShareName;
    }

    public String getHouseCommittee() {
        return this.HouseCommittee;
    }

    public String getHouseDeliverDate() {
        return this.HouseDeliverDate;
    }

    public Integer getHouseFixParty() {
        return this.HouseFixParty;
    }

    public String getHouseFloorNo() {
        return this.HouseFloorNo;
    }

    /**
     * The only access to HouseId outside this class, since that field is private.
     */
    public Long getHouseId() {
        return this.HouseId;
    }

    public String getHouseLocation() {
        return this.HouseLocation;
    }

    public String getHouseLocationNew() {
        return this.HouseLocationNew;
    }

    public String getHouseMortgage() {
        return this.HouseMortgage;
    }

    public String getHouseOwner() {
        return this.HouseOwner;
    }

    public Integer getHousePeopleNumber() {
        return this.HousePeopleNumber;
    }

    public String getHouseRegion() {
        return this.HouseRegion;
    }

    public String getHouseStreet() {
        return this.HouseStreet;
    }

    public String getHouseStructure() {
        return this.HouseStructure;
    }

    public String getHouseSupport() {
        return this.HouseSupport;
    }

    public String getHouseTotalFloorNo() {
        return this.HouseTotalFloorNo;
    }

    public String getHouseType() {
        return this.HouseType;
    }

    public String getHouseUse() {
        return this.HouseUse;
    }

    public String getLeaseDateEnd() {
        return this.LeaseDateEnd;
    }

    public String getLeaseDateStart() {
        return this.LeaseDateStart;
    }

    public String getLesseeAddress() {
        return this.LesseeAddress;
    }

    public String getLesseeBank() {
        return this.LesseeBank;
    }

    public String getLesseeBankAccountName() {
        return this.LesseeBankAccountName;
    }

    public String getLesseeBankAccountNo() {
        return this.LesseeBankAccountNo;
    }

    public Integer getLesseeCancelAdvanceDay() {
        return this.LesseeCancelAdvanceDay;
    }

    public double getLesseeCancelAdvancePenalty() {
        return this.LesseeCancelAdvancePenalty;
    }

    public String getLesseeCardNo() {
        return this.LesseeCardNo;
    }

    public Integer getLesseeCardType() {
        return this.LesseeCardType;
    }

    public String getLesseeEmail() {
        return this.LesseeEmail;
    }

    public String getLesseeMobile() {
        return this.LesseeMobile;
    }

    public String getLesseeName() {
        return this.LesseeName;
    }

    public String getLesseeOperator() {
        return this.LesseeOperator;
    }

    public String getLesseeOperatorCardNo() {
        return this.LesseeOperatorCardNo;
    }

    public Integer getLesseeOperatorCardType() {
        return this.LesseeOperatorCardType;
    }

    public String getLesseeOperatorEmail() {
        return this.LesseeOperatorEmail;
    }

    public String getLesseeOperatorMobile() {
        return this.LesseeOperatorMobile;
    }

    public String getLesseeOperatorType() {
        return this.LesseeOperatorType;
    }

    public double getLesseePenalty() {
        return this.LesseePenalty;
    }

    /**
     * Returns the private notice-day value, which may be null.
     */
    public Integer getLesseeSaleHouseRespDay() {
        return this.LesseeSaleHouseRespDay;
    }

    public String getLesseeSignTime() {
        return this.LesseeSignTime;
    }

    public String getLesseeType() {
        return this.LesseeType;
    }

    public String getLessorAddress() {
        return this.LessorAddress;
    }

    public String getLessorBank() {
        return this.LessorBank;
    }

    public String getLessorBankAccountName() {
        return this.LessorBankAccountName;
    }

    public String getLessorBankAccountNo() {
        return this.LessorBankAccountNo;
    }

    public Integer getLessorCancelAdvanceDay() {
        return this.LessorCancelAdvanceDay;
    }

    public double getLessorCancelAdvancePenalty() {
        return this.LessorCancelAdvancePenalty;
    }

    public String getLessorCardNo() {
        return this.LessorCardNo;
    }

    public Integer getLessorCardType() {
        return this.LessorCardType;
    }

    public String getLessorEmail() {
        return this.LessorEmail;
    }

    public String getLessorMobile() {
        return this.LessorMobile;
    }

    public String getLessorName() {
        return this.LessorName;
    }

    public String getLessorOperator() {
        return this.LessorOperator;
    }

    public String getLessorOperatorCardNo() {
        return this.LessorOperatorCardNo;
    }

    public Integer getLessorOperatorCardType() {
        return this.LessorOperatorCardType;
    }

    public String getLessorOperatorEmail() {
        return this.LessorOperatorEmail;
    }

    public String getLessorOperatorMobile() {
        return this.LessorOperatorMobile;
    }

    public String getLessorOperatorType() {
        return this.LessorOperatorType;
    }

    public double getLessorPenalty() {
        return this.LessorPenalty;
    }

    public Integer getLessorSaleHouseTellDay() {
        return this.LessorSaleHouseTellDay;
    }

    public String getLessorSignTime() {
        return this.LessorSignTime;
    }

    public String getLessorType() {
        return this.LessorType;
    }

    public double getMonthlyRent() {
        return this.MonthlyRent;
    }

    /**
     * Spelled to match the field, so bean tools that pair getters with setters find this property
     * under that spelling.
     */
    public String getPernaltyNormal() {
        return this.PernaltyNormal;
    }

    public String getPrimeBroker() {
        return this.PrimeBroker;
    }

    public String getPrimeBrokerRecordNo() {
        return this.PrimeBrokerRecordNo;
    }

    public Long getReleaseId() {
        return this.ReleaseId;
    }

    public Integer getReletAdvanceDay() {
        return this.ReletAdvanceDay;
    }

    public double getRentAmount() {
        return this.RentAmount;
    }

    public String getRentPayCycle() {
        return this.RentPayCycle;
    }

    public Integer getRentPayDelayDay() {
        return this.RentPayDelayDay;
    }

    public Integer getRentPayMethod() {
        return this.RentPayMethod;
    }

    public String getRentPayRemark() {
        return this.RentPayRemark;
    }

    /**
     * May return null for a contract whose room id was never set.
     */
    public Long getRoomId() {
        return this.RoomId;
    }

    /**
     * Each setter below overwrites its field with no validation or conversion. Setters for String
     * and boxed fields accept null, which clears the stored value.
     */
    public void setAboveFloor(String AboveFloor) {
        this.AboveFloor = AboveFloor;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    /**
     * Takes a primitive double. Passing a null Double from a caller unboxes it first and throws
     * before this method runs.
     */
    public void setArrearsAmount(double ArrearsAmount) {
        this.ArrearsAmount = ArrearsAmount;
    }

    public void setBrokerServiceContractNo(String BrokerServiceContractNo) {
        this.BrokerServiceContractNo = BrokerServiceContractNo;
    }

    public void setBuildLayersOnground(String BuildLayersOnground) {
        this.BuildLayersOnground = BuildLayersOnground;
    }

    public void setBuildLayersUnderground(String BuildLayersUnderground) {
        this.BuildLayersUnderground = BuildLayersUnderground;
    }

    public void setBuildTotalLayers(String BuildTotalLayers) {
        this.BuildTotalLayers = BuildTotalLayers;
    }

    public void setContractClauseCustom(String ContractClauseCustom) {
        this.ContractClauseCustom = ContractClauseCustom;
    }

    public void setContractCopyNumber(String ContractCopyNumber) {
        this.ContractCopyNumber = ContractCopyNumber;
    }

    /**
     * Accepts null, which makes getContractId return null again.
     */
    public void setContractId(Integer ContractId) {
        this.ContractId = ContractId;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public void setContractNumOnePart(String ContractNumOnePart) {
        this.ContractNumOnePart = ContractNumOnePart;
    }

    public void setContractNumberRecordORG(String ContractNumberRecordORG) {
        this.ContractNumberRecordORG = ContractNumberRecordORG;
    }

    public void setContractOperatorId(Integer ContractOperatorId) {
        this.ContractOperatorId = ContractOperatorId;
    }

    public void setContractSignAddress(String ContractSignAddress) {
        this.ContractSignAddress = ContractSignAddress;
    }

    public void setContractViolateCustom(String ContractViolateCustom) {
        this.ContractViolateCustom = ContractViolateCustom;
    }

    public void setCostBearCustom(String CostBearCustom) {
        this.CostBearCustom = CostBearCustom;
    }

    public void setCostBearLessee(String CostBearLessee) {
        this.CostBearLessee = CostBearLessee;
    }

    public void setCostBearLessor(String CostBearLessor) {
        this.CostBearLessor = CostBearLessor;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this contract. Passing null puts the contract back to having no list.
     */
    public void setCotenants(List<Data> Cotenants) {
        this.Cotenants = Cotenants;
    }

    public void setDataSource(Integer DataSource) {
        this.DataSource = DataSource;
    }

    public void setDealMethod(Integer DealMethod) {
        this.DealMethod = DealMethod;
    }

    public void setDealMethodCustom(String DealMethodCustom) {
        this.DealMethodCustom = DealMethodCustom;
    }

    public void setDecorationCancelMethod(String DecorationCancelMethod) {
        this.DecorationCancelMethod = DecorationCancelMethod;
    }

    public void setDeliverDelayDay(Integer DeliverDelayDay) {
        this.DeliverDelayDay = DeliverDelayDay;
    }

    public void setDisputeSoluteMethod(Integer DisputeSoluteMethod) {
        this.DisputeSoluteMethod = DisputeSoluteMethod;
    }

    /**
     * Stores the amount as given. Negative or NaN values are not rejected.
     */
    public void setForegiftAmount(double ForegiftAmount) {
        this.ForegiftAmount = ForegiftAmount;
    }

    public void setForegiftLastPayDate(String ForegiftLastPayDate) {
        this.ForegiftLastPayDate = ForegiftLastPayDate;
    }

    public void setForegiftPayMethod(Integer ForegiftPayMethod) {
        this.ForegiftPayMethod = ForegiftPayMethod;
    }

    public void setHouseArea(double HouseArea) {
        this.HouseArea = HouseArea;
    }

    public void setHouseCanDecorate(Integer HouseCanDecorate) {
        this.HouseCanDecorate = HouseCanDecorate;
    }

    public void setHouseCanSublet(Integer HouseCanSublet) {
        this.HouseCanSublet = HouseCanSublet;
    }

    public void setHouseCertificateNo(String HouseCertificateNo) {
        this.HouseCertificateNo = HouseCertificateNo;
    }

    public void setHouseCertificateShareName(String HouseCertificateShareName) {
        this.HouseCertificateShareName = HouseCertificateShareName;
    }

    public void setHouseCommittee(String HouseCommittee) {
        this.HouseCommittee = HouseCommittee;
    }

    public void setHouseDeliverDate(String HouseDeliverDate) {
        this.HouseDeliverDate = HouseDeliverDate;
    }

    public void setHouseFixParty(Integer HouseFixParty) {
        this.HouseFixParty = HouseFixParty;
    }

    public void setHouseFloorNo(String HouseFloorNo) {
        this.HouseFloorNo = HouseFloorNo;
    }

    /**
     * The only way code outside this class can set the private HouseId.
     */
    public void setHouseId(Long HouseId) {
        this.HouseId = HouseId;
    }

    public void setHouseLocation(String HouseLocation) {
        this.HouseLocation = HouseLocation;
    }

    public void setHouseLocationNew(String HouseLocationNew) {
        this.HouseLocationNew = HouseLocationNew;
    }

    public void setHouseMortgage(String HouseMortgage) {
        this.HouseMortgage = HouseMortgage;
    }

    public void setHouseOwner(String HouseOwner) {
        this.HouseOwner = HouseOwner;
    }

    public void setHousePeopleNumber(Integer HousePeopleNumber) {
        this.HousePeopleNumber = HousePeopleNumber;
    }

    public void setHouseRegion(String HouseRegion) {
        this.HouseRegion = HouseRegion;
    }

    public void setHouseStreet(String HouseStreet) {
        this.HouseStreet = HouseStreet;
    }

    public void setHouseStructure(String HouseStructure) {
        this.HouseStructure = HouseStructure;
    }

    public void setHouseSupport(String HouseSupport) {
        this.HouseSupport = HouseSupport;
    }

    public void setHouseTotalFloorNo(String HouseTotalFloorNo) {
        this.HouseTotalFloorNo = HouseTotalFloorNo;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public void setHouseUse(String HouseUse) {
        this.HouseUse = HouseUse;
    }

    /**
     * Stores the text as given, without comparing it to LeaseDateStart.
     */
    public void setLeaseDateEnd(String LeaseDateEnd) {
        this.LeaseDateEnd = LeaseDateEnd;
    }

    public void setLeaseDateStart(String LeaseDateStart) {
        this.LeaseDateStart = LeaseDateStart;
    }

    public void setLesseeAddress(String LesseeAddress) {
        this.LesseeAddress = LesseeAddress;
    }

    public void setLesseeBank(String LesseeBank) {
        this.LesseeBank = LesseeBank;
    }

    public void setLesseeBankAccountName(String LesseeBankAccountName) {
        this.LesseeBankAccountName = LesseeBankAccountName;
    }

    public void setLesseeBankAccountNo(String LesseeBankAccountNo) {
        this.LesseeBankAccountNo = LesseeBankAccountNo;
    }

    public void setLesseeCancelAdvanceDay(Integer LesseeCancelAdvanceDay) {
        this.LesseeCancelAdvanceDay = LesseeCancelAdvanceDay;
    }

    public void setLesseeCancelAdvancePenalty(double LesseeCancelAdvancePenalty) {
        this.LesseeCancelAdvancePenalty = LesseeCancelAdvancePenalty;
    }

    public void setLesseeCardNo(String LesseeCardNo) {
        this.LesseeCardNo = LesseeCardNo;
    }

    public void setLesseeCardType(Integer LesseeCardType) {
        this.LesseeCardType = LesseeCardType;
    }

    public void setLesseeEmail(String LesseeEmail) {
        this.LesseeEmail = LesseeEmail;
    }

    public void setLesseeMobile(String LesseeMobile) {
        this.LesseeMobile = LesseeMobile;
    }

    public void setLesseeName(String LesseeName) {
        this.LesseeName = LesseeName;
    }

    public void setLesseeOperator(String LesseeOperator) {
        this.LesseeOperator = LesseeOperator;
    }

    public void setLesseeOperatorCardNo(String LesseeOperatorCardNo) {
        this.LesseeOperatorCardNo = LesseeOperatorCardNo;
    }

    public void setLesseeOperatorCardType(Integer LesseeOperatorCardType) {
        this.LesseeOperatorCardType = LesseeOperatorCardType;
    }

    public void setLesseeOperatorEmail(String LesseeOperatorEmail) {
        this.LesseeOperatorEmail = LesseeOperatorEmail;
    }

    public void setLesseeOperatorMobile(String LesseeOperatorMobile) {
        this.LesseeOperatorMobile = LesseeOperatorMobile;
    }

    public void setLesseeOperatorType(String LesseeOperatorType) {
        this.LesseeOperatorType = LesseeOperatorType;
    }

    public void setLesseePenalty(double LesseePenalty) {
        this.LesseePenalty = LesseePenalty;
    }

    public void setLesseeSaleHouseRespDay(Integer LesseeSaleHouseRespDay) {
        this.LesseeSaleHouseRespDay = LesseeSaleHouseRespDay;
    }

    public void setLesseeSignTime(String LesseeSignTime) {
        this.LesseeSignTime = LesseeSignTime;
    }

    public void setLesseeType(String LesseeType) {
        this.LesseeType = LesseeType;
    }

    public void setLessorAddress(String LessorAddress) {
        this.LessorAddress = LessorAddress;
    }

    public void setLessorBank(String LessorBank) {
        this.LessorBank = LessorBank;
    }

    public void setLessorBankAccountName(String LessorBankAccountName) {
        this.LessorBankAccountName = LessorBankAccountName;
    }

    public void setLessorBankAccountNo(String LessorBankAccountNo) {
        this.LessorBankAccountNo = LessorBankAccountNo;
    }

    public void setLessorCancelAdvanceDay(Integer LessorCancelAdvanceDay) {
        this.LessorCancelAdvanceDay = LessorCancelAdvanceDay;
    }

    public void setLessorCancelAdvancePenalty(double LessorCancelAdvancePenalty) {
        this.LessorCancelAdvancePenalty = LessorCancelAdvancePenalty;
    }

    public void setLessorCardNo(String LessorCardNo) {
        this.LessorCardNo = LessorCardNo;
    }

    public void setLessorCardType(Integer LessorCardType) {
        this.LessorCardType = LessorCardType;
    }

    public void setLessorEmail(String LessorEmail) {
        this.LessorEmail = LessorEmail;
    }

    public void setLessorMobile(String LessorMobile) {
        this.LessorMobile = LessorMobile;
    }

    public void setLessorName(String LessorName) {
        this.LessorName = LessorName;
    }

    public void setLessorOperator(String LessorOperator) {
        this.LessorOperator = LessorOperator;
    }

    public void setLessorOperatorCardNo(String LessorOperatorCardNo) {
        this.LessorOperatorCardNo = LessorOperatorCardNo;
    }

    public void setLessorOperatorCardType(Integer LessorOperatorCardType) {
        this.LessorOperatorCardType = LessorOperatorCardType;
    }

    public void setLessorOperatorEmail(String LessorOperatorEmail) {
        this.LessorOperatorEmail = LessorOperatorEmail;
    }

    public void setLessorOperatorMobile(String LessorOperatorMobile) {
        this.LessorOperatorMobile = LessorOperatorMobile;
    }

    public void setLessorOperatorType(String LessorOperatorType) {
        this.LessorOperatorType = LessorOperatorType;
    }

    public void setLessorPenalty(double LessorPenalty) {
        this.LessorPenalty = LessorPenalty;
    }

    public void setLessorSaleHouseTellDay(Integer LessorSaleHouseTellDay) {
        this.LessorSaleHouseTellDay = LessorSaleHouseTellDay;
    }

    public void setLessorSignTime(String LessorSignTime) {
        this.LessorSignTime = LessorSignTime;
    }

    public void setLessorType(String LessorType) {
        this.LessorType = LessorType;
    }

    /**
     * Changes only MonthlyRent. RentAmount keeps its previous value.
     */
    public void setMonthlyRent(double MonthlyRent) {
        this.MonthlyRent = MonthlyRent;
    }

    public void setPernaltyNormal(String PernaltyNormal) {
        this.PernaltyNormal = PernaltyNormal;
    }

    public void setPrimeBroker(String PrimeBroker) {
        this.PrimeBroker = PrimeBroker;
    }

    public void setPrimeBrokerRecordNo(String PrimeBrokerRecordNo) {
        this.PrimeBrokerRecordNo = PrimeBrokerRecordNo;
    }

    public void setReleaseId(Long ReleaseId) {
        this.ReleaseId = ReleaseId;
    }

    public void setReletAdvanceDay(Integer ReletAdvanceDay) {
        this.ReletAdvanceDay = ReletAdvanceDay;
    }

    /**
     * Changes only RentAmount, independent of MonthlyRent.
     */
    public void setRentAmount(double RentAmount) {
        this.RentAmount = RentAmount;
    }

    public void setRentPayCycle(String RentPayCycle) {
        this.RentPayCycle = RentPayCycle;
    }

    public void setRentPayDelayDay(Integer RentPayDelayDay) {
        this.RentPayDelayDay = RentPayDelayDay;
    }

    public void setRentPayMethod(Integer RentPayMethod) {
        this.RentPayMethod = RentPayMethod;
    }

    public void setRentPayRemark(String RentPayRemark) {
        this.RentPayRemark = RentPayRemark;
    }

    /**
     * Stores the Long as given. Null is accepted and clears the room id.
     */
    public void setRoomId(Long RoomId) {
        this.RoomId = RoomId;
    }
}

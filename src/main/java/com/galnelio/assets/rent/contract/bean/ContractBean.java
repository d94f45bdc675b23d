/*
 * Holds one rental contract's details as plain mutable properties: a lessee block and a lessor
 * block with matching suffixes, broker and house details, lease dates, rent and deposit terms,
 * cost and dispute options, and a list of inner Data entries in Cotenants. Each private field is
 * read and written only through its own getter and setter, which store and return the value
 * unchanged, with no validation, conversion or checks between fields. Most values, amounts and day
 * counts included, are Strings. HouseArea, HousePeopleNumber, HouseMortgage and Data.CardType are
 * nullable Integers, and SeqId is a primitive int. No method depends on another, so calls may come
 * in any order.
 */
package com.galnelio.assets.rent.contract.bean;

import java.util.List;

/**
 * With no constructor declared, a new instance has every reference field null and SeqId at 0, so a
 * caller reading before setting gets those values.
 */
public class ContractBean{

    /**
     * Holds instances of the inner Data class below; each carries a hidden reference to the
     * ContractBean it was created from, which need not be this one.
     */
    private List<Data> Cotenants;

    /**
     * The Lessee fields here and the Lessor fields from LessorType on use the same 19 suffixes,
     * Type through OperatorEmail, in the same order.
     */
    private String LesseeType;
    private String LesseeName;
    private String LesseeCardType;
    private String LesseeCardNo;
    private String LesseeAddress;
    private String LesseeMobile;
    private String LesseeBankAccountNo;
    private String LesseeBank;
    private String LesseeBankAccountName;
    /**
     * Penalty, cancel-advance penalty and cancel-advance day are Strings, so a number is kept as
     * typed text such as "30" and any arithmetic needs parsing by the caller.
     */
    private String LesseePenalty;
    private String LesseeCancelAdvancePenalty;
    private String LesseeCancelAdvanceDay;
    private String LesseeEmail;
    private String LesseeOperator;
    private String LesseeOperatorType;
    private String LesseeOperatorCardType;
    private String LesseeOperatorCardNo;
    private String LesseeOperatorMobile;
    private String LesseeOperatorEmail;
    private String LessorType;
    private String LessorName;
    private String LessorCardType;
    private String LessorCardNo;
    private String LessorAddress;
    private String LessorMobile;
    private String LessorBankAccountNo;
    private String LessorBank;
    private String LessorBankAccountName;
    private String LessorPenalty;
    private String LessorCancelAdvancePenalty;
    private String LessorCancelAdvanceDay;
    private String LessorEmail;
    private String LessorOperator;
    private String LessorOperatorType;
    private String LessorOperatorCardType;
    private String LessorOperatorCardNo;
    private String LessorOperatorMobile;
    private String LessorOperatorEmail;
    private String PrimeBroker;
    private String PrimeBrokerRecordNo;
    private String HouseRegion;
    private String HouseStreet;
    private String HouseCommittee;
    private String HouseLocation;
    private String HouseType;
    private String HouseStructure;
    private String HouseSupport;
    private String HouseCertificateNo;
    private String HouseUse;
    private String HouseCanSublet;
    private String HouseFloorNo;
    private String HouseOwner;
    /**
     * HouseArea, HousePeopleNumber and HouseMortgage are boxed Integer, so each can hold null as
     * well as a number; neighbouring House fields such as HouseCanSublet are Strings instead.
     */
    private Integer HouseArea;
    private Integer HousePeopleNumber;
    private String HouseFixParty;
    private String HouseCanDecorate;
    private Integer HouseMortgage;
    private String ReletAdvanceDay;
    private String ContractNumberRecordORG;
    private String ContractNo;
    private String ContractCopyNumber;
    /**
     * Lease start and end are free text: no format is imposed and nothing compares them, so each
     * is stored exactly as given.
     */
    private String LeaseDateStart;
    private String LeaseDateEnd;
    private String DeliverDelayDay;
    private String RentPayCycle;
    private String RentPayMethod;
    private String RentPayDelayDay;
    private String RentPayRemark;
    /**
     * Rent, arrears and Foregift amounts are Strings, keeping whatever digits, separators or
     * decimals the caller supplied.
     */
    private String RentAmount;
    private String ArrearsAmount;
    private String ForegiftAmount;
    private String ForegiftPayMethod;
    private String ForegiftLastPayDate;
    private String DecorationCancelMethod;
    private String CostBearLessee;
    private String CostBearLessor;
    private String CostBearCustom;
    /**
     * DisputeSoluteMethod, DealMethod and DealMethodCustom are separate Strings; nothing here ties
     * a custom value to a particular DealMethod choice.
     */
    private String DisputeSoluteMethod;
    private String DealMethod;
    private String ContractViolateCustom;
    private String PernaltyNormal;
    private String DealMethodCustom;
    private String BrokerServiceContractNo;
    /**
     * Unlike the other fields, SeqId is a primitive int, so it cannot be null and starts at 0.
     */
    private int SeqId;

    /**
     * Returns 0 both when SeqId was never set and when 0 was set explicitly; the two cases cannot
     * be told apart.
     */
    public int getSeqId() {
        return SeqId;
    }

    /**
     * The parameter is lower-case seqId, so no shadowing occurs and the field is assigned without
     * this.
     */
    public void setSeqId(int seqId) {
        SeqId = seqId;
    }

    /**
     * Returns the stored list reference itself, null until setCotenants runs; adding or removing
     * through it changes this bean's list.
     */
    public List<Data> getCotenants() {
        return Cotenants;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list appear here too; null is accepted.
     */
    public void setCotenants(List<Data> cotenants) {
        Cotenants = cotenants;
    }

    public String getLesseeType() {
        return LesseeType;
    }

    /**
     * Here the parameter shares the field's name, so this. is what reaches the field; a bare
     * LesseeType = LesseeType would assign the parameter to itself and leave the field null.
     */
    public void setLesseeType(String LesseeType) {
        this.LesseeType = LesseeType;
    }

    /**
     * Returns null until setLesseeName runs, so callers displaying it should handle null.
     */
    public String getLesseeName() {
        return LesseeName;
    }

    public void setLesseeName(String LesseeName) {
        this.LesseeName = LesseeName;
    }

    public String getLesseeCardType() {
        return LesseeCardType;
    }

    public void setLesseeCardType(String LesseeCardType) {
        this.LesseeCardType = LesseeCardType;
    }

    public String getLesseeCardNo() {
        return LesseeCardNo;
    }

    /**
     * Any string is stored, including null or empty; no length or check-digit rule on card numbers
     * is applied here.
     */
    public void setLesseeCardNo(String LesseeCardNo) {
        this.LesseeCardNo = LesseeCardNo;
    }

    public String getLesseeAddress() {
        return LesseeAddress;
    }

    public void setLesseeAddress(String LesseeAddress) {
        this.LesseeAddress = LesseeAddress;
    }

    public String getLesseeMobile() {
        return LesseeMobile;
    }

    public void setLesseeMobile(String LesseeMobile) {
        this.LesseeMobile = LesseeMobile;
    }

    public String getLesseeBankAccountNo() {
        return LesseeBankAccountNo;
    }

    public void setLesseeBankAccountNo(String LesseeBankAccountNo) {
        this.LesseeBankAccountNo = LesseeBankAccountNo;
    }

    public String getLesseeBank() {
        return LesseeBank;
    }

    /**
     * Bank name, account number and account name are three independent fields; setting one leaves
     * the other two unchanged.
     */
    public void setLesseeBank(String LesseeBank) {
        this.LesseeBank = LesseeBank;
    }

    public String getLesseeBankAccountName() {
        return LesseeBankAccountName;
    }

    public void setLesseeBankAccountName(String LesseeBankAccountName) {
        this.LesseeBankAccountName = LesseeBankAccountName;
    }

    public String getLesseePenalty() {
        return LesseePenalty;
    }

    public void setLesseePenalty(String LesseePenalty) {
        this.LesseePenalty = LesseePenalty;
    }

    public String getLesseeCancelAdvancePenalty() {
        return LesseeCancelAdvancePenalty;
    }

    public void setLesseeCancelAdvancePenalty(String LesseeCancelAdvancePenalty) {
        this.LesseeCancelAdvancePenalty = LesseeCancelAdvancePenalty;
    }

    public String getLesseeCancelAdvanceDay() {
        return LesseeCancelAdvanceDay;
    }

    public void setLesseeCancelAdvanceDay(String LesseeCancelAdvanceDay) {
        this.LesseeCancelAdvanceDay = LesseeCancelAdvanceDay;
    }

    public String getLesseeEmail() {
        return LesseeEmail;
    }

    public void setLesseeEmail(String LesseeEmail) {
        this.LesseeEmail = LesseeEmail;
    }

    /**
     * The LesseeOperator fields form a second group with its own card type, number, mobile and
     * email; setting them does not touch the lessee's own card or contact fields.
     */
    public String getLesseeOperator() {
        return LesseeOperator;
    }

    public void setLesseeOperator(String LesseeOperator) {
        this.LesseeOperator = LesseeOperator;
    }

    public String getLesseeOperatorType() {
        return LesseeOperatorType;
    }

    public void setLesseeOperatorType(String LesseeOperatorType) {
        this.LesseeOperatorType = LesseeOperatorType;
    }

    public String getLesseeOperatorCardType() {
        return LesseeOperatorCardType;
    }

    public void setLesseeOperatorCardType(String LesseeOperatorCardType) {
        this.LesseeOperatorCardType = LesseeOperatorCardType;
    }

    public String getLesseeOperatorCardNo() {
        return LesseeOperatorCardNo;
    }

    public void setLesseeOperatorCardNo(String LesseeOperatorCardNo) {
        this.LesseeOperatorCardNo = LesseeOperatorCardNo;
    }

    public String getLesseeOperatorMobile() {
        return LesseeOperatorMobile;
    }

    public void setLesseeOperatorMobile(String LesseeOperatorMobile) {
        this.LesseeOperatorMobile = LesseeOperatorMobile;
    }

    public String getLesseeOperatorEmail() {
        return LesseeOperatorEmail;
    }

    public void setLesseeOperatorEmail(String LesseeOperatorEmail) {
        this.LesseeOperatorEmail = LesseeOperatorEmail;
    }

    /**
     * From here the Lessor accessors repeat the Lessee ones suffix by suffix, each a plain read or
     * write of one field.
     */
    public String getLessorType() {
        return LessorType;
    }

    public void setLessorType(String LessorType) {
        this.LessorType = LessorType;
    }

    public String getLessorName() {
        return LessorName;
    }

    public void setLessorName(String LessorName) {
        this.LessorName = LessorName;
    }

    public String getLessorCardType() {
        return LessorCardType;
    }

    public void setLessorCardType(String LessorCardType) {
        this.LessorCardType = LessorCardType;
    }

    public String getLessorCardNo() {
        return LessorCardNo;
    }

    /**
     * As with setLesseeCardNo, the value is stored unchanged, in a field separate from the
     * lessee's that nothing compares against.
     */
    public void setLessorCardNo(String LessorCardNo) {
        this.LessorCardNo = LessorCardNo;
    }

    public String getLessorAddress() {
        return LessorAddress;
    }

    public void setLessorAddress(String LessorAddress) {
        this.LessorAddress = LessorAddress;
    }

    public String getLessorMobile() {
        return LessorMobile;
    }

    public void setLessorMobile(String LessorMobile) {
        this.LessorMobile = LessorMobile;
    }

    public String getLessorBankAccountNo() {
        return LessorBankAccountNo;
    }

    public void setLessorBankAccountNo(String LessorBankAccountNo) {
        this.LessorBankAccountNo = LessorBankAccountNo;
    }

    public String getLessorBank() {
        return LessorBank;
    }

    public void setLessorBank(String LessorBank) {
        this.LessorBank = LessorBank;
    }

    public String getLessorBankAccountName() {
        return LessorBankAccountName;
    }

    public void setLessorBankAccountName(String LessorBankAccountName) {
        this.LessorBankAccountName = LessorBankAccountName;
    }

    public String getLessorPenalty() {
        return LessorPenalty;
    }

    /**
     * Stores the lessor's penalty separately from LesseePenalty; the two need not match and
     * neither is derived from the other.
     */
    public void setLessorPenalty(String LessorPenalty) {
        this.LessorPenalty = LessorPenalty;
    }

    public String getLessorCancelAdvancePenalty() {
        return LessorCancelAdvancePenalty;
    }

    public void setLessorCancelAdvancePenalty(String LessorCancelAdvancePenalty) {
        this.LessorCancelAdvancePenalty = LessorCancelAdvancePenalty;
    }

    public String getLessorCancelAdvanceDay() {
        return LessorCancelAdvanceDay;
    }

    public void setLessorCancelAdvanceDay(String LessorCancelAdvanceDay) {
        this.LessorCancelAdvanceDay = LessorCancelAdvanceDay;
    }

    public String getLessorEmail() {
        return LessorEmail;
    }

    public void setLessorEmail(String LessorEmail) {
        this.LessorEmail = LessorEmail;
    }

    public String getLessorOperator() {
        return LessorOperator;
    }

    public void setLessorOperator(String LessorOperator) {
        this.LessorOperator = LessorOperator;
    }

    public String getLessorOperatorType() {
        return LessorOperatorType;
    }

    public void setLessorOperatorType(String LessorOperatorType) {
        this.LessorOperatorType = LessorOperatorType;
    }

    public String getLessorOperatorCardType() {
        return LessorOperatorCardType;
    }

    public void setLessorOperatorCardType(String LessorOperatorCardType) {
        this.LessorOperatorCardType = LessorOperatorCardType;
    }

    public String getLessorOperatorCardNo() {
        return LessorOperatorCardNo;
    }

    public void setLessorOperatorCardNo(String LessorOperatorCardNo) {
        this.LessorOperatorCardNo = LessorOperatorCardNo;
    }

    public String getLessorOperatorMobile() {
        return LessorOperatorMobile;
    }

    public void setLessorOperatorMobile(String LessorOperatorMobile) {
        this.LessorOperatorMobile = LessorOperatorMobile;
    }

    public String getLessorOperatorEmail() {
        return LessorOperatorEmail;
    }

    public void setLessorOperatorEmail(String LessorOperatorEmail) {
        this.LessorOperatorEmail = LessorOperatorEmail;
    }

    /**
     * PrimeBroker and PrimeBrokerRecordNo are independent Strings; either may be set without the
     * other.
     */
    public String getPrimeBroker() {
        return PrimeBroker;
    }

    public void setPrimeBroker(String PrimeBroker) {
        this.PrimeBroker = PrimeBroker;
    }

    public String getPrimeBrokerRecordNo() {
        return PrimeBrokerRecordNo;
    }

    public void setPrimeBrokerRecordNo(String PrimeBrokerRecordNo) {
        this.PrimeBrokerRecordNo = PrimeBrokerRecordNo;
    }

    /**
     * The House accessors from here store address parts, certificate, use and layout values as
     * given, apart from the three Integer properties below.
     */
    public String getHouseRegion() {
        return HouseRegion;
    }

    public void setHouseRegion(String HouseRegion) {
        this.HouseRegion = HouseRegion;
    }

    public String getHouseStreet() {
        return HouseStreet;
    }

    public void setHouseStreet(String HouseStreet) {
        this.HouseStreet = HouseStreet;
    }

    public String getHouseCommittee() {
        return HouseCommittee;
    }

    public void setHouseCommittee(String HouseCommittee) {
        this.HouseCommittee = HouseCommittee;
    }

    public String getHouseLocation() {
        return HouseLocation;
    }

    public void setHouseLocation(String HouseLocation) {
        this.HouseLocation = HouseLocation;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getHouseStructure() {
        return HouseStructure;
    }

    public void setHouseStructure(String HouseStructure) {
        this.HouseStructure = HouseStructure;
    }

    public String getHouseSupport() {
        return HouseSupport;
    }

    public void setHouseSupport(String HouseSupport) {
        this.HouseSupport = HouseSupport;
    }

    public String getHouseCertificateNo() {
        return HouseCertificateNo;
    }

    public void setHouseCertificateNo(String HouseCertificateNo) {
        this.HouseCertificateNo = HouseCertificateNo;
    }

    public String getHouseUse() {
        return HouseUse;
    }

    public void setHouseUse(String HouseUse) {
        this.HouseUse = HouseUse;
    }

    public String getHouseCanSublet() {
        return HouseCanSublet;
    }

    public void setHouseCanSublet(String HouseCanSublet) {
        this.HouseCanSublet = HouseCanSublet;
    }

    public String getHouseFloorNo() {
        return HouseFloorNo;
    }

    public void setHouseFloorNo(String HouseFloorNo) {
        this.HouseFloorNo = HouseFloorNo;
    }

    public String getHouseOwner() {
        return HouseOwner;
    }

    public void setHouseOwner(String HouseOwner) {
        this.HouseOwner = HouseOwner;
    }

    /**
     * May return null; unboxing it, as in int area = bean.getHouseArea(), then throws
     * NullPointerException, so check for null first.
     */
    public Integer getHouseArea() {
        return HouseArea;
    }

    /**
     * Passing null clears the area; a primitive int argument is boxed automatically, so
     * setHouseArea(85) stores Integer 85.
     */
    public void setHouseArea(Integer HouseArea) {
        this.HouseArea = HouseArea;
    }

    /**
     * Nullable like getHouseArea; 0 and null are different states, null meaning never set or
     * cleared.
     */
    public Integer getHousePeopleNumber() {
        return HousePeopleNumber;
    }

    public void setHousePeopleNumber(Integer HousePeopleNumber) {
        this.HousePeopleNumber = HousePeopleNumber;
    }

    public String getHouseFixParty() {
        return HouseFixParty;
    }

    public void setHouseFixParty(String HouseFixParty) {
        this.HouseFixParty = HouseFixParty;
    }

    public String getHouseCanDecorate() {
        return HouseCanDecorate;
    }

    public void setHouseCanDecorate(String HouseCanDecorate) {
        this.HouseCanDecorate = HouseCanDecorate;
    }

    /**
     * Returns an Integer while HouseCanSublet and HouseCanDecorate return Strings, so callers test
     * this one numerically and the others as text.
     */
    public Integer getHouseMortgage() {
        return HouseMortgage;
    }

    public void setHouseMortgage(Integer HouseMortgage) {
        this.HouseMortgage = HouseMortgage;
    }

    public String getReletAdvanceDay() {
        return ReletAdvanceDay;
    }

    public void setReletAdvanceDay(String ReletAdvanceDay) {
        this.ReletAdvanceDay = ReletAdvanceDay;
    }

    public String getContractNumberRecordORG() {
        return ContractNumberRecordORG;
    }

    public void setContractNumberRecordORG(String ContractNumberRecordORG) {
        this.ContractNumberRecordORG = ContractNumberRecordORG;
    }

    /**
     * ContractNo, ContractCopyNumber and BrokerServiceContractNo are distinct Strings; reading one
     * never falls back to another.
     */
    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public String getContractCopyNumber() {
        return ContractCopyNumber;
    }

    public void setContractCopyNumber(String ContractCopyNumber) {
        this.ContractCopyNumber = ContractCopyNumber;
    }

    /**
     * Returns the start date exactly as stored; turning it into a date value is left to the
     * caller.
     */
    public String getLeaseDateStart() {
        return LeaseDateStart;
    }

    public void setLeaseDateStart(String LeaseDateStart) {
        this.LeaseDateStart = LeaseDateStart;
    }

    public String getLeaseDateEnd() {
        return LeaseDateEnd;
    }

    /**
     * Setting the end date does not read or alter LeaseDateStart; each date is written on its own.
     */
    public void setLeaseDateEnd(String LeaseDateEnd) {
        this.LeaseDateEnd = LeaseDateEnd;
    }

    public String getDeliverDelayDay() {
        return DeliverDelayDay;
    }

    public void setDeliverDelayDay(String DeliverDelayDay) {
        this.DeliverDelayDay = DeliverDelayDay;
    }

    public String getRentPayCycle() {
        return RentPayCycle;
    }

    public void setRentPayCycle(String RentPayCycle) {
        this.RentPayCycle = RentPayCycle;
    }

    public String getRentPayMethod() {
        return RentPayMethod;
    }

    public void setRentPayMethod(String RentPayMethod) {
        this.RentPayMethod = RentPayMethod;
    }

    public String getRentPayDelayDay() {
        return RentPayDelayDay;
    }

    public void setRentPayDelayDay(String RentPayDelayDay) {
        this.RentPayDelayDay = RentPayDelayDay;
    }

    public String getRentPayRemark() {
        return RentPayRemark;
    }

    public void setRentPayRemark(String RentPayRemark) {
        this.RentPayRemark = RentPayRemark;
    }

    /**
     * Because the amount is text, String comparison is not numeric: "1000".compareTo("900") is
     * negative since '1' sorts before '9', so amounts must be parsed before being ordered or
     * summed.
     */
    public String getRentAmount() {
        return RentAmount;
    }

    public void setRentAmount(String RentAmount) {
        this.RentAmount = RentAmount;
    }

    public String getArrearsAmount() {
        return ArrearsAmount;
    }

    public void setArrearsAmount(String ArrearsAmount) {
        this.ArrearsAmount = ArrearsAmount;
    }

    /**
     * The Foregift amount, pay method and last pay date are three separate Strings with no link
     * enforced between them.
     */
    public String getForegiftAmount() {
        return ForegiftAmount;
    }

    public void setForegiftAmount(String ForegiftAmount) {
        this.ForegiftAmount = ForegiftAmount;
    }

    public String getForegiftPayMethod() {
        return ForegiftPayMethod;
    }

    public void setForegiftPayMethod(String ForegiftPayMethod) {
        this.ForegiftPayMethod = ForegiftPayMethod;
    }

    public String getForegiftLastPayDate() {
        return ForegiftLastPayDate;
    }

    public void setForegiftLastPayDate(String ForegiftLastPayDate) {
        this.ForegiftLastPayDate = ForegiftLastPayDate;
    }

    public String getDecorationCancelMethod() {
        return DecorationCancelMethod;
    }

    public void setDecorationCancelMethod(String DecorationCancelMethod) {
        this.DecorationCancelMethod = DecorationCancelMethod;
    }

    /**
     * CostBearLessee, CostBearLessor and CostBearCustom are set independently, so more than one of
     * them can be non-null at once.
     */
    public String getCostBearLessee() {
        return CostBearLessee;
    }

    public void setCostBearLessee(String CostBearLessee) {
        this.CostBearLessee = CostBearLessee;
    }

    public String getCostBearLessor() {
        return CostBearLessor;
    }

    public void setCostBearLessor(String CostBearLessor) {
        this.CostBearLessor = CostBearLessor;
    }

    public String getCostBearCustom() {
        return CostBearCustom;
    }

    public void setCostBearCustom(String CostBearCustom) {
        this.CostBearCustom = CostBearCustom;
    }

    public String getDisputeSoluteMethod() {
        return DisputeSoluteMethod;
    }

    public void setDisputeSoluteMethod(String DisputeSoluteMethod) {
        this.DisputeSoluteMethod = DisputeSoluteMethod;
    }

    public String getDealMethod() {
        return DealMethod;
    }

    public void setDealMethod(String DealMethod) {
        this.DealMethod = DealMethod;
    }

    public String getContractViolateCustom() {
        return ContractViolateCustom;
    }

    public void setContractViolateCustom(String ContractViolateCustom) {
        this.ContractViolateCustom = ContractViolateCustom;
    }

    /**
     * Getter and setter follow the field name PernaltyNormal exactly; renaming any one of the
     * three means renaming all of them together.
     */
    public String getPernaltyNormal() {
        return PernaltyNormal;
    }

    public void setPernaltyNormal(String PernaltyNormal) {
        this.PernaltyNormal = PernaltyNormal;
    }

    public String getDealMethodCustom() {
        return DealMethodCustom;
    }

    public void setDealMethodCustom(String DealMethodCustom) {
        this.DealMethodCustom = DealMethodCustom;
    }

    public String getBrokerServiceContractNo() {
        return BrokerServiceContractNo;
    }

    /**
     * Like the other setters it returns nothing, so calls cannot be chained.
     */
    public void setBrokerServiceContractNo(String BrokerServiceContractNo) {
        this.BrokerServiceContractNo = BrokerServiceContractNo;
    }

    /**
     * Data is a non-static inner class, so creating one needs an existing bean, written bean.new
     * Data(), and each instance keeps a reference to that bean.
     */
    public class Data {
        private String Name;
        /**
         * CardType is a nullable Integer while CardNo and Mobile are Strings, so a missing card
         * type reads back as null.
         */
        private Integer CardType;
        private String CardNo;
        private String Mobile;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Returns null until setCardType is called; unboxing into an int before a null check
         * throws NullPointerException.
         */
        public Integer getCardType() {
            return CardType;
        }

        public void setCardType(Integer CardType) {
            this.CardType = CardType;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getMobile() {
            return Mobile;
        }

        /**
         * Like every setter in Data, this replaces one field only; Name, CardType and CardNo stay
         * as they were.
         */
        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }
    }
}

/*
 * Holds five String values for one deal result behind getters and setters that pass values through
 * unchanged, so any field never set stays null.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

public class DealQueryResultBean {

    private String BuildArea;
    private String ContractNo;
    private String Localtion;
    private String Seller;
    private String TotalValue;

    public String getBuildArea() {
        return BuildArea;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public String getLocaltion() {
        return Localtion;
    }

    public String getSeller() {
        return Seller;
    }

    public String getTotalValue() {
        return TotalValue;
    }

    /**
     * The parameter is lowercase, so the bare capitalised name on the left resolves to the field
     * without needing this.
     */
    public void setBuildArea(String buildArea) {
        BuildArea = buildArea;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public void setLocaltion(String localtion) {
        Localtion = localtion;
    }

    public void setSeller(String seller) {
        Seller = seller;
    }

    public void setTotalValue(String totalValue) {
        TotalValue = totalValue;
    }
}

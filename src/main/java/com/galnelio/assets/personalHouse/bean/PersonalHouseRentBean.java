/*
 * Holds one area's figures for personal rental housing: an area label, the total row count, the
 * area and the rent per unit area, and the same three figures restricted to valid contracts.
 * Counts are int and areas and rents are String. The class only stores and returns these values;
 * it does no parsing or computation.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;

/**
 * 功能：个人出租住房情况的bean
 */

public class PersonalHouseRentBean implements Serializable{

    /**
     * Area : 保税区
     * AreaCount : 6744
     * ContractAreaCount : 39008.11
     * ContractMonthSquareMoney : 28.85
     * ContractRowCount : 46
     * MonthSquareMoney : 28.78
     * RowCount : 1104
     */

    private String Area;//区域
    /**
     * Although it is a measure, the area is text (sample "6744"), so sums or comparisons need the
     * caller to parse it and guard against null.
     */
    private String AreaCount;//面积
    private String ContractAreaCount;//有效合同面积
    private String ContractMonthSquareMoney;//有效合同单位面积租金
    /**
     * The contract count is a separate field and is not derived from RowCount; in the sample, 46
     * valid contracts sit against 1104 rows.
     */
    private int ContractRowCount;//有效合同数量
    private String MonthSquareMoney;//单位面积租金
    private int RowCount;//数量

    public String getArea() {
        return Area;
    }

    public String getAreaCount() {
        return AreaCount;
    }

    public String getContractAreaCount() {
        return ContractAreaCount;
    }

    public String getContractMonthSquareMoney() {
        return ContractMonthSquareMoney;
    }

    public int getContractRowCount() {
        return ContractRowCount;
    }

    public String getMonthSquareMoney() {
        return MonthSquareMoney;
    }

    public int getRowCount() {
        return RowCount;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaCount(String areaCount) {
        AreaCount = areaCount;
    }

    public void setContractAreaCount(String contractAreaCount) {
        ContractAreaCount = contractAreaCount;
    }

    public void setContractMonthSquareMoney(String contractMonthSquareMoney) {
        ContractMonthSquareMoney = contractMonthSquareMoney;
    }

    public void setContractRowCount(int contractRowCount) {
        ContractRowCount = contractRowCount;
    }

    public void setMonthSquareMoney(String monthSquareMoney) {
        MonthSquareMoney = monthSquareMoney;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }
}

/*
 * Holds a tax-and-fee calculation result as strings: a total plus five individual charges, each
 * with a plain getter and setter and no validation. The class implements Serializable, so an
 * instance can be carried in an Intent or Bundle.
 */
package com.galnelio.assets.hffc.calculator.bean;

import java.io.Serializable;

/**
 * 税费计算结果
 */
public class CalculatorTaxesResultBean implements Serializable{

    /**
     * Amounts are stored as text; nothing here keeps the total equal to the sum of the five
     * charges.
     */
    private String taxes; //total
    private String taxesQs; //契税
    private String taxesGzf; //挂证费
    private String taxesYhs;//印花税
    private String taxesMmsxf;//买卖手续费
    private String taxesCqsxf; //产权手续费

    public CalculatorTaxesResultBean() {
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getTaxesQs() {
        return taxesQs;
    }

    public void setTaxesQs(String taxesQs) {
        this.taxesQs = taxesQs;
    }

    public String getTaxesGzf() {
        return taxesGzf;
    }

    public void setTaxesGzf(String taxesGzf) {
        this.taxesGzf = taxesGzf;
    }

    public String getTaxesYhs() {
        return taxesYhs;
    }

    public void setTaxesYhs(String taxesYhs) {
        this.taxesYhs = taxesYhs;
    }

    public String getTaxesMmsxf() {
        return taxesMmsxf;
    }

    public void setTaxesMmsxf(String taxesMmsxf) {
        this.taxesMmsxf = taxesMmsxf;
    }

    public String getTaxesCqsxf() {
        return taxesCqsxf;
    }

    public void setTaxesCqsxf(String taxesCqsxf) {
        this.taxesCqsxf = taxesCqsxf;
    }
}

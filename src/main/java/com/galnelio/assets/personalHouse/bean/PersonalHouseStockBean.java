/*
 * Holds one row of existing-housing transaction statistics: an ID and a display name, then a
 * count, building area, average price and total value for the office, residential, commercial and
 * other groups and for the overall total. It also has one more area field and a parent ID. All
 * fields, counts included, are String. The class only stores and returns them and computes
 * nothing.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;

/**
 * 功能：存量住房成交情况的bean
 **/
public class PersonalHouseStockBean implements Serializable {
    //统计用的id
    private String ID;
    //统计用的id中文,如果统计区域就是乐山区，时间就如2019-05
    private String NAME;
    //办公用途
    private String BG_TOTALAREA;
    /**
     * Unlike in AreaSituationBean, counts such as BG_TOTAL are text here. A caller comparing or
     * adding them must parse them and allow for null when a field was never set.
     */
    private String BG_TOTAL;
    private String BG_AVGPRICE;
    private String BG_TOTALVALUE;
    //住宅用途
    private String ZZ_TOTALAREA;
    private String ZZ_TOTAL;
    private String ZZ_AVGPRICE;
    private String ZZ_TOTALVALUE;
    //商业用途
    private String SY_TOTALAREA;
    private String SY_TOTAL;
    private String SY_AVGPRICE;
    private String SY_TOTALVALUE;
    //合计
    private String TOTAL;
    /**
     * The total fields are stored independently of the four groups. Nothing here keeps TOTALAREA
     * equal to the sum of the BG_, ZZ_, SY_ and QT_ areas, or AVGPRICE equal to TOTALVALUE over
     * TOTALAREA. For example, TOTALVALUE "600" and TOTALAREA "6" need not come with AVGPRICE
     * "100".
     */
    private String TOTALAREA;
    private String AVGPRICE;
    private String TOTALVALUE;
    //其他用途
    private String QT_TOTALAREA;
    private String QT_AVGPRICE;
    private String QT_TOTAL;
    private String QT_TOTALVALUE;
    //完税建筑面积
    private String WD_TOTALAREA;
    //父节点ID
    private String PARENTDICID;

    public String getAVGPRICE() {
        return AVGPRICE;
    }

    public String getBG_AVGPRICE() {
        return BG_AVGPRICE;
    }

    public String getBG_TOTAL() {
        return BG_TOTAL;
    }

    public String getBG_TOTALAREA() {
        return BG_TOTALAREA;
    }

    public String getBG_TOTALVALUE() {
        return BG_TOTALVALUE;
    }

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    /**
     * Rows relate to a parent only through this value matching another row's ID. The class holds
     * no reference to a parent object and does no lookup, and the value is null when unset.
     */
    public String getPARENTDICID() {
        return PARENTDICID;
    }

    public String getQT_AVGPRICE() {
        return QT_AVGPRICE;
    }

    public String getQT_TOTAL() {
        return QT_TOTAL;
    }

    public String getQT_TOTALAREA() {
        return QT_TOTALAREA;
    }

    public String getQT_TOTALVALUE() {
        return QT_TOTALVALUE;
    }

    public String getSY_AVGPRICE() {
        return SY_AVGPRICE;
    }

    public String getSY_TOTAL() {
        return SY_TOTAL;
    }

    public String getSY_TOTALAREA() {
        return SY_TOTALAREA;
    }

    public String getSY_TOTALVALUE() {
        return SY_TOTALVALUE;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public String getTOTALAREA() {
        return TOTALAREA;
    }

    public String getTOTALVALUE() {
        return TOTALVALUE;
    }

    /**
     * WD_TOTALAREA is the only area here without count, price or value companions, and nothing in
     * this class combines it with TOTALAREA.
     */
    public String getWD_TOTALAREA() {
        return WD_TOTALAREA;
    }

    public String getZZ_AVGPRICE() {
        return ZZ_AVGPRICE;
    }

    public String getZZ_TOTAL() {
        return ZZ_TOTAL;
    }

    public String getZZ_TOTALAREA() {
        return ZZ_TOTALAREA;
    }

    public String getZZ_TOTALVALUE() {
        return ZZ_TOTALVALUE;
    }

    /**
     * The setter parameters share the field names, so the this. prefix is what assigns the field;
     * without it, each setter would assign the parameter to itself and leave the field unchanged.
     */
    public void setAVGPRICE(String AVGPRICE) {
        this.AVGPRICE = AVGPRICE;
    }

    public void setBG_AVGPRICE(String BG_AVGPRICE) {
        this.BG_AVGPRICE = BG_AVGPRICE;
    }

    public void setBG_TOTAL(String BG_TOTAL) {
        this.BG_TOTAL = BG_TOTAL;
    }

    public void setBG_TOTALAREA(String BG_TOTALAREA) {
        this.BG_TOTALAREA = BG_TOTALAREA;
    }

    public void setBG_TOTALVALUE(String BG_TOTALVALUE) {
        this.BG_TOTALVALUE = BG_TOTALVALUE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setPARENTDICID(String PARENTDICID) {
        this.PARENTDICID = PARENTDICID;
    }

    public void setQT_AVGPRICE(String QT_AVGPRICE) {
        this.QT_AVGPRICE = QT_AVGPRICE;
    }

    public void setQT_TOTAL(String QT_TOTAL) {
        this.QT_TOTAL = QT_TOTAL;
    }

    public void setQT_TOTALAREA(String QT_TOTALAREA) {
        this.QT_TOTALAREA = QT_TOTALAREA;
    }

    public void setQT_TOTALVALUE(String QT_TOTALVALUE) {
        this.QT_TOTALVALUE = QT_TOTALVALUE;
    }

    public void setSY_AVGPRICE(String SY_AVGPRICE) {
        this.SY_AVGPRICE = SY_AVGPRICE;
    }

    public void setSY_TOTAL(String SY_TOTAL) {
        this.SY_TOTAL = SY_TOTAL;
    }

    public void setSY_TOTALAREA(String SY_TOTALAREA) {
        this.SY_TOTALAREA = SY_TOTALAREA;
    }

    public void setSY_TOTALVALUE(String SY_TOTALVALUE) {
        this.SY_TOTALVALUE = SY_TOTALVALUE;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public void setTOTALAREA(String TOTALAREA) {
        this.TOTALAREA = TOTALAREA;
    }

    public void setTOTALVALUE(String TOTALVALUE) {
        this.TOTALVALUE = TOTALVALUE;
    }

    public void setWD_TOTALAREA(String WD_TOTALAREA) {
        this.WD_TOTALAREA = WD_TOTALAREA;
    }

    public void setZZ_AVGPRICE(String ZZ_AVGPRICE) {
        this.ZZ_AVGPRICE = ZZ_AVGPRICE;
    }

    public void setZZ_TOTAL(String ZZ_TOTAL) {
        this.ZZ_TOTAL = ZZ_TOTAL;
    }

    public void setZZ_TOTALAREA(String ZZ_TOTALAREA) {
        this.ZZ_TOTALAREA = ZZ_TOTALAREA;
    }

    public void setZZ_TOTALVALUE(String ZZ_TOTALVALUE) {
        this.ZZ_TOTALVALUE = ZZ_TOTALVALUE;
    }
}

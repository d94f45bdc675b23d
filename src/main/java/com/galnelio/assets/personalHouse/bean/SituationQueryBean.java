/*
 * Holds query parameters for housing transaction lookups with two separate date pairs. The
 * four-argument constructor fills itemType, resetletype, start and end, while the two-argument
 * constructor fills only beginDate and endDate. Whatever a constructor leaves out stays null until
 * its setter runs.
 */
package com.galnelio.assets.personalHouse.bean;

/**
 * 功能：查询住房交易信息的bean
 **/

public class SituationQueryBean {

    /**
     * itemType :1
     * resetletype : 2
     * start : 2018-01-01
     * end :2018-08-04
     * beginDate : 2018-01-01
     * endDate : 2018-08-04
     */


    private Integer itemType;
    /**
     * The codes are Integer, so they can be absent. The setters take int, but a getter returns
     * null if neither its setter nor the four-argument constructor ran, and unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer resetletype;
    private String start;
    private String end;

    private String beginDate;
    private String endDate;


    public SituationQueryBean() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEnd() {
        return end;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getResetletype() {
        return resetletype;
    }

    public String getStart() {
        return start;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setResetletype(int resetletype) {
        this.resetletype = resetletype;
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * @param beginDate 开始时间
     * @param endDate   结束时间
     */

    public SituationQueryBean(String beginDate, String endDate) {
        // For example, new SituationQueryBean("2018-01-01", "2018-08-04") gives getBeginDate()
        // "2018-01-01", while getStart(), getItemType() and getResetletype() return null.
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    /**
     * @param itemType 状态
     * @param start    开始时间
     * @param end      结束时间
     */
    public SituationQueryBean(int itemType, int resetletype, String start, String end) {
        this.itemType = itemType;
        this.resetletype = resetletype;
        this.start = start;
        this.end = end;
    }

}

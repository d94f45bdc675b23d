/*
 * Plain data holders for an order-list response: the outer object carries a code, a message, a
 * status flag and a Data payload, and Data carries a total plus a list of Rows, one per order.
 * Values go in and out only through getters and setters, with no checks or conversions. Data and
 * Rows are inner classes, so each instance belongs to an enclosing OrderListBean.
 */
package com.galnelio.assets.personalcenter.order.bean;

import java.util.List;

public class OrderListBean {

    private String code;
    private Data data;
    private String msg;
    /**
     * Primitive boolean, so it reads false until set, the same as an explicit false.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Non-static inner class: code outside OrderListBean can create one only through an outer
     * instance, as outer.new Data().
     */
    public class Data {

        /**
         * Nullable Integer kept apart from rows, so it can differ from rows.size(); it stays null
         * until set.
         */
        private Integer total;
        private List<Rows> rows;

        public Integer getTotal() {
            return total;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }


    }

    /**
     * One order entry. Like Data, it is a non-static inner class and needs an OrderListBean
     * instance to be created.
     */
    public class Rows {

        /**
         * Fields start with an uppercase letter, so the setters below assign them without "this."
         * because the lowercase parameter names differ in case.
         */
        private Integer OrderId;
        private String OrderNo;
        private String OrderName;
        /**
         * The ordered amount is held as text, while OrderPayAmount below is a Double, so comparing
         * the two needs a conversion first.
         */
        private String OrderAmount;
        private String PayTime;
        private String OrderTime;
        private String PayeeName;
        /**
         * The only primitive numeric field: it reads 0 until set, so an unset value looks the same
         * as an explicit 0, unlike the Integer fields, which stay null.
         */
        private int PayWay;
        private String MerId;
        /**
         * The Status text and the StatusCode number are stored separately, and nothing here keeps
         * them in step.
         */
        private String Status;
        private Integer ContractId;
        private Integer StatusCode;
        private Integer LeaseRentId;
        private Double OrderPayAmount;
        private String OrderPayTime;

        public Integer getOrderId() {
            return OrderId;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public String getOrderName() {
            return OrderName;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public String getPayeeName() {
            return PayeeName;
        }

        public int getPayWay() {
            return PayWay;
        }

        public String getMerId() {
            return MerId;
        }

        public String getStatus() {
            return Status;
        }

        public Integer getContractId() {
            return ContractId;
        }

        public Integer getStatusCode() {
            return StatusCode;
        }

        public Integer getLeaseRentId() {
            return LeaseRentId;
        }

        public Double getOrderPayAmount() {
            return OrderPayAmount;
        }

        public String getOrderPayTime() {
            return OrderPayTime;
        }

        public void setOrderId(Integer orderId) {
            OrderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public void setOrderName(String orderName) {
            OrderName = orderName;
        }

        public void setOrderAmount(String orderAmount) {
            OrderAmount = orderAmount;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public void setOrderTime(String orderTime) {
            OrderTime = orderTime;
        }

        public void setPayeeName(String payeeName) {
            PayeeName = payeeName;
        }

        public void setPayWay(int payWay) {
            PayWay = payWay;
        }

        public void setMerId(String merId) {
            MerId = merId;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setContractId(Integer contractId) {
            ContractId = contractId;
        }

        public void setStatusCode(Integer statusCode) {
            StatusCode = statusCode;
        }

        public void setLeaseRentId(Integer leaseRentId) {
            LeaseRentId = leaseRentId;
        }

        public void setOrderPayAmount(Double orderPayAmount) {
            OrderPayAmount = orderPayAmount;
        }

        public void setOrderPayTime(String orderPayTime) {
            OrderPayTime = orderPayTime;
        }
    }
}

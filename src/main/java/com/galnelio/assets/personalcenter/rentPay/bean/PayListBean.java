/*
 * Models a response envelope (code, message, status flag and data) whose data holds a list of
 * contract payment rows and a total. Each row carries a contract id, an active flag, a merchant
 * id, the paid and total amounts as strings, a pay way and a title. Rows and Data are non-static
 * inner classes, so building one directly needs an enclosing PayListBean instance.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

import java.util.List;

public class PayListBean {

    private String code;
    private Data data;
    private String msg;
    /**
     * A primitive boolean, so it reads false when never set.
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

    public class Data {
        private List<Rows> rows;
        /**
         * total is stored separately from rows, and nothing here keeps it equal to rows.size().
         */
        private Integer total;

        public List<Rows> getRows() {
            return rows;
        }

        public Integer getTotal() {
            return total;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }

    /**
     * One contract payment entry. The amounts stay as strings, and nothing here parses or compares
     * them.
     */
    public class Rows {
        private Integer ContractId;
        private Integer IsActive;
        private String MerId;
        private String PaidAmount;
        /**
         * PayWay is a primitive int, so it reads 0 when never set, while the Integer fields read
         * null.
         */
        private int PayWay;
        private String Title;
        private String TotalAmount;

        public Integer getContractId() {
            return ContractId;
        }

        public Integer getIsActive() {
            return IsActive;
        }

        public String getMerId() {
            return MerId;
        }

        public String getPaidAmount() {
            return PaidAmount;
        }

        public int getPayWay() {
            return PayWay;
        }

        public String getTitle() {
            return Title;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setContractId(Integer contractId) {
            ContractId = contractId;
        }

        public void setIsActive(Integer isActive) {
            IsActive = isActive;
        }

        public void setMerId(String merId) {
            MerId = merId;
        }

        public void setPaidAmount(String paidAmount) {
            PaidAmount = paidAmount;
        }

        public void setPayWay(int payWay) {
            PayWay = payWay;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

    }
}

/*
 * Gson model of the server response that lists rental records: data.rows holds the rows, and
 * NonRewardAdapter displays each one. Each class parses itself from a JSON string through
 * objectFromData with a default Gson. Gson sets the private fields by name, so the capitalised row
 * field names must match the JSON keys exactly. Every field is a wrapper type or String, so an
 * absent key reads as null.
 */
package com.galnelio.assets.hffc.nonreward.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class NonRewardListBase {

    /**
     * Null when the response has no data key, so callers must check it before reading rows.
     */
    private DataBean data;
    private String msg;
    /**
     * Null when the key is missing; unboxing a null from isStatus() in a condition throws.
     */
    private Boolean status;
    private Integer code;

    /**
     * Builds a new Gson on each call; malformed JSON throws JsonSyntaxException.
     */
    public static NonRewardListBase objectFromData(String str) {

        return new Gson().fromJson(str, NonRewardListBase.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Serializable, together with RowsBean, so the page or a single row can travel in an Intent or
     * Bundle.
     */
    public static class DataBean  implements Serializable {
        /**
         * Null when the key is missing, not an empty list, so check for null before taking the
         * size or iterating.
         */
        private List<RowsBean> rows;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row of the list. The adapter reads ContractNo, the lease dates, RentAmount,
         * LesseeName, IsRecorded and IsCanceled.
         */
        public static class RowsBean implements Serializable {

            private String AddTime;
            private Integer ContractId;
            private String ContractNo;
            private String HouseLocation;
            private String HouseRegion;
            private String HouseStreet;
            /**
             * A text flag that the adapter compares with "是" using equals, so a missing key leaves
             * null and that comparison throws.
             */
            private String IsCanceled;
            /**
             * Compared the same way as IsCanceled. When both flags are "是", the adapter's later
             * canceled check wins.
             */
            private String IsRecorded;
            private String LeaseDateEnd;
            /**
             * The adapter joins both dates with "至" exactly as received, for example
             * "2020-01-01至2020-12-31".
             */
            private String LeaseDateStart;
            private String LesseeName;
            private String LessorName;
            /**
             * Gson reads it as Double, so the adapter's text for 1500 is "1500.0元".
             */
            private Double RentAmount;

            /**
             * Parses one bare row object, without the response envelope.
             */
            public static RowsBean objectFromData(String str) {

                return new Gson().fromJson(str, RowsBean.class);
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public Integer getContractId() {
                return ContractId;
            }

            public void setContractId(Integer ContractId) {
                this.ContractId = ContractId;
            }

            public String getContractNo() {
                return ContractNo;
            }

            public void setContractNo(String ContractNo) {
                this.ContractNo = ContractNo;
            }

            public String getHouseLocation() {
                return HouseLocation;
            }

            public void setHouseLocation(String HouseLocation) {
                this.HouseLocation = HouseLocation;
            }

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

            public String getIsCanceled() {
                return IsCanceled;
            }

            public void setIsCanceled(String IsCanceled) {
                this.IsCanceled = IsCanceled;
            }

            public String getIsRecorded() {
                return IsRecorded;
            }

            public void setIsRecorded(String IsRecorded) {
                this.IsRecorded = IsRecorded;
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

            public String getLesseeName() {
                return LesseeName;
            }

            public void setLesseeName(String LesseeName) {
                this.LesseeName = LesseeName;
            }

            public String getLessorName() {
                return LessorName;
            }

            public void setLessorName(String LessorName) {
                this.LessorName = LessorName;
            }

            public Double getRentAmount() {
                return RentAmount;
            }

            public void setRentAmount(Double RentAmount) {
                this.RentAmount = RentAmount;
            }
        }
    }
}

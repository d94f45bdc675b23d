/*
 * Models a response envelope of code, message and status that wraps a Result. The Result reports
 * separate check, house-save and release outcomes. The class has no parsing factory, so its fields
 * are filled through the setters or by a JSON library matching field names.
 */
package com.galnelio.assets.rent.lessor.bean;

public class PostHouseResult {
    private String code;
    /**
     * data is public as well as having a getter and setter, so code can read or replace it
     * directly; the accessors add no checks of their own.
     */
    public Result data;
    private String msg;
    private boolean status;

    public String getCode() {
        return this.code;
    }

    public Result getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Result is a non-static inner class, so building one in Java code needs an enclosing
     * instance, as in outer.new Result().
     */
    public class Result {

        private String checkCode;
        private boolean checkResult;
        /**
         * code, houseId and releaseId are boxed, so they stay null when unset, while the three
         * boolean flags default to false. Unboxing a null one throws NullPointerException. This
         * code is an Integer, while the envelope's code is a String.
         */
        private Integer code;
        private Long houseId;
        private boolean houseSaveStatus;
        private String msg;
        private Long releaseId;
        private boolean releaseResult;

        public String getCheckCode() {
            return this.checkCode;
        }

        public Integer getCode() {
            return this.code;
        }

        public Long getHouseId() {
            return this.houseId;
        }

        public String getMsg() {
            return this.msg;
        }

        public Long getReleaseId() {
            return this.releaseId;
        }

        public boolean isCheckResult() {
            return this.checkResult;
        }

        public boolean isHouseSaveStatus() {
            return this.houseSaveStatus;
        }

        public boolean isReleaseResult() {
            return this.releaseResult;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public void setCheckResult(boolean checkResult) {
            this.checkResult = checkResult;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setHouseId(Long houseId) {
            this.houseId = houseId;
        }

        public void setHouseSaveStatus(boolean houseSaveStatus) {
            this.houseSaveStatus = houseSaveStatus;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setReleaseId(Long releaseId) {
            this.releaseId = releaseId;
        }

        public void setReleaseResult(boolean releaseResult) {
            this.releaseResult = releaseResult;
        }
    }
}

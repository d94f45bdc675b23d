/*
 * Describes a response with a success flag, a message and a list of Res1 entries, where each Res1
 * holds one room record's fields and its HomefundMonadds list of Res2 entries with amounts, times
 * and remarks. OtherData, declared alongside, links a house to a project share. Every class is a
 * plain holder whose setters store values with no checks, so null, empty or out-of-range input
 * passes through unchanged.
 */
package com.galnelio.assets.houseFunds.bean;

import java.util.List;

public class QueryAssets_Res {

    /**
     * Null until setData is called; setData keeps the given list itself, so later changes to that
     * list show through getData.
     */
    private List<Res1> data;

    public List<Res1> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<Res1> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private String msg;
    /**
     * A new object reports false here until setStatus(true) runs.
     */
    private boolean status;

    /**
     * Non-static inner class with the same fields as QueryAssets_OtherRes.OtherData; the two are
     * separate types, so converting between them means copying each field.
     */
    public class OtherData {

        public String getAgreeStatus() {
            return AgreeStatus;
        }

        public double getBudgetShareFund() {
            return BudgetShareFund;
        }

        public int getHouseId() {
            return HouseId;
        }

        public String getPercent() {
            return Percent;
        }

        public int getProjectId() {
            return ProjectId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public int getShareId() {
            return ShareId;
        }

        public String getStatus() {
            return Status;
        }

        public void setAgreeStatus(String AgreeStatus) {
            this.AgreeStatus = AgreeStatus;
        }

        public void setBudgetShareFund(double BudgetShareFund) {
            this.BudgetShareFund = BudgetShareFund;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public void setPercent(String Percent) {
            this.Percent = Percent;
        }

        public void setProjectId(int ProjectId) {
            this.ProjectId = ProjectId;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public void setShareId(int ShareId) {
            this.ShareId = ShareId;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }


        private String AgreeStatus;
        /**
         * Stored as a double, so decimal amounts can carry binary rounding error, for example 0.1
         * + 0.2 yields 0.30000000000000004.
         */
        private double BudgetShareFund;
        private int HouseId;
        private String Percent;
        /**
         * int ids cap at 2,147,483,647; larger ids cannot be held here.
         */
        private int ProjectId;
        private String ProjectName;
        private int ShareId;
        private String Status;
    }


    /**
     * Non-static, like Res2 inside it: a Res1 needs an outer QueryAssets_Res, and a Res2 needs a
     * Res1, as in res1.new Res2().
     */
    public class Res1 {

        public String getAccount() {
            return Account;
        }

        public String getAccountName() {
            return AccountName;
        }

        public String getCertno() {
            return Certno;
        }

        public List<Res2> getHomefundMonadds() {
            return HomefundMonadds;
        }

        public int getItemId() {
            return ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getQzh() {
            return Qzh;
        }

        public String getRoom() {
            return Room;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public void setCertno(String Certno) {
            this.Certno = Certno;
        }

        public void setHomefundMonadds(List<Res2> HomefundMonadds) {
            this.HomefundMonadds = HomefundMonadds;
        }

        public void setItemId(int ItemId) {
            this.ItemId = ItemId;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public void setQzh(String Qzh) {
            this.Qzh = Qzh;
        }

        public void setRoom(String Room) {
            this.Room = Room;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        private String Account;
        private String AccountName;
        private String Certno;
        /**
         * May be null; callers must check before looping over entries.
         */
        private List<Res2> HomefundMonadds;
        private int ItemId;
        private String ItemName;
        private String Qzh;
        private String Room;
        private int RoomId;

        /**
         * Same field set as QueryAssets_OtherRes.Res1.Res2 but a different type.
         */
        public class Res2 {


            public String getAddTime() {
                return AddTime;
            }

            public double getAddmonNum() {
                return AddmonNum;
            }

            public double getCountmonNum() {
                return CountmonNum;
            }

            public String getRemark() {
                return Remark;
            }

            public int getRoomId() {
                return RoomId;
            }

            public int getSeqId() {
                return SeqId;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public void setAddmonNum(double AddmonNum) {
                this.AddmonNum = AddmonNum;
            }

            public void setCountmonNum(double CountmonNum) {
                this.CountmonNum = CountmonNum;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setRoomId(int RoomId) {
                this.RoomId = RoomId;
            }

            public void setSeqId(int SeqId) {
                this.SeqId = SeqId;
            }

            private String AddTime;
            /**
             * Each entry carries two double amounts with no rule here tying one to the other.
             */
            private double AddmonNum;
            private double CountmonNum;
            private String Remark;
            /**
             * Kept per entry as well as on Res1; no code here checks that they match.
             */
            private int RoomId;
            private int SeqId;
        }


    }

}

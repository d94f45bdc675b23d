/*
 * Describes a response with a success flag, a message and a list of OtherData entries, each
 * linking a house to a project share with its budget amount, percent and agreement status. Res1
 * and its nested Res2 describe a room record and its list of fund entries. All types are plain
 * holders whose setters store values without checks, so empty, null or out-of-range data passes
 * through unchanged.
 */
package com.galnelio.assets.houseFunds.bean;

import java.util.List;

public class QueryAssets_OtherRes {

    /**
     * Null until setData is called; an empty list and null are different states for callers.
     */
    private List<OtherData> data;

    public List<OtherData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<OtherData> data) {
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
     * Defaults to false, so a fresh object reads as a failed response until setStatus(true) is
     * called.
     */
    private boolean status;

    /**
     * Non-static inner class: each instance keeps a reference to its QueryAssets_OtherRes, and
     * code outside must create it as outer.new OtherData(). Its fields match
     * QueryAssets_Res.OtherData, but the two are distinct types and cannot be assigned to each
     * other.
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
         * The only amount in OtherData kept as a double, so binary rounding applies: for example
         * 0.1 plus 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double BudgetShareFund;
        /**
         * Ids here are int, so values above 2,147,483,647 do not fit; AssetsResHistoryBean keeps
         * its project id as a long.
         */
        private int HouseId;
        /**
         * Percent is kept as text, so any arithmetic on it must parse the string first.
         */
        private String Percent;
        private int ProjectId;
        private String ProjectName;
        private int ShareId;
        private String Status;
    }


    /**
     * Groups the fields of one room record with its HomefundMonadds list of Res2 entries; it is
     * non-static, so a Res1 needs an outer QueryAssets_OtherRes and each Res2 needs a Res1, as in
     * res1.new Res2().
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
         * The setter stores and the getter returns the same list reference, so changes made
         * through either side are visible to the other.
         */
        private List<Res2> HomefundMonadds;
        private int ItemId;
        private String ItemName;
        private String Qzh;
        private String Room;
        private int RoomId;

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
             * Both amounts are doubles, with the same rounding behavior as BudgetShareFund.
             */
            private double AddmonNum;
            private double CountmonNum;
            private String Remark;
            /**
             * Repeats a room id at entry level, separate from Res1.RoomId; nothing here keeps the
             * two equal.
             */
            private int RoomId;
            private int SeqId;
        }


    }

}

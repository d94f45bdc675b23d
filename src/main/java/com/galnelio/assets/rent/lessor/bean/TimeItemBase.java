/*
 * Holds a time-slot response: msgs is a single message record and list is a sequence of ListBean
 * slots. Gson parses both from keys matching the capitalized field names. Each nested class except
 * TimeBase offers objectFromData to parse one element alone. TimeBase holds a phone string, a
 * period string and an IsUse flag. It is not a field of TimeItemBase, so it is parsed or built
 * separately.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.util.List;

public class TimeItemBase {

    /**
     * Has no initializer, so it stays null when the msgs key is missing. Callers should check it
     * before reading any message field.
     */
    private MsgsBean msgs;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public MsgsBean getMsgs() {
        return msgs;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsgs(MsgsBean msgs) {
        this.msgs = msgs;
    }

    /**
     * Uses primitive ints, so an absent AddUser, IsDelete, SeqId or Type reads as 0. That cannot
     * be told apart from an explicit 0 in the JSON.
     */
    public static class MsgsBean {
        private String AddTime;
        private int AddUser;
        private int IsDelete;
        private String MsgV1;
        private String MsgV2;
        private int SeqId;
        private int Type;

        public static MsgsBean objectFromData(String str) {

            return new Gson().fromJson(str, MsgsBean.class);
        }

        public String getAddTime() {
            return AddTime;
        }

        public int getAddUser() {
            return AddUser;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public String getMsgV1() {
            return MsgV1;
        }

        public String getMsgV2() {
            return MsgV2;
        }

        public int getSeqId() {
            return SeqId;
        }

        public int getType() {
            return Type;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setAddUser(int AddUser) {
            this.AddUser = AddUser;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setMsgV1(String MsgV1) {
            this.MsgV1 = MsgV1;
        }

        public void setMsgV2(String MsgV2) {
            this.MsgV2 = MsgV2;
        }

        public void setSeqId(int SeqId) {
            this.SeqId = SeqId;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

    public static class ListBean {
        private String AddTime;
        /**
         * AddUser and IsDelete are Strings here but ints in MsgsBean, so the same key parses under
         * different rules. The value 1 or "1" fits both classes, while text such as "yes" fails
         * only in MsgsBean.
         */
        private String AddUser;
        /**
         * Starts false because the default constructor runs this initializer before Gson sets
         * fields. The value survives when the key IsChenck is absent. The accessors use the name
         * Chenck, which Gson ignores because it binds fields directly.
         */
        private Boolean IsChenck = false;
        private String IsDelete;
        private int SeqId;
        private String TimeQuantun;

        public static ListBean objectFromData(String str) {

            return new Gson().fromJson(str, ListBean.class);
        }


        public String getAddTime() {
            return AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public Boolean getChenck() {
            return IsChenck;
        }

        public String getIsDelete() {
            return IsDelete;
        }

        public int getSeqId() {
            return SeqId;
        }

        public String getTimeQuantun() {
            return TimeQuantun;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        /**
         * The parameter is lowercase, so the unqualified IsChenck on the left is the field.
         */
        public void setChenck(Boolean chenck) {
            IsChenck = chenck;
        }

        public void setIsDelete(String IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setSeqId(int SeqId) {
            this.SeqId = SeqId;
        }

        public void setTimeQuantun(String TimeQuantun) {
            this.TimeQuantun = TimeQuantun;
        }
    }


    /**
     * Has no objectFromData. Instances are filled through the setters or by a Gson call made
     * elsewhere.
     */
    public static class TimeBase {

        private String PrivatePhone;
        private String TimePeriod;
        /**
         * A primitive int, so it defaults to 0 when never set.
         */
        private int IsUse;

        public String getPrivatePhone() {
            return PrivatePhone;
        }

        public String getTimePeriod() {
            return TimePeriod;
        }

        public int getIsUse() {
            return IsUse;
        }

        public void setPrivatePhone(String PrivatePhone) {
            this.PrivatePhone = PrivatePhone;
        }

        public void setTimePeriod(String TimePeriod) {
            this.TimePeriod = TimePeriod;
        }

        public void setIsUse(int IsUse) {
            this.IsUse = IsUse;
        }
    }

}

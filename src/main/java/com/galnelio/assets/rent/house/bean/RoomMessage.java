/*
 * Models a response envelope made of a code, a success flag, a message and a list of room entries.
 * Each entry, an instance of the inner Data class, holds a room's name, area, rent and rent status
 * as strings, plus a Long sequence id.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

public class RoomMessage {

    private String code;
    /**
     * Primitive boolean, so it reads false until setStatus is called.
     */
    private boolean status;
    private String msg;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<RoomMessage.Data> getData() {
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

    public void setData(List<RoomMessage.Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class, so each instance belongs to an enclosing RoomMessage. Code
     * outside the class must create one as outer.new Data().
     */
    public class Data  {
        /**
         * Area and rent are kept as strings, so any caller doing arithmetic on them must parse
         * them first.
         */
        private String RentStatus;
        private String RoomArea;
        private String RoomName;
        private String RoomRent;

        public String getRentStatus() {
            return RentStatus;
        }

        public String getRoomArea() {
            return RoomArea;
        }

        public String getRoomName() {
            return RoomName;
        }

        public String getRoomRent() {
            return RoomRent;
        }

        public Long getSeqId() {
            return SeqId;
        }

        public void setRentStatus(String rentStatus) {
            RentStatus = rentStatus;
        }

        public void setRoomArea(String roomArea) {
            RoomArea = roomArea;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public void setRoomRent(String roomRent) {
            RoomRent = roomRent;
        }

        public void setSeqId(Long seqId) {
            SeqId = seqId;
        }

        /**
         * Declared after its accessors, which Java allows for fields.
         */
        private Long  SeqId;
    }
}

/*
 * Describes a parent house, its rental mode and a list of sub-rooms, each a LeaseSubHouseSetsBean
 * holding a parent id, a name and an area. Either level can be parsed from JSON through a static
 * objectFromData factory, which uses Gson's default field-name mapping.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.util.List;

public class RoomCheckDetailBean {

    private String ParentHouseId;
    private int RentalMode;
    /**
     * leaseSubHouseSets starts lowercase, unlike the other fields, so its JSON key must match that
     * casing exactly; it is null, not empty, when the key is absent.
     */
    private List<LeaseSubHouseSetsBean> leaseSubHouseSets;

    public static RoomCheckDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, RoomCheckDetailBean.class);
    }

    public List<LeaseSubHouseSetsBean> getLeaseSubHouseSets() {
        return leaseSubHouseSets;
    }

    public String getParentHouseId() {
        return ParentHouseId;
    }

    public int getRentalMode() {
        return RentalMode;
    }

    public void setLeaseSubHouseSets(List<LeaseSubHouseSetsBean> leaseSubHouseSets) {
        this.leaseSubHouseSets = leaseSubHouseSets;
    }

    public void setParentHouseId(String ParentHouseId) {
        this.ParentHouseId = ParentHouseId;
    }

    public void setRentalMode(int RentalMode) {
        this.RentalMode = RentalMode;
    }

    public static class LeaseSubHouseSetsBean {

        private String ParentId;
        private String RoomName;
        /**
         * RoomArea is text here, whereas the room-check result rows in RoomCheckReustDetailBean
         * hold room area as a double.
         */
        private String RoomArea;

        /**
         * Sets all three fields at once for building a room in code. Gson does not use this
         * constructor, because the class also has a no-argument one.
         */
        public LeaseSubHouseSetsBean(String parentId, String roomName, String roomArea) {
            ParentId = parentId;
            RoomName = roomName;
            RoomArea = roomArea;
        }

        public static LeaseSubHouseSetsBean objectFromData(String str) {

            return new Gson().fromJson(str, LeaseSubHouseSetsBean.class);
        }

        public String getParentId() {
            return ParentId;
        }

        public String getRoomArea() {
            return RoomArea;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public void setRoomArea(String RoomArea) {
            this.RoomArea = RoomArea;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        /**
         * Lets Gson and callers create an empty room whose three fields all start null.
         */
        public LeaseSubHouseSetsBean(){

        }
    }
}

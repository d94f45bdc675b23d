/*
 * Gson-mapped model of a house lease listing. The top level holds the current phone, house area,
 * release type, rental mode, a use flag and a time period, plus a LeaseReleaseBean carrying the
 * listing's text, prices, areas, dates, payment settings, rooms and images. Each class's
 * objectFromData parses a JSON string with a new Gson instance, and getters and setters copy
 * fields one to one without checks. Several names repeat across the two levels with different
 * types: IsUse and ReleaseType are int at the top and String inside, houseArea is a String at the
 * top and HouseArea a double inside, so callers must choose which level to read.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;
import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.util.List;

public class HouseInfoBase {

    private String currentPhone;
    /**
     * Capital L matches the key LeaseRelease; null when the response lacks it.
     */
    private LeaseReleaseBean LeaseRelease;
    /**
     * Key houseArea with a lower-case h, distinct from HouseArea inside LeaseRelease, since Gson
     * matching is case-sensitive.
     */
    private String houseArea;
    /**
     * An int: a quoted number such as "2" still parses, but non-numeric text makes parsing throw.
     */
    private int ReleaseType;
    private int RentalMode;
    private int IsUse;
    /**
     * TimePeriod also exists inside LeaseRelease; the two are parsed separately and nothing keeps
     * them in step.
     */
    private String TimePeriod;

    /**
     * Null or empty input returns null; malformed JSON throws JsonSyntaxException.
     */
    public static HouseInfoBase objectFromData(String str) {

        return new Gson().fromJson(str, HouseInfoBase.class);
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public LeaseReleaseBean getLeaseRelease() {
        return LeaseRelease;
    }

    public void setLeaseRelease(LeaseReleaseBean LeaseRelease) {
        this.LeaseRelease = LeaseRelease;
    }


    public int getReleaseType() {
        return ReleaseType;
    }

    public void setReleaseType(int ReleaseType) {
        this.ReleaseType = ReleaseType;
    }

    public int getRentalMode() {
        return RentalMode;
    }

    public void setRentalMode(int RentalMode) {
        this.RentalMode = RentalMode;
    }

    public int getIsUse() {
        return IsUse;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    public String getTimePeriod() {
        return TimePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        TimePeriod = timePeriod;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    /**
     * Nested listing object; LeaseMoney, LeaseArea and HouseArea are doubles while ChargeMoney is
     * a String, so sums mixing them need parsing first.
     */
    public static class LeaseReleaseBean {

        /**
         * Starts lower-case, unlike its siblings, so the JSON key must be isReleaseEdit exactly.
         */
        private String isReleaseEdit;
        private String PrivatePhone;
        private String Content;
        private String CheckCode;
        private int DataSource;
        /**
         * A value such as 1500.5 parses as is; a missing key leaves 0.0.
         */
        private double LeaseMoney;
        private String ChargeStandard;
        private double LeaseArea;
        private String AppImgUpload;
        /**
         * PaymentMode and PaymentModeInt are separate keys parsed independently; nothing here
         * keeps them equal.
         */
        private int PaymentMode;
        private String CompanyWebSite;
        private String Source;
        private String HouseSupport;
        private String TimePeriod;
        private String StartDate;
        /**
         * A String here, though the top-level IsUse is an int.
         */
        private String IsUse;
        private int IsnotWebpayment;
        private int LeaseMode;
        private int PaymentModeInt;
        private double HouseArea;
        /**
         * Elements are built as RoommatesDetailBean, the declared generic type, not as the
         * LeaseRoomDto class nested below.
         */
        private List<RoommatesDetailBean> LeaseRoomDtos;
        /**
         * Image entries use ImagePathBean from the house package.
         */
        private List<ImagePathBean> ImgList;
        private String ChargeMoney;
        private String CompanyUser;
        private int ReleaseId;
        private int HouseId;
        private String RentInclude;
        /**
         * A String here, though the top-level ReleaseType is an int.
         */
        private String ReleaseType;
        private String Vision;
        private String EndDate;
        private String Title;
        /**
         * Kept as a String, so leading zeros or long ids pass through unchanged.
         */
        private String UpperHandContractId;

        public static LeaseReleaseBean objectFromData(String str) {

            return new Gson().fromJson(str, LeaseReleaseBean.class);
        }

        public String getIsReleaseEdit() {
            return isReleaseEdit;
        }

        public void setIsReleaseEdit(String isReleaseEdit) {
            this.isReleaseEdit = isReleaseEdit;
        }

        public String getPrivatePhone() {
            return PrivatePhone;
        }

        public void setPrivatePhone(String PrivatePhone) {
            this.PrivatePhone = PrivatePhone;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public int getDataSource() {
            return DataSource;
        }

        public void setDataSource(int DataSource) {
            this.DataSource = DataSource;
        }

        public double getLeaseMoney() {
            return LeaseMoney;
        }

        public void setLeaseMoney(double LeaseMoney) {
            this.LeaseMoney = LeaseMoney;
        }

        public String getChargeStandard() {
            return ChargeStandard;
        }

        public void setChargeStandard(String ChargeStandard) {
            this.ChargeStandard = ChargeStandard;
        }

        public double getLeaseArea() {
            return LeaseArea;
        }

        public void setLeaseArea(double LeaseArea) {
            this.LeaseArea = LeaseArea;
        }

        public String getAppImgUpload() {
            return AppImgUpload;
        }

        public void setAppImgUpload(String AppImgUpload) {
            this.AppImgUpload = AppImgUpload;
        }

        public int getPaymentMode() {
            return PaymentMode;
        }

        public void setPaymentMode(int PaymentMode) {
            this.PaymentMode = PaymentMode;
        }

        public String getCompanyWebSite() {
            return CompanyWebSite;
        }

        public void setCompanyWebSite(String CompanyWebSite) {
            this.CompanyWebSite = CompanyWebSite;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public String getTimePeriod() {
            return TimePeriod;
        }

        public void setTimePeriod(String TimePeriod) {
            this.TimePeriod = TimePeriod;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getIsUse() {
            return IsUse;
        }

        public void setIsUse(String IsUse) {
            this.IsUse = IsUse;
        }

        public int getIsnotWebpayment() {
            return IsnotWebpayment;
        }

        public void setIsnotWebpayment(int IsnotWebpayment) {
            this.IsnotWebpayment = IsnotWebpayment;
        }

        public int getLeaseMode() {
            return LeaseMode;
        }

        public void setLeaseMode(int LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public int getPaymentModeInt() {
            return PaymentModeInt;
        }

        public void setPaymentModeInt(int PaymentModeInt) {
            this.PaymentModeInt = PaymentModeInt;
        }

        public double getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(double HouseArea) {
            this.HouseArea = HouseArea;
        }

        public List<RoommatesDetailBean> getLeaseRoomDtos() {
            return LeaseRoomDtos;
        }

        public void setLeaseRoomDtos(List<RoommatesDetailBean> LeaseRoomDtos) {
            this.LeaseRoomDtos = LeaseRoomDtos;
        }

        public List<ImagePathBean> getImgList() {
            return ImgList;
        }

        public void setImgList(List<ImagePathBean> ImgList) {
            this.ImgList = ImgList;
        }



        public String getChargeMoney() {
            return ChargeMoney;
        }

        public void setChargeMoney(String chargeMoney) {
            ChargeMoney = chargeMoney;
        }

        public String getCompanyUser() {
            return CompanyUser;
        }

        public void setCompanyUser(String companyUser) {
            CompanyUser = companyUser;
        }

        public int getReleaseId() {
            return ReleaseId;
        }

        public void setReleaseId(int releaseId) {
            ReleaseId = releaseId;
        }

        public int getHouseId() {
            return HouseId;
        }

        public String getRentInclude() {
            return RentInclude;
        }

        public void setRentInclude(String rentInclude) {
            RentInclude = rentInclude;
        }

        public String getReleaseType() {
            return ReleaseType;
        }

        public void setReleaseType(String releaseType) {
            ReleaseType = releaseType;
        }

        public String getVision() {
            return Vision;
        }

        public void setVision(String vision) {
            Vision = vision;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUpperHandContractId() {
            return UpperHandContractId;
        }

        public void setUpperHandContractId(String upperHandContractId) {
            UpperHandContractId = upperHandContractId;
        }

        /**
         * Pairs with getHouseId above; the setter simply sits after the other accessors.
         */
        public void setHouseId(int houseId) {
            HouseId = houseId;
        }



        /**
         * One room record: rent and rent status as strings, area as a double, and house, parent
         * and sequence ids as ints, with its own objectFromData for parsing a single room.
         */
        public static class LeaseRoomDto {
            /**
             * RoomRent : 10
             * HouseId : 364
             * RoomName : 房东1号屋
             * RoomArea : 50.0
             * ParentId : 0
             * CheckCode : 2018063016554700002
             * RentStatus : 0
             * SeqId : 415
             */

            private String RoomRent;
            /**
             * An int that links the room back to its house.
             */
            private int HouseId;
            private String RoomName;
            private double RoomArea;
            private int ParentId;
            private String CheckCode;
            /**
             * A String, so both "0" and 0 in the JSON arrive as text.
             */
            private String RentStatus;
            private int SeqId;

            /**
             * Parses one room object; null or empty input returns null.
             */
            public static LeaseRoomDto objectFromData(String str) {

                return new Gson().fromJson(str, LeaseRoomDto.class);
            }

            public String getRoomRent() {
                return RoomRent;
            }

            public void setRoomRent(String RoomRent) {
                this.RoomRent = RoomRent;
            }

            public int getHouseId() {
                return HouseId;
            }

            public void setHouseId(int HouseId) {
                this.HouseId = HouseId;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }

            public double getRoomArea() {
                return RoomArea;
            }

            public void setRoomArea(double RoomArea) {
                this.RoomArea = RoomArea;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getCheckCode() {
                return CheckCode;
            }

            public void setCheckCode(String CheckCode) {
                this.CheckCode = CheckCode;
            }

            public String getRentStatus() {
                return RentStatus;
            }

            public void setRentStatus(String RentStatus) {
                this.RentStatus = RentStatus;
            }

            public int getSeqId() {
                return SeqId;
            }

            public void setSeqId(int SeqId) {
                this.SeqId = SeqId;
            }
        }


    }
}

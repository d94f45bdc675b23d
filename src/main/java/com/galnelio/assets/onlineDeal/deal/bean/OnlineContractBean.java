/*
 * Groups the data of one online deal contract into a single serializable holder: one buyer, one
 * contract and one house record, plus lists of holder and public entries, each type kept as an
 * inner class. Every inner type is a non-static inner class, so an instance can only be created
 * through an existing OnlineContractBean, for example bean.new HolderDto(), and Java serialization
 * of an inner instance also writes out its enclosing bean. No method here validates, converts or
 * derives anything. Values go in through constructors, setters or public fields and come back out
 * unchanged. The bean that created a nested object need not be the one whose field later holds it.
 */
package com.galnelio.assets.onlineDeal.deal.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineContractBean implements Serializable {

    /**
     * Every top-level field is public and also has a getter and a setter, so callers may read or
     * write it either way and both paths touch the same field; until something is assigned, each
     * one is null.
     */
    public BuyerDto buyerDto;
    public ContractDto contractDto;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side show up in the other. A null here means no list was set,
     * which is not the same as an empty list.
     */
    public List<HolderDto> holderDtos;
    public HouseDto houseDto;
    /**
     * Handled the same way as holderDtos: the list is kept by reference and stays null until
     * setPublicDtos is called or the field is assigned directly.
     */
    public List<PublicDto> publicDtos;

    public BuyerDto getBuyerDto() {
        return buyerDto;
    }

    public ContractDto getContractDto() {
        return contractDto;
    }

    public List<HolderDto> getHolderDtos() {
        return holderDtos;
    }

    public HouseDto getHouseDto() {
        return houseDto;
    }

    public List<PublicDto> getPublicDtos() {
        return publicDtos;
    }

    public void setBuyerDto(BuyerDto buyerDto) {
        this.buyerDto = buyerDto;
    }

    public void setContractDto(ContractDto contractDto) {
        this.contractDto = contractDto;
    }

    public void setHolderDtos(List<HolderDto> holderDtos) {
        this.holderDtos = holderDtos;
    }

    public void setHouseDto(HouseDto houseDto) {
        this.houseDto = houseDto;
    }

    public void setPublicDtos(List<PublicDto> publicDtos) {
        this.publicDtos = publicDtos;
    }

    /**
     * One entry per holder. HolderCardType and ShareType are private, so outside code can reach
     * them only through their accessors or the constructors. Every other field is also public and
     * can be written directly.
     */
    public class HolderDto implements Serializable {
        //     权利人名称
        public String HolderName;
        //     权利人证件类型
        private String HolderCardType;
        //     证件号码
        public String HolderCardNo;
        //        手机号码
        public String HolderPhone;
        //     别名类型
        public String HolderType;
        //     产权比例类型(持有类型)
        private String ShareType;
        //     产权证号
        public String Regist;

        public String getHolderCardNo() {
            return HolderCardNo;
        }

        public String getHolderCardType() {
            return HolderCardType;
        }

        public String getHolderName() {
            return HolderName;
        }

        public String getHolderPhone() {
            return HolderPhone;
        }

        public String getHolderType() {
            return HolderType;
        }

        public String getRegist() {
            return Regist;
        }

        /**
         * Share is declared further down, after the setters; where a field sits in the class body
         * has no effect on these accessors.
         */
        public String getShare() {
            return Share;
        }

        public String getShareType() {
            return ShareType;
        }

        public void setHolderCardNo(String holderCardNo) {
            HolderCardNo = holderCardNo;
        }

        public void setHolderCardType(String holderCardType) {
            HolderCardType = holderCardType;
        }

        public void setHolderName(String holderName) {
            HolderName = holderName;
        }

        public void setHolderPhone(String holderPhone) {
            HolderPhone = holderPhone;
        }

        public void setHolderType(String holderType) {
            HolderType = holderType;
        }

        public void setRegist(String regist) {
            Regist = regist;
        }

        public void setShare(String share) {
            Share = share;
        }

        public void setShareType(String shareType) {
            ShareType = shareType;
        }

        /**
         * 产权比例
         */
        public String Share;


        /**
         * Takes regist first, then name, card type, card number, phone, holder type, share type
         * and share. This does not follow the field declaration order, and every parameter is a
         * String, so two swapped arguments compile without complaint. For example, passing a phone
         * number where holderCardNo is expected silently stores it as the card number.
         */
        public HolderDto(String regist, String holderName, String holderCardType, String holderCardNo, String holderPhone, String holderType, String shareType, String share) {
            Regist = regist;
            HolderName = holderName;
            HolderCardType = holderCardType;
            HolderCardNo = holderCardNo;
            HolderPhone = holderPhone;
            HolderType = holderType;
            ShareType = shareType;
            Share = share;
        }

        /**
         * Same order as the eight-argument constructor but without share, so Share stays null
         * until setShare is called or the field is assigned.
         */
        public HolderDto(String regist, String holderName, String holderCardType, String holderCardNo, String holderPhone, String holderType, String shareType) {
            Regist = regist;
            HolderName = holderName;
            HolderCardType = holderCardType;
            HolderCardNo = holderCardNo;
            HolderPhone = holderPhone;
            HolderType = holderType;
            ShareType = shareType;
        }

        /**
         * Leaves all eight fields null; the setters or public fields must fill them in.
         */
        public HolderDto() {
        }
    }

    /**
     * One entry in the public list, made of four text fields. All four are public and also have
     * accessors.
     */
    public class PublicDto implements Serializable {
        /**
         * 证件号码
         */
        public String PublicCardNo;
        /**
         * 证件类型
         */
        public String PublicCardType;
        /**
         * 名称
         */
        public String PublicName;
        /**
         * 电话
         */
        public String PublicPhone;


        public String getPublicCardNo() {
            return PublicCardNo;
        }

        public String getPublicCardType() {
            return PublicCardType;
        }

        public String getPublicName() {
            return PublicName;
        }

        public String getPublicPhone() {
            return PublicPhone;
        }

        public void setPublicCardNo(String publicCardNo) {
            PublicCardNo = publicCardNo;
        }

        public void setPublicCardType(String publicCardType) {
            PublicCardType = publicCardType;
        }

        public void setPublicName(String publicName) {
            PublicName = publicName;
        }

        public void setPublicPhone(String publicPhone) {
            PublicPhone = publicPhone;
        }


        /**
         * Sets name, card type and card number in that order and leaves PublicPhone null until
         * setPublicPhone is called.
         */
        public PublicDto(String publicName, String publicCardType, String publicCardNo) {
            PublicName = publicName;
            PublicCardType = publicCardType;
            PublicCardNo = publicCardNo;
        }

        /**
         * Leaves all four fields null.
         */
        public PublicDto() {
        }
    }


    /**
     * The single buyer record. BuyerCardType is the only private field, so it can change only
     * through setBuyerCardType or the constructor.
     */
    public class BuyerDto implements Serializable {
        /**
         * 名称
         */
        public String BuyerName;
        /**
         * 证件类型
         */
        private String BuyerCardType;
        /**
         * 证件号码
         */
        public String BuyerCardNo;
        /**
         * 电话
         */
        public String BuyerPhone;

        public String getBuyerCardNo() {
            return BuyerCardNo;
        }

        public String getBuyerCardType() {
            return BuyerCardType;
        }

        public String getBuyerName() {
            return BuyerName;
        }

        public String getBuyerPhone() {
            return BuyerPhone;
        }

        public void setBuyerCardNo(String buyerCardNo) {
            BuyerCardNo = buyerCardNo;
        }

        public void setBuyerCardType(String buyerCardType) {
            BuyerCardType = buyerCardType;
        }

        public void setBuyerName(String buyerName) {
            BuyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            BuyerPhone = buyerPhone;
        }

        /**
         * Arguments run name, card type, card number, phone. Because this constructor is declared,
         * Java supplies no implicit no-argument one, so every BuyerDto must be built with all four
         * values (null is accepted for any of them) through an enclosing bean, as bean.new
         * BuyerDto(name, type, no, phone).
         */
        public BuyerDto(String buyerName, String buyerCardType, String buyerCardNo,  String buyerPhone) {
            BuyerName = buyerName;
            BuyerCardType = buyerCardType;
            BuyerCardNo = buyerCardNo;
            BuyerPhone = buyerPhone;
        }
    }

    /**
     * All contract terms are held as public Strings with no constructor, so the implicit
     * no-argument constructor leaves every field null. Nothing here parses dates or amounts or
     * checks that related fields agree with one another.
     */
    public class ContractDto implements Serializable {
        public String EighthDay1;
        public String EighthDay2;
        public String EighthPay1;
        public String EighthPay2;
        public String EleventhName;
        public String FifthCancelType;
        public String FifthDay;
        public String FourthPay;
        public String NinthDay1;
        public String NinthDay2;
        public String NinthDay3;
        public String NinthPay1;
        public String NinthPay2;

        /**
         * Pay1Date is a single slot, while the Pay2 and Pay3 groups each have three date and three
         * value slots. The digits pair a date with a value only by name: setting Pay2Date2 does
         * not require Pay2Value2, and nothing checks how many slots in a group are filled.
         */
        public String Pay1Date;
        public String Pay2Date1;
        public String Pay2Date2;
        public String Pay2Date3;
        public String Pay2Value1;
        public String Pay2Value2;
        public String Pay2Value3;

        public String Pay3Date1;
        public String Pay3Date2;
        public String Pay3Date3;
        public String Pay3Value1;
        public String Pay3Value2;
        public String Pay3Value3;

        public String PayOther;
        public String PayType;

        public String TenthOne;
        public String TenthTwo;

        public String ThirdDate;
        public String ThirdDay;
        public String ThirteenthName;

        /**
         * TotalValue and TotalValueUpcase are independent strings. Setting one never updates the
         * other, so callers must keep both in step themselves.
         */
        public String TotalValue;
        public String TotalValueUpcase;
        public String TwelfthOne;
        /**
         * BuildArea is text here, while HouseDto holds its area as the double BuiltUpArea; nothing
         * converts between the two. The accessors for this block of fields, from BuildArea to
         * Contractnums, come after the other setters but behave in the same way.
         */
        public String BuildArea;
        public String ConBuildNo;
        public String ConHouseNo;
        public String ConHouseUse;
        public String ConNo;
        public String ConStruct;
        /**
         * The accessors keep the lower-case n of this name as it stands: getContractnums and
         * setContractnums.
         */
        public String Contractnums;

        public String getEighthDay1() {
            return EighthDay1;
        }

        public String getEighthDay2() {
            return EighthDay2;
        }

        public String getEighthPay1() {
            return EighthPay1;
        }

        public String getEighthPay2() {
            return EighthPay2;
        }

        public String getEleventhName() {
            return EleventhName;
        }

        public String getFifthCancelType() {
            return FifthCancelType;
        }

        public String getFifthDay() {
            return FifthDay;
        }

        public String getFourthPay() {
            return FourthPay;
        }

        public String getNinthDay1() {
            return NinthDay1;
        }

        public String getNinthDay2() {
            return NinthDay2;
        }

        public String getNinthDay3() {
            return NinthDay3;
        }

        public String getNinthPay1() {
            return NinthPay1;
        }

        public String getNinthPay2() {
            return NinthPay2;
        }

        public String getPay1Date() {
            return Pay1Date;
        }

        public String getPay2Date1() {
            return Pay2Date1;
        }

        public String getPay2Date2() {
            return Pay2Date2;
        }

        public String getPay2Date3() {
            return Pay2Date3;
        }

        public String getPay2Value1() {
            return Pay2Value1;
        }

        public String getPay2Value2() {
            return Pay2Value2;
        }

        public String getPay2Value3() {
            return Pay2Value3;
        }

        public String getPay3Date1() {
            return Pay3Date1;
        }

        public String getPay3Date2() {
            return Pay3Date2;
        }

        public String getPay3Date3() {
            return Pay3Date3;
        }

        public String getPay3Value1() {
            return Pay3Value1;
        }

        public String getPay3Value2() {
            return Pay3Value2;
        }

        public String getPay3Value3() {
            return Pay3Value3;
        }

        public String getPayOther() {
            return PayOther;
        }

        public String getPayType() {
            return PayType;
        }

        public String getTenthOne() {
            return TenthOne;
        }

        public String getTenthTwo() {
            return TenthTwo;
        }

        public String getThirdDate() {
            return ThirdDate;
        }

        public String getThirdDay() {
            return ThirdDay;
        }

        public String getThirteenthName() {
            return ThirteenthName;
        }

        public String getTotalValue() {
            return TotalValue;
        }

        public String getTotalValueUpcase() {
            return TotalValueUpcase;
        }

        public String getTwelfthOne() {
            return TwelfthOne;
        }

        public void setEighthDay1(String eighthDay1) {
            EighthDay1 = eighthDay1;
        }

        public void setEighthDay2(String eighthDay2) {
            EighthDay2 = eighthDay2;
        }

        public void setEighthPay1(String eighthPay1) {
            EighthPay1 = eighthPay1;
        }

        public void setEighthPay2(String eighthPay2) {
            EighthPay2 = eighthPay2;
        }

        public void setEleventhName(String eleventhName) {
            EleventhName = eleventhName;
        }

        public void setFifthCancelType(String fifthCancelType) {
            FifthCancelType = fifthCancelType;
        }

        public void setFifthDay(String fifthDay) {
            FifthDay = fifthDay;
        }

        public void setFourthPay(String fourthPay) {
            FourthPay = fourthPay;
        }

        public void setNinthDay1(String ninthDay1) {
            NinthDay1 = ninthDay1;
        }

        public void setNinthDay2(String ninthDay2) {
            NinthDay2 = ninthDay2;
        }

        public void setNinthDay3(String ninthDay3) {
            NinthDay3 = ninthDay3;
        }

        public void setNinthPay1(String ninthPay1) {
            NinthPay1 = ninthPay1;
        }

        public void setNinthPay2(String ninthPay2) {
            NinthPay2 = ninthPay2;
        }

        public void setPay1Date(String pay1Date) {
            Pay1Date = pay1Date;
        }

        public void setPay2Date1(String pay2Date1) {
            Pay2Date1 = pay2Date1;
        }

        public void setPay2Date2(String pay2Date2) {
            Pay2Date2 = pay2Date2;
        }

        public void setPay2Date3(String pay2Date3) {
            Pay2Date3 = pay2Date3;
        }

        public void setPay2Value1(String pay2Value1) {
            Pay2Value1 = pay2Value1;
        }

        public void setPay2Value2(String pay2Value2) {
            Pay2Value2 = pay2Value2;
        }

        public void setPay2Value3(String pay2Value3) {
            Pay2Value3 = pay2Value3;
        }

        public void setPay3Date1(String pay3Date1) {
            Pay3Date1 = pay3Date1;
        }

        public void setPay3Date2(String pay3Date2) {
            Pay3Date2 = pay3Date2;
        }

        public void setPay3Date3(String pay3Date3) {
            Pay3Date3 = pay3Date3;
        }

        public void setPay3Value1(String pay3Value1) {
            Pay3Value1 = pay3Value1;
        }

        public void setPay3Value2(String pay3Value2) {
            Pay3Value2 = pay3Value2;
        }

        public void setPay3Value3(String pay3Value3) {
            Pay3Value3 = pay3Value3;
        }

        public void setPayOther(String payOther) {
            PayOther = payOther;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }

        public void setTenthOne(String tenthOne) {
            TenthOne = tenthOne;
        }

        public void setTenthTwo(String tenthTwo) {
            TenthTwo = tenthTwo;
        }

        public void setThirdDate(String thirdDate) {
            ThirdDate = thirdDate;
        }

        public void setThirdDay(String thirdDay) {
            ThirdDay = thirdDay;
        }

        public void setThirteenthName(String thirteenthName) {
            ThirteenthName = thirteenthName;
        }

        public void setTotalValue(String totalValue) {
            TotalValue = totalValue;
        }

        public void setTotalValueUpcase(String totalValueUpcase) {
            TotalValueUpcase = totalValueUpcase;
        }

        public void setTwelfthOne(String twelfthOne) {
            TwelfthOne = twelfthOne;
        }

        /**
         * Plain read of the field. Like the rest of this class, it returns null if the field was
         * never set.
         */
        public String getBuildArea() {
            return BuildArea;
        }

        public String getConBuildNo() {
            return ConBuildNo;
        }

        public String getConHouseNo() {
            return ConHouseNo;
        }

        public String getConHouseUse() {
            return ConHouseUse;
        }

        public String getConNo() {
            return ConNo;
        }

        public String getConStruct() {
            return ConStruct;
        }

        public String getContractnums() {
            return Contractnums;
        }

        public void setBuildArea(String buildArea) {
            BuildArea = buildArea;
        }

        public void setConBuildNo(String conBuildNo) {
            ConBuildNo = conBuildNo;
        }

        public void setConHouseNo(String conHouseNo) {
            ConHouseNo = conHouseNo;
        }

        public void setConHouseUse(String conHouseUse) {
            ConHouseUse = conHouseUse;
        }

        public void setConNo(String conNo) {
            ConNo = conNo;
        }

        public void setConStruct(String conStruct) {
            ConStruct = conStruct;
        }

        public void setContractnums(String contractnums) {
            Contractnums = contractnums;
        }
    }


    /**
     * The house record. It declares no constructor, so it starts with every String field null and
     * BuiltUpArea at 0.0.
     */
    public class HouseDto implements Serializable {
        /**
         * 区县
         */
        public String Area;
        public String BuildNo;
        /**
         * The only non-String field in these DTOs. As a primitive double it defaults to 0.0 rather
         * than null, so an area that was never set cannot be told apart from a recorded area of 0.
         */
        public double BuiltUpArea;
        public String BuyerNo;
        public String HouseNo;
        public String HouseUse;
        public String ItemName;
        public String Jacketed;
        public String Location;
        public String MortgageInfo;
        public String Region;
        public String RegisterNo;

        public String Struct;
        public String SumLayers;


        public String getArea() {
            return Area;
        }

        public String getBuildNo() {
            return BuildNo;
        }

        /**
         * Returns the primitive value, so callers never receive null from this getter, only 0.0
         * when it was never set.
         */
        public double getBuiltUpArea() {
            return BuiltUpArea;
        }

        public String getBuyerNo() {
            return BuyerNo;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public String getHouseUse() {
            return HouseUse;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getJacketed() {
            return Jacketed;
        }

        public String getLocation() {
            return Location;
        }

        public String getMortgageInfo() {
            return MortgageInfo;
        }

        public String getRegion() {
            return Region;
        }

        public String getRegisterNo() {
            return RegisterNo;
        }

        public String getStruct() {
            return Struct;
        }

        public String getSumLayers() {
            return SumLayers;
        }

        public void setArea(String area) {
            Area = area;
        }

        public void setBuildNo(String buildNo) {
            BuildNo = buildNo;
        }

        /**
         * Accepts only a double, so text such as ContractDto.BuildArea must be parsed by the
         * caller first, for example Double.parseDouble("89.5") gives 89.5. Such a parse throws
         * NumberFormatException on text that is not a number.
         */
        public void setBuiltUpArea(double builtUpArea) {
            BuiltUpArea = builtUpArea;
        }

        public void setBuyerNo(String buyerNo) {
            BuyerNo = buyerNo;
        }

        public void setHouseNo(String houseNo) {
            HouseNo = houseNo;
        }

        public void setHouseUse(String houseUse) {
            HouseUse = houseUse;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setJacketed(String jacketed) {
            Jacketed = jacketed;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setMortgageInfo(String mortgageInfo) {
            MortgageInfo = mortgageInfo;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public void setRegisterNo(String registerNo) {
            RegisterNo = registerNo;
        }

        public void setStruct(String struct) {
            Struct = struct;
        }

        public void setSumLayers(String sumLayers) {
            SumLayers = sumLayers;
        }
    }

    /**
     * A wrapper around a list of holders. Its own holderDtos field shadows the enclosing bean's
     * field of the same name, so the methods here read and write only this wrapper's list and
     * never touch OnlineContractBean.holderDtos.
     */
    public class HolderDtoList implements Serializable {
        public List<OnlineContractBean.HolderDto> getHolderDtos() {
            return holderDtos;
        }

        /**
         * Here this refers to the HolderDtoList instance, so the caller's list reference is stored
         * in the wrapper's field, not in the outer bean.
         */
        public void setHolderDtos(List<OnlineContractBean.HolderDto> holderDtos) {
            this.holderDtos = holderDtos;
        }

        /**
         * Declared after the methods that use it, which Java allows. Until set, it is null and
         * unrelated to any list held by the enclosing bean.
         */
        public List<HolderDto> holderDtos;
    }
}

/*
 * Holds a result of six String fields plus a list of ProposersBean entries. Only the nested
 * ProposersBean implements Parcelable, so single proposers can be written to an Android Parcel and
 * rebuilt from it, while the outer class implements neither Parcelable nor Serializable. The
 * Parcel round trip works only because writeToParcel and the Parcel constructor handle the three
 * fields in the same order.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LimitBuyResultBean {

    private String ApplyOrg;
    private String Flag;
    private String IsAlreadyBuy;
    private String IsCanBuy;
    private String IsCancel;
    private String LimitBuyNo;
    /**
     * Null until setProposers is called; getProposers hands back this same list, not a copy.
     */
    private List<ProposersBean> Proposers;

    public String getApplyOrg() {
        return ApplyOrg;
    }

    public String getFlag() {
        return Flag;
    }

    public String getIsAlreadyBuy() {
        return IsAlreadyBuy;
    }

    public String getIsCanBuy() {
        return IsCanBuy;
    }

    public String getIsCancel() {
        return IsCancel;
    }

    public String getLimitBuyNo() {
        return LimitBuyNo;
    }

    public List<ProposersBean> getProposers() {
        return Proposers;
    }

    public void setApplyOrg(String applyOrg) {
        ApplyOrg = applyOrg;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setIsAlreadyBuy(String isAlreadyBuy) {
        IsAlreadyBuy = isAlreadyBuy;
    }

    public void setIsCanBuy(String isCanBuy) {
        IsCanBuy = isCanBuy;
    }

    public void setIsCancel(String isCancel) {
        IsCancel = isCancel;
    }

    public void setLimitBuyNo(String limitBuyNo) {
        LimitBuyNo = limitBuyNo;
    }

    public void setProposers(List<ProposersBean> proposers) {
        Proposers = proposers;
    }

    public static class ProposersBean implements Parcelable {

        private String CardNo;
        private String IsMain;
        private String Name;

        /**
         * Android rebuilds a Parcelable through this static CREATOR field: createFromParcel
         * delegates to the Parcel constructor, and newArray returns an array whose slots are all
         * null.
         */
        public static final Creator<ProposersBean> CREATOR = new Creator<ProposersBean>() {
            @Override
            public ProposersBean createFromParcel(Parcel source) {
                return new ProposersBean(source);
            }

            @Override
            public ProposersBean[] newArray(int size) {
                return new ProposersBean[size];
            }
        };

        /**
         * Reads Name, CardNo, IsMain in exactly the order writeToParcel writes them; changing
         * either order would put values into the wrong fields. This is the only constructor, so
         * the class has no no-argument constructor.
         */
        protected ProposersBean(Parcel in) {
            this.Name = in.readString();
            this.CardNo = in.readString();
            this.IsMain = in.readString();
        }

        public String getCardNo() {
            return CardNo;
        }

        public String getIsMain() {
            return IsMain;
        }

        public String getName() {
            return Name;
        }

        public void setCardNo(String cardNo) {
            CardNo = cardNo;
        }

        public void setIsMain(String isMain) {
            IsMain = isMain;
        }

        public void setName(String name) {
            Name = name;
        }

        @Override
        public int describeContents() {
            // Zero tells Android the written contents carry no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeString(this.CardNo);
            dest.writeString(this.IsMain);
        }
    }
}

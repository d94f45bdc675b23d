/*
 * Lists the personal-centre entries, each pairing icon and label resources with a tag, a target
 * Activity class, a request code and a login flag. Unlike the grouped menu enums, it has no group
 * title and no list builder, so callers read the constants through the getters. The tag takes only
 * the values "1" and "2". Every entry requires login except record, whose flag is 0.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.onlineDeal.deal.activity.HouseDealActivity;
import com.galnelio.assets.personalcenter.appointment.MyAppointemtnActivity;
import com.galnelio.assets.personalcenter.appraise.AppraiseActivity;
import com.galnelio.assets.personalcenter.bankCard.BankCardActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.personalcenter.collect.CollectionActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.personalcenter.order.OrderActivity;
import com.galnelio.assets.personalcenter.record.RecordActivity;
import com.galnelio.assets.personalcenter.rentPay.RentPayActivity;
import com.galnelio.assets.personalcenter.repair.MyRepairActivity;
import com.galnelio.assets.personalcenter.reservation.MyReservationActivity;

/**
 * values() returns the declaration order, which is not sorted by request code or tag: collect (13)
 * and evaluate (11) come after houseDeal (18).
 */
public enum PersonalCenterItemMenuEnum {
    certificationManager(R.mipmap.icon_certificationmanager, R.string.certificationManager, "1", CertificationManagerActivity.class, 8, 1),
    houseResource(R.mipmap.icon_houseresource, R.string.houseResource, "1", MyHouseActivity.class, 5, 1),
    contract(R.mipmap.icon_contact, R.string.contract, "1", MyContractActivity.class, 7, 1),
    order(R.mipmap.icon_order, R.string.order, "1", OrderActivity.class, 6, 1),
    bankCard(R.mipmap.icon_bankcard, R.string.bankCard, "1", BankCardActivity.class, 9, 1),
    pay(R.mipmap.icon_fk, R.string.pay, "1", RentPayActivity.class, 10, 1),
    appointment(R.mipmap.icon_appointment, R.string.appointment, "2", MyAppointemtnActivity.class, 14, 1),
    repair(R.mipmap.icon_repair, R.string.repair, "2", MyRepairActivity.class, 15, 1),
    reservation(R.mipmap.icon_reservation, R.string.reservation, "2", MyReservationActivity.class, 16, 1),
    houseDeal(R.mipmap.icon_house_deal, R.string.houseDeal, "2", HouseDealActivity.class, 18, 1),
    collect(R.mipmap.icon_collect, R.string.collect, "1", CollectionActivity.class, 13, 1),
    evaluate(R.mipmap.icon_evaluate, R.string.evaluate, "1", AppraiseActivity.class, 11, 1),
    record(R.mipmap.icon_record, R.string.record, "1", RecordActivity.class, 20, 0),;
    @DrawableRes
    private int imgRes;
    @StringRes
    private int strRes;
    private String tag;
    /**
     * Every constant uses the six-argument constructor, which replaces this initializer; it stays
     * 0 only with the four-argument constructor.
     */
    private int requestCode = 0;
    private Class<?> clx;
    //0未登录可用，1登陆后可用
    private int flag;

    /**
     * There is no parentTitle parameter here, so tag is the only grouping value.
     */
    PersonalCenterItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.requestCode = requestCode;
        this.flag = flag;

    }


    /**
     * No constant calls this constructor; it leaves clx null and requestCode and flag at 0.
     */
    PersonalCenterItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;

    }


    public Class<?> getClx() {
        return clx;
    }

    public int getFlag() {
        return flag;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getStrRes() {
        return strRes;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Setters change the shared constant for every reader in the process.
     */
    public void setClx(Class<?> clx) {
        this.clx = clx;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setStrRes(int strRes) {
        this.strRes = strRes;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}

/*
 * Holds the values of an award application as plain fields with getters and setters: amount, bank
 * account, payee, invoice codes and images, remark, app version, house area and use, a tax id and
 * two award periods. No field is checked or defaulted, and any field that is never set stays null.
 */
package com.galnelio.assets.onlineDeal.award.bean;

import java.util.List;

public class AwardApplyBean {
  // 申请金额
  private String ApplyMoney;
  // 银行账号
  private String BankCardNo;
  // 开户行
  private String BankName;
  // 收款人
  private String BankOutStr;
  // 发票代码
  private String TaxNo;
  // 发票号
  private String CerNo;
  // 上传发票图片
  private List<String> UploadImg;
  // 备注
  private String Remark;
  // app版本
  private String AppVersion;
  // 房屋面积
  private String HouseArea;
  // 房屋用途
  private String HouseType;
  // 税票id
  private Long TaxId;
  // 奖补月
  private String ApplyPeriod;
  // 系统奖补月
  private String SysApplyPeriod;

  public String getAppVersion() {
    return AppVersion;
  }

  public void setAppVersion(String appVersion) {
    AppVersion = appVersion;
  }

  /**
   * The amount is a String, so any numeric parsing or checking is up to the caller.
   */
  public String getApplyMoney() {
    return ApplyMoney;
  }

  public void setApplyMoney(String applyMoney) {
    ApplyMoney = applyMoney;
  }

  public String getApplyPeriod() {
    return ApplyPeriod;
  }

  public void setApplyPeriod(String applyPeriod) {
    ApplyPeriod = applyPeriod;
  }

  /**
   * The system period is held apart from ApplyPeriod; neither setter touches the other.
   */
  public String getSysApplyPeriod() {
    return SysApplyPeriod;
  }

  public void setSysApplyPeriod(String sysApplyPeriod) {
    SysApplyPeriod = sysApplyPeriod;
  }

  public String getBankCardNo() {
    return BankCardNo;
  }

  public void setBankCardNo(String bankCardNo) {
    BankCardNo = bankCardNo;
  }

  public String getBankName() {
    return BankName;
  }

  public void setBankName(String bankName) {
    BankName = bankName;
  }

  public String getBankOutStr() {
    return BankOutStr;
  }

  public void setBankOutStr(String bankOutStr) {
    BankOutStr = bankOutStr;
  }

  public String getTaxNo() {
    return TaxNo;
  }

  public void setTaxNo(String taxNo) {
    TaxNo = taxNo;
  }

  public String getCerNo() {
    return CerNo;
  }

  public void setCerNo(String cerNo) {
    CerNo = cerNo;
  }

  public List<String> getUploadImg() {
    return UploadImg;
  }

  /**
   * Stores the given list reference itself, so later changes to that list show through this bean.
   */
  public void setUploadImg(List<String> uploadImg) {
    UploadImg = uploadImg;
  }

  public String getRemark() {
    return Remark;
  }

  public void setRemark(String remark) {
    Remark = remark;
  }

  public String getHouseArea() {
    return HouseArea;
  }

  public void setHouseArea(String houseArea) {
    HouseArea = houseArea;
  }

  public String getHouseType() {
    return HouseType;
  }

  public void setHouseType(String houseType) {
    HouseType = houseType;
  }

  /**
   * Boxed Long, so null when no tax id was set; unboxing it to long would then throw.
   */
  public Long getTaxId() {
    return TaxId;
  }

  public void setTaxId(Long taxId) {
    TaxId = taxId;
  }
}

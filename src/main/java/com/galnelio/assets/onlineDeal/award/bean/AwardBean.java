/*
 * Carries one award record as returned by the server, with getters and setters for every field and
 * no logic of its own. AwardDetailActivity builds it with Gson, which fills fields by their exact
 * names, so each JSON key must match a field name letter for letter. Keys the server omits leave
 * object fields null and int fields 0. Being Serializable, an instance can be put in an Intent or
 * Bundle as long as the list assigned to TaxImgList is itself serializable.
 */
package com.galnelio.assets.onlineDeal.award.bean;

import java.io.Serializable;
import java.util.List;

public class AwardBean  implements Serializable {
  
  // 发票代码
  private String TaxNo;
  // 出租方
  private String LessorName;
  private String ApprovalComments;
  // 租期止
  private String LeaseDateEnd;
  // 领取状态
  private String PayState;
  // 奖补月
  private String ApplyPeriod;
  /**
   * Primitive int, so an absent key reads as 0 rather than null.
   */
  private int IsShowAuditResultsBtn;
  // 房屋用途
  private Integer ApplyHouseType;
  // 承租方身份证号
  private String LesseeCardNo;
  // 开户行
  private String BankName;
  // 系统奖补月
  private String ApplyPeriodSys;
  /*
  7账户已冻结
  1申请待审核
  2申请通过待开票
  3开票录入待审核
  4开票通过待打款
  5打款录入待审核
  6发起驳回
  8隐藏
   */
  private Integer Status;
  /**
   * Boxed Boolean: null when absent, so getIsClose() used directly in a condition would throw on
   * unboxing.
   */
  private Boolean IsClose;
  /**
   * AwardDetailActivity treats an empty value or 0001-01-01 here as no review time and leaves that
   * step off the timeline.
   */
  private String ShTime;
  /**
   * Separate from Status; each maps to its own key.
   */
  private String Statue;
  // 租期起
  private String LeaseDateStart;
  /**
   * Separate from Money; the detail screen shows Money, formatted by NumberUtil, not this field.
   */
  private String ApplyMoney;
  // 合同Id
  private Long ContractId;
  private String Remark;
  /**
   * A String id, unlike SeqId and ContractId, which are Long.
   */
  private String Id;
  /**
   * Primitive, so 0 when the key is missing.
   */
  private int Type;
  // 房屋坐落
  private String HouseLocation;
  private String BankOutStr;
  private String CloseMsg;
  private String ContractNo;
  // 到账时间
  private String RecordTime;
  // 奖补月
  private String AwardMonth;
  // 出租方身份证号
  private String LessorCardNo;
  // 显示申请状态
  private String ShowMsg;
  /**
   * Boxed, so null when the key is missing.
   */
  private Long SeqId;
  private String BankCardNo;
  // 审核备注
  private String VerifyContent;
  // 发票图片
  private List<String> TaxImgList;
  /**
   * A String; the detail screen passes it to NumberUtil.decimalFormat for display.
   */
  private String HouseArea;
  // 退回时间
  private String CancelTime;
  /**
   * The only field starting lowercase, so it maps to the key recordId while the others use
   * capitalized keys.
   */
  private Long recordId;
  // 申请时间
  private String SqTime;
  /**
   * Separate from HouseLocation, which is what the detail screen shows as its title.
   */
  private String Location;
  // 申请金额
  private String Money;
  // 申请日期
  private String ApplyTime;


  public Integer getApplyHouseType() {
    return ApplyHouseType;
  }

  public void setApplyHouseType(Integer applyHouseType) {
    ApplyHouseType = applyHouseType;
  }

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

  public String getApplyPeriodSys() {
    return ApplyPeriodSys;
  }

  public void setApplyPeriodSys(String applyPeriodSys) {
    ApplyPeriodSys = applyPeriodSys;
  }

  public String getApplyTime() {
    return ApplyTime;
  }

  public void setApplyTime(String applyTime) {
    ApplyTime = applyTime;
  }

  public String getApprovalComments() {
    return ApprovalComments;
  }

  public void setApprovalComments(String approvalComments) {
    ApprovalComments = approvalComments;
  }

  public String getAwardMonth() {
    return AwardMonth;
  }

  public void setAwardMonth(String awardMonth) {
    AwardMonth = awardMonth;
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

  public String getCancelTime() {
    return CancelTime;
  }

  public void setCancelTime(String cancelTime) {
    CancelTime = cancelTime;
  }

  public String getCloseMsg() {
    return CloseMsg;
  }

  public void setCloseMsg(String closeMsg) {
    CloseMsg = closeMsg;
  }

  public Long getContractId() {
    return ContractId;
  }

  public void setContractId(Long contractId) {
    ContractId = contractId;
  }

  public String getContractNo() {
    return ContractNo;
  }

  public void setContractNo(String contractNo) {
    ContractNo = contractNo;
  }

  public String getHouseArea() {
    return HouseArea;
  }

  public void setHouseArea(String houseArea) {
    HouseArea = houseArea;
  }

  public String getHouseLocation() {
    return HouseLocation;
  }

  public void setHouseLocation(String houseLocation) {
    HouseLocation = houseLocation;
  }

  public String getId() {
    return Id;
  }

  public void setId(String id) {
    Id = id;
  }

  public Boolean getIsClose() {
    return IsClose;
  }

  public void setIsClose(Boolean isClose) {
    IsClose = isClose;
  }

  public int getIsShowAuditResultsBtn() {
    return IsShowAuditResultsBtn;
  }

  public void setIsShowAuditResultsBtn(int isShowAuditResultsBtn) {
    IsShowAuditResultsBtn = isShowAuditResultsBtn;
  }

  public String getLeaseDateEnd() {
    return LeaseDateEnd;
  }

  public void setLeaseDateEnd(String leaseDateEnd) {
    LeaseDateEnd = leaseDateEnd;
  }

  public String getLeaseDateStart() {
    return LeaseDateStart;
  }

  public void setLeaseDateStart(String leaseDateStart) {
    LeaseDateStart = leaseDateStart;
  }

  public String getLesseeCardNo() {
    return LesseeCardNo;
  }

  public void setLesseeCardNo(String lesseeCardNo) {
    LesseeCardNo = lesseeCardNo;
  }

  public String getLessorCardNo() {
    return LessorCardNo;
  }

  public void setLessorCardNo(String lessorCardNo) {
    LessorCardNo = lessorCardNo;
  }

  public String getLessorName() {
    return LessorName;
  }

  public void setLessorName(String lessorName) {
    LessorName = lessorName;
  }

  public String getLocation() {
    return Location;
  }

  public void setLocation(String location) {
    Location = location;
  }

  public String getMoney() {
    return Money;
  }

  public void setMoney(String money) {
    Money = money;
  }

  public String getPayState() {
    return PayState;
  }

  public void setPayState(String payState) {
    PayState = payState;
  }

  public Long getRecordId() {
    return recordId;
  }

  public void setRecordId(Long recordId) {
    this.recordId = recordId;
  }

  public String getRecordTime() {
    return RecordTime;
  }

  public void setRecordTime(String recordTime) {
    RecordTime = recordTime;
  }

  public String getRemark() {
    return Remark;
  }

  public void setRemark(String remark) {
    Remark = remark;
  }

  public Long getSeqId() {
    return SeqId;
  }

  public void setSeqId(Long seqId) {
    SeqId = seqId;
  }

  public String getShTime() {
    return ShTime;
  }

  public void setShTime(String shTime) {
    ShTime = shTime;
  }

  public String getShowMsg() {
    return ShowMsg;
  }

  public void setShowMsg(String showMsg) {
    ShowMsg = showMsg;
  }

  /**
   * The detail screen uses this as the first timeline entry's time and builds no timeline when it
   * is empty.
   */
  public String getSqTime() {
    return SqTime;
  }

  public void setSqTime(String sqTime) {
    SqTime = sqTime;
  }

  public String getStatue() {
    return Statue;
  }

  public void setStatue(String statue) {
    Statue = statue;
  }

  /**
   * May be null when the server sends no status; the codes it can hold are listed at the field.
   */
  public Integer getStatus() {
    return Status;
  }

  public void setStatus(Integer status) {
    Status = status;
  }

  public List<String> getTaxImgList() {
    return TaxImgList;
  }

  public void setTaxImgList(List<String> taxImgList) {
    TaxImgList = taxImgList;
  }

  public String getTaxNo() {
    return TaxNo;
  }

  public void setTaxNo(String taxNo) {
    TaxNo = taxNo;
  }

  public int getType() {
    return Type;
  }

  public void setType(int type) {
    Type = type;
  }

  public String getVerifyContent() {
    return VerifyContent;
  }

  public void setVerifyContent(String verifyContent) {
    VerifyContent = verifyContent;
  }
}

/*
 * Carries one repair request, either as a row in the repair list or, through the two-int
 * constructor, as a paging request body. The fragment sets only pageIndex and pageSize before Gson
 * serializes it. Gson skips null fields by default, so new RepairListBean(2, 10) becomes
 * {"pageIndex":2,"pageSize":10}.
 */
package com.galnelio.assets.personalcenter.repair;

import com.galnelio.assets.enumbean.RepairStateEnum;

import java.util.List;

public class RepairListBean {
    /**
     * Must be non-null for any record whose cancel button is enabled, because the fragment unboxes
     * it to long.
     */
    private Long seqId;
    private Long houseId;
    private String houseNo;
    private Long serviceId;

    private String serviceName;//维修项目
    private String title;
    private String remark;//维修描述
    /**
     * Sets the state label, its colour, and whether the row's cancel button is enabled.
     */
    private RepairStateEnum serviceType;//维修状态

    private String contractPhone;//维修联系人电话
    private String contractUser;//维修联系人姓名

    /**
     * These are primitive ints, so they default to 0 and Gson always writes them, unlike the
     * nullable fields.
     */
    private int pageIndex;  //页码
    private int pageSize;   //每页的数量
    /**
     * The capitalised field name is the JSON key Gson uses for this list.
     */
    private List<String> UploadImg;

    /**
     * Leaves every field at its default value.
     */
    public RepairListBean() {
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getContractUser() {
        return contractUser;
    }

    public Long getHouseId() {
        return houseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public Long getSeqId() {
        return seqId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public RepairStateEnum getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUploadImg() {
        return UploadImg;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setContractUser(String contractUser) {
        this.contractUser = contractUser;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(RepairStateEnum serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadImg(List<String> uploadImg) {
        UploadImg = uploadImg;
    }

    /**
     * Used for paging requests; the page number and page size become the only non-null content of
     * the body.
     */
    public RepairListBean(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}

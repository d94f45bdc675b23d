/*
 * Carries a complaint about a release. The only constructor sets the release id, the data source,
 * the complaint text and the remark. Contact, telephone, IP, add-user, add-time and sequence-id
 * fields start null and are filled only through their setters, and each of the ten fields has a
 * getter and a setter.
 */
package com.galnelio.assets.rent.house.bean;

public class ReleaseComplain {
    private String Contacts;
    private String AddTime;
    private String Ip;
    private Integer AddUser;
    private Integer SeqId;
    private String Telphone;

    public String getAddTime() {
        return AddTime;
    }

    public Integer getAddUser() {
        return AddUser;
    }

    public String getComplainContent() {
        return ComplainContent;
    }

    public String getContacts() {
        return Contacts;
    }

    public Integer getDataSource() {
        return DataSource;
    }

    public String getIp() {
        return Ip;
    }

    public Integer getReleaseId() {
        return ReleaseId;
    }

    public String getRemark() {
        return Remark;
    }

    public Integer getSeqId() {
        return SeqId;
    }

    public String getTelphone() {
        return Telphone;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setAddUser(Integer addUser) {
        AddUser = addUser;
    }

    public void setComplainContent(String complainContent) {
        ComplainContent = complainContent;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public void setDataSource(Integer dataSource) {
        DataSource = dataSource;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public void setReleaseId(Integer releaseId) {
        ReleaseId = releaseId;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSeqId(Integer seqId) {
        SeqId = seqId;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    /**
     * These fields are declared after the accessors that use them. Java permits this, because
     * field declaration order does not matter inside method bodies.
     */
    private Integer ReleaseId;
    private Integer  DataSource;
    private String  ComplainContent;
    private String  Remark;

    /**
     * The class declares no other constructor, so every instance must be given these four values,
     * even null ones.
     */
    public ReleaseComplain(Integer releaseId, Integer dataSource, String complainContent, String remark) {
        ReleaseId = releaseId;
        DataSource = dataSource;
        ComplainContent = complainContent;
        Remark = remark;
    }
}
